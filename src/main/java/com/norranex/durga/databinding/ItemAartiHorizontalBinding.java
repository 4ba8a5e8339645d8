/*
 * Binds the horizontal aarti row: a LinearLayout root holding a date text, an image, an inner
 * LinearLayout, and title and brief texts. The inflate methods build the row from
 * item_aarti_horizontal and pass it to bind. bind resolves each child by id in field order and
 * takes lytParent straight from the root. Fields are final and set once in the private
 * constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class ItemAartiHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageAarti;

  /**
   * The root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lytParent;

  /**
   * Here lyt_parent_aarti is a LinearLayout, whereas ItemAartiBinding reads the same id as a
   * CardView; each class uses the type from its own layout.
   */
  @NonNull
  public final LinearLayout lytParentAarti;

  @NonNull
  public final TextView textBriefAarti;

  @NonNull
  public final TextView textTitleAarti;

  private ItemAartiHorizontalBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView imageAarti, @NonNull LinearLayout lytParent,
      @NonNull LinearLayout lytParentAarti, @NonNull TextView textBriefAarti,
      @NonNull TextView textTitleAarti) {
    this.rootView = rootView;
    this.date = date;
    this.imageAarti = imageAarti;
    this.lytParent = lytParent;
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
  public static ItemAartiHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAartiHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the row, so the check below alone decides
    // whether it is attached.
    View root = inflater.inflate(R.layout.item_aarti_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAartiHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order is date, image_aarti, lyt_parent_aarti, text_brief_aarti, text_title_aarti.
    // id tracks the view under test, so the thrown message names the first missing one in that
    // order.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image_aarti;
      ImageView imageAarti = ViewBindings.findChildViewById(rootView, id);
      if (imageAarti == null) {
        break missingId;
      }

      // Taking the field from the root needs no search and so cannot trigger a break. It does
      // throw ClassCastException if the root is not a LinearLayout.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.lyt_parent_aarti;
      LinearLayout lytParentAarti = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemAartiHorizontalBinding((LinearLayout) rootView, date, imageAarti, lytParent,
          lytParentAarti, textBriefAarti, textTitleAarti);
    }
    // Reached only by a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
