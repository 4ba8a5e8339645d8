/*
 * Displays and controls whatever the bound MusicService is playing. onStart binds the service, and
 * once it connects the screen borrows the service's ExoPlayer, attaches it to the control view,
 * and fills the title, background art or lyrics according to the service's mode. A Player.Listener
 * keeps the buffering spinner, title and artwork in step as items change; the listener and control
 * view are detached in onStop and attached again on the next onStart. The ringtone button needs
 * system-write permission before it hands the current song to SetRingtoneTask, and on API 33+ a
 * notification-permission prompt follows shortly after connecting.
 */
package com.norranex.durga;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.norranex.durga.objects.Album;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.AdvtManager;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.FetchTextFile;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.SetRingtoneTask;
import com.norranex.durga.viewmodels.AartiViewModel;

import java.util.List;

public class AudPlayerActivity extends AppCompatActivity {

    private ExoPlayer player;
    private Player.Listener playerListener;
    private PlayerControlView playerView;

    private boolean playWhenReady = true;
    private long playbackPosition = 0;

    private Album album;

    public AartiViewModel aartiViewModel;
    private TextView title;
    private TextView aarti_text;
    private ImageButton btn_back;
    private ProgressBar progressBar;
    private List<Song> pList;
    private ImageView bkgrnd;
    private Song song;
    private MaterialButton btnSetRingTone;

    /**
     * Mode codes compared with MusicService.getpMode() to decide how the screen is filled.
     */
    private static final int AUDIO = 1;
    private static final int VIDEO = 2;
    private static final int TEXT = 3;

    private MusicService musicSrv;
    private Intent playIntent;
    /**
     * Index of the current item in pList, copied from the player's current period index; the
     * ringtone task reads it.
     */
    private int position;
    /**
     * Set only by the service connection callbacks; onStart uses it to choose between binding and
     * reusing the connected service directly.
     */
    private boolean musicBound = false;
    private Boolean playerMode = false;

    private FrameLayout bannerContainer;
    private FrameLayout adContainerView;
    private AdView adView;
    private LevelPlayBannerAdView levelPlayBanner;
    private LevelPlayInterstitialAd mInterstitialAd;

    private PlayerNotificationManager playerNotificationManager;
    private String CHANNEL_ID = "MUSIC";
    private int NOTIFICATION_ID = 1234;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the window is prepared to draw behind
        // the system bars.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audplayer);

        // Input components
        playerView = findViewById(R.id.audio_view);
        title = findViewById(R.id.music_title);
        progressBar = findViewById(R.id.exo_buffering);
        bkgrnd = findViewById(R.id.bkgrnd);
        bannerContainer = findViewById(R.id.bannerContainer);
        aarti_text = findViewById(R.id.aarti_text_activity);
        btnSetRingTone = findViewById(R.id.btn_ringtone);

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();

        // On the first start musicSrv is still null, so setup waits for onServiceConnected. After
        // an onStop the binding is still held, so the player is attached again right here in the
        // same order.
        if (!musicBound) {
            playIntent = new Intent(this, MusicService.class);
            bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        } else {
            createPlayer();
            addPlayerListener();
            checkPlayerState();
            checkNotificationPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdvt();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is removed on every pause; loadAdvt in onResume adds it back.
        bannerContainer.removeAllViewsInLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart attaches the control view and adds the listener again.
        if (player != null) {
            // The player belongs to the service and outlives this screen, so the view and listener
            // are released to stop UI updates while hidden.
            playerView.setPlayer(null);
            player.removeListener(playerListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbindService is only valid for a connection that is currently bound.
        if (musicBound) {
            unbindService(musicConnection);
        }
        //check if interstitial ad available, only when the screen is closed for good
        if (isFinishing() && mInterstitialAd.isAdReady()) {
            mInterstitialAd.showAd(this);
        }
    }

    public void dispIntersAdvt() {
    }

    /**
     * Borrows the service's player rather than creating one. In audio mode the title and art come
     * from the service playlist at the player's current period index; for example, on the second
     * of three songs the index is 1, so pList.get(1) supplies the name. This relies on playlist
     * order matching the player's timeline.
     */
    private void createPlayer() {
        player = musicSrv.getplayerInstance();
        playerView.setPlayer(player);

        //check music mode
        if (musicSrv.getpMode() == AUDIO) {
            pList = musicSrv.getList();
            position = player.getCurrentPeriodIndex();
            // With an empty playlist the title, artwork and ringtone button are all left unset.
            if (!pList.isEmpty()) {
                title.setText(pList.get(position).display_name);

                // The thumbnail URL is looked up by the song's album number through DBmanager.
                Glide.with(this).load(getThumbURL(pList.get(player.getCurrentPeriodIndex()).alb_srno)).into(bkgrnd);

                btnSetRingTone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkSystemWriteSettings();
                    }
                });
            }
        }

        // Text mode starts an asynchronous lyrics fetch and swaps the title for the lyrics view;
        // the lyrics appear whenever AartiViewModel's LiveData delivers a value, parsed as HTML.
        if (musicSrv.getpMode() == TEXT) {
            FetchTextFile fetchTextFile = new FetchTextFile(this, musicSrv.getAarti());
            fetchTextFile.execute();
            title.setVisibility(View.GONE);
            aarti_text.setVisibility(View.VISIBLE);

            //Load aarti lyrics
            aartiViewModel = new ViewModelProvider(this).get(AartiViewModel.class);
            // Observing with this activity as owner stops updates automatically when the screen is
            // destroyed.
            aartiViewModel.getAartiText().observe(this, lyrics -> aarti_text.setText(Html.fromHtml(lyrics)));

            Glide.with(getApplicationContext()).load(musicSrv.getAarti().aarti_thumb_link)
                    .into(bkgrnd);
            // Dims the artwork to 20% opacity so it sits behind the lyrics.
            bkgrnd.setAlpha(0.2f);
        }
    }

    public void addPlayerListener() {
        // The instance is kept in playerListener so onStop can remove exactly this listener.
        player.addListener(playerListener = new Player.Listener() {

            // This gives the playback state
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // If player is buffering then display progress bar
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                //If player is ready then hide progress bar
                if (playbackState == Player.STATE_READY) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            // This gives mediaItem under progress, can be used for the playlist
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

                // Title and artwork are re-read from the service on each transition; a null item
                // leaves them unchanged.
                if (musicSrv.getpMode() == AUDIO) {
                    if (mediaItem != null) {
                        pList = musicSrv.getList();
                        position = player.getCurrentPeriodIndex();
                        title.setText(musicSrv.getSongTitle());

                        Glide.with(getApplicationContext()).load(getThumbURL(pList.get(player.getCurrentPeriodIndex()).alb_srno)).into(bkgrnd);
                    }
                }

                if (musicSrv.getpMode() == TEXT) {
                    if (mediaItem != null) {
                        title.setText(musicSrv.getAartiTitle());
                        Glide.with(getApplicationContext()).load(musicSrv.getAarti().aarti_thumb_link).into(bkgrnd);
                    }
                }
            }
        });
    }

    public void checkPlayerState() {
        // onPlaybackStateChanged only fires on changes, so a player that was already playing or
        // paused before the listener was added would otherwise keep the spinner visible.
        if (player.isPlaying()) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if (!player.getPlayWhenReady()) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public String getThumbURL(int album_src_no) {

        // A new DBmanager is created for every lookup.
        DBmanager dBmanager = new DBmanager(this);
        return dBmanager.getThumbURL(album_src_no);
    }

    private ServiceConnection musicConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes MusicService returns its AudioBinder from onBind.
            MusicService.AudioBinder binder = (MusicService.AudioBinder) service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;

            // createPlayer must run first because the listener and state check both dereference
            // player.
            createPlayer();
            addPlayerListener();
            checkPlayerState();
            checkNotificationPermission();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    public void checkNotificationPermission(){
        // The check is posted 500 ms later on the main thread instead of running inside the
        // connection callback.
        final Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // checkpermission
                if (Build.VERSION.SDK_INT > 32) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
                            && !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                        showCustomNotifDialog();
                    }
                }
            }
            }, 500);
    }


    // runtime notification permission
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Log.e("NOTIFICATION PERM:","GRANTED");
                    musicSrv.createActionBarNotification();
                } else {
                    Log.e("NOTIFICATION PERM:","NOT GRANTED");
                }
            });

    /**
     * The custom layout must contain buttonNext, which closes the dialog and launches the system
     * permission request.
     */
    public void showCustomNotifDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_notif, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button buttonNext = dialogView.findViewById(R.id.buttonNext);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                requestPermissionLauncher.launch(
                        android.Manifest.permission.POST_NOTIFICATIONS);
            }
        });
    }

    /**
     * A yes/no variant of the prompt; choosing no only closes the dialog.
     */
    public void showNotifDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(R.string.dialog_notif_msg)
                .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        requestPermissionLauncher.launch(
                                android.Manifest.permission.POST_NOTIFICATIONS);
                    }
                })
                .setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setTitle(R.string.dialog_notif_title);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void checkSystemWriteSettings() {
        // Without write permission the user is sent to this package's system settings page and
        // must tap the button again after granting. With it, the ringtone is set from the song at
        // position.
        if (!android.provider.Settings.System.canWrite(this)) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + getApplicationInfo().packageName));
            startActivity(intent);
        } else {
            // pList is only filled in audio mode, which is also the only mode that wires this
            // button.
            if (!pList.isEmpty()) {
                SetRingtoneTask setRingtoneTask = new SetRingtoneTask
                        (this, pList.get(position).file_url);
                setRingtoneTask.execute();
            }
        }
    }

    public void loadAdvt() {

        // AdvtManager hands out one shared banner view; a View can have only one parent, so it is
        // detached from the previous container first or addView would throw IllegalStateException.
        LevelPlayBannerAdView banner = AdvtManager.getBanner();
        // Remove banner from its parent, if it has one
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        bannerContainer.addView(banner);

        // The interstitial fetched here is the one onDestroy shows when the screen closes for
        // good.
        mInterstitialAd = AdvtManager.getInters();
    }

}
