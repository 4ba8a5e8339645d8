/*
 * The main screen shows a splash view until the view model reports that data is loaded, then
 * reveals a five-tab pager under a toolbar whose title follows the selected tab. It starts
 * MusicService and binds to it on each resume. Once bound, it seeds a default playlist from saved
 * preferences and fills a mini player from the service's ExoPlayer. A Player.Listener and a 100 ms
 * progress loop, both on one shared Handler, keep that mini player in step with playback. Data
 * fetching starts at once when a connection exists; otherwise a Runnable on the same Handler polls
 * until one appears. A flexible in-app update is checked on create and completed on resume, and
 * the options menu offers mail, share, rate and more-apps actions.
 */
package com.norranex.durga;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ironsource.mediationsdk.IronSource;
import com.norranex.durga.adapters.MainViewPagerAdapter;
import com.norranex.durga.fragments.Home.HomeHostFragment;
import com.norranex.durga.fragments.Music.MusicHostFragment;
import com.norranex.durga.fragments.Search.SearchHostFragment;
import com.norranex.durga.fragments.User.UserHostFragment;
import com.norranex.durga.fragments.temple.TempleHostFragment;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.AdvtManager;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.FetchDataTask;
import com.norranex.durga.utils.FetchPromoTask2;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.MusicUtils;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private View splashScreen;
    private AppBarLayout appbar;
    private TextView loadText;
    private ViewPager2 main_view_pager;
    private TabLayout main_tab_layout;
    private ImageButton bt_expand, bt_play;
    private View lyt_mini_player;
    private ProgressBar song_progressbar;
    private TextView tvMiniTitle, tvMiniDescr;
    private DBmanager dbmngr;
    private AdvtManager advtManager;
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, which is
     * the main thread, so both posted Runnables may touch views. connChecktask and mUpdateTimeTask
     * share it, which is why onDestroy can cancel both with one call.
     */
    private Handler mHandler = new Handler();
    private MusicService musicSrv;
    private Intent playIntent;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. bindToService reads it to
     * choose between starting a new binding and rerunning the mini player setup directly.
     */
    private boolean musicBound = false;
    /**
     * Becomes the service playlist in setDefPlaylist when the saved album number is 0; it starts
     * as an empty list.
     */
    public List<Song> allSongs = new ArrayList<>();
    private ExoPlayer player;
    /**
     * Holds the exact listener instance added in addPlayerStateListener, so onPause can remove
     * that same object from the player.
     */
    private Player.Listener playerStateListener;
    private TextView tvDebugText;
    private String debugText;
    public MainViewModel mainViewModel;

    /**
     * Play mode codes compared with musicSrv.getpMode(); only AUDIO and TEXT make the mini player
     * show or update.
     */
    private final static int VIDEO = 2;
    private final static int TEXT = 3;

    private final static int AUDIO = 1;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    private static final int DAYS_FOR_FLEXIBLE_UPDATE = 7;
    private AppUpdateManager appUpdateManager;
    /**
     * Registered from onCreate through checkForAppUpdate, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    private ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must precede setContentView. The fullscreen flag keeps the splash
        // edge to edge until HideSplashScreen(true) clears it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Created before loadData runs, because FetchDataTask receives this instance.
        dbmngr = new DBmanager(this);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        splashScreen = findViewById(R.id.splash_screen);
        appbar = findViewById(R.id.appbar);
        main_view_pager = findViewById(R.id.main_view_pager);
        main_tab_layout = findViewById(R.id.main_tab_layout);
        loadText = findViewById(R.id.loadText);
        lyt_mini_player = findViewById(R.id.lyt_mini_player);
        // Stays hidden until the bound service reports AUDIO or TEXT playback.
        lyt_mini_player.setVisibility(View.GONE);
        bt_expand = findViewById(R.id.bt_expand);
        bt_play = findViewById(R.id.bt_play);
        song_progressbar = findViewById(R.id.song_progressbar);
        tvMiniTitle = findViewById(R.id.tv_mini_title);
        tvMiniDescr = findViewById(R.id.tv_mini_desc);
        tvDebugText = findViewById(R.id.tv_debug);
        initToolbar();
        // Starting the service here means it already exists when onResume binds to it, and it
        // keeps running after the activity unbinds.
        startMusicService();
        // Shows the splash before the observer below is attached, so the content stays hidden
        // until the view model emits true.
        HideSplashScreen(false);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // LiveData delivers its current value once the activity is active, and then every later
        // change; each value is passed straight to HideSplashScreen.
        mainViewModel.ifDataLoaded().observe(this,b->HideSplashScreen(b));
        loadData();
        setupMainViewPager();
        // Also creates appUpdateManager, which resumeAppUpdate uses in onResume; onCreate always
        // runs first, so it is set by then.
        checkForAppUpdate();
        initAdvt();
    }
    public void initAdvt(){
        advtManager = new AdvtManager(this);
        advtManager.initIrnSrcMedAdvt(getString(R.string.irsrc_app_key),getString(R.string.irsrc_banner_id),getString(R.string.irsrc_inters_id),getString(R.string.irsrc_native_name));
        advtManager.getNativeLoadStatus().observe(this,b->{});
    }

    private void setupMainViewPager() {
        ArrayList<String> titles = new ArrayList<String>(0);
        titles.add(getString(R.string.home));
        titles.add(getString(R.string.music));
        titles.add(getString(R.string.temple));
        titles.add(getString(R.string.search));
        titles.add(getString(R.string.user));
        // Icons are listed in the same order as the fragments added below. The mediator looks up
        // an icon by tab position, so a new page needs an icon at the same index, or get() throws
        // IndexOutOfBoundsException.
        List<Drawable> unselectedIcons = new ArrayList<>();
        unselectedIcons.add(getResources().getDrawable(R.drawable.ic_home));
        unselectedIcons.add(getResources().getDrawable(R.drawable.ic_music));
        unselectedIcons.add(getResources().getDrawable(R.drawable.temple_icon_4));
        unselectedIcons.add(getResources().getDrawable(R.drawable.ic_search));
        unselectedIcons.add(getResources().getDrawable(R.drawable.ic_person));

        MainViewPagerAdapter viewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPagerAdapter.addFragment(HomeHostFragment.newInstance());
        viewPagerAdapter.addFragment(MusicHostFragment.newInstance());
        viewPagerAdapter.addFragment(TempleHostFragment.newInstance());
        viewPagerAdapter.addFragment(SearchHostFragment.newInstance());
        viewPagerAdapter.addFragment(UserHostFragment.newInstance());
        main_view_pager.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so pages change only through tab taps.
        main_view_pager.setUserInputEnabled(false);
        new TabLayoutMediator(main_tab_layout, main_view_pager, (tab, position) -> {
            Drawable icon = unselectedIcons.get(position);
            tab.setIcon(icon);
        }).attach();

        main_tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 4 match the order the fragments were added, so each case names
                // its page.
                switch(tab.getPosition()){
                    case 0:
                        toolbar.setTitle(getString(R.string.home));
                        break;
                    case 1:
                        toolbar.setTitle(getString(R.string.music));
                        break;
                    case 2:
                        toolbar.setTitle(getString(R.string.temple));
                        break;
                    case 3:
                        toolbar.setTitle(getString(R.string.search));
                        break;
                    case 4:
                        toolbar.setTitle(getString(R.string.user));
                        break;
                    default:
                        toolbar.setTitle(R.string.app_name);

                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void loadData() {
        // Checks the connection once: with a connection it fetches now, without one it starts the
        // polling task.
        if (Tools.connAvailable(this)) {
            fetchData();
        } else {
            mHandler.post(connChecktask);
        }
    }

    private void fetchData() {
        // Both tasks get the same app serial string; only FetchDataTask also gets the database
        // manager.
        new FetchDataTask(this, dbmngr).execute(getString(R.string.app_srno));
        new FetchPromoTask2(this).execute(getString(R.string.app_srno));
    }

    // polls for a connection every 500 ms, then fetches the data
    private Runnable connChecktask = new Runnable() {
        public void run() {
            if (!Tools.connAvailable(MainActivity.this)) {
                mHandler.postDelayed(this, 500);
            } else {
                fetchData();
            }
        }
    };

    private void initToolbar() {
        // This local shadows the field but finds the same view.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With home-as-up on, the navigation icon becomes a tinted ic_notes. A tap on it reaches
        // onOptionsItemSelected, matches no case and goes to super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_notes);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.grey_80), PorterDuff.Mode.SRC_ATOP);
        Tools.setSystemBarColor(this, R.color.grey_5);
        Tools.setSystemBarLight(this);
    }

    private void startMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        // A started service keeps running until it is stopped, so unbinding in onDestroy does not
        // end playback.
        startService(intent);
    }

    /**
     * true reveals the toolbar, pager and tabs and leaves fullscreen. false shows the splash and
     * replaces the load text with the no-connection message when offline.
     */
    private void HideSplashScreen(Boolean hide) {
        if (hide) {
            splashScreen.setVisibility(View.INVISIBLE);
            appbar.setVisibility(View.VISIBLE);
            main_view_pager.setVisibility(View.VISIBLE);
            main_tab_layout.setVisibility(View.VISIBLE);
            // Brings the status bar back once the real content is visible.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            splashScreen.setVisibility(View.VISIBLE);
            appbar.setVisibility(View.INVISIBLE);
            main_view_pager.setVisibility(View.INVISIBLE);
            main_tab_layout.setVisibility(View.INVISIBLE);
            if(!Tools.connAvailable(this)){
                loadText.setText(R.string.no_conn);
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.contact_dev:
                send_mail();
                return true;
            case R.id.share_app:
                share_app();
                return true;
            case R.id.rate_us:
                rateUsDialog();
                return true;
            case R.id.more_apps:
                moreAppsDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // IronSource needs these resume and pause calls to track the activity lifecycle.
        IronSource.onResume(this);
        // The first resume binds. Later resumes, when already bound, rerun the setup directly,
        // which re-adds the listener that onPause removed.
        bindToService();
        resumeAppUpdate();

    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
        // bindToService adds the listener again on resume.
        if (player != null) {
            player.removeListener(playerStateListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending connection poll or progress update so neither runs against a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the check.
        if (musicBound) {
            unbindService(musicConnection);
        }
    }

    public void rateUsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_rate)
                .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The store URL is built from the package_id string resource.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_id)));
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).setTitle(R.string.dialog_title);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    public void share_app() {
        // Any failure while building or launching the share chooser is caught and ignored, so the
        // menu tap then does nothing.
        try {
            Intent sharing_intent = new Intent(Intent.ACTION_SEND);
            sharing_intent.setType("text/plain");
            String shareBody = "\nLet me recommend you this application:\n\n";
            shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_id) + " \n\n";
            sharing_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sharing_intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharing_intent, "choose one"));
        } catch (Exception e) {

        }
    }

    public void moreAppsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_more)
                .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getResources().getString(R.string.dev_name)));
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).setTitle(R.string.more_apps);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    public void send_mail() {
        String recipient = getResources().getString(R.string.contact_mail);
        String subject = "User feedback:" + getResources().getString(R.string.app_name);
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        // With the type set, the chooser lists apps that accept this send intent, and the
        // recipient and subject are prefilled.
        email.setType("text/html");
        startActivity(Intent.createChooser(email, "Send mail"));
    }

    /*
    Media controls depend on the MusicService binding
     */
    public void bindToService() {
        // bindService returns before the binding exists; setup then happens in onServiceConnected.
        if (!musicBound) {
            playIntent = new Intent(this, MusicService.class);
            //binds the activity to MusicService
            bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        } else {
            setDefPlaylist();
            initMiniPlayer();
            addMiniPlayerTouchListeners();
            addPlayerStateListener();
        }
    }

    public void setDefPlaylist() {
        // Seeds a playlist only when online and the service queue is empty, so an existing queue
        // is never replaced. Unset preferences default to 0. For example, ALB_NO 0 uses allSongs,
        // while ALB_NO 5 loads album "5" from the database, and SONG_POS picks the start index.
        if (Tools.connAvailable(MainActivity.this)) {
            if(musicSrv.getList().isEmpty()){
                SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                int alb_no = sharedPref.getInt("ALB_NO", 0);
                int song_pos = sharedPref.getInt("SONG_POS", 0);
                List<Song> lists = alb_no == 0 ? allSongs : getAlbumSongs(alb_no);
                musicSrv.setList(lists);
                musicSrv.setSongPosition(song_pos);
            }

        }
    }

    /*
    mini player is shown only while the player is playing
     */
    public void initMiniPlayer() {
        // Stores the service's player in the field; the listener, play button and progress loop
        // all read this field, so this step must come first.
        player = musicSrv.getplayerInstance();
        if (player.isPlaying()) {
            // Only AUDIO and TEXT show the mini player. AUDIO shows the song and album titles,
            // TEXT the aarti title with a fixed label. Other modes hide it.
            int pMode = musicSrv.getpMode();
            if(pMode==AUDIO){
                lyt_mini_player.setVisibility(View.VISIBLE);
                bt_play.setImageResource(R.drawable.ic_pause);
                tvMiniTitle.setText(musicSrv.getSongTitle());
                tvMiniDescr.setText(musicSrv.getSongAlbumTitle());
            }else if(pMode==TEXT) {
                lyt_mini_player.setVisibility(View.VISIBLE);
                bt_play.setImageResource(R.drawable.ic_pause);
                tvMiniTitle.setText(musicSrv.getAartiTitle());
                tvMiniDescr.setText(R.string.aarti);
            }else{
                lyt_mini_player.setVisibility(View.GONE);
            }
        } else {
            // When not playing, only the button icon changes; the layout visibility stays as it
            // was.
            bt_play.setImageResource(R.drawable.ic_play_arrow);
        }
    }

    public void addMiniPlayerTouchListeners() {
        lyt_mini_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                miniPlayerClickAction(view);
            }
        });

        bt_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                miniPlayerClickAction(view);
            }
        });

        bt_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                miniPlayerPlayButtonAction();
            }
        });
    }

    /**
     * Both the whole mini player and the expand button open the full audio player screen.
     */
    private void miniPlayerClickAction(View view) {
        startActivity(new Intent(MainActivity.this,AudPlayerActivity.class));
    }

    /**
     * Playing pauses. STATE_IDLE means nothing is prepared, so the service's playSong loads the
     * current song. Any other state, such as paused, buffering or ended, resumes with play().
     */
    private void miniPlayerPlayButtonAction() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            if(player.getPlaybackState() == Player.STATE_IDLE){
                musicSrv.playSong();
            }else {
                player.play();
            }
        }
    }

    //connecting to Music service***************************************START
    private ServiceConnection musicConnection = new ServiceConnection() {

        // The cast works because the service hands back its AudioBinder to this in-process client.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.AudioBinder binder = (MusicService.AudioBinder) service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
            // These are the same four steps as in the bound branch of bindToService.
            // initMiniPlayer must run before the listener is added because it assigns player.
            setDefPlaylist();
            initMiniPlayer();
            addMiniPlayerTouchListeners();
            addPlayerStateListener();
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the service's connection is lost, not on unbindService.
            // Clearing the flag makes the next resume bind again.
            musicBound = false;
        }
    };

    public void addPlayerStateListener(){
        // The assignment inside the call keeps the reference that onPause needs to remove this
        // listener.
        player.addListener(playerStateListener = new Player.Listener(){
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if(musicSrv.getpMode()==AUDIO || musicSrv.getpMode()==TEXT){
                    if (isPlaying) {
                        lyt_mini_player.setVisibility(View.VISIBLE);
                        bt_play.setImageResource(R.drawable.ic_pause);
                        // Starts the progress loop on each change to playing; the loop stops
                        // itself once playback stops.
                        mHandler.post(mUpdateTimeTask);
                    } else {
                        // When paused, the mini player stays visible with a play icon.
                        bt_play.setImageResource(R.drawable.ic_play_arrow);
                    }
                }
            }
            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                // Updates the titles only when the new item is non-null, using the same sources as
                // initMiniPlayer for each mode.
                if(musicSrv.getpMode()==AUDIO || musicSrv.getpMode()==TEXT){
                    if (mediaItem != null) {
                        if(musicSrv.getpMode()==AUDIO) {
                            tvMiniTitle.setText(musicSrv.getSongTitle());
                            tvMiniDescr.setText(musicSrv.getSongAlbumTitle());
                        }
                        if(musicSrv.getpMode()==TEXT){
                            tvMiniTitle.setText(musicSrv.getAartiTitle());
                            tvMiniDescr.setText(R.string.aarti);
                        }
                    }
                }

            }

        });
    }

    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            updateTimerAndSeekbar();
            // Reschedules every 100 ms only while playing, so a pause ends the loop until
            // onIsPlayingChanged posts it again.
            if (player.isPlaying()) {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    private List<Song> getAlbumSongs(int alb_no) {
        // Uses its own DBmanager and passes the album number as a string.
        DBmanager dbmngr = new DBmanager(this);
        return dbmngr.getAlbumSongs(Integer.toString(alb_no));
    }

    /*
    called from mUpdateTimeTask while the player is playing
     */
    private void updateTimerAndSeekbar() {
        long songDur = player.getDuration();
        // MusicUtils turns the position and duration in milliseconds into the progress bar value.
        int currentPos = MusicUtils.getProgressSeekBar(player.getCurrentPosition(), songDur);
        song_progressbar.setProgress(currentPos);
    }

    private void checkForAppUpdate(){
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);
        // The info request is asynchronous; the success and failure listeners below handle its
        // outcome.
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Registers the launcher before the flow can start, because startFlexibleUpdate hands this
        // launcher to the update manager.
        registerUpdateActivityresult();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // The flow starts only when an update is available and flexible updates are allowed;
            // otherwise nothing happens.
            if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE){
                if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    startFlexibleUpdate(appUpdateInfo);
                }
            }
        });

        appUpdateInfoTask.addOnFailureListener(e -> {
            // Failures are only logged; String.valueOf turns a null message into "null".
            Log.d("UPDATE: ", String.valueOf(e.getMessage()));
        });

    }
    private void registerUpdateActivityresult(){
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The outcome of the update dialog is only logged; no retry follows in either
                // case.
                if(result.getResultCode()!= Activity.RESULT_OK){
                    Log.d("ACTIVITY RESULT NOT OK:",  String.valueOf(result.getResultCode()));
                }
                if(result.getResultCode() == Activity.RESULT_OK){
                    Log.d("ACTIVITY RESULT OK:",  String.valueOf(result.getResultCode()));
                }
            }
        });
    }
    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo){
        // A flexible update downloads in the background while the app stays usable; installing is
        // left to resumeAppUpdate.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo,activityResultLauncher,AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
    }
    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo){
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo,activityResultLauncher,AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
    }
    /**
     * This runs on every onResume. A DOWNLOADED flexible update is installed.
     */
    private void resumeAppUpdate(){
        // completeUpdate installs the downloaded update and restarts the app.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if(appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED){
                Log.d("Resume Update:","RESUME APP UPDATE");
                appUpdateManager.completeUpdate();
            }
        });
    }
    /**
     * Builds a dialog with a fixed title and the given message; both buttons only dismiss it.
     */
    private void displayAlertDialog(String text){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("UPDATE MESSAGE")
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton(android.R.string.cancel,null)
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .show();
    }
    /**
     * Sets the debug text and makes its view visible.
     */
    private void displayDebugText(String text){
        tvDebugText.setText(text);
        tvDebugText.setVisibility(View.VISIBLE);
    }


}
