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
 * Saves the user's details at the server. err_server_update becomes "FALSE" on success, or the
 * server's reason otherwise.
 */
public class UpdateUserDataTask extends AsyncTask<String, Integer, String> {

    private String[][] fields;
    private UserViewModel uvm;

    public UpdateUserDataTask(Context ctx, String email, String phone, String name, String city,
                              String country, String pincode, String address) {
        fields = new String[][]{{"email", email}, {"phone", phone}, {"name", name}, {"city", city},
                {"country", country}, {"pincode", pincode}, {"address", address}};
        uvm = new ViewModelProvider((ViewModelStoreOwner) ctx).get(UserViewModel.class);
    }

    @Override
    protected String doInBackground(String... strings) {
        String finalString;
        try {
            URL url = new URL("https://store.example/services/update_user_details.php");
            StringBuilder data = new StringBuilder();
            for (String[] field : fields) {
                if (data.length() > 0) data.append("&");
                data.append(URLEncoder.encode(field[0], "UTF-8")).append("=")
                        .append(URLEncoder.encode(field[1] == null ? "" : field[1], "UTF-8"));
            }
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data.toString());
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
        uvm.err_server_update.setValue(serv_error_text);
    }
}
