/*
 * Lists videos from the activity-wide MainViewModel in a vertical RecyclerView. The list setup
 * runs 100 ms after the view is created, on the main thread. Each emission of the video list
 * replaces items and builds a new adapter. Tapping a row opens VidPlayerActivity with the video's
 * serial number as a string extra.
 */
package com.norranex.durga.fragments.Video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.VidPlayerActivity;
import com.norranex.durga.adapters.VideoGridAdapter;
import com.norranex.durga.objects.Video;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.List;

public class AllVideosFragment extends Fragment {
    public List<Video> items;
    public RecyclerView recyclerView;
    public MainViewModel mainViewModel;

    public static AllVideosFragment newInstance() {
        return new AllVideosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_videos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Activity scope lets this fragment share the same video data with the other fragments of
        // the activity.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        recyclerView = view.findViewById(R.id.recyclerView);
        loadList();
    }

    public void loadList()
    {
        // The runnable runs on the main looper after 100 ms. The fragment may have lost its view
        // by then, which is why the null check comes first.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return; // the view is gone within the delay

                // Layout manager and fixed size are set before observing, so the first emission
                // already has a laid-out list to attach to.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setHasFixedSize(true);

                // The owner is the fragment's view, so this observer goes with the view.
                mainViewModel.getVideos().observe(getViewLifecycleOwner(), videos -> {
                    // Every emission rebuilds the adapter from the new list rather than updating
                    // the existing one.
                    items = videos;
                    setAdapter();
                });
            }
        }, 100);
    }

    private void setAdapter()
    {
        //set data and list adapter
        VideoGridAdapter vAdapter = new VideoGridAdapter(getActivity(), items);
        recyclerView.setAdapter(vAdapter);
        // on item list clicked
        vAdapter.setOnItemClickListener(new VideoGridAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, Video obj, int position) {
                Intent in = new Intent(getContext(), VidPlayerActivity.class);
                // The serial number travels as a String under "VIDEO_SRNO": vid_srno 42 is sent as
                // "42", so the receiver must parse it.
                in.putExtra("VIDEO_SRNO", Integer.toString(obj.vid_srno));
                getActivity().startActivity(in);
            }
        });
    }
}
