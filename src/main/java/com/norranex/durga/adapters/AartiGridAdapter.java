/*
 * Fills a RecyclerView grid with Aarti records, one item_aarti cell per entry. Each bind puts the
 * title into both text views and loads the thumbnail link through Tools.displayImageOriginal. It
 * also sets a click handler that passes the record and its position to the registered listener, if
 * one is set.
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

public class AartiGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference, so later changes to that
     * list show up only after the owner notifies the adapter.
     */
    private List<Aarti> items = new ArrayList<>();

    private Context ctx;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Aarti obj, int position);
    }

    // constructor
    public AartiGridAdapter(Context ctx, List<Aarti> items) {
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
            image = v.findViewById(R.id.image_aarti);
            name = v.findViewById(R.id.text_title_aarti);
            brief = v.findViewById(R.id.text_brief_aarti);
            lyt_parent = v.findViewById(R.id.lyt_parent_aarti);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aarti, parent, false);
        return new OriginalViewHolder(v);
    }



    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // Only OriginalViewHolder is ever created here, so this check always passes.
        if (holder instanceof OriginalViewHolder) {
            final Aarti aarti = items.get(position);

            OriginalViewHolder vItem = (OriginalViewHolder) holder;
            vItem.name.setText(aarti.aarti_title);

            // The brief line is also given the title, so both views show the same text.
            vItem.brief.setText(aarti.aarti_title);
            Tools.displayImageOriginal(ctx, vItem.image, aarti.aarti_thumb_link);
                // The handler is set again on every bind, so a recycled holder reports the item
                // and position it now shows.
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
     * Opens a DBmanager on each call and looks up the thumbnail by the album's serial number;
     * binding does not call it.
     */
    public String getThumbURL(Album a){

        DBmanager dBmanager=new DBmanager(ctx);
        return dBmanager.getThumbURL(a.alb_srno);
    }


}
