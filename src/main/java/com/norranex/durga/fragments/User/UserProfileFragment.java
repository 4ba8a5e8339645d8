/*
 * Shows the current user's profile from the activity-wide UserViewModel. The fields start
 * read-only, and the user can unlock them to submit changes. onCreate takes the email from the
 * user already held in the ViewModel. onViewCreated binds the views, disables editing, registers
 * the observers, wires the buttons and starts a background task that loads the profile for that
 * email. The Update button copies the form into fields, checks the phone length and starts an
 * update task. The update-error LiveData then decides the outcome: "FALSE" opens a success dialog,
 * and any other text is shown under the form.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.norranex.durga.R;
import com.norranex.durga.utils.DBmanager;

public class UserProfileFragment extends Fragment
{

    /**
     * Scoped to the activity, so this fragment sees the same user and error LiveData as the other
     * screens of that activity.
     */
    private UserViewModel userViewModel;

    private TextView txt_email;
    private TextInputEditText txt_phone;
    private TextInputEditText txt_name;
    private TextInputEditText txt_city;
    private TextInputEditText txt_country;
    private TextInputEditText txt_pincode;
    private TextInputEditText txt_address;
    private TextView txt_msg;
    private Button btn_edit;
    private Button btn_update;


    /**
     * Working copies of the form values: the Update click refills them from the inputs and passes
     * them to the update task, while email is first set in onCreate and drives the profile load.
     */
    private String email;
    private String phone;
    private String name;
    private String city;
    private String country;
    private String pincode;
    private String address;

    /**
     * Message set by basicCheck when validation fails; the Update click shows it in txt_msg.
     */
    private String error;


    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a User to be set in the ViewModel before this fragment is created; otherwise
        // getValue() is null and reading email throws.
        userViewModel = new ViewModelProvider(getActivity()).get(UserViewModel.class);
        email = userViewModel.getUser().getValue().email;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        txt_email = view.findViewById(R.id.text_email);
        txt_phone = view.findViewById(R.id.text_input_phone);
        txt_name = view.findViewById(R.id.text_input_name);
        txt_city = view.findViewById(R.id.text_input_city);
        txt_country = view.findViewById(R.id.text_input_country);
        txt_pincode = view.findViewById(R.id.text_input_pincode);
        txt_address = view.findViewById(R.id.text_input_address);
        btn_edit = view.findViewById(R.id.btn_edit);
        btn_update = view.findViewById(R.id.btn_update);
        txt_msg = view.findViewById(R.id.text_msg_signup);

        // Inputs stay read-only until Edit is pressed, and edits can't be submitted until then
        // because the Update button is disabled too.
        enableEdit(false);
        setObserver(view);
        setClickListener();
        // Loads using the email captured in onCreate, not the text shown in txt_email.
        getProfileData();
    }

    private void setClickListener(){
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing disables editing again, so the form stays unlocked until the view is
                // recreated.
                enableEdit(true);
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier message so only the result of this attempt is shown.
                txt_msg.setText("");
                txt_msg.setVisibility(View.INVISIBLE);
                // Email comes from the read-only TextView, which the user observer fills, so it
                // can't be changed by the user here.
                email = txt_email.getText().toString();
                phone = txt_phone.getText().toString();
                name = txt_name.getText().toString();
                city = txt_city.getText().toString();
                country = txt_country.getText().toString();
                pincode = txt_pincode.getText().toString();
                address = txt_address.getText().toString();
                // Only the phone length is checked: "98765" (5 characters) fails with the format
                // error, "9876543210" (10) passes, and the other fields may be empty.
                if(basicCheck())
                    updateUserData();
                else
                {
                    txt_msg.setText(error);
                    txt_msg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private Boolean basicCheck()
    {
        if(phone.length() < 10)
        {
            error = getString(R.string.wrong_phone_format);
            return false;
        }
        return true;
    }

    private void updateUserData()
    {
        // Hands the context and all seven form values to the task in this order.
        UpdateUserDataTask updateTask = new UpdateUserDataTask(getContext(), email, phone, name, city, country, pincode, address);
        updateTask.execute();
    }

    public void setObserver(View itemView)
    {
        // Rereads the ViewModel's current value instead of using the lambda argument. Every change
        // of the user overwrites all inputs, including any unsaved edits.
        userViewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            txt_email.setText(userViewModel.getUser().getValue().email);
            txt_name.setText(userViewModel.getUser().getValue().name);
            txt_phone.setText(userViewModel.getUser().getValue().phone);

            txt_city.setText(userViewModel.getUser().getValue().city);
            txt_country.setText(userViewModel.getUser().getValue().country);
            txt_pincode.setText(userViewModel.getUser().getValue().pincode);
            txt_address.setText(userViewModel.getUser().getValue().address);
        });
        // The value must be non-null, since equals is called on it. Because the LiveData outlives
        // this view, a leftover "FALSE" would reopen the dialog when the view is recreated. The
        // dialog's reset to "" prevents this, but it also fires this observer once more through
        // the else branch with empty text.
        userViewModel.getServerErrorUpdate().observe(getViewLifecycleOwner(), new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable final String newServerErr)
            {
                if(newServerErr.equals("FALSE"))
                {
                    updateSuccessfulDialog();
                }
                else
                {
                    txt_msg.setText(newServerErr);
                    txt_msg.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initUser()
    {
        User newUser = new User();
        newUser.email = email;
        newUser.name = name;
        newUser.type = 0;
        newUser.active = 0;
        userViewModel.currentUser.setValue(newUser);
    }

    private void createUserDB(User user)
    {
        DBmanager dBmanager = new DBmanager(getContext());
        dBmanager.addUserData(user);
    }

    /**
     * Confirming clears the update status and then pops this screen off the navigation back stack.
     */
    public void updateSuccessfulDialog()
    {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.dialog_update_succ)
                .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // reset the update status in LiveData
                        userViewModel.err_server_update.setValue("");
                        // navigate back
                        Navigation.findNavController(getView()).popBackStack();
                    }
                })
                .setTitle(R.string.dialog_update_title);
        // Create the AlertDialog object and show it
        builder.create().show();
    }

    /**
     * Toggles the six inputs and the Update button together; txt_email is never made editable.
     */
    public void enableEdit(Boolean flag)
    {
        txt_phone.setEnabled(flag);
        txt_name.setEnabled(flag);
        txt_city.setEnabled(flag);
        txt_country.setEnabled(flag);
        txt_pincode.setEnabled(flag);
        txt_address.setEnabled(flag);
        btn_update.setEnabled(flag);
    }

    public void getProfileData()
    {
        GetUserProfileDataTask getUserProfileDataTask = new GetUserProfileDataTask(getContext(), email);
        getUserProfileDataTask.execute();
    }
}
