package com.norranex.durga.fragments.User;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Creates the account at the server. err_server_create becomes "FALSE" on success, or the
 * server's reason otherwise.
 */
public class CreateUserTask extends UserServiceTask {

    public CreateUserTask(Context ctx, String email, String phone, String name, String pswd) {
        super("create_user.php",
                new String[][]{{"email", email}, {"phone", phone}, {"name", name}, {"pswd", pswd}},
                new ViewModelProvider((ViewModelStoreOwner) ctx).get(UserViewModel.class).err_server_create);
    }
}
