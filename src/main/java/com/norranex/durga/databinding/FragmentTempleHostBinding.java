/*
 * Wraps the temple host layout, whose only bound view is its CoordinatorLayout root. Both inflate
 * overloads build R.layout.fragment_temple_host and pass the root to bind. bind looks up no
 * children and stores the same view twice: as the private root returned by getRoot and as the
 * public parentView field.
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

public final class FragmentTempleHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout parentView;

  private FragmentTempleHostBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentTempleHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempleHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temple_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempleHostBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the parameter, since no child lookup would
    // otherwise catch a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout parentView = (CoordinatorLayout) rootView;

    return new FragmentTempleHostBinding((CoordinatorLayout) rootView, parentView);
  }
}
