/*
 * Binds the custom_playback_control layout, the fullest of the playback control variants, to
 * twelve typed child views plus its LinearLayout root. Both inflate overloads create the tree and
 * call bind. bind searches for each required ID in a fixed order and builds the binding only when
 * all twelve are found. The fields are final and public, so callers read views directly from the
 * returned object. If any view is missing, the result is a NullPointerException naming the first
 * absent ID, never a binding with null fields.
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

public final class CustomPlaybackControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final ImageButton exoVr;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before calling this.
   */
  private CustomPlaybackControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull ImageButton exoShuffle, @NonNull ImageButton exoVr) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.exoVr = exoVr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's root rather than
    // the parent; bind must receive that root. The parent still supplies layout params, and
    // attaching is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_playback_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID and then breaks out of this block on null, so the code
    // after the block knows which view was missing. The order of the checks decides which ID is
    // reported when several are absent.
    missingId: {
      // Every ID in this binding is taken from the com.ironsource.sdk.mediation.R class; the views
      // are found by that integer value.
      id = com.ironsource.sdk.mediation.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_ffwd);
      if (exoFfwd == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_next);
      if (exoNext == null) {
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

      id = com.ironsource.sdk.mediation.R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_prev);
      if (exoPrev == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_progress_placeholder);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_repeat_toggle);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_rew);
      if (exoRew == null) {
        break missingId;
      }

      id = com.ironsource.sdk.mediation.R.id.exo_shuffle;
      ImageButton exoShuffle = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_shuffle);
      if (exoShuffle == null) {
        break missingId;
      }

      // This is the last check. Control falls through to the constructor only when all twelve
      // lookups have returned a view.
      id = com.ironsource.sdk.mediation.R.id.exo_vr;
      ImageButton exoVr = ViewBindings.findChildViewById(rootView,
          com.ironsource.sdk.mediation.R.id.exo_vr);
      if (exoVr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout; the child
      // lookups do not check the root's type.
      return new CustomPlaybackControlBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgressPlaceholder,
          exoRepeatToggle, exoRew, exoShuffle, exoVr);
    }
    // Reached only through a break. getResourceName turns the recorded integer into its full
    // package:type/name form for the message, and it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
