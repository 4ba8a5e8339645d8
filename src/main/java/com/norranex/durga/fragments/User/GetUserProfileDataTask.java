/*
 * Fetches a signed-in user's profile from a remote service by email and publishes it to the
 * activity's UserViewModel. doInBackground posts only the email and returns the reply's first
 * line, or an "Exception: ..." text on failure. onPostExecute parses that line as JSON and runs
 * checkServErr. On success it builds a User and sets currentUser; otherwise it sets err_server to
 * the failure text. Unlike GetUserDataTask, it stores nothing locally and leaves err_server
 * untouched on success.
 */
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

public class GetUserProfileDataTask extends AsyncTask<String, Integer, String>{

    private String email;
    private String pswd;
    private String error;
    private UserViewModel uvm;
    private User user;

    /**
     * The context must be a ViewModelStoreOwner, normally the host activity, so that currentUser
     * and err_server are the ones the screens observe.
     */
    public GetUserProfileDataTask(Context ctx, String email) {
        this.email = email;
        this.uvm = new ViewModelProvider((ViewModelStoreOwner)ctx).get(UserViewModel.class);
    }

    @Override
    protected void onPreExecute () {

    }

    @Override
    protected String doInBackground(String... strings) {
        String finalString;

        try {
            // Defined URL  where to send data
            URL url = new URL("https://store.example/services/read_user_details_profile.php");
            // Send POST data request
            String data  = URLEncoder.encode("email", "UTF-8") + "=" + URLEncoder.encode(email, "UTF-8");

            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            wr.flush();
            // Get the server response
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Read Server Response
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Only the first line of the response is used
            while((line = reader.readLine()) != null)
            {
                // Append server response in string
                sb.append(line);
                break;
            }
            finalString = sb.toString();
        }
        catch(Exception e)
        {
            finalString = "Exception: " + e.getMessage();
        }
        return finalString;

    }

    @Override
    protected void onProgressUpdate(Integer... values) {

    }

    @Override
    protected void onPostExecute(String result)
    {
        if ( result != null) {
            try {
                // An empty reply, or the exception text from doInBackground, fails to parse here
                // and lands in the catch.
                JSONObject json = new JSONObject(result);
                if (checkServErr(json)){
                    user = new User();
                    // The email comes from the constructor argument, not from the reply.
                    user.email = email;
                    user.name = json.getString("user_name");
                    user.phone = json.getString("user_phone");
                    user.city = json.getString("user_city");
                    user.pincode = json.getString("user_pincode");
                    user.country = json.getString("user_country");
                    user.address = json.getString("user_address");

                    user.type = json.getInt("user_type");
                    user.active = json.getInt("user_active");
                    uvm.currentUser.setValue(user);
                }
                else{
                    // error holds the text that checkServErr set just before. err_server is set
                    // only on this failure path.
                    uvm.err_server.setValue(error);
                }
            } catch (Exception e) {
                Log.e("ERROR JSON PARSING1:", e.toString());
                // A reply that is no JSON, such as the exception text of a failed request, is
                // shown as it is.
                uvm.err_server.setValue(result);
            }
        }
    }

    /**
     * Runs the same three checks as GetUserDataTask, in the same order. The reply must therefore
     * carry user_exists, pswd_match and user_active; if any is missing, the result is "Invalid
     * server response".
     */
    private boolean checkServErr(JSONObject json)
    {
        boolean ok = true;
        try {
            if (!json.getBoolean("user_exists")){
                error = "User does not exist";
                return false;
            }
            else if(!json.getBoolean("pswd_match")){
                error = "Password mismatch";
                return false;
            }
            else if (json.getInt("user_active") == 0){
                error = "User is not Active";
                return false;
            }
        } catch (Exception e) {
            Log.e("ERROR JSON PARSING2:", e.toString());
            error = "Invalid server response";
            return false;
        }
        error = "FALSE";
        return ok;
    }

}
