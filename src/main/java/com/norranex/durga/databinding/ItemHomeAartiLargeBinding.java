/*
 * Binds the larger home aarti card from item_home_aarti_large to four typed fields under a
 * LinearLayout root. It looks up the same ids as ItemHomeAartiBinding with the same field names
 * and types, so filling code can read the same names from either. The two classes still share no
 * type beyond ViewBinding. bind resolves the children in order and builds the binding only when
 * none is missing.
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

public final class ItemHomeAartiLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image under R.id.image_aarti_home, looked up in the large layout rather than the small one.
   */
  @NonNull
  public final ImageView imageAartiHome;

  @NonNull
  public final CardView lytParentAartiHome;

  @NonNull
  public final TextView textBriefAartiHome;

  @NonNull
  public final TextView textTitleAartiHome;

  private ItemHomeAartiLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAartiHome, @NonNull CardView lytParentAartiHome,
      @NonNull TextView textBriefAartiHome, @NonNull TextView textTitleAartiHome) {
    this.rootView = rootView;
    this.imageAartiHome = imageAartiHome;
    this.lytParentAartiHome = lytParentAartiHome;
    this.textBriefAartiHome = textBriefAartiHome;
    this.textTitleAartiHome = textTitleAartiHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAartiLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAartiLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_home_aarti_large, the only difference in inflation from the smaller home card.
    View root = inflater.inflate(R.layout.item_home_aarti_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAartiLargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Uses the same check order as the smaller card: image, card, brief, title. The first null
    // ends the block with id still naming that view.
    missingId: {
      id = R.id.image_aarti_home;
      ImageView imageAartiHome = ViewBindings.findChildViewById(rootView, id);
      if (imageAartiHome == null) {
        break missingId;
      }

      id = R.id.lyt_parent_aarti_home;
      CardView lytParentAartiHome = ViewBindings.findChildViewById(rootView, id);
      if (lytParentAartiHome == null) {
        break missingId;
      }

      id = R.id.text_brief_aarti_home;
      TextView textBriefAartiHome = ViewBindings.findChildViewById(rootView, id);
      if (textBriefAartiHome == null) {
        break missingId;
      }

      id = R.id.text_title_aarti_home;
      TextView textTitleAartiHome = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAartiHome == null) {
        break missingId;
      }

      // Throws ClassCastException unless the top view of this layout is a LinearLayout.
      return new ItemHomeAartiLargeBinding((LinearLayout) rootView, imageAartiHome,
          lytParentAartiHome, textBriefAartiHome, textTitleAartiHome);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
