/*
 * Shows the songs of the album chosen in the shared AlbumViewModel and starts their playback
 * through a bound MusicService. onViewCreated observes the selected album, fills the header, loads
 * that album's songs from DBmanager and rebuilds the adapter. A row tap or the menu's play action
 * runs playSongInAlbum, which records the position, hands the list to the service or binds first,
 * saves album number and position to preferences and opens AudPlayerActivity. musicBound and
 * musicSrv are shared between setPlaylist and the ServiceConnection callbacks, and onDestroy
 * unbinds only when bound.
 */
package com.norranex.durga.fragments.Music;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.AudPlayerActivity;
import com.norranex.durga.R;
import com.norranex.durga.adapters.SongListAdapter;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.AlbumViewModel;

import java.util.List;

public class AlbumSongListFragment extends Fragment {
    public AlbumViewModel albumVM;
    public RecyclerView recyclerView;
    public List<Song> albumSongList;

    /**
     * Null until onServiceConnected runs; only used while musicBound is true.
     */
    private MusicService musicSrv;
    private Intent playIntent;
    /**
     * Index of the tapped song in albumSongList, read later by setPlaylist and by
     * saveCurrentPlaylist.
     */
    private int selectedPosition;
    private boolean musicBound = false;
    private ImageView iv_album_thumb;
    private TextView tv_album_title, tv_album_song_count;

    public static AlbumSongListFragment newInstance(){
        return new AlbumSongListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumVM = new ViewModelProvider(getActivity()).get(AlbumViewModel.class);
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
        iv_album_thumb = view.findViewById(R.id.album_thumb);
        tv_album_title = view.findViewById(R.id.album_title);
        tv_album_song_count = view.findViewById(R.id.album_song_count);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        DBmanager dBmanager = new DBmanager(getActivity());

        albumVM.getSelectedAlbum().observe(getViewLifecycleOwner(), albums -> {
            if(albums != null){
                Tools.displayImageOriginal(getContext(), iv_album_thumb, albums.thumb_url);
                tv_album_title.setText(albums.name);
                tv_album_song_count.setText(String.valueOf(albums.numOfSongs));

                // The album serial number is passed as a string; the result replaces
                // albumSongList, which the play actions later hand to the service.
                albumSongList = dBmanager.getAlbumSongs(Integer.toString(albums.alb_srno));
                setAdapter();
            }
        });

    }

    private void setAdapter(){
        SongListAdapter adapter = new SongListAdapter(getActivity(), albumSongList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SongListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Song obj, int position) {
                playSongInAlbum(obj, position);
            }
        });

        adapter.setOnMoreButtonClickListener(new SongListAdapter.OnMoreButtonClickListener() {
            @Override
            public void onItemClick(View view, Song obj, int position, MenuItem item) {
                // Menu ids other than play and share match no case and do nothing.
                switch (item.getItemId()){
                    case R.id.action_play:
                        playSongInAlbum(obj, position);
                        break;
                    case R.id.action_share:
                        share_song(obj);
                        break;
                }
            }
        });
    }

    /**
     * The position is stored first because setPlaylist and saveCurrentPlaylist both read
     * selectedPosition. If the service is not bound yet, playback starts later in
     * onServiceConnected while the player activity is already being opened.
     */
    private void playSongInAlbum(Song song, int position){
        selectedPosition = position;
        setPlaylist();
        saveCurrentPlaylist(song.alb_srno);
        Intent intent = new Intent( getContext(), AudPlayerActivity.class);
        getActivity().startActivity(intent);
    }

    private void setPlaylist(){
        // When bound, the whole album list goes to the service with the tapped index, e.g. tapping
        // the third row plays index 2. When unbound, only a bind is requested; onServiceConnected
        // calls this method again, which then takes the bound branch.
        if(musicBound){
            musicSrv.setList(albumSongList);
            musicSrv.setSongPosition(selectedPosition);
            musicSrv.playSong();
        }else {
            playIntent = new Intent(getActivity(), MusicService.class);
            // BIND_AUTO_CREATE creates the service if it is not already running.
            getActivity().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        }
    }

    //save current played playlist in preferences
    private void saveCurrentPlaylist(int album_no, int song_number){
        SharedPreferences.Editor editor = getContext().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit();
        editor.putInt("ALB_NO", album_no);
        editor.putInt("SONG_POS", song_number);
    }

    //overload saveCurrentPlaylist method
    private void saveCurrentPlaylist(int albumNo){
        // Stores the album's number and the current selectedPosition under ALB_NO and SONG_POS,
        // the keys MusicHomeFragment reads to rebuild a default playlist; apply writes them
        // asynchronously.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit();
        editor.putInt("ALB_NO", albumNo);
        editor.putInt("SONG_POS", selectedPosition);
        editor.apply();
    }

    //code to achive service connection
    private ServiceConnection musicConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be MusicService's AudioBinder.
            MusicService.AudioBinder binder = (MusicService.AudioBinder)service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
            // Called after musicBound is set, so setPlaylist takes the bound branch and plays the
            // pending selection.
            setPlaylist();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the flag makes the next play action bind again instead of using musicSrv.
            musicBound = false;
        }
    };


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
