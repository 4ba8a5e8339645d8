/*
 * Binds the fragment_signup layout, a RelativeLayout root with a register button, four
 * TextInputEditText fields, two TextViews and a LinearLayout. inflate creates the tree and passes
 * it to bind, which finds the eight children by id in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first id that is absent.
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

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView serverMsg;

  @NonNull
  public final LinearLayout serverMsgLyt;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputName;

  @NonNull
  public final TextInputEditText textInputPhone;

  @NonNull
  public final TextInputEditText textInputPswd;

  @NonNull
  public final TextView textMsgSignup;

  private FragmentSignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull TextView serverMsg, @NonNull LinearLayout serverMsgLyt,
      @NonNull TextInputEditText textInputEmail, @NonNull TextInputEditText textInputName,
      @NonNull TextInputEditText textInputPhone, @NonNull TextInputEditText textInputPswd,
      @NonNull TextView textMsgSignup) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.serverMsg = serverMsg;
    this.serverMsgLyt = serverMsgLyt;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
    this.textInputPswd = textInputPswd;
    this.textMsgSignup = textMsgSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, so the view
    // returned by the inflater is always the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw. Since id is set
    // just before each lookup, it always names the view that failed.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      // All four input fields are required. For example, if text_input_email exists but
      // text_input_name does not, the sequence stops at text_input_name, and the text_input_phone
      // and text_input_pswd lookups never run.
      id = R.id.text_input_email;
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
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

      id = R.id.text_input_pswd;
      TextInputEditText textInputPswd = ViewBindings.findChildViewById(rootView, id);
      if (textInputPswd == null) {
        break missingId;
      }

      id = R.id.text_msg_signup;
      TextView textMsgSignup = ViewBindings.findChildViewById(rootView, id);
      if (textMsgSignup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentSignupBinding((RelativeLayout) rootView, btnRegister, serverMsg,
          serverMsgLyt, textInputEmail, textInputName, textInputPhone, textInputPswd,
          textMsgSignup);
    }
    // This local String shares the label's name, but labels live in a separate namespace. It holds
    // the resource name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
