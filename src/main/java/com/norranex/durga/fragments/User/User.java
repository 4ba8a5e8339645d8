/*
 * Plain holder for one user's account and profile fields, shared by tasks and screens.
 */
package com.norranex.durga.fragments.User;

public class User {
    public String email;
    public String phone;
    public String name;
    public String city;
    public String pincode;
    public String country;
    public String address;
    public int type;
    public int active;
}
