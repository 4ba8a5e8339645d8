/*
 * Shows Video items in a RecyclerView, each row with the video's description and a thumbnail
 * loaded through Tools.displayImageOriginal. getVideoThumb works out the thumbnail address. Links
 * containing "youtube" get a preview image built from the id that extractYTId pulls out with a
 * regex, and other links use the video's stored vid_thumb. Row taps go to an optional item-click
 * listener, which is read at click time.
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
import com.norranex.durga.objects.Video;
import com.norranex.durga.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int layout_id;
    private List<Video> items = new ArrayList<Video>();

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public VideoGridAdapter(Context context, List<Video> vids) {
        this.items = vids;
        ctx = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Video obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, subtitle, date;
        public View lyt_parent;

        /**
         * Binding uses only image, title and lyt_parent, which are found by their _video ids in
         * item_home_video.
         */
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
            final Video v = items.get(position);
            view.title.setText(v.vid_descr);
            // The thumbnail address is worked out again on every bind, so extractYTId compiles its
            // pattern each time a row is bound.
            String thumb = getVideoThumb(v);
            Tools.displayImageOriginal(ctx, view.image, thumb);
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener == null) return;
                    mOnItemClickListener.onItemClick(v, items.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private String getVideoThumb(Video vd) {
        String thumb;
        // This is a plain substring test: a link like ".../watch?v=abc123" on youtube.com takes
        // this branch, while a youtu.be short link does not contain "youtube" and falls back to
        // vd.vid_thumb.
        if (vd.vid_link.contains("youtube")) {
            String id = extractYTId(vd.vid_link);
            // The extracted id is placed between the fixed image host path and "/mqdefault.jpg",
            // so id abc123 gives ".../vi/abc123/mqdefault.jpg".
            thumb = "https://img.youtube.com/vi/" + id + "/mqdefault.jpg";
        } else {
            thumb = vd.vid_thumb;
        }
        return thumb;
    }

    private static String extractYTId(String ytUrl) {
        String vId = null;
        // Group 1 captures the id after watch?v=, v/, embed/, a user/ path or the youtu.be/ host,
        // and stops at the first &, #, ? or newline. For example,
        // "...youtube.com/watch?v=abc123&t=5" yields abc123. The match ignores case.
        Pattern pattern = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(ytUrl);
        // find() lets text after the id, such as another &-parameter, follow the match.
        if (matcher.find()){
            vId = matcher.group(1);
        }
        // Stays null when the pattern found no match.
        return vId;
    }
}
