/*
 * Binds one list row for an aarti entry: a LinearLayout root with an image, a CardView, and title
 * and brief text views. Either inflate path ends in bind, which resolves the four children in
 * order. It builds the binding only when all four are found, so a returned binding never has a
 * null field.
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

public final class ItemAartiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image view found under R.id.image_aarti in this row.
   */
  @NonNull
  public final ImageView imageAarti;

  /**
   * The card found under R.id.lyt_parent_aarti. ItemAartiHorizontalBinding reads the same id as a
   * LinearLayout, but in this layout it is a CardView.
   */
  @NonNull
  public final CardView lytParentAarti;

  @NonNull
  public final TextView textBriefAarti;

  @NonNull
  public final TextView textTitleAarti;

  private ItemAartiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAarti,
      @NonNull CardView lytParentAarti, @NonNull TextView textBriefAarti,
      @NonNull TextView textTitleAarti) {
    this.rootView = rootView;
    this.imageAarti = imageAarti;
    this.lytParentAarti = lytParentAarti;
    this.textBriefAarti = textBriefAarti;
    this.textTitleAarti = textTitleAarti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAartiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout params, then adds the root itself when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemAartiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aarti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAartiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks go image, card, brief text, title text, and each one overwrites id first. After a
    // break, id holds the first absent view; a row lacking only text_brief_aarti is reported under
    // that name.
    missingId: {
      id = R.id.image_aarti;
      ImageView imageAarti = ViewBindings.findChildViewById(rootView, id);
      if (imageAarti == null) {
        break missingId;
      }

      id = R.id.lyt_parent_aarti;
      CardView lytParentAarti = ViewBindings.findChildViewById(rootView, id);
      if (lytParentAarti == null) {
        break missingId;
      }

      id = R.id.text_brief_aarti;
      TextView textBriefAarti = ViewBindings.findChildViewById(rootView, id);
      if (textBriefAarti == null) {
        break missingId;
      }

      id = R.id.text_title_aarti;
      TextView textTitleAarti = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAarti == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ItemAartiBinding((LinearLayout) rootView, imageAarti, lytParentAarti, textBriefAarti,
          textTitleAarti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
