/*
 * Downloads the text at an Aarti's aarti_text_link on a background thread and sets it as
 * AartiViewModel.aartiText on the main thread.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norranex.durga.objects.Aarti;
import com.norranex.durga.viewmodels.AartiViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class FetchTextFile extends AsyncTask<String, Integer, String> {
    private Context ctx;
    Aarti aarti;
    private AartiViewModel aartiViewModel;

    public FetchTextFile(Context context, Aarti aarti) {
        this.ctx = context;
        this.aarti = aarti;
        // The context must be a ViewModelStoreOwner for this cast. The shared AartiViewModel is
        // where the downloaded text is published.
        aartiViewModel = new ViewModelProvider((ViewModelStoreOwner) ctx)
                .get(AartiViewModel.class);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder content = new StringBuilder();
        try
        {
            URL url = new URL(aarti.aarti_text_link);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()));
            String line;
            // read from the urlconnection via the bufferedreader
            while ((line = bufferedReader.readLine()) != null)
            {
                // readLine strips line terminators, so "\n" is added back. A two-line file "a",
                // "b" becomes "a\nb\n".
                content.append(line + "\n");
            }
        }
        catch(Exception e)
        {
            // On failure, aartiText receives this "Exception: ..." string instead of the text, and
            // any lines already read are discarded.
            return "Exception: " + e.getMessage();
        }
        return content.toString();
    }

    @Override
    protected void onPostExecute(String result) {
        aartiViewModel.aartiText.setValue(result);
    }
}
