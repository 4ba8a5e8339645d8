package com.norranex.durga.fragments.Music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.norranex.durga.R;

/**
 * Hosts the music navigation graph and binds the activity toolbar to its NavController. The
 * activity's search bar is hidden while this fragment is resumed.
 */
public class MusicHostFragment extends Fragment {

    private View navHostFragmentMusic;
    private Toolbar toolbar;
    private NavController navControllerMusic;

    public static MusicHostFragment newInstance() {
        return new MusicHostFragment();
    }

    // This event fires 1st, before views are created for the fragment

    // The onCreate method is called when the Fragment instance is being created, or re-created.

    // Use onCreate for any standard setup that does not require the activity to be fully created

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_music_host, container, false);
    }

    // This event is triggered soon after onCreateView().

    // onViewCreated() is only called if the view returned from onCreateView() is non-null.

    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The toolbar belongs to the activity layout, not this fragment's view, so it is looked up
        // through the activity.
        toolbar = getActivity().findViewById(R.id.toolbar);
        navHostFragmentMusic = view.findViewById(R.id.nav_music_host_fragment);
        navControllerMusic = Navigation.findNavController(navHostFragmentMusic);
        NavigationUI.setupWithNavController(toolbar, navControllerMusic);

    }

    @Override
    public void onResume() {
        super.onResume();

        // This rebinds on every resume because the toolbar is an activity view that other screens
        // can bind to their own controllers.
        NavigationUI.setupWithNavController(toolbar, navControllerMusic);
        LinearLayout lyt_search = getActivity().findViewById(R.id.lyt_search);
        // lyt_search is also an activity view. It stays hidden until other code makes it visible
        // again.
        lyt_search.setVisibility(View.GONE);
    }
}
