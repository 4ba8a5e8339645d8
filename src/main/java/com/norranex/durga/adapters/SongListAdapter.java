/*
 * Shows a list of Song rows in a RecyclerView, filling each row from the shared list by position
 * and putting the song's display name into both of its text views. A tap on a row goes to the
 * item-click listener. A tap on a row's more button opens a popup menu, and the entry chosen there
 * is passed to the more-button listener along with the song and position. Both listeners are
 * optional and can be set after the adapter is attached, because the click handlers read the
 * fields when a click happens, not when the row is bound.
 */
package com.norranex.durga.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.DBmanager;

import java.util.ArrayList;
import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, so the adapter keeps the
     * caller's own list object; later changes to it appear only after the RecyclerView is told to
     * rebind.
     */
    private List<Song> items = new ArrayList<Song>();

    /**
     * Serves as the popup menu's context and as the context for the DBmanager opened in
     * getThumbURL.
     */
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private OnMoreButtonClickListener onMoreButtonClickListener;

    public SongListAdapter(Context context, List<Song> song_list) {
        this.items = song_list;
        ctx = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Song obj, int position);
    }

    public interface OnMoreButtonClickListener {
        /**
         * Receives whichever MenuItem was picked from the menu_song_more popup, so one callback
         * handles every entry by checking the item.
         */
        void onItemClick(View view, Song obj, int pos, MenuItem item);
    }

    public void setOnItemClickListener(SongListAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setOnMoreButtonClickListener(final OnMoreButtonClickListener onMoreButtonClickListener) {
        this.onMoreButtonClickListener = onMoreButtonClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, brief;
        public ImageButton more;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            title = v.findViewById(R.id.title);
            brief = v.findViewById(R.id.brief);
            more = v.findViewById(R.id.more);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false gives the row layout params suited to the
        // RecyclerView, while leaving the RecyclerView to add the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_song, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final SongListAdapter.OriginalViewHolder view = (SongListAdapter.OriginalViewHolder) holder;
            // The more-button handler captures d at bind time, while the row handler calls
            // items.get(position) again when clicked.
            final Song d = items.get(position);
            view.title.setText(d.display_name);
            view.brief.setText(d.display_name);
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });

            // more button menu
            view.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, no popup is shown, since a chosen entry would have
                    // nowhere to go.
                    if (onMoreButtonClickListener == null) return;
                    onMoreButtonClick(v, d, position);
                }
            });
        }
    }

    private void onMoreButtonClick(final View view, final Song d, final int pos) {
        // A new popup is built on each tap and anchored to the tapped more button.
        PopupMenu popupMenu = new PopupMenu(ctx, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onMoreButtonClickListener.onItemClick(view, d, pos, item);
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        popupMenu.inflate(R.menu.menu_song_more);
        popupMenu.show();
    }

    public String getThumbURL(int val) {
        // Opens a new DBmanager on each call and returns whatever it looks up for val.
        return new DBmanager(ctx).getThumbURL(val);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
