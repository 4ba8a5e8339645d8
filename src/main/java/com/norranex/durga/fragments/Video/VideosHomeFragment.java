/*
 * Shows the videos section as a tabbed ViewPager2. Its single page is an AllVideosFragment, titled
 * "Videos". Tab titles are looked up by page position from a parallel list, so the list must match
 * the order in which pages are added to the adapter.
 */
package com.norranex.durga.fragments.Video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norranex.durga.R;
import com.norranex.durga.adapters.MainViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideosHomeFragment extends Fragment {
    private ViewPager2 view_pager_videos;
    private TabLayout tab_layout_videos;
    public RecyclerView recyclerView;

    public static VideosHomeFragment newInstance() {
        return new VideosHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view_pager_videos = view.findViewById(R.id.view_pager_videos);
        tab_layout_videos = view.findViewById(R.id.tab_layout_videos);

        setupViewPager();

    }

    private void setupViewPager() {
        // Child fragment manager and this fragment's lifecycle make the pages belong to this
        // fragment rather than the activity.
        MainViewPagerAdapter vPagerAdapter = new MainViewPagerAdapter(getChildFragmentManager(), getLifecycle());

        vPagerAdapter.addFragment(AllVideosFragment.newInstance());

        view_pager_videos.setAdapter(vPagerAdapter);

        // Set the tab titles using [TabLayoutMediator]
        List<String> vTabTitles = new ArrayList<>();
        // One title per page, in adapter order; adding a page without a title here makes
        // vTabTitles.get(position) throw IndexOutOfBoundsException.
        vTabTitles.add("Videos");

        // The adapter is set on the pager before attach(), because TabLayoutMediator needs an
        // adapter when it attaches.
        new TabLayoutMediator(tab_layout_videos, view_pager_videos, (tab, position) -> tab.setText(vTabTitles.get(position))).attach();
    }
}
