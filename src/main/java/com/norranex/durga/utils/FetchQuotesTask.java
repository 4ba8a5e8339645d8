/*
 * Keeps a local quotes table in step with a remote source and publishes the stored quotes to
 * QuotesViewModel. doInBackground posts the app serial number, the genre and readQuoteDBver(), and
 * returns the first response line or an "Exception: ..." string. When quotes_table_db_vers is
 * higher than the local version, populateLocalDB inserts the server quotes and records the new
 * version. It then always loads listQuotes from the database.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norranex.durga.R;
import com.norranex.durga.objects.Quote;
import com.norranex.durga.viewmodels.QuotesViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchQuotesTask extends AsyncTask<String, Integer, String> {
    private Context ctx;
    DBmanager dbmng;
    private QuotesViewModel quotesViewModel;

    public FetchQuotesTask(Context context, DBmanager dbmanager) {
        this.ctx = context;
        this.dbmng = dbmanager;

        // The context must be a ViewModelStoreOwner, or this cast throws. The shared
        // QuotesViewModel carries the quotes to the UI.
        quotesViewModel = new ViewModelProvider((ViewModelStoreOwner) ctx)
                .get(QuotesViewModel.class);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            String app_srno = params[0];
            String dblink = ctx.getResources().getString(R.string.dblnk_quote);

            String data = URLEncoder.encode("app_srno", "UTF-8") + "=" +
                    URLEncoder.encode(app_srno, "UTF-8");
            data += "&" + URLEncoder.encode("genre", "UTF-8") + "=" +
                    URLEncoder.encode(ctx.getString(R.string.app_genre), "UTF-8");

            // The version is read here and read again in populateLocalDB instead of being kept in
            // a field. The comparison therefore uses whatever the database holds when the response
            // arrives.
            data += "&" + URLEncoder.encode("localDBver", "UTF-8") + "=" +
                    URLEncoder.encode(Integer.toString(dbmng.readQuoteDBver()), "UTF-8");

            // Defined URL  where to send data
            URL url = new URL(dblink);

            // Send POST data request

            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the server response

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line = null;

            // Read Server Response
            while((line = reader.readLine()) != null)
            {
                // Append server response in string
                sb.append(line);
                // Only the first response line is kept, because the loop ends after one append.
                break;
            }

            // Append Server Response To Content String
            return sb.toString();
        } catch(Exception e) {
            return "Exception: " + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        populateLocalDB(result);
    }

    public void populateLocalDB(String result) {
        List<Quote> quotesList = new ArrayList<>();
        if (result != null) try {
            JSONObject myjsonObject = new JSONObject(result);

            //update QUOTES table
            JSONArray quotesTableVersArray = myjsonObject.getJSONArray("quotes_table_db_vers");
            JSONObject quotesTableVersObj = quotesTableVersArray.getJSONObject(0);

            // Example: with local version 2 and server version 3, the quotes are parsed and added,
            // then the version is set to 3. A server version of 2 or lower skips straight to
            // publishing.
            if (quotesTableVersObj.getInt("table_db_vers") > dbmng.readQuoteDBver()) {
                JSONArray quotesArray = myjsonObject.getJSONArray("quotes");

                for (int i = 0; i < quotesArray.length(); i++) {
                    // Every Quote is built before addQuotesData runs, so a missing key aborts
                    // before any row is written. The table is not cleared first.
                    JSONObject quotesObj = quotesArray.getJSONObject(i);
                    Quote quotes = new Quote();
                    quotes.srno = quotesObj.getInt("quote_srno");
                    quotes.quote = quotesObj.getString("quote_text");
                    quotes.lang = quotesObj.getInt("quote_lang");

                    quotesList.add(quotes);
                }

                //add to quotes table
                dbmng.addQuotesData(quotesList);

                //update version value
                dbmng.updateQuoteDBVer(quotesTableVersObj.getInt("table_db_vers"));
            }
        } catch (Exception e) {
            Log.e ("ERROR JSON PARSING:", e.toString());
        }

        // Sits outside the try, so the list is refreshed from the database on success, on failure
        // and on a null result.
        quotesViewModel.listQuotes.setValue(dbmng.getQuotes());
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }
}
