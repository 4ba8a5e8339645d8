/*
 * Binds the video player layout, activity_vidplayer. Its FrameLayout root also serves as
 * enclosingLayout, and its only looked-up child is the ExoPlayer StyledPlayerView. If player_view
 * is absent, bind throws with that id's resource name.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.norranex.durga.R;

public final class ActivityVidplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout enclosingLayout;

  @NonNull
  public final StyledPlayerView playerView;

  private ActivityVidplayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout enclosingLayout, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.enclosingLayout = enclosingLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVidplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVidplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vidplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVidplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // enclosingLayout is the root cast, not found by id, and comes before any id is assigned, so
      // only player_view can trigger the missing-id path.
      FrameLayout enclosingLayout = (FrameLayout) rootView;

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Both rootView and enclosingLayout receive the same FrameLayout.
      return new ActivityVidplayerBinding((FrameLayout) rootView, enclosingLayout, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
