/*
 * Binds the custom_playback_control_aarti layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up five required child views and stores them,
 * along with the LinearLayout root, in final fields that never change afterward. If a required
 * view is absent, bind throws a NullPointerException naming the first missing ID, so a layout edit
 * that drops or renames one of these IDs fails when binding rather than later when the field is
 * used.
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

public final class CustomPlaybackControlAartiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found in the
   * tree.
   */
  private CustomPlaybackControlAartiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaybackControlAartiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlAartiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it.
    // attachToRoot stays false, so inflate returns the layout's own root, which is what bind
    // needs. Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.custom_playback_control_aarti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlAartiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the ID
    // that failed. For example, if exo_duration is found but exo_pause is not, the exception names
    // exo_pause and the last three views are never searched.
    missingId: {
      // The exo_* IDs are read from the com.ironsource.sdk.mediation.R class, not the app's R. The
      // lookup matches on the integer value alone.
      id = com.ironsource.sdk.mediation.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_pause);
      if (exoPause == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_play);
      if (exoPlay == null) {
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new CustomPlaybackControlAartiBinding((LinearLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgressPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
