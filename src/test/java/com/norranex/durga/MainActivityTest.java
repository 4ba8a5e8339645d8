package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;


import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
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
        for (int i = 4; i >= 0; i--) {
            tabs.getTabAt(i).select();
            AppHost.idle(50);
            assertEquals(titles[i], toolbar.getTitle().toString());
        }
    }
}
