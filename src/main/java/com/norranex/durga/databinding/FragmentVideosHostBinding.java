/*
 * Wraps the fragment_videos_host layout, whose only bound view is its CoordinatorLayout root,
 * available through getRoot and the parentView field, which hold the same object. Both inflate
 * overloads inflate the resource and pass the root to bind, which performs no child lookups.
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

public final class FragmentVideosHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout parentView;

  private FragmentVideosHostBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentVideosHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videos_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosHostBinding bind(@NonNull View rootView) {
    // With no lookups, this null check is bind's only explicit guard; a non-null root of another
    // type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout parentView = (CoordinatorLayout) rootView;

    return new FragmentVideosHostBinding((CoordinatorLayout) rootView, parentView);
  }
}
