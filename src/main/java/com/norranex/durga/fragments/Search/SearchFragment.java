/*
 * Shows song search results for a search box that belongs to the host activity, and plays a tapped
 * result through the bound MusicService. onViewCreated finds its views, attaches a TextWatcher to
 * the activity's et_search so every edit reruns search, wires the activity's clear button to empty
 * the box, and binds MusicService. The ServiceConnection then fills musicSrv and musicBound.
 * search asks DBmanager for matches and installs a fresh SongListAdapter, while playSong gives
 * MusicService a one-song list and opens AudPlayerActivity. onResume moves the shared banner into
 * this screen, and onDestroy unbinds.
 */
package com.norranex.durga.fragments.Search;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.AudPlayerActivity;
import com.norranex.durga.R;
import com.norranex.durga.adapters.SongListAdapter;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.AdvtManager;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.Tools;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the songs whose names match the activity's search bar. A tap plays that song alone.
 */
public class SearchFragment extends Fragment {

    private EditText et_search;
    private RecyclerView recyclerSearchResult;
    private View lyt_search_result, lyt_no_result;
    private FrameLayout bannerContainer;
    private DBmanager dbmngr;
    private MusicService musicSrv;
    /**
     * Guards playSong: musicSrv is only used after onServiceConnected has set this to true.
     */
    private boolean musicBound = false;
    /**
     * Holds the single-song queue last handed to MusicService; each play replaces it.
     */
    private List<Song> pList = new ArrayList<>();

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicSrv = ((MusicService.AudioBinder) service).getService();
            musicBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // musicSrv keeps its old reference, so this flag alone is what stops playSong from
            // using it.
            musicBound = false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dbmngr = new DBmanager(getContext());
        recyclerSearchResult = view.findViewById(R.id.recyclerSearchResult);
        lyt_search_result = view.findViewById(R.id.lyt_search_result);
        lyt_no_result = view.findViewById(R.id.lyt_no_result);
        bannerContainer = view.findViewById(R.id.bannerContainer_search);
        recyclerSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The search box lives in the activity's layout, not in this fragment's view, so it has to
        // be looked up through getActivity().
        et_search = getActivity().findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the setText("") from the clear button, so
                // clearing the box also clears the results.
                search(s.toString().trim());
            }
        });
        getActivity().findViewById(R.id.bt_clear).setOnClickListener(v -> et_search.setText(""));
        // BIND_AUTO_CREATE creates the service if it is not running. The connection callback
        // arrives later, so playSong refuses any tap made before it lands.
        getActivity().bindService(new Intent(getActivity(), MusicService.class), musicConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        LevelPlayBannerAdView banner = AdvtManager.getBanner();
        // AdvtManager hands out one banner view that screens share. A view can have only one
        // parent, and addView throws IllegalStateException otherwise, so the banner is detached
        // from its previous screen first.
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        bannerContainer.addView(banner);
    }

    private void search(String query) {
        // An empty query skips the database and produces an empty list.
        List<Song> result = query.isEmpty() ? new ArrayList<>() : dbmngr.searchQuery(query);
        // The no-result panel shows only when the query is non-empty and nothing matched. For
        // example, "zz" with no match shows lyt_no_result, while "" keeps lyt_search_result
        // visible with zero rows.
        boolean none = !query.isEmpty() && result.isEmpty();
        lyt_no_result.setVisibility(none ? View.VISIBLE : View.GONE);
        lyt_search_result.setVisibility(none ? View.GONE : View.VISIBLE);
        // Every edit creates a new adapter with its own click listener instead of updating the old
        // adapter's data.
        SongListAdapter adapter = new SongListAdapter(getActivity(), result);
        adapter.setOnItemClickListener((view, obj, position) -> playSong(obj));
        recyclerSearchResult.setAdapter(adapter);
    }

    private void playSong(Song song) {
        // The same network-error toast covers both cases: being offline and the service not yet
        // being bound.
        if (!Tools.connAvailable(getContext()) || !musicBound) {
            Toast.makeText(getActivity(), R.string.net_err, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new list is built rather than clearing the old one, so the list the service received
        // earlier is not changed under it.
        pList = new ArrayList<>();
        pList.add(song);
        musicSrv.setList(pList);
        // The song is the only entry, so position 0 makes the service play just this song.
        musicSrv.setSongPosition(0);
        musicSrv.playSong();
        startActivity(new Intent(getContext(), AudPlayerActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (musicBound) {
            getActivity().unbindService(musicConnection);
        }
    }
}
