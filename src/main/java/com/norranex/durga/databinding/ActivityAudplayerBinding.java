/*
 * Holds typed references to the views of the audio player layout, activity_audplayer, so callers
 * reach them without their own findViewById calls. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and fails with the name of the first id it cannot
 * find. getRoot then returns the CoordinatorLayout to use as the screen's content. All fields are
 * final and set once in the private constructor, so a binding always matches the tree it was made
 * from.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;
import com.norranex.durga.R;

public final class ActivityAudplayerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same CoordinatorLayout object that bind
   * also stores in playerLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aartiTextActivity;

  @NonNull
  public final PlayerControlView audioView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bkgrnd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnRingtone;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final LinearLayout lytRingtone;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final CoordinatorLayout playerLayout;

  @NonNull
  public final ScrollView scrollViewAudActivity;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found.
   */
  private ActivityAudplayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aartiTextActivity, @NonNull PlayerControlView audioView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView bkgrnd,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnRingtone,
      @NonNull ProgressBar exoBuffering, @NonNull LinearLayout lytRingtone,
      @NonNull TextView musicTitle, @NonNull CoordinatorLayout playerLayout,
      @NonNull ScrollView scrollViewAudActivity) {
    this.rootView = rootView;
    this.aartiTextActivity = aartiTextActivity;
    this.audioView = audioView;
    this.bannerContainer = bannerContainer;
    this.bkgrnd = bkgrnd;
    this.btnBack = btnBack;
    this.btnRingtone = btnRingtone;
    this.exoBuffering = exoBuffering;
    this.lytRingtone = lytRingtone;
    this.musicTitle = musicTitle;
    this.playerLayout = playerLayout;
    this.scrollViewAudActivity = scrollViewAudActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root, which bind needs;
    // parent only supplies layout params. With attach set to true the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_audplayer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudplayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labelled block leaves id
    // naming the view that was missing; the exception message after the block depends on that
    // order.
    missingId: {
      id = R.id.aarti_text_activity;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // there has the id.
      TextView aartiTextActivity = ViewBindings.findChildViewById(rootView, id);
      if (aartiTextActivity == null) {
        break missingId;
      }

      id = R.id.audio_view;
      PlayerControlView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bkgrnd;
      ImageView bkgrnd = ViewBindings.findChildViewById(rootView, id);
      if (bkgrnd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ringtone;
      MaterialButton btnRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnRingtone == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.lyt_ringtone;
      LinearLayout lytRingtone = ViewBindings.findChildViewById(rootView, id);
      if (lytRingtone == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // playerLayout is the root itself cast to CoordinatorLayout rather than a child lookup, so
      // it needs no null check and id is not updated for it; a root of another type fails here
      // with ClassCastException.
      CoordinatorLayout playerLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view_aud_activity;
      ScrollView scrollViewAudActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewAudActivity == null) {
        break missingId;
      }

      // Reached only after all ten child lookups returned views.
      return new ActivityAudplayerBinding((CoordinatorLayout) rootView, aartiTextActivity,
          audioView, bannerContainer, bkgrnd, btnBack, btnRingtone, exoBuffering, lytRingtone,
          musicTitle, playerLayout, scrollViewAudActivity);
    }
    // getResourceName returns the package-qualified entry name, such as one ending in
    // ":id/music_title", so the message points at the exact layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
