/*
 * Hosts a nested navigation graph and ties the activity's toolbar to its NavController, so the
 * toolbar follows navigation inside the videos section. The binding is made when the view is
 * created and again on every resume. Resuming also hides the activity's search layout.
 */
package com.norranex.durga.fragments.Video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.norranex.durga.R;

public class VideosHostFragment extends Fragment {

    private View navHostFragmentVideo;
    private NavController navControllerVideo;
    private Toolbar toolbar;

    public static VideosHostFragment newInstance() {
        return new VideosHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Toolbar lives in the activity layout, not in this fragment's view.
        toolbar = getActivity().findViewById(R.id.toolbar);
        navHostFragmentVideo = view.findViewById(R.id.nav_video_host_fragment);
        // Looks up the controller from the nested host view, so navigation stays inside the videos
        // graph.
        navControllerVideo = Navigation.findNavController(navHostFragmentVideo);
        NavigationUI.setupWithNavController(toolbar, navControllerVideo);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on each resume makes the toolbar follow this nested controller again whenever
        // this fragment returns to the front.
        NavigationUI.setupWithNavController(toolbar, navControllerVideo);
        // Requires the activity layout to contain lyt_search; the search bar is hidden while this
        // section is shown.
        LinearLayout videoSearch = getActivity().findViewById(R.id.lyt_search);
        videoSearch.setVisibility(View.GONE);
    }

}
