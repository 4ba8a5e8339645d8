/*
 * Binds the exo_styled_player_control_view layout, whose root is a ConstraintLayout. inflate
 * creates the tree and bind looks up a close button, two time labels, a play/pause button and a
 * progress placeholder. The binding is built only when all five are present; otherwise bind throws
 * a NullPointerException naming the first ID that was not found.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  /**
   * Private, so only bind creates instances, after it has confirmed that all five views exist.
   */
  private ExoStyledPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoClose, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_styled_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exo_close is the only ID here taken from the app's R. The other four come from the
      // com.ironsource.sdk.mediation.R class, and the layout's views must carry those same integer
      // values to be found.
      id = R.id.exo_close;
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, R.id.exo_close);
      if (exoClose == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_play_pause);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_progress_placeholder);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root has another type passes every
      // lookup and then fails here with ClassCastException.
      return new ExoStyledPlayerControlViewBinding((ConstraintLayout) rootView, exoClose,
          exoDuration, exoPlayPause, exoPosition, exoProgressPlaceholder);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
