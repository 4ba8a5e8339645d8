/*
 * Wraps the temple screen's layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.fragment_temple
 * and passes its root to bind. bind finds twelve required child views by id in a fixed order and
 * hands them, with the root, to the private constructor. A missing view stops binding with a
 * NullPointerException naming that id, so an instance exists only when every field is filled.
 * getRoot returns the CoordinatorLayout the whole tree hangs from.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class FragmentTempleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot so callers attach or
   * return it as a whole.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton aartiButton;

  @NonNull
  public final FrameLayout bannerContainerTemple;

  @NonNull
  public final ImageView bkgrndTemple;

  @NonNull
  public final LinearLayout btnRow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton diyaButton;

  @NonNull
  public final ImageView diyaImage;

  @NonNull
  public final ImageButton flowerButton;

  @NonNull
  public final ImageButton incenseButton;

  @NonNull
  public final ImageView incenseImage;

  @NonNull
  public final LinearLayout lytFlower;

  @NonNull
  public final LinearLayout lytFlowerBottom;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * already found non-null.
   */
  private FragmentTempleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton aartiButton, @NonNull FrameLayout bannerContainerTemple,
      @NonNull ImageView bkgrndTemple, @NonNull LinearLayout btnRow, @NonNull FrameLayout container,
      @NonNull ImageButton diyaButton, @NonNull ImageView diyaImage,
      @NonNull ImageButton flowerButton, @NonNull ImageButton incenseButton,
      @NonNull ImageView incenseImage, @NonNull LinearLayout lytFlower,
      @NonNull LinearLayout lytFlowerBottom) {
    this.rootView = rootView;
    this.aartiButton = aartiButton;
    this.bannerContainerTemple = bannerContainerTemple;
    this.bkgrndTemple = bkgrndTemple;
    this.btnRow = btnRow;
    this.container = container;
    this.diyaButton = diyaButton;
    this.diyaImage = diyaImage;
    this.flowerButton = flowerButton;
    this.incenseButton = incenseButton;
    this.incenseImage = incenseImage;
    this.lytFlower = lytFlower;
    this.lytFlowerBottom = lytFlowerBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, while adding the view is left to the explicit call below.
    View root = inflater.inflate(R.layout.fragment_temple, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found; only a full run of lookups reaches the constructor.
    missingId: {
      id = R.id.aarti_button;
      ImageButton aartiButton = ViewBindings.findChildViewById(rootView, id);
      if (aartiButton == null) {
        break missingId;
      }

      id = R.id.bannerContainer_temple;
      FrameLayout bannerContainerTemple = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTemple == null) {
        break missingId;
      }

      id = R.id.bkgrnd_temple;
      ImageView bkgrndTemple = ViewBindings.findChildViewById(rootView, id);
      if (bkgrndTemple == null) {
        break missingId;
      }

      id = R.id.btn_row;
      LinearLayout btnRow = ViewBindings.findChildViewById(rootView, id);
      if (btnRow == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.diya_button;
      ImageButton diyaButton = ViewBindings.findChildViewById(rootView, id);
      if (diyaButton == null) {
        break missingId;
      }

      id = R.id.diya_image;
      ImageView diyaImage = ViewBindings.findChildViewById(rootView, id);
      if (diyaImage == null) {
        break missingId;
      }

      id = R.id.flower_button;
      ImageButton flowerButton = ViewBindings.findChildViewById(rootView, id);
      if (flowerButton == null) {
        break missingId;
      }

      id = R.id.incense_button;
      ImageButton incenseButton = ViewBindings.findChildViewById(rootView, id);
      if (incenseButton == null) {
        break missingId;
      }

      id = R.id.incense_image;
      ImageView incenseImage = ViewBindings.findChildViewById(rootView, id);
      if (incenseImage == null) {
        break missingId;
      }

      id = R.id.lyt_flower;
      LinearLayout lytFlower = ViewBindings.findChildViewById(rootView, id);
      if (lytFlower == null) {
        break missingId;
      }

      id = R.id.lyt_flower_bottom;
      LinearLayout lytFlowerBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytFlowerBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentTempleBinding((CoordinatorLayout) rootView, aartiButton,
          bannerContainerTemple, bkgrndTemple, btnRow, container, diyaButton, diyaImage,
          flowerButton, incenseButton, incenseImage, lytFlower, lytFlowerBottom);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // banner container yields a message ending in id/bannerContainer_temple, with the resource
    // package before the colon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
