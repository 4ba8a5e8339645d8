/*
 * Binds an album card row: a LinearLayout root containing an image, a CardView, a title text and
 * two brief texts, one of them a label. Inflation goes through item_album and ends in bind. bind
 * finds each of the five children by id and constructs the binding only after every lookup
 * succeeds. Callers read the public fields to fill the row and use getRoot to place it.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAlbum;

  @NonNull
  public final CardView lytParentAlbum;

  /**
   * Holds the text under R.id.text_brief_album; text_brief_label is a separate view with its own
   * field.
   */
  @NonNull
  public final TextView textBriefAlbum;

  @NonNull
  public final TextView textBriefLabel;

  @NonNull
  public final TextView textTitleAlbum;

  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAlbum,
      @NonNull CardView lytParentAlbum, @NonNull TextView textBriefAlbum,
      @NonNull TextView textBriefLabel, @NonNull TextView textTitleAlbum) {
    this.rootView = rootView;
    this.imageAlbum = imageAlbum;
    this.lytParentAlbum = lytParentAlbum;
    this.textBriefAlbum = textBriefAlbum;
    this.textBriefLabel = textBriefLabel;
    this.textTitleAlbum = textTitleAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for callers without a container; the root then carries no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album, parent, false);
    // attachToParent true with a null parent throws here, because addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The five lookups run in the order image, card, brief, label, title. If a layout lacks both
    // text_brief_label and text_title_album, only text_brief_label appears in the exception, since
    // the block is left at the first null.
    missingId: {
      id = R.id.image_album;
      ImageView imageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbum == null) {
        break missingId;
      }

      id = R.id.lyt_parent_album;
      CardView lytParentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lytParentAlbum == null) {
        break missingId;
      }

      id = R.id.text_brief_album;
      TextView textBriefAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textBriefAlbum == null) {
        break missingId;
      }

      id = R.id.text_brief_label;
      TextView textBriefLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBriefLabel == null) {
        break missingId;
      }

      id = R.id.text_title_album;
      TextView textTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAlbum == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new ItemAlbumBinding((LinearLayout) rootView, imageAlbum, lytParentAlbum,
          textBriefAlbum, textBriefLabel, textTitleAlbum);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
