/*
 * Robolectric tests cover the home screen's video list and player, the aarti and quote tabs, quote
 * fetching with its version check, and the temple screen's effects, all against a ContentServer
 * stub. Each test launches MainActivity; the video player activity is built separately from an
 * intent carrying VIDEO_SRNO. MusicService.player, a static field, is read to see background music
 * pause when a video plays. Private members of the temple fragment and of VideoGridAdapter are
 * reached through ReflectionHelpers.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.adapters.VideoGridAdapter;
import com.norranex.durga.objects.Quote;
import com.norranex.durga.objects.Video;
import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.FetchQuotesTask;
import com.norranex.durga.utils.MusicService;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoQuotesTempleTest {
    private ContentServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        // Only the activity is kept; none of these tests drives MainActivity's lifecycle.
        activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        AppHost.idle(300);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private View homeScreen() {
        return activity.findViewById(R.id.nav_home_host_fragment);
    }

    private void tab(int index) {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(index).select();
        AppHost.idle(400);
    }

    private VidPlayerActivity openVideo(String srno) {
        // VIDEO_SRNO is passed as a string, the same form the video list sends.
        Intent intent = new Intent(activity, VidPlayerActivity.class).putExtra("VIDEO_SRNO", srno);
        // setup runs create, start and resume, so the player is made and asked to play before this
        // returns.
        VidPlayerActivity video = Robolectric.buildActivity(VidPlayerActivity.class, intent).setup().get();
        AppHost.idle(300);
        return video;
    }

    private static Player playerOf(VidPlayerActivity video) {
        // The player is read from the view each time because a restarted screen holds a new one.
        return ((StyledPlayerView) video.findViewById(R.id.player_view)).getPlayer();
    }

    @Test
    public void videosListTheGenresVideosAndATapPausesMusicAndPlaysTheVideoUntilClosed() {
        // Tapping a song row starts background music, which the video must later pause.
        AppHost.tapRow(homeScreen(), "Ambe Tu Hai Jagdambe");
        AppHost.awaitPlaying(MusicService.player);
        assertTrue(MusicService.player.isPlaying());

        activity.findViewById(R.id.btnMoreVideos).performClick();
        AppHost.idle(400);
        // tabTitles joins the titles with commas, so a lone "Videos" means the genre has exactly
        // one tab.
        assertEquals("Videos", AppHost.tabTitles(homeScreen().findViewById(R.id.tab_layout_videos)));
        assertNotNull(AppHost.find(homeScreen(), "Durga Aarti Live"));
        // A video in the server data that this list must not show.
        assertNull(AppHost.find(homeScreen(), "Shiv Tandav"));
        AppHost.tapRow(homeScreen(), "Navratri Garba");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tapped row starts the player with its srno; Navratri Garba is srno 2.
        assertEquals("2", intent.getStringExtra("VIDEO_SRNO"));

        VidPlayerActivity video = openVideo("2");
        // Opening a video pauses the background music.
        assertFalse(MusicService.player.isPlaying());
        Player player = playerOf(video);
        // The media URI is the stored link of video 2.
        assertEquals("https://store.example/media/video/navratri_garba.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        AppHost.awaitPlaying(player);
        assertTrue(player.isPlaying());
        video.findViewById(R.id.exo_close).performClick();
        // Close releases playback to STATE_IDLE and finishes the screen.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(video.isFinishing());
    }

    @Test
    public void offlineTheVideoPlayerShowsTheNetworkToastAndLoadsNothing() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // Empty capabilities on the active network make the device look offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        VidPlayerActivity video = openVideo("1");
        assertEquals(activity.getString(R.string.net_err), ShadowToast.getTextOfLatestToast());
        // Nothing was loaded, so the player never leaves STATE_IDLE.
        assertEquals(Player.STATE_IDLE, playerOf(video).getPlaybackState());
    }

    @Test
    public void videoLookupBySrnoFindsItsRowOrNothing() {
        DBmanager db = new DBmanager(activity);
        assertEquals("https://store.example/media/video/durga_aarti.mp4", db.getVideo("1").vid_link);
        // An srno with no row gives null.
        assertNull(db.getVideo("99"));
        // a watch link with a further parameter still gives the video's thumbnail
        Video v = new Video();
        v.vid_link = "https://www.youtube.com/watch?v=abc123XYZ&t=42s";
        // Only the id before "&" reaches the thumbnail URL; getVideoThumb is private, so it is
        // called by reflection with its Video parameter type.
        assertEquals("https://img.youtube.com/vi/abc123XYZ/mqdefault.jpg", ReflectionHelpers.callInstanceMethod(
                new VideoGridAdapter(activity, List.of(v)), "getVideoThumb", ReflectionHelpers.ClassParameter.from(Video.class, v)));
    }

    @Test
    public void theVideoScreenReleasesItsPlayerWhenStoppedAndMayCloseBeforeTheServiceAnswers() {
        Intent intent = new Intent(activity, VidPlayerActivity.class).putExtra("VIDEO_SRNO", "1");
        ActivityController<VidPlayerActivity> screen = Robolectric.buildActivity(VidPlayerActivity.class, intent).setup();
        AppHost.idle(300);
        Player first = playerOf(screen.get());
        AppHost.awaitPlaying(first);
        // Stopping the screen stops and releases its player.
        screen.pause().stop();
        assertFalse(first.isPlaying());
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        screen.restart().resume();
        AppHost.idle(300);
        Player second = playerOf(screen.get());
        // Coming back makes a new player rather than reusing the released one.
        assertNotEquals(first, second);
        AppHost.awaitPlaying(second);
        assertTrue(second.isPlaying());
        screen.pause().stop().destroy();

        // Built and destroyed without ever starting, so destroy must cope with a screen that never
        // reached start.
        Robolectric.buildActivity(VidPlayerActivity.class, intent).create().destroy();
    }

    @Test
    public void aartiTabsShowTheAartisAndEachQuotePageItsLanguageWhicheverOpensFirst() {
        activity.findViewById(R.id.btnMoreAarti).performClick();
        AppHost.idle(400);
        assertEquals("Aarti,Quote-Hindi,Quote-English", AppHost.tabTitles(homeScreen().findViewById(R.id.tab_layout)));
        assertNotNull(AppHost.find(homeScreen(), "Durga Aarti"));
        ViewPager2 pages = homeScreen().findViewById(R.id.view_pager);
        // Page 1 is the Hindi quotes tab in the order asserted above.
        pages.setCurrentItem(1, false);
        // the page fetches its quotes from the server when it is made
        for (int i = 0; i < 30 && AppHost.find(homeScreen(), "सर्वमङ्गलमाङ्गल्ये शिवे सर्वार्थसाधिके।") == null; i++) AppHost.idle(100);
        assertNotNull(AppHost.find(homeScreen(), "सर्वमङ्गलमाङ्गल्ये शिवे सर्वार्थसाधिके।"));
        assertNull(AppHost.find(homeScreen(), "Where there is devotion, there is no fear."));

        View quote = AppHost.find(homeScreen(), "या देवी सर्वभूतेषु शक्तिरूपेण संस्थिता।");
        ((View) quote.getParent()).findViewById(R.id.btn_quote_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("या देवी सर्वभूतेषु शक्तिरूपेण संस्थिता।"));
        // The shared text ends with a link holding the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.norranex.durga"));

        pages.setCurrentItem(2, false);
        // The English page fetches its own quotes; 600 ms is assumed enough here.
        AppHost.idle(600);
        assertNotNull(AppHost.find(homeScreen(), "Where there is devotion, there is no fear."));
        assertNull(AppHost.find(homeScreen(), "सर्वमङ्गलमाङ्गल्ये शिवे सर्वार्थसाधिके।"));
    }

    @Test
    public void quotesAreStoredOnlyWhenTheServersVersionIsNewer() throws Exception {
        DBmanager db = new DBmanager(activity);
        // the promo version, kept beside the quotes version, stays apart from it
        db.updatePromoDBVer(9);
        new FetchQuotesTask(activity, db).execute("7");
        AppHost.idle(500);
        // The first fetch stores the server's 4 quotes and its version 2.
        assertEquals(4, db.getQuotes().size());
        assertEquals(2, db.readQuoteDBver());

        server.data.getJSONArray("quotes").put(new JSONObject()
                .put("quote_srno", 5).put("quote_text", "Jai Mata Di").put("quote_lang", 1).put("genre", "durga"));
        new FetchQuotesTask(activity, db).execute("7");
        AppHost.idle(500);
        // A fifth quote on the server is ignored while its version, 2, is not newer than the
        // stored 2.
        assertEquals(4, db.getQuotes().size());

        server.data.getJSONArray("quotes_table_db_vers").getJSONObject(0).put("table_db_vers", 3);
        new FetchQuotesTask(activity, db).execute("7");
        AppHost.idle(500);
        List<Quote> quotes = db.getQuotes();
        // Raising the server version to 3 stores the list again, so the new quote appears last.
        assertEquals(5, quotes.size());
        assertEquals("Jai Mata Di", quotes.get(4).quote);
        assertEquals(3, db.readQuoteDBver());
        assertEquals(9, db.readPromoDBver(2));
    }

    @Test
    public void templeEffectsToggleAndTheAartiButtonPlaysOverPausedBackgroundMusic() {
        // Tab index 2 is the temple screen.
        tab(2);
        View temple = activity.findViewById(R.id.main_view_pager);
        assertTrue(((ViewGroup) temple.findViewById(R.id.bannerContainer_temple)).getChildAt(0) instanceof LevelPlayBannerAdView);
        // The two players are private fields, read by reflection.
        MediaPlayer music = ReflectionHelpers.getField(templeFragment(), "bkgrndMusicPlayer");
        MediaPlayer aarti = ReflectionHelpers.getField(templeFragment(), "mediaPlayer");
        assertTrue(music.isPlaying());
        assertFalse(aarti.isPlaying());

        temple.findViewById(R.id.aarti_button).performClick();
        assertTrue(aarti.isPlaying());
        assertFalse(music.isPlaying());
        // The aarti plays from the URI in R.string.temple_aarti.
        assertEquals(DataSource.toDataSource(activity, Uri.parse(activity.getString(R.string.temple_aarti))), shadowOf(aarti).getDataSource());
        temple.findViewById(R.id.aarti_button).performClick();
        assertFalse(aarti.isPlaying());

        View diya = temple.findViewById(R.id.diya_image);
        temple.findViewById(R.id.diya_button).performClick();
        // 1250 ms lets the rotation run long enough to turn the circle away from 0.
        AppHost.idle(1250);
        assertEquals(View.VISIBLE, diya.getVisibility());
        // the circle turns while the diya keeps upright against it
        assertNotEquals(0f, temple.findViewById(R.id.container).getRotation(), 0.01f);
        // The diya is turned by the negative of the circle's angle, so it stays upright.
        assertEquals(-temple.findViewById(R.id.container).getRotation(), diya.getRotation(), 0.01f);
        temple.findViewById(R.id.diya_button).performClick();
        assertEquals(View.INVISIBLE, diya.getVisibility());

        for (int[] effect : new int[][]{{R.id.flower_button, R.id.lyt_flower}, {R.id.incense_button, R.id.incense_image}}) {
            View view = temple.findViewById(effect[1]);
            temple.findViewById(effect[0]).performClick();
            assertEquals(View.VISIBLE, view.getVisibility());
            // On shows the view with a running animation; off hides it and clears the animation.
            assertNotNull(view.getAnimation());
            temple.findViewById(effect[0]).performClick();
            assertEquals(View.INVISIBLE, view.getVisibility());
            assertNull(view.getAnimation());
        }

        tab(0);
        // Leaving the temple tab releases both players, which puts them in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(aarti).getState());
    }

    private Fragment templeFragment() {
        // Finds the top fragment whose view holds the temple nav host, then its nav host fragment,
        // then the destination currently shown; get throws if no such fragment exists.
        Fragment host = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.nav_temple_host_fragment) != null)
                .findFirst().get();
        return host.getChildFragmentManager().findFragmentById(R.id.nav_temple_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
