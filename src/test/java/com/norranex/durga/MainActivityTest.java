package com.norranex.durga;

import static org.junit.Assert.assertEquals;


import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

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
        String[] titles = {"Home", "Music", "Temple", "Search", "User"};
        for (int i = 4; i >= 0; i--) {
            tabs.getTabAt(i).select();
            AppHost.idle(50);
            assertEquals(titles[i], toolbar.getTitle().toString());
        }
    }
}
