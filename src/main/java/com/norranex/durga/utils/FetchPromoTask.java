/*
 * Keeps a local promo table in step with a remote list. doInBackground posts a fixed table
 * selector of 2, the app serial number and the local version from readPromoDBver(2), and returns
 * the first response line or an "Exception: ..." string. populateLocalDB parses that result on the
 * main thread. Only when the server's table_db_vers is higher does it rebuild the promo table and
 * store the new version. This class sets no view model values.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norranex.durga.R;
import com.norranex.durga.objects.Promo;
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

public class FetchPromoTask extends AsyncTask<String, Integer, String> {
    private Context ctx;
    DBmanager dbmng;
    private PromoViewModel promoViewModel;
    /**
     * Written in doInBackground and compared in populateLocalDB. AsyncTask makes the write visible
     * on the main thread.
     */
    private int promoDBVersApp;

    public FetchPromoTask(Context context, DBmanager dbmanager) {
        this.ctx = context;
        this.dbmng = dbmanager;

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
            data += URLEncoder.encode("dbvers_table_srno", "UTF-8") + "=" +
                    URLEncoder.encode("2", "UTF-8");

            data += "&" + URLEncoder.encode("app_srno", "UTF-8") + "=" +
                    URLEncoder.encode(app_srno, "UTF-8");

            // Reads the version for selector 2, the same value sent above as dbvers_table_srno.
            promoDBVersApp = dbmng.readPromoDBver(2);

            data += "&" + URLEncoder.encode("appDBver", "UTF-8") + "=" +
                    URLEncoder.encode(Integer.toString(promoDBVersApp), "UTF-8");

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
        List<Promo> promoList = new ArrayList<>();

        // An "Exception: ..." string from doInBackground fails the JSONObject parse and is only
        // logged. The stored table and version stay as they were.
        if (result != null) try {
            JSONObject myjsonObject = new JSONObject(result);

            JSONArray promoTableVersArray = myjsonObject.getJSONArray("promo_table_db_vers");
            JSONObject promoTableVersObj = promoTableVersArray.getJSONObject(0);

            int promoTableDbVers = promoTableVersObj.getInt("table_db_vers");

            // Example: with local version 4 and server version 6, the table is rebuilt. With a
            // server version of 4 or lower, nothing changes.
            if (promoTableDbVers > promoDBVersApp) {
                //create promo array list and add to promo table
                JSONArray promoArray = myjsonObject.getJSONArray("promo");
                // Every Promo is parsed before the table is dropped. A missing key therefore
                // throws here and leaves the existing rows in place.
                for (int i = 0; i < promoArray.length(); i++) {
                    JSONObject promoObj = promoArray.getJSONObject(i);
                    Promo promo = new Promo();
                    promo.image_srno = promoObj.getInt("image_srno");
                    promo.image_link = promoObj.getString("image_link");
                    promo.image_seq = promoObj.getInt("image_seq");
                    promo.image_action = promoObj.getString("image_action");
                    promo.action_type = promoObj.getInt("action_type");

                    promoList.add(promo);
                }

                //update promo table in db
                dbmng.dropPromoTable();
                dbmng.createPromoTable();
                dbmng.addPromoData(promoList);
                // The version is stored last. If the drop, create or insert call throws, this line
                // is skipped, so the next run still sees the old version and imports again.
                dbmng.updatePromoDBVer(promoTableDbVers);
            }
        } catch (Exception e) {
            Log.e ("FPT-ERR JSON PARSING:", e.toString());
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }
}
