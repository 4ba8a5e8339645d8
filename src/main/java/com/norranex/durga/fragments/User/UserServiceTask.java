/*
 * Sends one form POST to the user service on a background thread and reports the outcome on the
 * main thread through a LiveData. doInBackground URL-encodes the fields into name=value pairs
 * joined by &, writes them as the request body and keeps only the reply's first line. Any
 * exception on the way becomes an "Exception: ..." string. onPostExecute parses that line as JSON
 * and sets result, so a subclass only chooses the page, the fields and the LiveData that receives
 * the outcome.
 */
package com.norranex.durga.fragments.User;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Posts name/value fields to a page of the user service and sets result to "FALSE" when the
 * one-line JSON reply says success, or to the server's reason otherwise.
 */
class UserServiceTask extends AsyncTask<String, Integer, String> {

    private final String page;
    private final String[][] fields;
    /**
     * Written only in onPostExecute, which runs on the main thread, so setValue is allowed here.
     */
    private final MutableLiveData<String> result;

    UserServiceTask(String page, String[][] fields, MutableLiveData<String> result) {
        this.page = page;
        this.fields = fields;
        this.result = result;
    }

    @Override
    protected String doInBackground(String... strings) {
        String finalString;
        try {
            URL url = new URL("https://store.example/services/" + page);
            StringBuilder data = new StringBuilder();
            for (String[] field : fields) {
                // The & goes before every pair except the first. For example, fields
                // {{"a","1"},{"b","x y"}} produce a=1&b=x+y, because URLEncoder turns a space into
                // +.
                if (data.length() > 0) data.append("&");
                // A null value is sent as an empty value rather than as the text null.
                data.append(URLEncoder.encode(field[0], "UTF-8")).append("=")
                        .append(URLEncoder.encode(field[1] == null ? "" : field[1], "UTF-8"));
            }
            URLConnection conn = url.openConnection();
            // Enabling output gives the connection a request body, and for HTTP that makes the
            // request a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data.toString());
            wr.flush();
            // Only the first line of the response is used
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = reader.readLine();
            // An empty reply becomes "" so that onPostExecute always gets a non-null string to
            // parse.
            finalString = line == null ? "" : line;
        } catch (Exception e) {
            // This text is not JSON, so onPostExecute reports it as an invalid server response.
            finalString = "Exception: " + e.getMessage();
        }
        return finalString;
    }

    @Override
    protected void onPostExecute(String reply) {
        String serv_error_text;
        try {
            JSONObject json = new JSONObject(reply);
            // If success is missing, or is false and error is missing, the get call throws and
            // control goes to the catch below.
            serv_error_text = json.getBoolean("success") ? "FALSE" : json.getString("error");
        } catch (Exception e) {
            Log.e("ERROR JSON PARSING:", e.toString());
            serv_error_text = "Invalid server response";
        }
        result.setValue(serv_error_text);
    }
}
