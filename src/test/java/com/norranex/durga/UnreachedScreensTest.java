/*
 * Hosts fragments that no tab opens by adding them to the running MainActivity's content area,
 * then checks their tabs, lists, text and playback against the content server. Before each test
 * the server starts and the app launches. host() commits at once and idles, so loads finish before
 * its view is read. Some tests reach into a fragment's private MediaPlayer by reflection to
 * control and check it directly.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.norranex.durga.fragments.Aarti.AartiHostFragment;
import com.norranex.durga.fragments.Aarti.QuotesHomeFragment;
import com.norranex.durga.fragments.Aarti.TextFragment;
import com.norranex.durga.fragments.Music.AlbumFragment;
import com.norranex.durga.fragments.Video.AllVideosFragment;
import com.norranex.durga.fragments.Video.LiveVideoFragment;
import com.norranex.durga.fragments.Video.VideosHostFragment;
import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.FetchTextFile;
import com.norranex.durga.viewmodels.AartiViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Screens that no tab opens, each hosted in the running app the way a tab hosts its screen. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    private ContentServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        AppHost.idle(300);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * commitNow brings the fragment up to a created view immediately; the 600 ms idle then lets
     * its data arrive.
     */
    private View host(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.idle(600);
        return fragment.requireView();
    }

    @Test
    public void aartiHostShowsTheAartiTabsAndTheTextScreenShowsLyricsAndPlaysTheAarti() {
        View screen = host(new AartiHostFragment());
        // Hosting this screen hides the activity's search layout.
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_search).getVisibility());
        assertEquals("Aarti,Quote-Hindi,Quote-English", AppHost.tabTitles(screen.findViewById(R.id.tab_layout)));
        AppHost.tapRow(screen, "Jai Ambe Gauri");

        // The view model is scoped to the activity, so selectedAarti holds the aarti the tap
        // selected.
        AartiViewModel aartis = new ViewModelProvider(activity).get(AartiViewModel.class);
        Navigation.findNavController(screen.findViewById(R.id.nav_aarti_host_fragment)).navigate(R.id.navigation_text_fragment);
        // Loads the lyrics of the selected aarti into the text screen that was just navigated to.
        new FetchTextFile(activity, aartis.selectedAarti).execute();
        AppHost.idle(600);
        assertEquals("Aarti", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        TextView lyrics = screen.findViewById(R.id.tv_file);
        assertTrue(lyrics.getText().toString().contains("Jai Ambe Gauri\nMaiya jai shyama gauri\n"));

        // play_stop starts the aarti: the seek bar's maximum is its length in milliseconds, 30000,
        // shown as 0:30.
        screen.findViewById(R.id.play_stop).performClick();
        AppHost.idle(300);
        assertEquals(30000, ((SeekBar) screen.findViewById(R.id.seekBar)).getMax());
        assertEquals("0:30", ((TextView) screen.findViewById(R.id.end_text)).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.prog_bar_buffering).getVisibility());
        assertTrue(((SeekBar) screen.findViewById(R.id.seekBar)).getProgress() > 0);
    }

    @Test
    public void videosHostListsTheGenresVideos() {
        View screen = host(new VideosHostFragment());
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_search).getVisibility());
        // Only this genre's videos appear; the Shiv Tandav title must be absent.
        assertEquals("Videos", AppHost.tabTitles(screen.findViewById(R.id.tab_layout_videos)));
        assertNotNull(AppHost.find(screen, "Navratri Garba"));
        assertNull(AppHost.find(screen, "Shiv Tandav"));
    }

    @Test
    public void quotesHomeShowsHindiAndEnglishPages() {
        View screen = host(new QuotesHomeFragment());
        assertEquals("HINDI,ENGLISH", AppHost.tabTitles(screen.findViewById(R.id.quotes_tab_layout)));
        assertNotNull(AppHost.find(screen, "सर्वमङ्गलमाङ्गल्ये शिवे सर्वार्थसाधिके।"));
        // The Hindi page shows first, so the English page's quote is not on screen.
        assertNull(AppHost.find(screen, "Where there is devotion, there is no fear."));
    }

    @Test
    public void textScreensKeepTheirOwnPlayersAndATapWhileBufferingLetsItPlay() {
        AppHost.tapRow(host(new AartiHostFragment()), "Jai Ambe Gauri");
        TextFragment first = new TextFragment();
        TextFragment second = new TextFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, second).commitNow();
        // Removing the first text screen must not release the player the second one holds.
        activity.getSupportFragmentManager().beginTransaction().remove(first).commitNow();
        MediaPlayer player = ReflectionHelpers.getField(second, "mediaPlayer");
        // EMULATE makes calls made in a wrong player state behave as on a device instead of
        // throwing.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        second.requireView().findViewById(R.id.play_stop).performClick();
        // The second tap comes while the player is still preparing, and playback must still start.
        second.requireView().findViewById(R.id.play_stop).performClick();
        AppHost.idle(300);
        assertTrue(player.isPlaying());
    }

    @Test
    public void listScreensClosedBeforeTheirListIsSetUpDoNoHarm() {
        // Each list screen is added and removed at once, before its list is set up; afterwards no
        // observers may remain on the video data.
        for (Fragment list : new Fragment[]{new LiveVideoFragment(), new AllVideosFragment(), new AlbumFragment()}) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            activity.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        }
        AppHost.idle(300);
        assertFalse(activity.mainViewModel.getYTVideos().hasObservers());
    }

    @Test
    public void liveVideosListTheGenresVideoIdsAndATapOpensTheVideoPlayer() {
        View screen = host(new LiveVideoFragment());
        assertNull(AppHost.find(screen, "shivLive01"));
        // Tapping an id shows a toast, then starts VidPlayerActivity with that id in the
        // VIDEO_SRNO extra.
        AppHost.tapRow(screen, "durgaLive01");
        assertEquals("durgaLive01 clicked", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VidPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("durgaLive01", intent.getStringExtra("VIDEO_SRNO"));
    }
}
