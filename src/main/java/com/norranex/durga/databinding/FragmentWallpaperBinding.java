/*
 * Binds the wallpaper screen layout, whose CoordinatorLayout root holds a LinearLayout bottom bar,
 * a TabLayout and a ViewPager2, to typed fields. Both inflate methods inflate the layout and hand
 * the root to bind. bind looks up the three children in a fixed order and stops at the first one
 * absent. The root serves twice, as the value getRoot returns and as parentView.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomTabLayout;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * Same object as rootView; bind takes it from the root instead of doing a lookup.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  private FragmentWallpaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomTabLayout, @NonNull TabLayout mainTabLayout,
      @NonNull ViewPager2 mainViewPager, @NonNull CoordinatorLayout parentView) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done below, so a null parent with
    // attachToParent false still works.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order bottom_tab_layout, main_tab_layout, main_view_pager. If
    // main_tab_layout and main_view_pager were both missing, id would hold main_tab_layout at the
    // break, and only that name would be reported.
    missingId: {
      id = R.id.bottom_tab_layout;
      LinearLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // No lookup is made for parentView because it is the root itself; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      return new FragmentWallpaperBinding((CoordinatorLayout) rootView, bottomTabLayout,
          mainTabLayout, mainViewPager, parentView);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
