/*
 * Shows songs in a grid, binding every entry as an item_home_song cell with the song's display
 * name and the thumbnail of its album. The list is typed as Object, but the only holder built is
 * SongViewHolder and every entry is cast to Song, so every entry must be a Song. Each bind opens a
 * DBmanager to resolve the album thumbnail, and taps pass the song and its position to the
 * registered listener.
 */
package com.norranex.durga.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.norranex.durga.R;
import com.norranex.durga.objects.Song;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.Tools;
import com.norranex.durga.viewmodels.MainViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SongGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element is cast to Song in onBindViewHolder, so anything else throws
     * ClassCastException.
     */
    private List<Object> items = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private LevelPlayNativeAd levelPlayNativeAd;
    /**
     * getItemViewType is not overridden, so RecyclerView reports type 0 for each item, and
     * onCreateViewHolder ignores viewType anyway.
     */
    private static final int TYPE_SONG=0;
    private static final int TYPE_AD=1;
    public MainViewModel mainViewModel;
    private Fragment fragment;

    public interface OnItemClickListener {
        void onItemClick(View view, Song obj, int position);
    }

    // constructor
    public SongGridAdapter(Fragment fragment, List<Object> items) {

        this.fragment=fragment;
        this.items = items;
        // The provider is scoped to the fragment, so this is the same MainViewModel instance the
        // fragment gets from its own provider.
        mainViewModel= new ViewModelProvider(fragment).get(MainViewModel.class);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {

        this.mOnItemClickListener = mItemClickListener;
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {

        public ImageView song_image;
        public View lyt_parent;
        public TextView song_name;


        public SongViewHolder(View v) {
            super(v);
            lyt_parent = v.findViewById(R.id.lyt_parent_song);
            song_image = v.findViewById(R.id.image_song);
            song_name = v.findViewById(R.id.text_title_song);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated unattached; RecyclerView adds the cell itself and only borrows the parent's
        // layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_song, parent, false);
        return new SongViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SongViewHolder) {
            final Song itemSong = (Song) items.get(position);
            SongViewHolder vItem = (SongViewHolder) holder;
            vItem.song_name.setText(itemSong.display_name);
            // The thumbnail link is looked up by the album's serial number on every bind, through
            // getThumbURL.
            Tools.displayImageOriginal(fragment.getContext(), vItem.song_image, getThumbURL(itemSong.alb_srno));


            // The handler is replaced on each bind, so a recycled cell forwards the song it now
            // shows.
            vItem.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view,itemSong,position);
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
     * Builds a DBmanager from the fragment's context on each call, so scrolling runs one database
     * lookup per bound cell.
     */
    public String getThumbURL(int srno){

        DBmanager dBmanager=new DBmanager(fragment.getContext());
        return dBmanager.getThumbURL(srno);
    }


}
