/*
 * Hosts three tabs in a ViewPager2, the aarti grid and the two quote lists, and keeps a bound
 * MusicService supplied with a starting playlist. onStart caches MainViewModel's songs in
 * allSongs. onResume either binds the service or, when it is already bound, calls setDefPlaylist
 * directly. The connection callback calls setDefPlaylist once binding completes. setDefPlaylist
 * only acts when the service's list is empty, and then loads the saved album and song position
 * from shared preferences.
 */
package com.norranex.durga.fragments.Aarti;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norranex.durga.R;
import com.norranex.durga.adapters.MainViewPagerAdapter;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class AartiHomeFragment extends Fragment {

    private ViewPager2 view_pager;
    private TabLayout tab_layout;


    private MusicService musicSrv;

    private boolean musicBound = false;
    private View lyt_mini_player;
    private ProgressBar song_progressbar;

    private ImageButton bt_play;

    private Handler mHandler,mHandler2;
    private TextView tvMiniTitle,tvMiniDescr;

    private static final int VIDEO = 2;
    private static final int AUDIO = 1;
    private static final int TEXT = 3;

    private List<Song> pList;

    private  Intent playIntent;

    private ImageButton bt_expand;


    public MainViewModel mainViewModel;
    private ExoPlayer player;

    /**
     * Starts as an empty list and is replaced by each song emission observed in onStart.
     * setDefPlaylist reads it when the saved album number is 0.
     */
    public List<Song> allSongs = new ArrayList<>();

    public AartiHomeFragment() {
        // Required empty public constructor

        mHandler=new Handler();
        mHandler2=new Handler();
    }

    public static AartiHomeFragment newInstance() {
        return new AartiHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate from the activity store, so it exists before onStart observes its
        // songs and is shared with the child pages.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aarti_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        view_pager=view.findViewById(R.id.view_pager);
        tab_layout=view.findViewById(R.id.tab_layout);

        setupViewPager();
    }

    private void setupViewPager() {

        // The child fragment manager and getLifecycle make the pages children of this fragment,
        // following its lifecycle.
        final MainViewPagerAdapter adapter = new MainViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(AartiFragment.newInstance());
        adapter.addFragment(QuotesHindiFragment.newInstance());
        adapter.addFragment(QuotesEngFragment.newInstance());
        view_pager.setAdapter(adapter);

        List<String> tabTitles = new ArrayList<>();
        // Titles are matched to pages by index, so this order must follow the addFragment calls
        // above: 0 is the aarti grid, and 1 and 2 are the quote lists.
        tabTitles.add("Aarti");
        tabTitles.add("Quote-Hindi");
        tabTitles.add("Quote-English");

        new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }


    @Override
    public void onStart() {
        super.onStart();

        // Caches the latest songs for setDefPlaylist. If the service connects before the first
        // emission, allSongs is still the initial empty list and that empty list is handed to the
        // service.
        // The observer of an earlier start is dropped first, so one stays.
        mainViewModel.getSongs().removeObservers(this);
        mainViewModel.getSongs().observe(this,(allSongs -> {
            this.allSongs =allSongs;
        }));

    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the playlist is filled later, by the connection callback. On later
        // resumes the service is already bound, so the playlist is filled here directly.
        if(!musicBound) {
            playIntent = new Intent(getActivity(), MusicService.class);
            getActivity().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        } else{
            setDefPlaylist();
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    /**
     * Requires musicSrv to be set. Both callers only reach it after onServiceConnected has run,
     * either inside that callback or when musicBound is already true.
     */
    public void setDefPlaylist(){

        if(Tools.connAvailable(getContext())) {

            // Only an empty service list is filled, so a non-empty list is left as it is each time
            // this screen resumes.
            if (musicSrv.getList().isEmpty()) {
                SharedPreferences sharedPref = getActivity().getSharedPreferences(
                        getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                // Missing keys read as 0, which selects all songs and the first position. Example:
                // ALB_NO 3 and SONG_POS 5 load album "3" from the database and set position 5.
                int albumno = sharedPref.getInt("ALB_NO", 0);
                int songno = sharedPref.getInt("SONG_POS", 0);

                List<Song> playlist;



                if (albumno == 0) {
                    playlist =allSongs;
                } else {
                    playlist = getAlbumSongs(albumno);
                }

                // The list is set before the position, so the position refers to the new list.
                musicSrv.setList(playlist);
                musicSrv.setSongPosition(songno);

            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (musicBound) {
            // Only musicConnection is ever bound in this fragment, so it is the one unbound.
            getActivity().unbindService(musicConnection);
            musicBound = false;
        }
    }

    private List<Song> getAlbumSongs(int albumno) {
        DBmanager dbmngr = new DBmanager(getContext());

        // The album number is passed to the database as its decimal string, so 12 becomes "12".
        return dbmngr.getAlbumSongs(Integer.toString(albumno));
    }

    //connect to the service
    private ServiceConnection musicConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.AudioBinder binder = (MusicService.AudioBinder)service;
            //get service
            musicSrv = binder.getService();

            musicBound = true;
            pList=musicSrv.getList();

            // Fills the playlist right after binding. This covers the first resume, when the bind
            // was still pending.
            setDefPlaylist();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

}
