/*
 * Fetches the current promo entries by app serial number alone, with no local database or version
 * check, and publishes them to PromoViewModel.listPromo2 as Promo2 objects. doInBackground returns
 * the first response line or an "Exception: ..." string. getPromoData then turns the "promo" array
 * into a list on the main thread.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norranex.durga.R;
import com.norranex.durga.objects.Promo2;
import com.norranex.durga.viewmodels.PromoViewModel;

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

public class FetchPromoTask2 extends AsyncTask<String, Integer, String> {
    private Context ctx;
    private PromoViewModel promoViewModel;

    public FetchPromoTask2(Context context) {
        this.ctx = context;

        // The context must be a ViewModelStoreOwner for this cast to succeed. The shared
        // PromoViewModel is how the list reaches observers.
        promoViewModel = new ViewModelProvider((ViewModelStoreOwner) ctx)
                .get(PromoViewModel.class);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            String app_srno = params[0];
            String dblink = ctx.getResources().getString(R.string.dblnk_promo);

            String data = "";

            // Only app_srno is posted. FetchPromoTask sends a table selector and a version as
            // well.
            data += URLEncoder.encode("app_srno", "UTF-8") + "=" +
                    URLEncoder.encode(app_srno, "UTF-8");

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
                // Only the first line is appended before the loop exits.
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
        getPromoData(result);
    }

    public void getPromoData(String result) {
        List<Promo2> promo2List = new ArrayList<>();

        // Items parsed before a failure are kept. For example, if the third item has no "label",
        // the first two are still published.
        if (result != null) try {
            JSONObject myjsonObject = new JSONObject(result);
            JSONArray promoArray = myjsonObject.getJSONArray("promo");

            for (int i = 0; i < promoArray.length(); i++) {
                JSONObject promoObj = promoArray.getJSONObject(i);

                Promo2 promo2 = new Promo2();
                promo2.promo_label = promoObj.getString("label");
                promo2.promo_link = promoObj.getString("link");
                promo2.action_type = promoObj.getInt("action_type");
                promo2.promo_action = promoObj.getString("action");

                promo2List.add(promo2);
            }
        } catch (Exception e) {
            Log.e ("FPT-ERR-JSON:", e.toString());
        }

        // Runs on every path, so observers always receive a value: an empty list for a null, error
        // or unparsable response.
        promoViewModel.listPromo2.setValue(promo2List);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }
}
