/*
 * Hosts a nested navigation graph for the temple section and connects it to the activity's
 * toolbar. onViewCreated finds the nav host view, takes its NavController and binds the toolbar to
 * it, so the title and up button follow the nested destinations. onResume repeats the binding and
 * hides the activity's search layout each time the section returns to the foreground.
 */
package com.norranex.durga.fragments.temple;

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

public class TempleHostFragment extends Fragment {

    private View navHostFragmentTemple ;
    private NavController navControllerTemple ;
    private Toolbar toolbar ;

    public static TempleHostFragment newInstance() {
        return new TempleHostFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_temple_host, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The toolbar belongs to the activity rather than this fragment's layout, so it is looked
        // up through getActivity().
        toolbar = getActivity().findViewById(R.id.toolbar);

        navHostFragmentTemple = view.findViewById(R.id.nav_temple_host_fragment);
        // Looks up the NavController attached to the nav host view; the lookup only succeeds after
        // the view is inflated, which is why it runs here and not in onCreateView.
        navControllerTemple = Navigation.findNavController(navHostFragmentTemple);
        NavigationUI.setupWithNavController(toolbar, navControllerTemple);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The activity's single toolbar is re-bound to this section's controller each time the
        // fragment resumes, and the search layout is hidden again because it also belongs to the
        // activity.
        NavigationUI.setupWithNavController(toolbar, navControllerTemple);
        LinearLayout lyt_search = getActivity().findViewById(R.id.lyt_search);
        lyt_search.setVisibility(View.GONE);
    }

}
