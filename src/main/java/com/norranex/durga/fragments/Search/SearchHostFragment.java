package com.norranex.durga.fragments.Search;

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

/**
 * Hosts the search tab's nested navigation and binds it to the activity's toolbar.
 */
public class SearchHostFragment extends Fragment {

    private View navHostFragment;
    private Toolbar toolbar;
    private NavController navController;

    public SearchHostFragment() {
        // Required empty public constructor
    }

    public static SearchHostFragment newInstance(){
        return new SearchHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // set up toolbar navigation
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        navHostFragment = view.findViewById(R.id.nav_search_host_fragment);
        navController = Navigation.findNavController(navHostFragment);
        NavigationUI.setupWithNavController(toolbar, navController);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is shared by the activity, so binding again on resume points it at this
        // tab's controller.
        NavigationUI.setupWithNavController(toolbar, navController);

        // The search layout is activity-owned, and this is the one tab that shows it.
        LinearLayout searchLayout = (LinearLayout) getActivity().findViewById(R.id.lyt_search);
        searchLayout.setVisibility(View.VISIBLE);
    }

}
