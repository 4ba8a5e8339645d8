/*
 * Binds Aarti records into the large home-screen cells from item_home_aarti_large, using the _home
 * view ids of that layout. Each cell shows the title in both text views and a thumbnail loaded by
 * Tools.displayImageOriginal. A tap on the cell's parent view hands the record and its position to
 * the listener when one has been registered.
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
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.objects.Album;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.Tools;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AartiGridAdapterHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor swaps in the caller's list by reference; changes made to it later need a
     * notify call before the grid shows them.
     */
    private List<Aarti> items = new ArrayList<>();

    private Context ctx;
    /**
     * Optional; without it, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Aarti obj, int position);
    }

    // constructor
    public AartiGridAdapterHome(Context ctx, List<Aarti> items) {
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
            image = v.findViewById(R.id.image_aarti_home);
            name = v.findViewById(R.id.text_title_aarti_home);
            brief = v.findViewById(R.id.text_brief_aarti_home);
            lyt_parent = v.findViewById(R.id.lyt_parent_aarti_home);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself and only
        // borrows the parent's layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_aarti_large, parent, false);
        return new OriginalViewHolder(v);
    }



    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // OriginalViewHolder is the only holder type this adapter creates, so the branch is always
        // taken.
        if (holder instanceof OriginalViewHolder) {
            final Aarti aarti = items.get(position);

            OriginalViewHolder vItem = (OriginalViewHolder) holder;
            vItem.name.setText(aarti.aarti_title);

            // The title is reused here, so the brief view repeats it.
            vItem.brief.setText(aarti.aarti_title);
            Tools.displayImageOriginal(ctx, vItem.image, aarti.aarti_thumb_link);
                // Replaced on each bind, so a recycled cell forwards the record it currently
                // holds.
                vItem.lyt_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, aarti, position);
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
     * Each call builds its own DBmanager and returns the thumbnail stored for the album's serial
     * number; onBindViewHolder uses the record's own link instead.
     */
    public String getThumbURL(Album a){

        DBmanager dBmanager=new DBmanager(ctx);
        return dBmanager.getThumbURL(a.alb_srno);
    }


}
