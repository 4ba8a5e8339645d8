/*
 * Plays one aarti's audio stream in this screen and shows its text as HTML. The text comes from
 * the activity-scoped AartiViewModel. The first tap on play_stop calls playAudio, which points the
 * player at the selected aarti's link and prepares it in the background. onPrepared then starts
 * playback, fills the time labels and seek bar, and starts UpdateSongTime. UpdateSongTime
 * refreshes the position every 100 ms. Later taps pause or resume the same player. The player_init
 * flag tells handle_play_stop whether the data source has already been set.
 */
package com.norranex.durga.fragments.Aarti;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norranex.durga.R;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.viewmodels.AartiViewModel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A simple {@link Fragment} subclass.
 */
public class TextFragment extends Fragment implements MediaPlayer.OnPreparedListener {
    /**
     * These flags are static, so all TextFragment instances share them, and each onCreate resets
     * them to false.
     */
    public static boolean dwnld_btn_state, player_init;

    /**
     * This is read once in onCreate, so a later change to the ViewModel's selection does not reach
     * this instance.
     */
    public Aarti selectedAarti;
    private ImageButton download, ringtone, play_stop;
    static final String ARG_POSITION = "position";
    public AartiViewModel aartiViewModel;
    public TextView output;
    /**
     * Each instance has its own player: onCreate creates it, and onDetach releases it.
     */
    MediaPlayer mediaPlayer;

    View rootView;

    /**
     * Both times are in milliseconds; startTime is the current position and finalTime is the track
     * duration.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    private Handler myHandler = new Handler();

    private SeekBar seekbar;
    private TextView start_tv, end_tv;
    private ProgressBar prog_bar_buffering;
    private ProgressBar mProgress;


    public TextFragment() {
        // Required empty public constructor
    }

    public static TextFragment newInstance(){
        return new TextFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dwnld_btn_state = false;
        player_init = false;
        mediaPlayer = new MediaPlayer();

        // The ViewModel is scoped to the activity, so this fragment sees the aarti that another
        // screen stored there.
        aartiViewModel = new ViewModelProvider(getActivity()).get(AartiViewModel.class);
        selectedAarti = aartiViewModel.selectedAarti;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_text2, container, false);
            // Drawable alpha runs from 0 to 255, so 30 leaves the scroll view background faint.
            rootView.findViewById(R.id.scroll_view).getBackground().setAlpha(30);

            seekbar = rootView.findViewById(R.id.seekBar);
            start_tv = rootView.findViewById(R.id.start_text);
            end_tv = rootView.findViewById(R.id.end_text);
            prog_bar_buffering = rootView.findViewById(R.id.prog_bar_buffering);
            output = rootView.findViewById(R.id.tv_file);

            // This must run after rootView is inflated and after onCreate has created mediaPlayer,
            // because it looks up play_stop and registers on the player.
            initListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view is the lifecycle owner, so text updates arrive while the view is started. The
        // text is parsed as HTML.
        aartiViewModel.getAartiText().observe (getViewLifecycleOwner(), text -> {
            output.setText(Html.fromHtml(text));
        });
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mediaPlayer != null){
            mediaPlayer.release();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initListeners(){
        play_stop = rootView.findViewById(R.id.play_stop);
        play_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handle_play_stop();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only the icon changes; player_init stays true, so the next tap takes the start()
                // branch of handle_play_stop rather than setting the source again.
                play_stop.setImageResource(R.drawable.play);
            }
        });
    }


    public void handle_play_stop(){
        // There are three cases: a playing stream pauses; an unprepared player loads the link; a
        // prepared player resumes. A tap while buffering matches no branch and does nothing.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            play_stop.setImageResource(R.drawable.play);
        }
        else{
            if (!player_init){
                playAudio();
                play_stop.setImageResource(R.drawable.pause);
            }
            // While the stream is still buffering, onPrepared starts it.
            else if (prog_bar_buffering.getVisibility() != View.VISIBLE){
                mediaPlayer.start();
                play_stop.setImageResource(R.drawable.pause);
            }
        }
    }

    public void playAudio(){
        try {
            String aarti_link = selectedAarti.aarti_link;

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(aarti_link);
            mediaPlayer.setOnPreparedListener(this);
            // prepareAsync returns at once; playback begins only when onPrepared is called.
            mediaPlayer.prepareAsync();

            prog_bar_buffering.setVisibility(View.VISIBLE);
            // The flag is set only after setDataSource has succeeded. After an IOException it
            // stays false, so the next tap tries again.
            player_init = true;

        }
        catch (IOException e){
            Log.e("TEXT_FRAGMENT", "Error playing media");

        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();

        prog_bar_buffering.setVisibility(View.INVISIBLE);
        finalTime = mediaPlayer.getDuration();
        startTime = mediaPlayer.getCurrentPosition();

        start_tv.setText(time_format(startTime));
        end_tv.setText(time_format(finalTime));

        // The seek bar range is the duration in milliseconds; for example, a 4 minute track gives
        // a max of 240000.
        seekbar.setMax((int) finalTime);
        seekbar.setProgress((int) startTime);

        // This starts the refresh loop only once a duration is known.
        myHandler.postDelayed(UpdateSongTime, 100);

    }

    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            try {
                startTime = mediaPlayer.getCurrentPosition();
                start_tv.setText(time_format(startTime));

                seekbar.setProgress((int) startTime);

                // The loop reposts itself; if any call above throws, the catch skips this repost
                // and the loop stops.
                myHandler.postDelayed(this, 100);

            } catch (Exception e) {
            }

        }
    };


    public String time_format(double millis){
        // Milliseconds are turned into minutes and leftover seconds with no zero padding: 125000
        // ms is 125 s, 125 / 60 = 2, and 125 - 120 = 5, giving "2:5".
        return String.format("%d:%d", TimeUnit.MILLISECONDS.toSeconds((long) millis) / 60,
                TimeUnit.MILLISECONDS.toSeconds((long) millis) -
                        TimeUnit.MILLISECONDS.toSeconds((long) millis) / 60 * 60);
    }

    public boolean connAvailable() {
        // The method returns true only when the active network reports a Wi-Fi or cellular
        // transport. A missing manager, missing capabilities or any other transport gives false.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm!=null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                }
            }
        }
        return false;
    }

}
