/*
 * Wraps the view tree of the fragment_user_home layout in one object whose public final fields
 * reference its required child views. Either inflate overload builds the tree from that layout
 * resource and hands its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves every child by ID in a fixed order and stops with a NullPointerException at the
 * first one that is absent. Only when all are found does it cast the root to LinearLayout and call
 * the private constructor, so no instance ever holds a null view.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class FragmentUserHomeBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot with the narrower LinearLayout
   * type. bind casts to LinearLayout only after all child lookups succeed, so a layout with
   * another root type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null in a constructed instance, because bind leaves for its
   * error path at the first lookup that returns null, before the constructor is reached.
   */
  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInsta;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnYoutube;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final ImageView ivApprokk;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout lytBottom;

  @NonNull
  public final LinearLayout lytContact;

  @NonNull
  public final LinearLayout lytFaq;

  @NonNull
  public final LinearLayout lytPrivPolicy;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final LinearLayout lytSocial;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final RelativeLayout promoLayout;

  @NonNull
  public final ProgressBar promoProgressBar;

  @NonNull
  public final ImageView promoUser1;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userSection;

  /**
   * userSubtext2 to userSubtext5, userThumb2 to userThumb5 and userTitle2 to userTitle5 are
   * separate fields, each with its own ID lookup in bind, so another numbered entry would need a
   * field, a constructor parameter, an assignment and a lookup.
   */
  @NonNull
  public final TextView userSubtext2;

  @NonNull
  public final TextView userSubtext3;

  @NonNull
  public final TextView userSubtext4;

  @NonNull
  public final TextView userSubtext5;

  @NonNull
  public final ImageView userThumb2;

  @NonNull
  public final ImageView userThumb3;

  @NonNull
  public final ImageView userThumb4;

  @NonNull
  public final ImageView userThumb5;

  @NonNull
  public final TextView userTitle2;

  @NonNull
  public final TextView userTitle3;

  @NonNull
  public final TextView userTitle4;

  @NonNull
  public final TextView userTitle5;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantee holds. Many
   * neighbouring parameters share a type, such as the runs of TextView and ImageView, so a
   * reordering in bind's call would still compile while wiring fields to the wrong views.
   */
  private FragmentUserHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFacebook,
      @NonNull ImageView btnInsta, @NonNull Button btnLogin, @NonNull ImageView btnTwitter,
      @NonNull ImageView btnYoutube, @NonNull LinearLayout infoSection,
      @NonNull ImageView ivApprokk, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout lytBottom, @NonNull LinearLayout lytContact,
      @NonNull LinearLayout lytFaq, @NonNull LinearLayout lytPrivPolicy,
      @NonNull LinearLayout lytShare, @NonNull LinearLayout lytSocial, @NonNull TextView poweredBy,
      @NonNull RelativeLayout promoLayout, @NonNull ProgressBar promoProgressBar,
      @NonNull ImageView promoUser1, @NonNull TextView tvAppVersion, @NonNull TextView userEmail,
      @NonNull TextView userName, @NonNull LinearLayout userSection,
      @NonNull TextView userSubtext2, @NonNull TextView userSubtext3,
      @NonNull TextView userSubtext4, @NonNull TextView userSubtext5,
      @NonNull ImageView userThumb2, @NonNull ImageView userThumb3, @NonNull ImageView userThumb4,
      @NonNull ImageView userThumb5, @NonNull TextView userTitle2, @NonNull TextView userTitle3,
      @NonNull TextView userTitle4, @NonNull TextView userTitle5) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInsta = btnInsta;
    this.btnLogin = btnLogin;
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.infoSection = infoSection;
    this.ivApprokk = ivApprokk;
    this.ivSetting = ivSetting;
    this.lytBottom = lytBottom;
    this.lytContact = lytContact;
    this.lytFaq = lytFaq;
    this.lytPrivPolicy = lytPrivPolicy;
    this.lytShare = lytShare;
    this.lytSocial = lytSocial;
    this.poweredBy = poweredBy;
    this.promoLayout = promoLayout;
    this.promoProgressBar = promoProgressBar;
    this.promoUser1 = promoUser1;
    this.tvAppVersion = tvAppVersion;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userSection = userSection;
    this.userSubtext2 = userSubtext2;
    this.userSubtext3 = userSubtext3;
    this.userSubtext4 = userSubtext4;
    this.userSubtext5 = userSubtext5;
    this.userThumb2 = userThumb2;
    this.userThumb3 = userThumb3;
    this.userThumb4 = userThumb4;
    this.userThumb5 = userThumb5;
    this.userTitle2 = userTitle2;
    this.userTitle3 = userTitle3;
    this.userTitle4 = userTitle4;
    this.userTitle5 = userTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout width and height attributes are not applied until some parent later assigns params.
   */
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * when false, parent may be null or a container used only to derive layout params.
   */
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while supplying parent lets the inflater create layout params suited to the
    // parent without attaching the root. With true, LayoutInflater would return the parent instead
    // of the layout root, so attachment is done by the explicit addView below and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must head a tree that contains every ID looked up below and must itself be a
   * LinearLayout; calling bind on a tree inflated from a different layout fails at the first
   * absent ID.
   */
  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block used for early exit: any break skips the return and falls through to the error
    // path. Example: with btn_facebook present and btn_insta absent, the first lookup succeeds and
    // the second returns null. id is still R.id.btn_insta at the break, so the exception names
    // that resource.
    missingId: {
      id = R.id.btn_facebook;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view has the ID. The result is assigned to the declared type unchecked, so a view of
      // another class under this ID throws ClassCastException here instead of taking the error
      // path.
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_insta;
      ImageView btnInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnInsta == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      ImageView btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.info_section;
      LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.iv_approkk;
      ImageView ivApprokk = ViewBindings.findChildViewById(rootView, id);
      if (ivApprokk == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      RelativeLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lyt_contact;
      LinearLayout lytContact = ViewBindings.findChildViewById(rootView, id);
      if (lytContact == null) {
        break missingId;
      }

      id = R.id.lyt_faq;
      LinearLayout lytFaq = ViewBindings.findChildViewById(rootView, id);
      if (lytFaq == null) {
        break missingId;
      }

      id = R.id.lyt_priv_policy;
      LinearLayout lytPrivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lytPrivPolicy == null) {
        break missingId;
      }

      id = R.id.lyt_share;
      LinearLayout lytShare = ViewBindings.findChildViewById(rootView, id);
      if (lytShare == null) {
        break missingId;
      }

      id = R.id.lyt_social;
      LinearLayout lytSocial = ViewBindings.findChildViewById(rootView, id);
      if (lytSocial == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      RelativeLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promo_progress_bar;
      ProgressBar promoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promoProgressBar == null) {
        break missingId;
      }

      id = R.id.promo_user_1;
      ImageView promoUser1 = ViewBindings.findChildViewById(rootView, id);
      if (promoUser1 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_section;
      LinearLayout userSection = ViewBindings.findChildViewById(rootView, id);
      if (userSection == null) {
        break missingId;
      }

      id = R.id.user_subtext2;
      TextView userSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (userSubtext2 == null) {
        break missingId;
      }

      id = R.id.user_subtext3;
      TextView userSubtext3 = ViewBindings.findChildViewById(rootView, id);
      if (userSubtext3 == null) {
        break missingId;
      }

      id = R.id.user_subtext4;
      TextView userSubtext4 = ViewBindings.findChildViewById(rootView, id);
      if (userSubtext4 == null) {
        break missingId;
      }

      id = R.id.user_subtext5;
      TextView userSubtext5 = ViewBindings.findChildViewById(rootView, id);
      if (userSubtext5 == null) {
        break missingId;
      }

      id = R.id.user_thumb2;
      ImageView userThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (userThumb2 == null) {
        break missingId;
      }

      id = R.id.user_thumb3;
      ImageView userThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (userThumb3 == null) {
        break missingId;
      }

      id = R.id.user_thumb4;
      ImageView userThumb4 = ViewBindings.findChildViewById(rootView, id);
      if (userThumb4 == null) {
        break missingId;
      }

      id = R.id.user_thumb5;
      ImageView userThumb5 = ViewBindings.findChildViewById(rootView, id);
      if (userThumb5 == null) {
        break missingId;
      }

      id = R.id.user_title2;
      TextView userTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (userTitle2 == null) {
        break missingId;
      }

      id = R.id.user_title3;
      TextView userTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (userTitle3 == null) {
        break missingId;
      }

      id = R.id.user_title4;
      TextView userTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (userTitle4 == null) {
        break missingId;
      }

      id = R.id.user_title5;
      TextView userTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (userTitle5 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null views; the argument order has
      // to mirror the constructor's parameter list exactly.
      return new FragmentUserHomeBinding((LinearLayout) rootView, btnFacebook, btnInsta, btnLogin,
          btnTwitter, btnYoutube, infoSection, ivApprokk, ivSetting, lytBottom, lytContact, lytFaq,
          lytPrivPolicy, lytShare, lytSocial, poweredBy, promoLayout, promoProgressBar, promoUser1,
          tvAppVersion, userEmail, userName, userSection, userSubtext2, userSubtext3, userSubtext4,
          userSubtext5, userThumb2, userThumb3, userThumb4, userThumb5, userTitle2, userTitle3,
          userTitle4, userTitle5);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view readably instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; an incomplete layout shows up as a
    // failure at bind time rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
