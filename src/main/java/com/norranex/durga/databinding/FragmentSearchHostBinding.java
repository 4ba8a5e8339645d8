/*
 * Wraps the fragment_search_host layout, whose root is a CoordinatorLayout with no child views
 * bound. Both inflate overloads inflate the tree and pass it to bind. bind checks for a null root,
 * casts it, and exposes the same object both through getRoot and as parentView.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norranex.durga.R;

public final class FragmentSearchHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout parentView;

  private FragmentSearchHostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHostBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the cast and
    // produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout parentView = (CoordinatorLayout) rootView;

    return new FragmentSearchHostBinding((CoordinatorLayout) rootView, parentView);
  }
}
