/*
 * Binds a home-screen song card from item_home_song: a LinearLayout root holding an image, an
 * inner LinearLayout, a CardView and a title text. inflate creates the tree and hands it to bind,
 * which finds the four children by id. A caller gets either a binding with every field set or a
 * NullPointerException naming the absent view.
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

public final class ItemHomeSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSong;

  /**
   * Found under R.id.itemSongLayout, a camel-case id unlike the others here; it is resolved by
   * search, not taken from the root.
   */
  @NonNull
  public final LinearLayout itemSongLayout;

  @NonNull
  public final CardView lytParentSong;

  @NonNull
  public final TextView textTitleSong;

  private ItemHomeSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSong,
      @NonNull LinearLayout itemSongLayout, @NonNull CardView lytParentSong,
      @NonNull TextView textTitleSong) {
    this.rootView = rootView;
    this.imageSong = imageSong;
    this.itemSongLayout = itemSongLayout;
    this.lytParentSong = lytParentSong;
    this.textTitleSong = textTitleSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here leaves the attach decision to the check below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order is image_song, itemSongLayout, lyt_parent_song, text_title_song. A missing
    // lyt_parent_song is reported even if text_title_song is also missing, since the block is left
    // at the first null.
    missingId: {
      id = R.id.image_song;
      ImageView imageSong = ViewBindings.findChildViewById(rootView, id);
      if (imageSong == null) {
        break missingId;
      }

      id = R.id.itemSongLayout;
      LinearLayout itemSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSongLayout == null) {
        break missingId;
      }

      id = R.id.lyt_parent_song;
      CardView lytParentSong = ViewBindings.findChildViewById(rootView, id);
      if (lytParentSong == null) {
        break missingId;
      }

      id = R.id.text_title_song;
      TextView textTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a top view of another type throws ClassCastException.
      return new ItemHomeSongBinding((LinearLayout) rootView, imageSong, itemSongLayout,
          lytParentSong, textTitleSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
