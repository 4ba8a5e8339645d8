/*
 * Shows the aarti list from the activity-shared MainViewModel in a two-column grid. When an item
 * is tapped, it starts that item on MusicService and opens AudPlayerActivity. The service is bound
 * on each resume through musicConnection. A tap that arrives before any binding binds through
 * musicConnectionPlay instead, and that callback replays the tap with the stored aartiObj. Both
 * connections write the shared musicSrv and musicBound fields, and playback only calls into the
 * service once musicBound is true. When Tools.connAvailable returns false, binding and playback
 * are skipped and a network error toast is shown.
 */
package com.norranex.durga.fragments.Aarti;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.AudPlayerActivity;
import com.norranex.durga.R;
import com.norranex.durga.adapters.AartiGridAdapter;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.utils.SpacingItemDecoration;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.AartiViewModel;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.List;

public class AartiFragment extends Fragment {

    private static final int AUDIO = 1;
    private static final int VIDEO = 2;
    private static final int TEXT = 3;
    private Handler mHandler=new Handler();
    public RecyclerView recyclerView;

    /**
     * Latest aarti list received from MainViewModel. Each emission replaces it, not merges into
     * it, before a new adapter is built.
     */
    public List<Aarti> items;


    /**
     * Service handle set by either connection callback. It is only dereferenced after musicBound
     * has been set to true.
     */
    private MusicService musicSrv;
    private Intent playIntent;
    private boolean musicBound = false;

    /**
     * Item waiting to be played when a tap had to bind the service first. musicConnectionPlay
     * reads it once the binding completes.
     */
    private Aarti aartiObj;

    public MainViewModel mainViewModel;
    public AartiFragment() {
        // Required empty public constructor
    }

    public static AartiFragment newInstance() {
        return new AartiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aarti, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment shares one MainViewModel instance with the
        // activity's other fragments.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        recyclerView = view.findViewById(R.id.recyclerView);

        loadList();

    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The musicBound check inside keeps an already bound service from
        // being bound again.
        connectToMusicService();

    }


    public void connectToMusicService() {
        // Binding is only attempted when connAvailable returns true. Otherwise the user gets a
        // short network error toast and musicBound stays false.
        if(Tools.connAvailable(getContext())) {
            if (!musicBound) {
                playIntent = new Intent(getActivity(), MusicService.class);
                getActivity().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
            }
        }else{
            Toast.makeText(getActivity(),R.string.net_err,Toast.LENGTH_SHORT).show();
        }
    }


    public void loadList() {

        // Setup is posted 100 ms later on the main thread, so it runs after onViewCreated has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return; // the view is gone within the delay
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                // Spacing for two columns, using a 4 dp gap converted to pixels for this screen's
                // density.
                recyclerView.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(getActivity(),4), true));
                recyclerView.setHasFixedSize(true);
                // The observer is tied to this fragment's view, not the activity's lifecycle.
                // Every emission replaces items and builds a new adapter.
                mainViewModel.getAarti().observe(getViewLifecycleOwner(), (items -> {
                    AartiFragment.this.items = items;

                    setAdapter();
                }));
            }
        }, 100);

    }

    /**
     * Builds a fresh adapter for the current items each time it is called, so the grid always
     * shows the latest emission.
     */
    private void setAdapter() {


        final AartiGridAdapter adapter = new AartiGridAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AartiGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Aarti aarti, int pos) {
                // The choice is stored on the activity-scoped AartiViewModel, where other
                // components of this activity can read the selected aarti.
                AartiViewModel aartiViewModel = new ViewModelProvider(getActivity()).get(AartiViewModel.class);
                aartiViewModel.selectedAarti=aarti;

                playAarti(aarti);
                // Assigned after playAarti, yet still in time for musicConnectionPlay. The bind
                // callback arrives later on the main thread, after this click handler has
                // returned.
                aartiObj=aarti;
                Intent intent=new Intent(getContext(), AudPlayerActivity.class);
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Plays at once when bound. Otherwise it binds with musicConnectionPlay, and that callback
     * calls this method again.
     */
    private void playAarti(Aarti aarti) {
        if(Tools.connAvailable(getContext())) {
            if (musicBound) {
                musicSrv.setAarti(aarti);
                musicSrv.playAarti();

            } else {
                playIntent = new Intent(getActivity(), MusicService.class);
                getActivity().bindService(playIntent, musicConnectionPlay, Context.BIND_AUTO_CREATE);
            }
        }else{
            Toast.makeText(getActivity(),R.string.net_err,Toast.LENGTH_SHORT).show();
        }
    }

    //connect to the service
    private ServiceConnection musicConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires MusicService to return its AudioBinder from onBind.
            MusicService.AudioBinder binder = (MusicService.AudioBinder) service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    //connect to the service
    private ServiceConnection musicConnectionPlay = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.AudioBinder binder = (MusicService.AudioBinder) service;
            //get service
            musicSrv = binder.getService();
            musicBound = true;
            // Now that musicBound is true, this second call checks connectivity again and then
            // goes straight to setAarti and playAarti.
            playAarti(aartiObj);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding is skipped when no connection callback has set musicBound.
        if (musicBound) {
            // Either connection may have been bound.
            Tools.unbindEach(getActivity(), musicConnection, musicConnectionPlay);
            musicBound = false;
        }
    }
}
