/*
 * Wraps the fragment_user_host layout, whose only bound view is its CoordinatorLayout root,
 * exposed both through getRoot and through the parentViewUser field, which hold the same object.
 * The inflate overloads inflate the resource and pass the root to bind, which checks it for null
 * and casts it without any child lookup.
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

public final class FragmentUserHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout parentViewUser;

  private FragmentUserHostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout parentViewUser) {
    this.rootView = rootView;
    this.parentViewUser = parentViewUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHostBinding bind(@NonNull View rootView) {
    // bind has no lookups that could fail, so this explicit check is its only guard; a root that
    // is not a CoordinatorLayout fails with ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout parentViewUser = (CoordinatorLayout) rootView;

    return new FragmentUserHostBinding((CoordinatorLayout) rootView, parentViewUser);
  }
}
