/*
 * Wraps the fragment_videos layout: a CoordinatorLayout root that holds a Material TabLayout and a
 * ViewPager2, both required. bind takes the root as parentView, looks up the two children in
 * order, and throws a NullPointerException naming the first missing ID. The inflate overloads
 * build the tree from the resource and funnel into bind.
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

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TabLayout tabLayoutVideos;

  @NonNull
  public final ViewPager2 viewPagerVideos;

  private FragmentVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentView, @NonNull TabLayout tabLayoutVideos,
      @NonNull ViewPager2 viewPagerVideos) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tabLayoutVideos = tabLayoutVideos;
    this.viewPagerVideos = viewPagerVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException immediately, before either child is checked.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.tab_layout_videos;
      TabLayout tabLayoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutVideos == null) {
        break missingId;
      }

      id = R.id.view_pager_videos;
      ViewPager2 viewPagerVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideos == null) {
        break missingId;
      }

      return new FragmentVideosBinding((CoordinatorLayout) rootView, parentView, tabLayoutVideos,
          viewPagerVideos);
    }
    // id still holds the ID of the failed lookup, either tab_layout_videos or view_pager_videos,
    // depending on which one returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
