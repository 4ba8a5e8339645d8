/*
 * Downloads an audio file from fileURL on a background thread into the app's external files
 * directory as ringtone.mp3. Back on the main thread, it shows a toast and, on success, registers
 * the file in the media store as the system ringtone. getFile sets err on any exception or
 * byte-count mismatch, and onPostExecute reads err to choose the error toast or setRingtone.
 */
package com.norranex.durga.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.norranex.durga.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Takes no parameters and returns a null result; err carries the outcome instead.
 */
public class SetRingtoneTask extends AsyncTask<Void, String, String> {

    /**
     * Set by getFile on the worker thread and read by onPostExecute on the main thread.
     */
    private boolean err = false;
    ProgressBar mProgress;
    private Context context;
    private String fileURL;

    public SetRingtoneTask(Context context, String fileURL){
        this.context = context;
        this.fileURL = fileURL;
    }

    @Override
    protected String doInBackground(Void... voids) {

        //download file
        getFile();

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        if(err)
            Toast.makeText(context, R.string.err_ringtone, Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(context, context.getString(R.string.set_ring_success), Toast.LENGTH_SHORT).show();
            // The success toast appears before setRingtone runs, and setRingtone only logs its own
            // exceptions.
            setRingtone();
        }


        super.onPostExecute(null);
    }

    private void  getFile(){
        try{
            //get input stream (download)
            URL url = new URL(fileURL);
            // This connection is used only for the content length. The bytes come from a second
            // stream opened with url.openStream().
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();

            // Compared below with the bytes actually written. If they differ, including when the
            // length is -1 because the server sent none, the file is deleted and err is set.
            int length = conn.getContentLength();

            //set output stream
            File dir = new File(context.getExternalFilesDir(null)+File.separator+context.getString(R.string.dir_name));
            // The return value is not checked. If the directory cannot be made, the
            // FileOutputStream below throws and err is set.
            dir.mkdirs();
            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            // Overwrites any ringtone.mp3 from an earlier run.
            OutputStream fileOutput = new FileOutputStream(context.getExternalFilesDir(null)+File.separator+context.getString(R.string.dir_name)+File.separator+"ringtone.mp3");

            byte data[] = new byte[1024];

            long total = 0;

            int count;
            // Copies the file in chunks of up to 1024 bytes, adding each count to total for the
            // length check below.
            while ((count = input.read(data)) != -1) {
                total += count;
                fileOutput.write(data, 0, count);
            }
            // close connection
            conn.disconnect();

            fileOutput.flush();

            // close streams
            fileOutput.close();
            input.close();
            if(total != length){
                File ringtone = new File(context.getExternalFilesDir(null)+File.separator+context.getString(R.string.dir_name)+File.separator+"ringtone.mp3");
                ringtone.delete();
                err = true;
            }

            }
            catch (Exception e) {
            Log.e("ERR.RING.DWNLD", e.toString());
            // Any exception, such as a malformed URL or an I/O failure, is logged and reported
            // through err.
            err = true;
        }
    }
    /**
     * Inserts a media store row titled with the app name, pointing at the downloaded file's path
     * and flagged as a ringtone. Any exception, including a null URI from insert, is caught and
     * logged, and then the ringtone setting is left unchanged.
     */
    public void setRingtone(){

        try{
            File ringtone = new File(context.getExternalFilesDir(null)+File.separator+context.getString(R.string.dir_name)+File.separator+"ringtone.mp3");
            ringtone.setReadable(true);
            // The file is entered in the media store, and the stored value is its content URI.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, ringtone.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, context.getString(R.string.app_name));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            Settings.System.putString(context.getContentResolver(), Settings.System.RINGTONE, uri.toString());


        } catch(Exception e){Log.e("ERR.RING.SET", e.toString());}
    }



}
