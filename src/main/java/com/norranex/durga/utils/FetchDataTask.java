/*
 * Fetches the app's catalogue from a remote endpoint and mirrors it into the local database, then
 * publishes genre lists to the shared MainViewModel. doInBackground posts the app serial number,
 * the genre resource and the stored DB version, and returns the response text or an "Exception:
 * ..." string. onPostExecute hands that string to populateLocalDB. That method rewrites every
 * content table only when the server reports a higher version, and otherwise refreshes just the
 * app row. populateSongsList runs on every path, so the UI is filled from whatever the database
 * holds even after a network or parse failure.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norranex.durga.R;
import com.norranex.durga.viewmodels.MainViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchDataTask extends AsyncTask<String, Integer, String> {
    private Context ctx;
    DBmanager dbmng;
    private MainViewModel mainViewModel;
    /**
     * Written in doInBackground and compared in populateLocalDB. AsyncTask makes the background
     * write visible to onPostExecute on the main thread.
     */
    private int appDBVers;

    public FetchDataTask(Context context, DBmanager dbmanager) {
        this.ctx = context;
        this.dbmng = dbmanager;

        // The context must implement ViewModelStoreOwner, or this cast throws ClassCastException.
        // The provider returns the same MainViewModel that other components scoped to that owner
        // get, which is how the results reach the UI.
        mainViewModel = new ViewModelProvider((ViewModelStoreOwner) ctx)
                .get(MainViewModel.class);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // params[0] is the app serial number. Executing with no arguments throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into an "Exception: ..."
            // result.
            String app_srno = params[0];
            String dblink = ctx.getResources().getString(R.string.dblnk);

            String data = URLEncoder.encode("app_srno", "UTF-8") + "=" +
                    URLEncoder.encode(app_srno, "UTF-8");
            data += "&" + URLEncoder.encode("genre", "UTF-8") + "=" +
                    URLEncoder.encode(ctx.getString(R.string.app_genre), "UTF-8");

            // The local version is sent to the server as localDBver and also kept in appDBVers for
            // the later comparison.
            appDBVers = dbmng.readDBver();
            data += "&" + URLEncoder.encode("localDBver", "UTF-8") + "=" +
                    URLEncoder.encode(Integer.toString(appDBVers), "UTF-8");

            // Defined URL  where to send data
            URL url = new URL(dblink);

            // Send POST data request

            URLConnection conn = url.openConnection();
            // With doOutput set, the form body is written to the connection; for an HTTP URL this
            // makes the request a POST.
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
                // The loop ends after one append, so only the first line of the response is kept.
                break;
            }

            // Append Server Response To Content String
            return sb.toString();
        } catch(Exception e) {
            // Errors come back as a plain string rather than null, so populateLocalDB still runs.
            // The JSONObject constructor then throws on this text, and that method's catch logs
            // it.
            return "Exception: " + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, which populateSongsList needs because it calls
        // LiveData.setValue.
        populateLocalDB(result);
    }

    public void populateLocalDB(String result) {
        // Expects an "app" array whose first object holds db_update_ver, plus the arrays album,
        // servers, album_serv_map, music_links, vids, aarti and yt_vids. A missing key or a wrong
        // type throws and stops the import, but populateSongsList still runs.
        if (result != null) try {
            JSONObject myjsonObject = new JSONObject(result);

            //update App table
            JSONArray appArray = myjsonObject.getJSONArray("app");
            JSONObject appObj = appArray.getJSONObject(0);

            // Example: with local version 3 and server db_update_ver 5, every table below is
            // imported. If the server sends 3 or less, only the title, version and ad flags are
            // updated through updateAppTable.
            if (appObj.getInt("db_update_ver") > appDBVers) {
                // The manager is replaced with one built for the server version, and
                // populateSongsList reads from this new instance afterwards.
                dbmng = new DBmanager(ctx, appObj.getInt("db_update_ver"));

                dbmng.addAppData(appObj.getInt("app_srno"), appObj.getString("title"),
                        appObj.getInt("db_update_ver"), appObj.getInt("show_ad"),
                        appObj.getInt("show_ad2"));

                //add to Album table
                JSONArray albArray = myjsonObject.getJSONArray("album");
                for (int i = 0; i < albArray.length(); i++) {
                    JSONObject albObj = albArray.getJSONObject(i);
                    dbmng.addAlbumData(albObj.getInt("alb_srno"), albObj.getString("title"),
                            albObj.getString("alb_logo_link"), albObj.getInt("row_srno"),
                            albObj.getString("genre"));
                }

                //add to Servers table
                JSONArray servArray = myjsonObject.getJSONArray("servers");
                for (int i = 0; i < servArray.length(); i++) {
                    JSONObject servObj = servArray.getJSONObject(i);
                    dbmng.addServerData(servObj.getInt("serv_srno"), servObj.getString("server_add"));
                }

                //add to server_map table
                JSONArray servMapArray = myjsonObject.getJSONArray("album_serv_map");
                for (int i = 0; i < servMapArray.length(); i++) {
                    JSONObject servMapObj = servMapArray.getJSONObject(i);
                    dbmng.addServMapData(servMapObj.getInt("map_srno"), servMapObj.getInt("alb_srno"),
                            servMapObj.getInt("serv_srno"), servMapObj.getString("fold_path"));
                }

                //add to Songs table
                JSONArray musArray = myjsonObject.getJSONArray("music_links");
                for (int i = 0; i < musArray.length(); i++) {
                    JSONObject musObj = musArray.getJSONObject(i);
                    dbmng.addMusicData(musObj.getInt("lnk_srno"), musObj.getString("display_name"),
                            musObj.getString("file_name"), musObj.getInt("alb_srno"),
                            musObj.getInt("row_srno"));
                }

                //add to videos table
                JSONArray vidArray = myjsonObject.getJSONArray("vids");
                for (int i = 0; i < vidArray.length(); i++) {
                    JSONObject vidObj = vidArray.getJSONObject(i);
                    dbmng.addVidsData(vidObj.getInt("vid_srno"), vidObj.getString("vid_link"),
                            vidObj.getString("vid_descr"), vidObj.getString("vid_thumb"),
                            vidObj.getInt("row_srno"), vidObj.getString("genre"));
                }

                //add to aarti table
                JSONArray aartiArray = myjsonObject.getJSONArray("aarti");
                for (int i = 0; i < aartiArray.length(); i++) {
                    JSONObject aartiObj = aartiArray.getJSONObject(i);
                    dbmng.addAartiData(aartiObj.getInt("aarti_srno"), aartiObj.getString("aarti_title"),
                            aartiObj.getString("aarti_text_link"), aartiObj.getString("aarti_link"),
                            aartiObj.getString("aarti_thumb_link"), aartiObj.getInt("row_srno"),
                            aartiObj.getString("genre"));
                }

                //add to yt vids table
                JSONArray ytvidArray = myjsonObject.getJSONArray("yt_vids");
                for (int i = 0; i < ytvidArray.length(); i++) {
                    JSONObject ytvidObj = ytvidArray.getJSONObject(i);
                    dbmng.addYTVidsData(ytvidObj.getInt("srno"), ytvidObj.getString("vid_id"));
                }
            } else {
                //update app table
                dbmng.updateAppTable(appObj.getString("title"),appObj.getInt("db_update_ver"), appObj.getInt("show_ad"),
                        appObj.getInt("show_ad2"));
            }
        } catch (Exception e) {
            Log.e ("ERROR JSON PARSING:", e.toString());
        }

        // Sits outside the try, so the view model is filled from the local database even after a
        // parse failure.
        populateSongsList();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    private void populateSongsList() {
        // Each list is queried and set at once. The first four queries are filtered by the
        // app_genre string; getAllAartis takes no filter.
        mainViewModel.listSongs.setValue(dbmng.getGenreSongs(ctx.getString(R.string.app_genre)));
        mainViewModel.listAlbums.setValue(dbmng.getGenreAlbums(ctx.getString(R.string.app_genre)));
        mainViewModel.listVideos.setValue(dbmng.getGenreVideos(ctx.getString(R.string.app_genre)));
        mainViewModel.listYTVideos.setValue(dbmng.getYTVideos(ctx.getString(R.string.app_genre)));
        mainViewModel.listAarti.setValue(dbmng.getAllAartis());

        mainViewModel.listHomeAlbums.setValue(dbmng.getHomeAlbums(1000));
        mainViewModel.listHomeSongs.setValue(dbmng.getHomeSongs(2000));
        mainViewModel.listHomeAartis.setValue(dbmng.getHomeAarti(3000));
        mainViewModel.listHomeVideos.setValue(dbmng.getHomeVideos(4000));
        // Set last, so observers of dataLoaded find every list already populated.
        mainViewModel.dataLoaded.setValue(true);
    }
}
