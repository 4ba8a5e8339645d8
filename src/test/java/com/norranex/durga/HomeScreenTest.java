/*
 * Robolectric tests of the Home screen's taps, run against a content server with MainActivity
 * launched and idled through AppHost before each test. Each test clicks a promo image, a More
 * button or the first row of a Home list. It then checks where the click led: the Intent recorded
 * by the activity's shadow, the current destination of the Home tab's NavController, or the media
 * item loaded into MusicService's player. The More button test also checks that leaving Home or
 * the aarti screen leaves no LiveData observers registered.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.viewmodels.QuotesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ContentServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        // Extra time after the splash lets the Home lists fill and lay out before a test reaches
        // for their first child.
        AppHost.idle(500);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private NavController nav() {
        // Home's destinations belong to the nested nav host inside the Home tab, so the controller
        // is looked up from that view.
        return Navigation.findNavController(activity.findViewById(R.id.nav_home_host_fragment));
    }

    private void clickItem(int recyclerId, int itemId) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // Only the first laid-out row is used, and the click goes to the child id each test names
        // as that row's clickable part.
        rv.getChildAt(0).findViewById(itemId).performClick();
        // Gives navigation and the service's play call time to run on the main looper before the
        // test asserts.
        AppHost.idle(200);
    }

    private Intent nextStarted() {
        // Takes the oldest started Intent not yet read, so two calls in one test return two
        // separate starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void promoImagesOpenTheirWebLinkOrStorePage() {
        activity.findViewById(R.id.promo_home_1).performClick();
        assertEquals("https://store.example/offers/", nextStarted().getDataString());
        // Each promo is checked right after its own click, so each Intent is matched to the image
        // that started it.
        activity.findViewById(R.id.promo_home_2).performClick();
        assertEquals("market://details?id=com.norranex.shiv", nextStarted().getDataString());
    }

    @Test
    public void moreButtonsOpenTheirScreens() {
        int[][] buttons = {{R.id.btnMoreAlbum, R.id.navigation_albums}, {R.id.btnMoreSongs, R.id.navigation_songs},
                {R.id.btnMoreAarti, R.id.navigation_aarti}, {R.id.btnMoreVideos, R.id.navigation_videos}};
        // Each pair is a Home button and the destination id it must reach. Popping back after each
        // one returns to Home, so the next button is on screen again.
        for (int[] b : buttons) {
            activity.findViewById(b[0]).performClick();
            AppHost.idle(300);
            assertEquals(b[1], nav().getCurrentDestination().getId());
            // Home's view is gone, and its observers went with it
            assertFalse(activity.mainViewModel.getHomeSongs().hasObservers());
            nav().popBackStack();
            AppHost.idle(300);
        }
        // the aarti screen's quote pages leave no observers behind
        activity.findViewById(R.id.btnMoreAarti).performClick();
        AppHost.idle(300);
        ViewPager2 pages = activity.findViewById(R.id.nav_home_host_fragment).findViewById(R.id.view_pager);
        // Paging to positions 1 and 2 without smooth scrolling creates those quote pages, so their
        // observers exist before the screen is left.
        pages.setCurrentItem(1, false);
        AppHost.idle(300);
        pages.setCurrentItem(2, false);
        AppHost.idle(300);
        nav().popBackStack();
        AppHost.idle(300);
        // Fetched with the activity as owner, so this view model outlives the popped aarti screen,
        // and any observer a destroyed page left on it would show here.
        assertFalse(new ViewModelProvider(activity).get(QuotesViewModel.class).getQuotes().hasObservers());
    }

    @Test
    public void anAlbumOpensItsSongList() {
        clickItem(R.id.rvAlbum, R.id.lyt_parent_album);
        assertEquals(R.id.navigation_album_list_fragment, nav().getCurrentDestination().getId());
        assertEquals("Durga Stuti", ((TextView) activity.findViewById(R.id.album_title)).getText().toString());
        // The count is displayed as text, so it is compared with the string "3".
        assertEquals("3", ((TextView) activity.findViewById(R.id.album_song_count)).getText().toString());
    }

    @Test
    public void aSongPlaysAloneAndOpensThePlayer() {
        clickItem(R.id.rvSongs, R.id.lyt_parent_song);
        // MusicService.player is static, so the test can read the queue without holding the
        // service. A count of one shows that the tap queued only that song.
        assertEquals(1, MusicService.player.getMediaItemCount());
        assertEquals("https://store.example/media/durga/stuti/ambe_tu_hai.wav",
                MusicService.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAartiPlaysAndOpensThePlayer() {
        clickItem(R.id.rvAarti, R.id.lyt_parent_aarti_home);
        assertEquals("https://store.example/media/aarti/jai_ambe_gauri.wav",
                MusicService.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aVideoOpensTheVideoPlayer() {
        clickItem(R.id.rvVideos, R.id.lyt_parent_video);
        Intent intent = nextStarted();
        assertEquals(VidPlayerActivity.class.getName(), intent.getComponent().getClassName());
    }
}
