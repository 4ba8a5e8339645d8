/*
 * Hosts a nested navigation graph and links the activity's toolbar to its NavController, so the
 * toolbar reflects destinations inside this fragment's nav host. On every resume it links the
 * toolbar again and hides the activity's search bar.
 */
package com.norranex.durga.fragments.Aarti;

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

public class AartiHostFragment extends Fragment {

    private NavController navControllerAarti;
    private Toolbar toolbar;
    private View navHostFragmentAarti;

    public static AartiHostFragment newInstance() {
        return new AartiHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aarti_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar comes from the activity layout, not from this fragment's view.
        toolbar = getActivity().findViewById(R.id.toolbar);


        navHostFragmentAarti=view.findViewById(R.id.nav_aarti_host_fragment);
        navControllerAarti= Navigation.findNavController(navHostFragmentAarti);
        NavigationUI.setupWithNavController(toolbar, navControllerAarti);

    }

    @Override
    public void onResume() {
        super.onResume();


        // Repeated on each resume so the activity-wide toolbar follows this fragment's controller
        // again when it returns to the foreground.
        NavigationUI.setupWithNavController(toolbar,navControllerAarti);

        LinearLayout lyt_search = getActivity().findViewById(R.id.lyt_search);
        // The search layout is hidden each time this screen resumes.
        lyt_search.setVisibility(View.GONE);

    }



}
