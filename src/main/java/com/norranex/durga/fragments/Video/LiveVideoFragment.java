/*
 * Lists YouTube-style videos from the activity-wide MainViewModel, using the same delayed-setup
 * pattern as the all-videos list. After a 100 ms main-thread delay, it sets up the RecyclerView
 * and observes getYTVideos(). Each emission replaces items and builds a new adapter. A tap shows a
 * toast with the video id and opens VidPlayerActivity with that id.
 */
package com.norranex.durga.fragments.Video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.VidPlayerActivity;
import com.norranex.durga.adapters.YTVideoListAdapter;
import com.norranex.durga.objects.YTVideo;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.List;

public class LiveVideoFragment extends Fragment {
    public List<YTVideo> items;
    public RecyclerView recyclerView;
    public MainViewModel mainViewModel;

    public static LiveVideoFragment newInstance() {
        return new LiveVideoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls through to the base class; no state is created before the view exists.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Same activity-scoped ViewModel as the other video screens, so the list is shared rather
        // than loaded per fragment.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        recyclerView = view.findViewById(R.id.recyclerView);
        loadList();
    }

    public void loadList()
    {
        // Delays list setup by 100 ms on the main thread; the runnable may outlive the view, hence
        // the guard at its start.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return; // the view is gone within the delay

                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setHasFixedSize(true);

                // The owner is the fragment's view, so this observer goes with the view.
                mainViewModel.getYTVideos().observe(getViewLifecycleOwner(), ytVideos -> {
                    // Each emission swaps in the new list and the adapter is rebuilt from it.
                    items = ytVideos;
                    setAdapter();
                });
            }
        }, 100);
    }

    private void setAdapter()
    {
        //set data and list adapter
        YTVideoListAdapter vAdapter = new YTVideoListAdapter(getActivity(), items);
        recyclerView.setAdapter(vAdapter);
        // on item list clicked
        vAdapter.setOnItemClickListener(new YTVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, YTVideo obj, int position) {

                // Short toast shows the id followed by " clicked" before the player starts.
                Toast.makeText(getActivity(), obj.vid_id + " clicked", Toast.LENGTH_SHORT).show();
                Intent in = new Intent(getContext(), VidPlayerActivity.class);
                // Uses the same "VIDEO_SRNO" key as the all-videos list, but passes vid_id as it
                // is instead of converting a serial number with Integer.toString.
                in.putExtra("VIDEO_SRNO", obj.vid_id);
                getActivity().startActivity(in);
            }
        });
    }
}
