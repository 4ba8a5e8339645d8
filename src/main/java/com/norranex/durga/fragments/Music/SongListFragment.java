/*
 * Lists every song from MainViewModel and starts playback through a bound MusicService, either
 * with the full list or with a one-song list. loadList wires the RecyclerView after a 100 ms delay
 * and rebuilds the adapter on each emission. Row taps run play_song and the menu's play action
 * runs play_single_song. Both fill pList and selectedPosition, call setPlaylist, save the position
 * with album number 0 to preferences and open AudPlayerActivity; setPlaylist binds first when
 * needed, and the connection callback replays the pending pList and selectedPosition once bound.
 */
package com.norranex.durga.fragments.Music;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.AudPlayerActivity;
import com.norranex.durga.R;
import com.norranex.durga.adapters.SongListAdapter;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class SongListFragment extends Fragment {

    public MainViewModel mainViewModel;
    public RecyclerView recyclerView;
    /**
     * pList is the playlist handed to the service; it must be set before setPlaylist because
     * onServiceConnected reads it.
     */
    public List<Song> allSongList, pList;
    private int selectedPosition;

    public static SongListFragment newInstance(){
        return new SongListFragment();
    }

    // Inflates the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_song_list, container, false);
    }

    // This event is triggered soon after onCreateView().
    // onViewCreated() is only called if the view returned from onCreateView() is non-null.
    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fetched here rather than in onCreate, before loadList uses it.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        recyclerView = view.findViewById(R.id.recyclerView);
        loadList();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void setAdapter(){
        SongListAdapter adapter = new SongListAdapter(getActivity(), allSongList);
        recyclerView.setAdapter(adapter);
        setAdapterClickListeners(adapter);
    }

    public void setAdapterClickListeners(SongListAdapter adapter) {
        adapter.setOnItemClickListener(new SongListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Song obj, int position) {
                // The row index is also the playback index, since play_song hands the whole
                // allSongList to the service.
                selectedPosition = position;
                play_song(view, selectedPosition);
            }
        });

        adapter.setOnMoreButtonClickListener(new SongListAdapter.OnMoreButtonClickListener() {
            @Override
            public void onItemClick(View view, Song obj, int position, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_play:
                        // Menu play builds a one-song playlist instead of playing from the row's
                        // index.
                        play_single_song(view, obj);
                        break;
                    case R.id.action_share:
                        share_song(obj);
                        break;
                }
            }
        });
    }

    private void play_song(View view, int position) {
        // pList refers to the same list object as allSongList, not a copy.
        pList = allSongList; //create list for Music Service
        setPlaylist(pList, position);
        // Saves album number 0 and selectedPosition, which MusicHomeFragment reads back as the
        // all-songs playlist.
        saveCurrentPlaylist();
        Intent intent = new Intent(getContext(), AudPlayerActivity.class);
        getActivity().startActivity(intent);
    }

    private void play_single_song(View view, Song song){
        List<Song> temList = new ArrayList<>();
        temList.add(song);
        pList = temList; //create list for Music Service
        // Index 0 is the only valid position in a one-song list; saveCurrentPlaylist then stores 0
        // as the position.
        selectedPosition = 0;
        setPlaylist(pList, selectedPosition);
        saveCurrentPlaylist();
        Intent intent = new Intent( getContext(), AudPlayerActivity.class);
        getActivity().startActivity(intent);
    }


    /**
     * Null until onServiceConnected runs; musicBound tells whether it can be used.
     */
    private MusicService musicSrv;
    private Intent playIntent;

    //connect to the service
    private boolean musicBound = false;

    //code to achive service connection
    private ServiceConnection musicConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.AudioBinder binder = (MusicService.AudioBinder)service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;

            // Plays the selection that triggered the bind, using the pList and selectedPosition
            // stored before bindService was called.
            setPlaylist(pList, selectedPosition);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    private void setPlaylist(List<Song> list, int position){
        // When Tools.connAvailable returns false, nothing is bound or played and a short toast
        // with R.string.net_err is shown instead.
        if(Tools.connAvailable(getContext())) {
            if (musicBound) {
                // Bound case: the list and index go to the service and playback starts at once,
                // e.g. a list of 10 with position 4 plays the fifth song.
                musicSrv.setList(list);
                musicSrv.setSongPosition(position);
                musicSrv.playSong();
            } else {
                playIntent = new Intent(getActivity(), MusicService.class);
                // Unbound case: only a bind is requested; onServiceConnected then calls
                // setPlaylist again with the stored fields.
                getActivity().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
            }
        }
        else {
            Toast.makeText(getActivity(), R.string.net_err, Toast.LENGTH_SHORT).show();
        }
    }

    //save current played playlist in preferences
    private void saveCurrentPlaylist(){
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit();
        // Album number 0 is written for both full-list and single-song playback, with
        // selectedPosition as the position.
        editor.putInt("ALB_NO", 0);
        editor.putInt("SONG_POS", selectedPosition);
        editor.apply();
    }

    //share song actions

    @SuppressLint("QueryPermissionsNeeded")
    public void share_song(Song song){
        try {
            // Builds a plain-text share with the app name as subject and the song's display name
            // in the body, shown through a chooser; any exception here is caught and ignored.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String shareMessage= "\nLet me recommend you:\n"+song.display_name;
            shareMessage += "\nDownload now: https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_id) + " \n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch(Exception e) {
        }
    }

    public void loadList() {
        // The 100 ms delay moves setup out of onViewCreated, so the callback must check getView
        // before touching the list.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return; // the view is gone within the delay
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setHasFixedSize(true);
                        // The lambda parameter shadows the field, so SongListFragment.this is
                        // needed to store it; the view lifecycle owner drops this observer when
                        // the view is destroyed.
                        mainViewModel.getSongs().observe(getViewLifecycleOwner(), allSongList -> {
                            if(allSongList != null){
                                SongListFragment.this.allSongList = allSongList;
                                setAdapter();
                            }
                        });
                    }
                }, 100);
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
}
