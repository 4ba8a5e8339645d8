/*
 * Binds the fragment_aarti_audplayer layout: a RelativeLayout root holding a text view, a player
 * control view, a banner container, a buffering progress bar and a scroll view. inflate creates
 * the tree and bind finds each child in order. The root is exposed twice, through getRoot and as
 * playerLayout. The first missing child ends binding with a NullPointerException that names its
 * resource ID.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.norranex.durga.R;

public final class FragmentAartiAudplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aartiText;

  @NonNull
  public final PlayerControlView audioView;

  @NonNull
  public final FrameLayout bannerContainerAarti;

  @NonNull
  public final ProgressBar exoBuffering;

  /**
   * Refers to the same object as rootView. bind assigns it from the root itself instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final ScrollView scrollView;

  private FragmentAartiAudplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aartiText, @NonNull PlayerControlView audioView,
      @NonNull FrameLayout bannerContainerAarti, @NonNull ProgressBar exoBuffering,
      @NonNull RelativeLayout playerLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.aartiText = aartiText;
    this.audioView = audioView;
    this.bannerContainerAarti = bannerContainerAarti;
    this.exoBuffering = exoBuffering;
    this.playerLayout = playerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAartiAudplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAartiAudplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned, which bind needs in order to
    // fill playerLayout from it.
    View root = inflater.inflate(R.layout.fragment_aarti_audplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAartiAudplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aarti_text;
      TextView aartiText = ViewBindings.findChildViewById(rootView, R.id.aarti_text);
      if (aartiText == null) {
        break missingId;
      }

      id = R.id.audio_view;
      PlayerControlView audioView = ViewBindings.findChildViewById(rootView, R.id.audio_view);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.bannerContainer_aarti;
      FrameLayout bannerContainerAarti = ViewBindings.findChildViewById(rootView,
          R.id.bannerContainer_aarti);
      if (bannerContainerAarti == null) {
        break missingId;
      }

      // exo_buffering is resolved from the app's R here, whereas the playback control bindings
      // read their exo_* IDs from the com.ironsource.sdk.mediation.R class.
      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, R.id.exo_buffering);
      if (exoBuffering == null) {
        break missingId;
      }

      // The player layout is the root view itself.
      RelativeLayout playerLayout = (RelativeLayout) rootView;

      // No lookup is done for the player layout because the root fills that field, and the child
      // search looks only below the root. id is reset here, so a missing scroll_view is reported
      // under its own ID.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as playerLayout; both casts succeed or
      // fail together.
      return new FragmentAartiAudplayerBinding((RelativeLayout) rootView, aartiText, audioView,
          bannerContainerAarti, exoBuffering, playerLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
