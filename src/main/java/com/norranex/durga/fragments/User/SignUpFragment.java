/*
 * Registration screen that reads email, phone, name and password, checks their format locally and,
 * if they pass, starts CreateUserTask with them. setObserver watches the create-status value of
 * the activity-scoped UserViewModel. "FALSE" opens a dialog whose button leads to the user home
 * screen, and any other text is shown under the form. Local validation errors use the same message
 * view.
 */
package com.norranex.durga.fragments.User;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.norranex.durga.R;
import com.norranex.durga.utils.DBmanager;

public class SignUpFragment extends Fragment {

    private TextInputEditText txt_email;
    private TextInputEditText txt_phone;
    private TextInputEditText txt_pswd;
    private TextInputEditText txt_name;
    private TextView txt_msg;
    private Button btn_create_acc;
    private String email;
    private String phone;
    private String pswd;
    private String name;
    private String error;
    private UserViewModel userViewModel;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets background tasks and this screen share one view model.
        userViewModel = new ViewModelProvider(getActivity()).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        txt_email = view.findViewById(R.id.text_input_email);
        txt_phone = view.findViewById(R.id.text_input_phone);
        txt_name = view.findViewById(R.id.text_input_name);
        txt_pswd = view.findViewById(R.id.text_input_pswd);
        btn_create_acc = view.findViewById(R.id.btn_register);
        txt_msg = view.findViewById(R.id.text_msg_signup);
        setClickListener();
        setObserver(view);
    }

    private void setClickListener() {
        btn_create_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first means a message from an earlier attempt never stays next to a new
                // result.
                txt_msg.setText("");
                txt_msg.setVisibility(View.INVISIBLE);
                // The values are copied into fields because basicCheck and createUser read the
                // fields, not the views.
                email = txt_email.getText().toString();
                phone = txt_phone.getText().toString();
                name = txt_name.getText().toString();
                pswd = txt_pswd.getText().toString();
                if (basicCheck())
                    createUser();
                else {
                    txt_msg.setText(error);
                    txt_msg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Checks run in order, and the first failure sets error. For example, "a@b" contains @ but
     * fails the length test (3 < 5) with the email message. A 9-digit phone fails with the phone
     * message. Passwords "12345" and "1234567" both fail because the length must be exactly 6.
     * Phone is checked only for length, so any 10 or more characters pass.
     */
    private Boolean basicCheck() {
        if (!email.contains("@")){
            error = getString(R.string.wrong_email_format);
            return false;
        }
        if (email.length() < 5){
            error = getString(R.string.wrong_email_format);
            return false;
        }
        if (phone.length() < 10){
            error = getString(R.string.wrong_phone_format);
            return false;
        }
        if (pswd.length() != 6){
            error = getString(R.string.wrong_pswd_len);
            return false;
        }
        return true;
    }

    private void createUser() {
        // The values passed are those read at the last click, after basicCheck accepted them.
        new CreateUserTask(getContext(), email, phone, name, pswd).execute();
    }

    /**
     * Bound to the view lifecycle, so a new observer is attached each time onViewCreated runs.
     */
    public void setObserver(View view) {
        userViewModel.getServerErrorCreate().observe(getViewLifecycleOwner(), serv_error -> {
            if (serv_error.equals("FALSE")){
                // reset the sign-up status, or a later sign-up screen would take it as its own
                userViewModel.err_server_create.setValue("");
                regSuccessfulDialog();
            }
            else {
                txt_msg.setText(serv_error);
                txt_msg.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initUser() {
        User user = new User();
        user.email = email;
        user.name = name;
        user.type = 0;
        user.active = 0;
        userViewModel.currentUser.setValue(user);
    }

    private void createUserDB(User user) {
        DBmanager db = new DBmanager(getContext());
        db.addUserData(user);
    }

    /**
     * A new dialog is built with getContext() on each call. getView() is read only when the button
     * is tapped, so navigation uses the view present at that moment.
     */
    public void regSuccessfulDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.dialog_reg)
                .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Navigation.findNavController(getView()).navigate(R.id.navigation_user_home);
                    }
                })
                .setTitle(R.string.dialog_reg_title);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
