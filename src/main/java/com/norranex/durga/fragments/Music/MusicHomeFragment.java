/*
 * Hosts three tabs (albums, videos, aarti) in a ViewPager2 and keeps the bound MusicService
 * supplied with a default playlist. onStart observes the full song list into allSongs. onResume
 * binds the service or, if it is already bound, calls setDefPlaylist, and the connection callback
 * calls it once binding completes. setDefPlaylist fills the service only when its list is empty,
 * choosing all songs or a stored album's songs from the ALB_NO and SONG_POS preferences written by
 * the song-list fragments.
 */
package com.norranex.durga.fragments.Music;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norranex.durga.R;
import com.norranex.durga.adapters.MainViewPagerAdapter;
import com.norranex.durga.fragments.Aarti.AartiFragment;
import com.norranex.durga.fragments.Video.AllVideosFragment;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MusicHomeFragment extends Fragment {

    public MainViewModel mainViewModel;
    private ViewPager2 view_pager;
    private TabLayout tab_layout;
    private MusicService musicSrv;
    private Intent playIntent;
    private List<Song> pList;

    /**
     * Starts as an empty list, so setDefPlaylist has a non-null list even before the LiveData
     * first emits.
     */
    public List<Song> allSongs = new ArrayList<>();

    private static final int AUDIO = 1;
    private static final int VIDEO = 2;
    private static final int TEXT = 3;

    //connect to the service
    private boolean musicBound = false;

    public static MusicHomeFragment newInstance() {
        return new MusicHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    // Inflates the layout for this fragment

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music, container, false);
    }

    // This event is triggered soon after onCreateView().

    // onViewCreated() is only called if the view returned from onCreateView() is non-null.

    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view_pager = view.findViewById(R.id.view_pager);
        tab_layout = view.findViewById(R.id.tab_layout);

        setupViewPager();
    }

    private void setupViewPager() {
        // Fragments and titles are added in the same order, so tab i shows fragment i with title
        // i: 0 albums, 1 videos, 2 aarti.
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(AlbumFragment.newInstance());
        adapter.addFragment(AllVideosFragment.newInstance());
        adapter.addFragment(AartiFragment.newInstance());
        view_pager.setAdapter(adapter);

        final List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.title_album));
        titles.add(getString(R.string.title_vid));
        titles.add(getString(R.string.aarti));

        new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    @Override
    public void onStart() {
        super.onStart();
        //get songs from ViewModel as Live Data, used as the default playlist for the Music Service
        // The observer of an earlier start is dropped first, so one stays.
        mainViewModel.getSongs().removeObservers(this);
        // Each emission replaces allSongs, and updates arrive only while this fragment is at least
        // started.
        mainViewModel.getSongs().observe(this, songs -> {
            allSongs = songs;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds on the first resume; later resumes reuse the existing connection and only check
        // the default playlist again.
        if (!musicBound) {
            playIntent = new Intent(getActivity(), MusicService.class);
            getActivity().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        }
        else setDefPlaylist();
    }

    //code to achive service connection
    private final ServiceConnection musicConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.AudioBinder binder = (MusicService.AudioBinder)service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
            pList = musicSrv.getList();
            // Runs after musicSrv and musicBound are set, because setDefPlaylist calls methods on
            // musicSrv.
            setDefPlaylist();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setDefPlaylist(){
        if(Tools.connAvailable(getContext())) {
            // Only an empty service list is filled, so a playlist already set in the service is
            // left as it is.
            if (musicSrv.getList().isEmpty()) {
                int albumNumber;
                int songNumber;

                SharedPreferences prefs = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                // Missing keys default to 0; album number 0 selects the all-songs list, which is
                // what SongListFragment writes.
                albumNumber = prefs.getInt("ALB_NO", 0);
                songNumber = prefs.getInt("SONG_POS", 0);
                List<Song> defPlayList;
                // E.g. ALB_NO 0 and SONG_POS 5 gives allSongs with position 5, while ALB_NO 3
                // loads album 3's songs from the database; if allSongs has not arrived yet it is
                // still the empty list.
                if (albumNumber == 0) {
                    defPlayList = allSongs;
                } else {
                    defPlayList = getAlbumSongs(albumNumber); //load album songs from database
                }

                musicSrv.setList(defPlayList);
                // The position is set but playSong is not called, so nothing starts playing here.
                musicSrv.setSongPosition(songNumber);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only if a connection was made, since unbinding a connection that was never bound
        // throws.
        if (musicBound) {
            getActivity().unbindService(musicConnection);
            musicBound = false;
        }
    }

    /**
     * Opens a new DBmanager per call and passes the album number as a string, as
     * AlbumSongListFragment does.
     */
    private List<Song> getAlbumSongs(int albumNumber){
        DBmanager dBmanager = new DBmanager(getContext());
        return dBmanager.getAlbumSongs(Integer.toString(albumNumber));
    }
}
