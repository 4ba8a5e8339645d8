/*
 * Wraps the fragment_user_profile layout in one object of non-null view references: a
 * RelativeLayout root with buttons, message text views and six TextInputEditText fields. The
 * inflate overloads inflate the resource without attaching it through the inflater, optionally add
 * it to parent, and pass the root to bind. bind resolves the thirteen child views in a fixed
 * order, breaking to a NullPointerException that names the first missing ID. Only after that does
 * it cast the root and call the private constructor.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norranex.durga.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout lytBtns;

  @NonNull
  public final TextView serverMsg;

  @NonNull
  public final LinearLayout serverMsgLyt;

  @NonNull
  public final TextView textEmail;

  /**
   * The six TextInputEditText fields come from the Material components library. bind assigns each
   * lookup result to this type directly, so the layout must declare these IDs on TextInputEditText
   * views or a subclass, otherwise a ClassCastException occurs during bind.
   */
  @NonNull
  public final TextInputEditText textInputAddress;

  @NonNull
  public final TextInputEditText textInputCity;

  @NonNull
  public final TextInputEditText textInputCountry;

  @NonNull
  public final TextInputEditText textInputName;

  @NonNull
  public final TextInputEditText textInputPhone;

  @NonNull
  public final TextInputEditText textInputPincode;

  @NonNull
  public final TextView textMsgSignup;

  /**
   * Private, so bind is the only creator. Several adjacent parameters share a type, for example
   * the six TextInputEditText ones, so a reordering in bind's call would compile yet bind the
   * wrong field to a view.
   */
  private FragmentUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
      @NonNull Button btnUpdate, @NonNull LinearLayout lytBtns, @NonNull TextView serverMsg,
      @NonNull LinearLayout serverMsgLyt, @NonNull TextView textEmail,
      @NonNull TextInputEditText textInputAddress, @NonNull TextInputEditText textInputCity,
      @NonNull TextInputEditText textInputCountry, @NonNull TextInputEditText textInputName,
      @NonNull TextInputEditText textInputPhone, @NonNull TextInputEditText textInputPincode,
      @NonNull TextView textMsgSignup) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnUpdate = btnUpdate;
    this.lytBtns = lytBtns;
    this.serverMsg = serverMsg;
    this.serverMsgLyt = serverMsgLyt;
    this.textEmail = textEmail;
    this.textInputAddress = textInputAddress;
    this.textInputCity = textInputCity;
    this.textInputCountry = textInputCountry;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
    this.textInputPincode = textInputPincode;
    this.textMsgSignup = textMsgSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; with false,
   * parent may be null.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, which bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the failed lookup. For
    // example, if text_input_city is absent, the lookups up to text_input_address succeed and the
    // exception names text_input_city.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.lyt_btns;
      LinearLayout lytBtns = ViewBindings.findChildViewById(rootView, id);
      if (lytBtns == null) {
        break missingId;
      }

      id = R.id.server_msg;
      TextView serverMsg = ViewBindings.findChildViewById(rootView, id);
      if (serverMsg == null) {
        break missingId;
      }

      id = R.id.server_msg_lyt;
      LinearLayout serverMsgLyt = ViewBindings.findChildViewById(rootView, id);
      if (serverMsgLyt == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_input_address;
      TextInputEditText textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.text_input_city;
      TextInputEditText textInputCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.text_input_country;
      TextInputEditText textInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountry == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInputEditText textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInputEditText textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.text_input_pincode;
      TextInputEditText textInputPincode = ViewBindings.findChildViewById(rootView, id);
      if (textInputPincode == null) {
        break missingId;
      }

      id = R.id.text_msg_signup;
      TextView textMsgSignup = ViewBindings.findChildViewById(rootView, id);
      if (textMsgSignup == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all thirteen lookups, so a tree with another root
      // type fails with ClassCastException, not with the missing-ID message.
      return new FragmentUserProfileBinding((RelativeLayout) rootView, btnEdit, btnUpdate, lytBtns,
          serverMsg, serverMsgLyt, textEmail, textInputAddress, textInputCity, textInputCountry,
          textInputName, textInputPhone, textInputPincode, textMsgSignup);
    }
    // getResourceName gives the package:type/entry name of the failed ID, making the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
