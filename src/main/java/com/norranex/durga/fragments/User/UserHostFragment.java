/*
 * Container for the user section's own navigation graph. It links the activity's toolbar to the
 * nested NavController and hides the activity's search bar while it is shown.
 */
package com.norranex.durga.fragments.User;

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

public class UserHostFragment extends Fragment {

    private View navHostFragment;
    private NavController navController;
    private Toolbar toolbar;

    public static UserHostFragment newInstance() {
        return new UserHostFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_host, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The toolbar lives in the activity layout, so the host activity must provide
        // R.id.toolbar.
        toolbar = getActivity().findViewById(R.id.toolbar);
        this.navHostFragment = view.findViewById(R.id.nav_user_host_fragment);
        // The controller belongs to the nav host view inside this fragment's layout, not to the
        // activity.
        navController = Navigation.findNavController(navHostFragment);
        NavigationUI.setupWithNavController(toolbar, navController);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume so the shared toolbar follows this controller again, and the
        // search bar is hidden each time. Nothing here shows it again.
        NavigationUI.setupWithNavController(toolbar, navController);
        LinearLayout search = getActivity().findViewById(R.id.lyt_search);
        search.setVisibility(View.GONE);
    }
}
