/*
 * Binds the custom_dialog_notif layout, exposing its LinearLayout root through getRoot and its
 * buttonNext button as a field. inflate passes the new tree to bind, which throws a
 * NullPointerException naming buttonNext's id when that button is missing.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class CustomDialogNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  private CustomDialogNotifBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent;
    // attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNotifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      // This is the only required child, so the only message the throw below can produce names
      // buttonNext.
      if (buttonNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails on this cast rather than with
      // the missing-id message.
      return new CustomDialogNotifBinding((LinearLayout) rootView, buttonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
