/*
 * Hosts the home section's own navigation graph. Once the view exists, it links the activity's
 * toolbar to this nested NavController so that the toolbar follows its destinations. Each resume
 * links them again and hides the activity's search layout.
 */
package com.norranex.durga.fragments.Home;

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

public class HomeHostFragment extends Fragment {

    private View navHostFragment;
    private Toolbar toolbar;
    private NavController navController;

    public HomeHostFragment() {
        // Required empty public constructor
    }

    public static HomeHostFragment newInstance(){
        return new HomeHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // set up toolbar navigation
        toolbar = getActivity().findViewById(R.id.toolbar);

        navHostFragment = view.findViewById(R.id.nav_home_host_fragment);
        // The view must be the NavHost container for the home graph, or findNavController throws.
        navController = Navigation.findNavController(navHostFragment);
        NavigationUI.setupWithNavController(toolbar, navController);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Linking again on each resume points the shared toolbar back at this controller whenever
        // the screen returns.
        NavigationUI.setupWithNavController(toolbar, navController);

        // make the Search layout invisible
        LinearLayout searchLayout = getActivity().findViewById(R.id.lyt_search);
        searchLayout.setVisibility(View.GONE);
    }

}
