/*
 * Holds the current user and three server-error messages as LiveData that fragments share through
 * the activity scope. The constructor creates all four, so the lazy null checks in the getters
 * only matter if a caller sets a public field to null. The fields are public and mutable so
 * callers can call setValue directly (the profile dialog resets err_server_update this way). The
 * getters hand out read-only LiveData for observing.
 */
package com.norranex.durga.fragments.User;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class UserViewModel extends ViewModel
{
    /**
     * Written by callers with setValue and read through getUser(); the profile screen needs a
     * value here before it opens.
     */
    public MutableLiveData<User> currentUser;
    public MutableLiveData<String> err_server;
    public MutableLiveData<String> err_server_create;
    public MutableLiveData<String> err_server_update;

    public LiveData<User> getUser()
    {
        // Fallback creation only; the constructor already sets this field.
        if(currentUser==null) {
            currentUser = new MutableLiveData<User>();
        }
        return currentUser;
    }

    public LiveData<String> getServerError()
    {
        if(err_server==null) {
            err_server = new MutableLiveData<String>();
        }
        return err_server;
    }
    public LiveData<String> getServerErrorCreate()
    {
        if(err_server_create==null) {
            err_server_create = new MutableLiveData<String>();
        }
        return err_server_create;
    }
    public LiveData<String> getServerErrorUpdate()
    {
        if(err_server_update==null) {
            err_server_update = new MutableLiveData<String>();
        }
        return err_server_update;
    }

    public UserViewModel()
    {
        currentUser = new MutableLiveData<>();
        err_server = new MutableLiveData<>();
        err_server_create = new MutableLiveData<String>();
        err_server_update = new MutableLiveData<>();
    }
}
