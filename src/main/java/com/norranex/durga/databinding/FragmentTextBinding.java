/*
 * Wraps R.layout.fragment_text, whose CoordinatorLayout root carries a TabLayout and a ViewPager2.
 * Inflation hands the root to bind, which casts it and looks up the two children by id. It then
 * stores the root both as the private getRoot value and as the public parentView.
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

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TabLayout tabLayoutText;

  @NonNull
  public final ViewPager2 viewPagerText;

  private FragmentTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentView, @NonNull TabLayout tabLayoutText,
      @NonNull ViewPager2 viewPagerText) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tabLayoutText = tabLayoutText;
    this.viewPagerText = viewPagerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater even though attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when both children exist.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      // The tab layout is checked before the pager, so if both are missing only tab_layout_text
      // appears in the error.
      id = R.id.tab_layout_text;
      TabLayout tabLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutText == null) {
        break missingId;
      }

      id = R.id.view_pager_text;
      ViewPager2 viewPagerText = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerText == null) {
        break missingId;
      }

      return new FragmentTextBinding((CoordinatorLayout) rootView, parentView, tabLayoutText,
          viewPagerText);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
