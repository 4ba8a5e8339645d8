/*
 * Plays one video full screen with ExoPlayer, first pausing the audio player held by a bound music
 * service. onCreate reads the video's serial number from the launching intent, loads its record
 * from the database and takes an interstitial ad. onStart then binds the service, and once it is
 * connected the player and the close button are set up; a restart with the service still bound
 * sets them up directly. onStop releases the player, so each onStart builds a new one that starts
 * from the beginning of the video. onDestroy unbinds and shows the ad if it is ready, and a short
 * chain of posted runnables hides the system bars after creation.
 */
package com.norranex.durga;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.norranex.durga.objects.Video;
import com.norranex.durga.utils.AdvtManager;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.VidPlayerViewModel;

import java.util.List;

public class VidPlayerActivity extends AppCompatActivity {


    private ProgressBar progressBar;
    private ExoPlayer player;
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private Intent playIntent;
    /**
     * True from the connection callback until a disconnect. onStart uses it to choose between
     * binding the service and building the player directly, and onDestroy uses it to decide
     * whether to unbind.
     */
    private boolean srvBound =false;
    private StyledPlayerView playerView;
    private Boolean playerMode=false;
    private ImageButton btn_close;
    public View rootView;
    private String vid_srno;
    private int position;
    private List<Video> pList;

    private Video vid;

    private MusicService musicSrv;

    private LevelPlayInterstitialAd mInterstitialAd;

    private Integer show_ad ;
    private Integer show_ad2 ;

    private DrawerLayout drawer;
    private VidPlayerViewModel vidPlayVM;
    private String TAG="FBADVT";

    /**
     * Needs musicSrv and vid set, so it runs only after the service connects or on a restart while
     * still bound. Each call builds a fresh player, attaches the buffering listener before any
     * media is loaded, and queues the video's link as the only item.
     */
    private void initPlayer(){
        if (musicSrv.getplayerInstance().isPlaying()){
            musicSrv.getplayerInstance().pause();
        }
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        addPlayerListener();
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(vid.vid_link));
        player.addMediaItem(mediaItem);
        // With no connection the item stays queued but unprepared, so the player sits idle behind
        // the toast until the next onStart builds a new one.
        if (Tools.connAvailable(this))
        {
            player.prepare();
            player.play();
        }
        else
        {
            Toast.makeText(this, R.string.net_err,Toast.LENGTH_SHORT).show();
        }
    }

    private ServiceConnection musicConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // musicSrv and srvBound are set before initPlayer because initPlayer reads the
            // service's player.
            MusicService.AudioBinder binder = (MusicService.AudioBinder)service;
            musicSrv = binder.getService();
            srvBound = true;
            initPlayer();
            btnListener();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared, so the next onStart binds again instead of building the
            // player itself.
            srvBound = false;
        }
    };

    /**
     * Stopping before finish halts playback at once; the player itself is released later in
     * onStop.
     */
    private void btnListener(){
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.stop();
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidplayer);
        mContentView = findViewById(R.id.enclosing_layout);
        playerView = findViewById(R.id.player_view);
        btn_close = findViewById(R.id.exo_close);
        progressBar = findViewById(R.id.exo_buffering);

        // The record found here feeds initPlayer, which reads its link, so the extra must name a
        // video that is present in the database.
        vid_srno=getIntent().getStringExtra("VIDEO_SRNO");
        vid = getVideo(vid_srno);
        // The ad is taken now so that dispAdvt in onDestroy has an instance to test.
        loadAdvt();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the layout is in place, so the hide chain acts on a view that is already set
        // up.
        delayedHide();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start, BIND_AUTO_CREATE creates the service if needed, and player setup
        // waits for onServiceConnected.
        if (!srvBound) {
            playIntent = new Intent(this, MusicService.class);
            bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        }
        else{
            initPlayer();
            btnListener();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart builds a new player.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop has released the player; the interstitial is shown as the screen goes away.
        if (srvBound) {
            unbindService(musicConnection);
        }
        dispAdvt();
    }

    private Video getVideo(String vid_name){
        DBmanager dbm = new DBmanager(this);
        return dbm.getVideo(vid_name);
    }

    /**
     * Created on the thread that builds the activity, so both hide runnables run on the main
     * thread, where views may be changed.
     */
    private final Handler mHideHandler = new Handler();
    private final Runnable mHidePart2Runnable = new Runnable() {

        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Immersive sticky lets a swipe show the bars briefly and then hide them again without
            // clearing these flags. The stable and hide-navigation layout flags keep the video
            // from resizing when the bars appear.
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    };
    private View mContentView;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * The bars go away about 400 ms after onPostCreate: 100 ms from delayedHide, then these 300
     * ms.
     */
    private static final int UI_ANIMATION_DELAY = 300;
    private void hide() {
        // Delayed removal of status and navigation bar
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }
    private void delayedHide() {
        // Removing any pending hide first keeps repeated calls from queueing duplicate runs.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, 100);
    }

    public void dispAdvt(){
        // The ad is shown only when it has loaded; otherwise the screen closes without one.
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.showAd(this);
        }
    }

    public void addPlayerListener(){
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Buffering shows the spinner and ready hides it; the idle and ended states leave
                // it as it was.
                if (playbackState== ExoPlayer.STATE_BUFFERING){
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (playbackState==ExoPlayer.STATE_READY){
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }



    public void loadAdvt(){
        // Takes the instance held by AdvtManager rather than building a new one.
        this.mInterstitialAd=AdvtManager.getInters();
    }
}
