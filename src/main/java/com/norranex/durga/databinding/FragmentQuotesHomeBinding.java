/*
 * Binds the fragment_quotes_home layout, a CoordinatorLayout root containing a TabLayout and a
 * ViewPager2. Both inflate overloads funnel into bind, which casts the root and then finds the tab
 * layout and the pager by id. It returns the binding only when both exist; otherwise it throws
 * with the resource name of the missing one.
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

public final class FragmentQuotesHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TabLayout quotesTabLayout;

  @NonNull
  public final ViewPager2 quotesViewPager;

  private FragmentQuotesHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentView, @NonNull TabLayout quotesTabLayout,
      @NonNull ViewPager2 quotesViewPager) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.quotesTabLayout = quotesTabLayout;
    this.quotesViewPager = quotesViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout root
    // and not the parent. Adding it below with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quotes_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // parentView is the root cast to CoordinatorLayout, the same object getRoot returns. The
      // cast runs before any lookup, so a wrong root type fails with ClassCastException rather
      // than with the missing-view message.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.quotes_tab_layout;
      TabLayout quotesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (quotesTabLayout == null) {
        break missingId;
      }

      id = R.id.quotes_view_pager;
      ViewPager2 quotesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quotesViewPager == null) {
        break missingId;
      }

      return new FragmentQuotesHomeBinding((CoordinatorLayout) rootView, parentView, quotesTabLayout,
          quotesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
