/*
 * Binds the fragment_aarti_home layout: a CoordinatorLayout root with a TabLayout and a ViewPager2
 * beneath it. inflate creates the tree and bind fills the fields. parentView is the root itself
 * rather than a searched child. A missing tab or pager view ends binding with a
 * NullPointerException that names the first absent ID.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.R;

public final class FragmentAartiHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, exposed under the layout's own name for the
   * root.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAartiHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAartiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAartiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aarti_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAartiHomeBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-child error can arise.
    missingId: {
      // The parent view is the root view itself.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      // id is set only before the two real lookups, since parentView cannot be missing; a break
      // therefore always names tab_layout or view_pager.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentView, so both fields refer to the same
      // CoordinatorLayout.
      return new FragmentAartiHomeBinding((CoordinatorLayout) rootView, parentView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
