/*
 * Fills a RecyclerView with Album records using the item_album layout, showing each album's name,
 * its song count and a thumbnail taken from the record's own link. Tapping a cell hands the album
 * and its position to the registered listener; with no listener set, the tap does nothing.
 */
package com.norranex.durga.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.objects.Album;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.Tools;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten by the constructor with the caller's list, which is shared rather than copied,
     * so edits to it need a notify call to appear.
     */
    private List<Album> items = new ArrayList<>();

    private Context ctx;
    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Album obj, int position);
    }

    // constructor
    public AlbumAdapter(Context ctx, List<Album> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View lyt_parent;
        public TextView name;
        public TextView brief;
        public LinearLayout lyt_bottom;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image_album);
            name = v.findViewById(R.id.text_title_album);
            brief = v.findViewById(R.id.text_brief_album);
            lyt_parent = v.findViewById(R.id.lyt_parent_album);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the view and the parent only lends its
        // layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new OriginalViewHolder(v);
    }



    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // Always true here, because onCreateViewHolder builds only OriginalViewHolder.
        if (holder instanceof OriginalViewHolder) {
            final Album album = items.get(position);

            OriginalViewHolder vItem = (OriginalViewHolder) holder;
            vItem.name.setText(album.name);

            // Integer.toString is needed because setText with an int looks up a string resource; a
            // count of 12 shows as "12".
            vItem.brief.setText(Integer.toString(album.numOfSongs));
            Tools.displayImageOriginal(ctx, vItem.image, album.thumb_url);
                // Re-set on each bind so a recycled cell forwards the album it currently shows.
                vItem.lyt_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, album, position);
                        }
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a DBmanager on each call and returns the stored thumbnail for the album's serial
     * number; binding reads thumb_url instead.
     */
    public String getThumbURL(Album a){

        DBmanager dBmanager=new DBmanager(ctx);
        return dBmanager.getThumbURL(a.alb_srno);
    }


}
