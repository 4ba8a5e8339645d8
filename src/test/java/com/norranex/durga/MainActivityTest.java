/*
 * Robolectric tests of MainActivity as a whole, launched through AppHost. One test walks the tabs
 * and checks that the toolbar title follows the selected tab and that the shared banner sits in
 * Home's container. The other opens every screen that binds MusicService, plus both player
 * activities, then destroys them all and checks through the application's shadow that no bound
 * connection is left.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;


import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.stubs.ContentServer;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFiveTabsAndTheSelectedTabNamesTheToolbar() {
        MainActivity activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(5, tabs.getTabCount());
        // the ad stand-in's banner sits in the Home screen's banner container
        assertTrue(((ViewGroup) activity.findViewById(R.id.bannerContainer_home)).getChildAt(0) instanceof LevelPlayBannerAdView);
        String[] titles = {"Home", "Music", "Temple", "Search", "User"};
        // Going from the last tab back to the first makes every selection a real change, since the
        // first tab is already selected at launch.
        for (int i = 4; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // A short idle lets the tab change finish before the toolbar title is read.
            AppHost.idle(50);
            assertEquals(titles[i], toolbar.getTitle().toString());
        }
    }

    @Test
    public void everyScreenThatBindsTheServiceUnbindsItWhenDestroyed() throws Exception {
        // This test starts its own server inside try/finally because the class has no per-test
        // setup.
        ContentServer server = ContentServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<MainActivity> main = AppHost.launch(app);
            MainActivity activity = main.get();
            AppHost.idle(300);
            View screens = activity.findViewById(R.id.main_view_pager);
            // the Music tab and an album's song list, then Home, its aarti screen and its song list
            TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
            tabs.getTabAt(1).select();
            AppHost.idle(400);
            // Rows are found by their visible text, so each tap acts on whatever screen is showing
            // at that moment: first the Music tab's album, then a song in that album.
            AppHost.tapRow(screens, "Durga Stuti");
            AppHost.tapRow(screens, "Durga Chalisa");
            tabs.getTabAt(0).select();
            AppHost.idle(400);
            AppHost.tapRow(screens, "Ambe Tu Hai Jagdambe");
            activity.findViewById(R.id.btnMoreAarti).performClick();
            AppHost.idle(400);
            Navigation.findNavController(activity.findViewById(R.id.nav_home_host_fragment)).popBackStack();
            AppHost.idle(400);
            activity.findViewById(R.id.btnMoreSongs).performClick();
            AppHost.idle(400);
            AppHost.tapRow(screens, "Durga Chalisa");
            // The player activities are built directly, not reached through the taps, so each one
            // binds the service on its own.
            ActivityController<AudPlayerActivity> player = Robolectric.buildActivity(AudPlayerActivity.class).setup();
            ActivityController<VidPlayerActivity> video = Robolectric.buildActivity(VidPlayerActivity.class,
                    new android.content.Intent().putExtra("VIDEO_SRNO", "1")).setup();
            AppHost.idle(800);
            // At least six connections come from the screens visited above plus the two players;
            // >= allows for a screen that binds more than once.
            assertTrue(shadowOf(app).getBoundServiceConnections().size() >= 6);

            // Torn down in reverse order of creation, with the main activity last so its fragments
            // are destroyed along with it.
            video.pause().stop().destroy();
            player.pause().stop().destroy();
            main.pause().stop().destroy();
            AppHost.idle(100);
            // Zero means every bind made above was matched by an unbind.
            assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
        } finally {
            server.stop();
        }
    }
}
