/*
 * Login screen that checks both fields are filled, starts GetUserDataTask with them, and reacts to
 * the err_server status in the activity-scoped UserViewModel. A status of "FALSE" sends the user
 * to the user home screen and removes the login screen from the back stack. Any other status is
 * shown in text_msg.
 */
package com.norranex.durga.fragments.User;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.norranex.durga.R;
import com.norranex.durga.utils.DBmanager;

public class LoginFragment extends Fragment {

    private EditText txt_email;
    private EditText txt_pswd;
    private Button btn_sign_in;
    private TextView text_sign_up;
    private TextView text_msg;
    private String basicErr;
    private UserViewModel userViewModel;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so it is the same instance GetUserDataTask
        // obtains from the context it is given.
        userViewModel = new ViewModelProvider(getActivity()).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        txt_email = view.findViewById(R.id.txt_email);
        txt_pswd = view.findViewById(R.id.txt_pswd);
        btn_sign_in = view.findViewById(R.id.btn_sign_in);
        text_sign_up = view.findViewById(R.id.text_sign_up);
        text_msg = view.findViewById(R.id.text_msg);
        setClickListener();
        setObserver(view);
    }

    private void setClickListener() {
        btn_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wait text shows at once. It stays until the observer replaces it or
                // basicCheck puts its own message there.
                text_msg.setText(getString(R.string.wait));
                text_msg.setVisibility(View.VISIBLE);
                authenticateUser();
            }
        });

        text_sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.navigation_signUp);
            }
        });
    }

    private void authenticateUser() {
        if (basicCheck()) {
            // getContext() here is the host activity, which the task casts to ViewModelStoreOwner.
            new GetUserDataTask(getContext(), txt_email.getText().toString(), txt_pswd.getText().toString()).execute();
        }
        else {
            text_msg.setText(basicErr);
            text_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only tests for empty fields, email first, so with both fields empty the message asks for the
     * email. Text made only of spaces passes.
     */
    private boolean basicCheck() {
        if (txt_email.getText().toString().isEmpty()) {
            basicErr = "Enter Login ID/Email";
            return false;
        }
        if (txt_pswd.getText().toString().isEmpty()) {
            basicErr = "Enter password";
            return false;
        }
        return true;
    }

    private void setObserver(View view) {
        // The observer is tied to the view's lifecycle. A status set while this view is gone is
        // still delivered as the latest value when the view is created again.
        userViewModel.getServerError().observe(getViewLifecycleOwner(), serv_error -> {
            if (serv_error.equals("FALSE")){
                // reset the login status, or a later login screen would take it as its own
                userViewModel.err_server.setValue("");
                // Popping first removes the login screen, so pressing Back on user home does not
                // return to it.
                Navigation.findNavController(view).popBackStack();
                Navigation.findNavController(view).navigate(R.id.navigation_user_home);
            }
            else {
                text_msg.setText(serv_error);
                text_msg.setVisibility(View.VISIBLE);
            }
        });
    }

    private void createUserDB(User user) {
        DBmanager db = new DBmanager(getContext());
        db.addUserData(user);
    }
}
