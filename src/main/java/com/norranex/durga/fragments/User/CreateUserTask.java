package com.norranex.durga.fragments.User;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Creates the account at the server. err_server_create becomes "FALSE" on success, or the
 * server's reason otherwise.
 */
public class CreateUserTask extends AsyncTask<String, Integer, String> {

    private String email;
    private String phone;
    private String name;
    private String pswd;
    private UserViewModel uvm;

    public CreateUserTask(Context ctx, String email, String phone, String name, String pswd) {
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.pswd = pswd;
        uvm = new ViewModelProvider((ViewModelStoreOwner) ctx).get(UserViewModel.class);
    }

    @Override
    protected String doInBackground(String... strings) {
        String finalString;
        try {
            URL url = new URL("https://store.example/services/create_user.php");
            String data = URLEncoder.encode("email", "UTF-8") + "=" + URLEncoder.encode(email, "UTF-8");
            data += "&" + URLEncoder.encode("phone", "UTF-8") + "=" + URLEncoder.encode(phone, "UTF-8");
            data += "&" + URLEncoder.encode("name", "UTF-8") + "=" + URLEncoder.encode(name, "UTF-8");
            data += "&" + URLEncoder.encode("pswd", "UTF-8") + "=" + URLEncoder.encode(pswd, "UTF-8");

            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();
            // Only the first line of the response is used
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = reader.readLine();
            finalString = line == null ? "" : line;
        } catch (Exception e) {
            finalString = "Exception: " + e.getMessage();
        }
        return finalString;
    }

    @Override
    protected void onPostExecute(String result) {
        String serv_error_text;
        try {
            JSONObject json = new JSONObject(result);
            serv_error_text = json.getBoolean("success") ? "FALSE" : json.getString("error");
        } catch (Exception e) {
            Log.e("ERROR JSON PARSING:", e.toString());
            serv_error_text = "Invalid server response";
        }
        uvm.err_server_create.setValue(serv_error_text);
    }
}
