/*
 * Binds the custom_playback_control_vids layout. The two inflate overloads create the tree and
 * bind finds four required child views, then wraps them with the LinearLayout root in an immutable
 * binding. The same recorded-ID pattern as the other bindings turns the first missing view into a
 * NullPointerException that carries its resource name.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class CustomPlaybackControlVidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  /**
   * Private, so instances are built only by bind after every view has been found.
   */
  private CustomPlaybackControlVidsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaybackControlVidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlVidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned and bound. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_playback_control_vids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlVidsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves behind the one that
    // returned null.
    missingId: {
      id = com.ironsource.sdk.mediation.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      // This layout needs one combined play/pause button, where the aarti and full control
      // bindings require separate exo_play and exo_pause buttons.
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

      return new CustomPlaybackControlVidsBinding((LinearLayout) rootView, exoDuration,
          exoPlayPause, exoPosition, exoProgressPlaceholder);
    }
    // Converts the failed integer ID to a resource name for the exception message. A break before
    // any successful lookup still reports exo_duration, because that is the first ID recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
