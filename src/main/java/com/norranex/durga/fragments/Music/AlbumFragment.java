/*
 * Shows albums from the activity-scoped MainViewModel in a two-column grid and, on a tap, stores
 * the chosen album in the activity-scoped AlbumViewModel before navigating to the album's song
 * list. The ViewModel is fetched in onCreate, and a delayed task started from onViewCreated wires
 * the grid. Each non-null album list the LiveData emits then rebuilds the adapter through
 * setAdapter. Because both ViewModels are scoped to the activity, the song-list screen reads the
 * same selectedAlbum this fragment writes.
 */
package com.norranex.durga.fragments.Music;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.adapters.AlbumAdapter;
import com.norranex.durga.objects.Album;
import com.norranex.durga.utils.SpacingItemDecoration;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.AlbumViewModel;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.List;

public class AlbumFragment extends Fragment {

    public MainViewModel mainViewModel;
    public RecyclerView recyclerView;

    public static AlbumFragment newInstance(){
        return new AlbumFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares the album LiveData with other fragments
        // of the same activity.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_grid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        loadList();
    }

    public void loadList() {
        // Posts to the main thread with a 100 ms delay; all RecyclerView setup and the LiveData
        // observation run in that callback, so the grid stays empty until it fires.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return; // the view is gone within the delay
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        // Spacing is 4 dp, converted to pixels for this device, for a grid of 2
                        // columns matching the layout manager above.
                        recyclerView.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(getActivity(), 4), true));
                        recyclerView.setHasFixedSize(true);
                        // Observing with the view lifecycle owner removes this observer when the
                        // view is destroyed, so a recreated view does not keep an old observer.
                        mainViewModel.getAlbums().observe(getViewLifecycleOwner(), albums -> {
                            if(albums != null){
                                setAdapter(albums);
                            }
                        });

                    }
                }, 100);
    }

    /**
     * A new adapter is built for every emitted list rather than updating the existing one.
     */
    private void setAdapter(List<Album> albums){
        AlbumAdapter adapter = new AlbumAdapter(getActivity(), albums);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Album obj, int position) {
                // The album is stored before navigating, so it is already in the shared
                // AlbumViewModel when the song list observes selectedAlbum.
                new ViewModelProvider(getActivity()).get(AlbumViewModel.class).selectedAlbum.setValue(obj);
                Navigation.findNavController(v).navigate(R.id.action_album_song_list);
            }
        });
    }
}
