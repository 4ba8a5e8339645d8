/*
 * Turns a list of YTVideo objects into RecyclerView rows. onCreateViewHolder inflates one card per
 * row, and OriginalViewHolder caches the card's three views. onBindViewHolder fills the title with
 * the video id, loads a thumbnail through Tools.displayImageOriginal, and routes a tap on the
 * card's parent view to the listener given to setOnItemClickListener. The constructor keeps the
 * caller's list as the backing list, so getItemCount and binding always read that same list.
 */
package com.norranex.durga.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.objects.YTVideo;
import com.norranex.durga.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * List of live YTVideo cards built from item_home_video, with the thumbnail taken from the video id.
 */
public class YTVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<YTVideo> items = new ArrayList<YTVideo>();

    private Context ctx;
    /**
     * Stays null until setOnItemClickListener is called; taps made while it is null are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public YTVideoListAdapter(Context context, List<YTVideo> vids) {
        this.items = vids;
        ctx = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, YTVideo obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image_video);
            title = v.findViewById(R.id.text_title_video);
            lyt_parent = v.findViewById(R.id.lyt_parent_video);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            // RecyclerView supplies position as an index into items, so it is only in range while
            // items still has the size getItemCount last reported.
            final YTVideo v = items.get(position);
            view.title.setText(v.vid_id);
            // The thumbnail path puts the video id between a fixed prefix and the /mqdefault.jpg
            // suffix, so an id of abc gives a path ending in /vi/abc/mqdefault.jpg.
            Tools.displayImageOriginal(ctx, view.image, "https://img.youtube.com/vi/" + v.vid_id + "/mqdefault.jpg");
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time rather than at bind time, so a listener set
                    // after the rows were bound still receives their taps.
                    if (mOnItemClickListener == null) return;
                    // The view handed on is the card's parent layout that was tapped, and the
                    // YTVideo is read again from items at the position captured at bind time.
                    mOnItemClickListener.onItemClick(v, items.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
