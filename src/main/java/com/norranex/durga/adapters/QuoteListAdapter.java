/*
 * Lists quotes, one item_quote row per entry, each showing the quote text. Only the share button
 * forwards clicks: it passes the quote read from the list at click time, along with the position
 * it was bound at, to the listener when one is registered.
 */
package com.norranex.durga.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.objects.Quote;

import java.util.ArrayList;
import java.util.List;

public class QuoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Replaced by the constructor's list, which is held by reference, so the owner must notify the
     * adapter after changing it.
     */
    private List<Quote> items = new ArrayList<>();
    private Context ctx;
    private int layout_id;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Quote obj, int position);
    }

    // constructor
    public QuoteListAdapter(Context ctx, List<Quote> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public TextView quote_text;
        public View lyt_parent;
        public ImageButton btn_share;

        public OriginalViewHolder(View v) {
            super(v);
             quote_text=v.findViewById(R.id.quote_text);
             // lyt_parent is looked up, but this adapter gives it no click handler.
             lyt_parent=v.findViewById(R.id.lyt_parent);
             btn_share =v.findViewById(R.id.btn_quote_share);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView attaches each row itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote,parent,false);
        return new OriginalViewHolder(v);
    }




    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder vItem = (OriginalViewHolder) holder;
            Quote quote = items.get(position);
            vItem.quote_text.setText(quote.quote);
            vItem.btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored when no listener is registered.
                    if (mOnItemClickListener == null) {
                        return;
                    }
                    // The quote is fetched again at click time rather than captured at bind, so it
                    // reflects what the list holds at that index when the tap happens.
                    mOnItemClickListener.onItemClick(v,items.get(position),position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
