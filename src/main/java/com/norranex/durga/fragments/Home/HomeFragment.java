/*
 * Builds the home screen from four grids: albums, songs, aartis and videos. Each grid observes a
 * LiveData from the activity-scoped MainViewModel, and the screen also shows promo images and a
 * shared banner ad. Tapping an album stores it in AlbumViewModel and navigates to its song list,
 * and tapping a video opens VidPlayerActivity. Tapping a song or an aarti plays it through
 * MusicService and opens AudPlayerActivity. The first play binds the service, and its connection
 * callback replays the pending request from the pList, selectedPosition or aartiObj fields. After
 * that, musicBound lets later plays call the service directly, and onDestroy unbinds.
 */
package com.norranex.durga.fragments.Home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.norranex.durga.AudPlayerActivity;
import com.norranex.durga.R;
import com.norranex.durga.VidPlayerActivity;
import com.norranex.durga.adapters.AartiGridAdapterHome;
import com.norranex.durga.adapters.AlbumAdapter;
import com.norranex.durga.adapters.SongGridAdapter;
import com.norranex.durga.adapters.VideoGridAdapter;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.objects.Album;
import com.norranex.durga.objects.Promo2;
import com.norranex.durga.objects.Song;
import com.norranex.durga.objects.Video;
import com.norranex.durga.utils.AdvtManager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.SpacingItemDecoration;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.AartiViewModel;
import com.norranex.durga.viewmodels.AlbumViewModel;
import com.norranex.durga.viewmodels.MainViewModel;
import com.norranex.durga.viewmodels.PromoViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    public MainViewModel mainViewModel;
    public PromoViewModel promoViewModel;

    public RecyclerView recyclerViewAlbum, recyclerViewSong, recyclerViewAarti, recyclerViewVideo;
    private SongGridAdapter mAdapter;

    public List<Song> pList;
    /**
     * This one list is owned by the song adapter and refilled in place, so it outlives view
     * recreation and is cleared before each refill.
     */
    public List<Object> itemSongs = new ArrayList<>();

    /**
     * This holds the pending request that the service connections read when a bind completes.
     */
    private int selectedPosition;
    public List<Aarti> itemAartis;
    private Aarti aartiObj;
    public List<Video> itemVideos;
    public List<Promo2> itemPromo2;

    public Button btnMoreVideos, btnMoreAlbum, btnMoreAarti, btnMoreSongs;
    private ImageView ivPromo1, ivPromo2;

    private FragmentManager cfm;

    /**
     * This is set by either connection once bound. It decides whether a play goes straight to
     * musicSrv or first binds the service.
     */
    private boolean musicBound = false;
    private MusicService musicSrv;
    private Intent playIntent;

    private LevelPlayNativeAd levelPlayNativeAd;
    private FrameLayout bannerContainer;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance(){
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The providers use the activity, so these ViewModels are shared with other fragments of
        // the same activity.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        promoViewModel = new ViewModelProvider(getActivity()).get(PromoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerViewAlbum = view.findViewById(R.id.rvAlbum);
        recyclerViewSong = view.findViewById(R.id.rvSongs);
        recyclerViewAarti = view.findViewById(R.id.rvAarti);
        recyclerViewVideo = view.findViewById(R.id.rvVideos);

        loadAlbumList(); // load data and observer for home album list
        loadHomeSongRow(); // load  data and observer for home song row
        loadAartiList(); // load data and observer for aarti row
        loadVideoList(); // load data and observer for video row

        btnMoreAlbum = view.findViewById(R.id.btnMoreAlbum);
        btnMoreSongs = view.findViewById(R.id.btnMoreSongs);
        btnMoreAarti = view.findViewById(R.id.btnMoreAarti);
        btnMoreVideos = view.findViewById(R.id.btnMoreVideos);

        setMoreBtnClickListener();

        //handle promo images
        ivPromo1 = view.findViewById(R.id.promo_home_1);
        ivPromo2 = view.findViewById(R.id.promo_home_2);
        loadPromo();

        // advt
        bannerContainer = view.findViewById(R.id.bannerContainer_home);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the shared banner is moved back into this screen each time
        // it returns.
        loadBannerAdvt();
    }

    public void loadAlbumList(){
        // Setup is posted 100 ms later, so by the time it runs the view may have been destroyed;
        // the check below guards that case.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (getView() == null) return; // the view is gone within the delay
                recyclerViewAlbum.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerViewAlbum.addItemDecoration(new SpacingItemDecoration(2,
                        Tools.dpToPx(getContext(), 4), true));
                recyclerViewAlbum.setHasFixedSize(true);

                // The observer is tied to the view lifecycle, so it stops when the view is
                // destroyed; a null list leaves the current adapter in place.
                mainViewModel.getHomeAlbums().observe(getViewLifecycleOwner(), listAlbums -> {
                    if (listAlbums != null) {
                        setAlbumAdapter(listAlbums);
                    }
                });
            }
        }, 100);

    }

    public void loadHomeSongRow() {
        mAdapter = new SongGridAdapter(HomeFragment.this, itemSongs);
        // The column count is read from a string resource and parsed, so that resource must hold a
        // plain integer.
        recyclerViewSong.setLayoutManager(new GridLayoutManager(getActivity(), Integer.parseInt(getString(R.string.home_song_disp_count))));
        recyclerViewSong.addItemDecoration(new SpacingItemDecoration(Integer.parseInt(getString(R.string.home_song_disp_count)), Tools.dpToPx(getContext(), 4), true));
        recyclerViewSong.setHasFixedSize(true);
        recyclerViewSong.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SongGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Song obj, int position) {
                initSingleSong(view, obj);
            }
        });

        loadHomeSongRowItemData();
    }

    public void loadHomeSongRowItemData() {
        mainViewModel.getHomeSongs().observe(getViewLifecycleOwner(), songs -> {
            // The list is refilled in place rather than replaced, because mAdapter keeps a
            // reference to itemSongs.
            itemSongs.clear();
            itemSongs.addAll(songs);
            mAdapter.notifyDataSetChanged();
        });
    }

    public void loadAartiList(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (getView() == null) return; // the view is gone within the delay
                recyclerViewAarti.setLayoutManager(new GridLayoutManager(getActivity(), Integer.parseInt(getString(R.string.home_aarti_disp_count))));
                recyclerViewAarti.addItemDecoration(new SpacingItemDecoration(Integer.parseInt(getString(R.string.home_aarti_disp_count)),
                        Tools.dpToPx(getContext(), 4), true));
                recyclerViewAarti.setHasFixedSize(true);

                // The lambda parameter shadows the field, so the field is assigned explicitly
                // before setAartiAdapter reads it.
                mainViewModel.getHomeAartis().observe(getViewLifecycleOwner(), itemAartis -> {
                    HomeFragment.this.itemAartis = itemAartis;
                    setAartiAdapter();
                });
            }
        }, 100);
    }

    public void setAartiAdapter() {
        // A fresh adapter is built on each emission, with its own click listener.
        AartiGridAdapterHome aartiGridAdapter = new AartiGridAdapterHome(getActivity(), itemAartis);
        recyclerViewAarti.setAdapter(aartiGridAdapter);

        aartiGridAdapter.setOnItemClickListener(new AartiGridAdapterHome.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Aarti obj, int position) {
                // save selected Aarti
                AartiViewModel aartiViewModel = new ViewModelProvider(getActivity()).get(AartiViewModel.class);
                // AudPlayerActivity and TextFragment can read this selection from the
                // activity-scoped ViewModel.
                aartiViewModel.selectedAarti = obj;
                // If the service is not bound yet, playAarti only starts the bind. The connection
                // callback runs later on the main thread, after aartiObj is assigned on the next
                // line, so it plays this same aarti.
                playAarti(obj);
                aartiObj = obj;

                Intent intent = new Intent(getContext(), AudPlayerActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    private void playAarti(Aarti obj) {
        // set the Aarti to play
        if (Tools.connAvailable(getContext())) {
            if (musicBound) {
                musicSrv.setAarti(obj);
                musicSrv.playAarti();
            } else {
                playIntent = new Intent(getActivity(), MusicService.class);
                // BIND_AUTO_CREATE creates the service if needed; musicConnectionPlay then calls
                // playAarti again, and this time it goes down the bound branch.
                getActivity().bindService(playIntent, musicConnectionPlay, Context.BIND_AUTO_CREATE);
            }
        } else {
            Toast.makeText(getActivity(), R.string.net_err, Toast.LENGTH_SHORT).show();
        }
    }

    public void loadVideoList(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (getView() == null) return; // the view is gone within the delay
                recyclerViewVideo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerViewVideo.addItemDecoration(new SpacingItemDecoration(3,
                        Tools.dpToPx(getContext(), 4), true));
                recyclerViewVideo.setHasFixedSize(true);

                mainViewModel.getHomeVideos().observe(getViewLifecycleOwner(), itemVideos -> {
                    HomeFragment.this.itemVideos = itemVideos;
                    setVideoAdapter();
                });
            }
        }, 100);
    }

    public void setVideoAdapter() {
        VideoGridAdapter videoGridAdapter = new VideoGridAdapter(getActivity(), itemVideos);
        recyclerViewVideo.setAdapter(videoGridAdapter);

        videoGridAdapter.setOnItemClickListener(new VideoGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Video obj, int position) {
                Intent intent = new Intent(getContext(), VidPlayerActivity.class);
                // The serial number is passed as a string extra, not an int.
                intent.putExtra("VIDEO_SRNO", Integer.toString(obj.vid_srno));
                getActivity().startActivity(intent);
            }
        });
    }

    private void setAlbumAdapter(List<Album> listAlbums) {
        AlbumAdapter mAdapter = new AlbumAdapter(getActivity(), listAlbums);
        recyclerViewAlbum.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Album obj, int position) {
                // save selected album
                AlbumViewModel albumViewModel = new ViewModelProvider(getActivity()).get(AlbumViewModel.class);
                // The album goes into LiveData so that the song list destination can observe it
                // after navigating.
                albumViewModel.selectedAlbum.setValue(obj);

                Navigation.findNavController(view).navigate(R.id.action_album_song_list);
            }
        });
    }

    public void setMoreBtnClickListener(){
        //set albums, aarti, video button listeners
        btnMoreAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_more_album);
            }
        });

        btnMoreSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_more_songs);
            }
        });

        btnMoreAarti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.navigation_aarti);
            }
        });

        btnMoreVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.navigation_videos);
            }
        });
    }

    /**
     * Connect to the service
     */
    private ServiceConnection musicConnectionPlay = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // This assumes the binder is MusicService's AudioBinder; the cast fails for any other
            // binder.
            MusicService.AudioBinder binder = (MusicService.AudioBinder) service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
            // play the selected aarti
            playAarti(aartiObj);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    /**
     * If a single song is selected and user want to play the song
     */
    private void initSingleSong(View view, Song song) {
        pList = new ArrayList<>();
        pList.add(song);
        selectedPosition = 0; // single song view always play from position 0
        //play the selected pList
        playSingleSong(pList, selectedPosition);
        //remember the selected Album and Song position
        saveCurrentPlaylist();
        Intent intent = new Intent(getContext(), AudPlayerActivity.class);
        getActivity().startActivity(intent);
    }

    //connect to the service
    private ServiceConnection musicConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.AudioBinder binder = (MusicService.AudioBinder) service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
            // play the list from selected position
            playSingleSong(pList, selectedPosition);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    /**
     * This mirrors playAarti: when bound, it sets the list and position and plays; otherwise it
     * binds through musicConnection, which calls back here.
     */
    private void playSingleSong(List<Song> results, int selPos) {
        // set the pList to play

        if (Tools.connAvailable(getActivity())) {
            if (musicBound) {
                musicSrv.setList(results);
                musicSrv.setSongPosition(selPos);
                musicSrv.playSong();
            } else {
                playIntent = new Intent(getActivity(), MusicService.class);
                getActivity().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            Toast.makeText(getActivity(), R.string.net_err, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * remember the current selected song
     */
    private void saveCurrentPlaylist() {
        SharedPreferences sharedpref = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpref.edit();
        // save the position of the pick up songs
        edit.putInt("ALB_NO", 0);
        edit.putInt("SONG_POS", selectedPosition);
        // apply writes to disk in the background and does not report failure.
        edit.apply();
    }

    public void loadPromo(){
        promoViewModel.getPromo2().observe(getViewLifecycleOwner(), pmList -> {
            itemPromo2 = pmList;
            if (itemPromo2 != null){
                // Each slot gets the promo that matches its key from the same list.
                Tools.displayPromo(itemPromo2, getContext(), ivPromo1, "home_1");
                Tools.displayPromo(itemPromo2, getContext(), ivPromo2, "home_2");
            }
        });
    }

    public void loadBannerAdvt(){
        LevelPlayBannerAdView banner = AdvtManager.getBanner();
        // A view can have only one parent, and addView throws if the banner is still attached to
        // another container, so it is detached first.
        if (banner.getParent() != null) {
            ((ViewGroup)banner.getParent()).removeView(banner);
        }
        bannerContainer.addView(banner);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding only happens when a connection reported success; musicBound is cleared so that
        // a later check does not use a stale service.
        if (musicBound) {
            // Either connection may have been bound.
            Tools.unbindEach(getActivity(), musicConnection, musicConnectionPlay);
            musicBound = false;
        }
    }
}
