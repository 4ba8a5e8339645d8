/*
 * Binds a home-screen video card from item_home_video: a LinearLayout root with an image, a
 * CardView and a title text, and no brief text, unlike the aarti cards. Callers inflate through
 * either inflate method or wrap an existing view with bind. Every path ends in bind's three
 * lookups, which either all succeed or throw on the first missing id.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image under R.id.image_video.
   */
  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final CardView lytParentVideo;

  @NonNull
  public final TextView textTitleVideo;

  private ItemHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVideo,
      @NonNull CardView lytParentVideo, @NonNull TextView textTitleVideo) {
    this.rootView = rootView;
    this.imageVideo = imageVideo;
    this.lytParentVideo = lytParentVideo;
    this.textTitleVideo = textTitleVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is decided by attachToParent
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run image, card, title. With image_video present and lyt_parent_video absent, id
    // holds lyt_parent_video at the break and the title lookup never runs.
    missingId: {
      id = R.id.image_video;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.lyt_parent_video;
      CardView lytParentVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytParentVideo == null) {
        break missingId;
      }

      id = R.id.text_title_video;
      TextView textTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideo == null) {
        break missingId;
      }

      // All three views were found, so the constructor gets only non-null views; the root cast
      // needs a LinearLayout.
      return new ItemHomeVideoBinding((LinearLayout) rootView, imageVideo, lytParentVideo,
          textTitleVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
