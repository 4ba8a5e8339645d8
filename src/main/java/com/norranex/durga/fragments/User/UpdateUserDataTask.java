package com.norranex.durga.fragments.User;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Saves the user's details at the server. err_server_update becomes "FALSE" on success, or the
 * server's reason otherwise.
 */
public class UpdateUserDataTask extends UserServiceTask {

    public UpdateUserDataTask(Context ctx, String email, String phone, String name, String city,
                              String country, String pincode, String address) {
        super("update_user_details.php",
                new String[][]{{"email", email}, {"phone", phone}, {"name", name}, {"city", city},
                        {"country", country}, {"pincode", pincode}, {"address", address}},
                new ViewModelProvider((ViewModelStoreOwner) ctx).get(UserViewModel.class).err_server_update);
    }
}
