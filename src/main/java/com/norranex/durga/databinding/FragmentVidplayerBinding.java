/*
 * Wraps the inflated video-player layout, a FrameLayout root holding one StyledPlayerView, so
 * callers get the player as a typed field instead of searching by id. Both inflate methods end in
 * bind. Callers who already hold a view can call bind directly. bind checks for the child and then
 * builds the object through the private constructor.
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

public final class FragmentVidplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The player view found under R.id.video_view below the root; bind never returns without it.
   */
  @NonNull
  public final StyledPlayerView videoView;

  private FragmentVidplayerBinding(@NonNull FrameLayout rootView,
      @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentVidplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVidplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent supply layout params,
    // while the return value stays the inflated root. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_vidplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVidplayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentVidplayerBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
