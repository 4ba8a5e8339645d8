/*
 * Binds the fragment_song_list layout, a CoordinatorLayout root holding an album detail section
 * (thumbnail, title and song count texts), a NestedScrollView and a RecyclerView. inflate builds
 * the tree and passes it to bind, which resolves the children by id in declaration order. It
 * returns the binding only if every one is present. The first absent id stops the lookups and is
 * named in the thrown NullPointerException.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class FragmentSongListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout albumDetail;

  @NonNull
  public final TextView albumSongCount;

  @NonNull
  public final TextView albumSongCountTitle;

  @NonNull
  public final CoordinatorLayout albumSongList;

  @NonNull
  public final ImageView albumThumb;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSongListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout albumDetail, @NonNull TextView albumSongCount,
      @NonNull TextView albumSongCountTitle, @NonNull CoordinatorLayout albumSongList,
      @NonNull ImageView albumThumb, @NonNull TextView albumTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.albumDetail = albumDetail;
    this.albumSongCount = albumSongCount;
    this.albumSongCountTitle = albumSongCountTitle;
    this.albumSongList = albumSongList;
    this.albumThumb = albumThumb;
    this.albumTitle = albumTitle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failed id. For example,
    // with album_detail and album_song_count present but album_song_count_title missing, the
    // message names album_song_count_title, and album_thumb onward are never searched.
    missingId: {
      id = R.id.album_detail;
      LinearLayout albumDetail = ViewBindings.findChildViewById(rootView, id);
      if (albumDetail == null) {
        break missingId;
      }

      id = R.id.album_song_count;
      TextView albumSongCount = ViewBindings.findChildViewById(rootView, id);
      if (albumSongCount == null) {
        break missingId;
      }

      id = R.id.album_song_count_title;
      TextView albumSongCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumSongCountTitle == null) {
        break missingId;
      }

      // albumSongList is the root itself, the same object getRoot returns, so it sits between the
      // lookups without an id check. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout albumSongList = (CoordinatorLayout) rootView;

      id = R.id.album_thumb;
      ImageView albumThumb = ViewBindings.findChildViewById(rootView, id);
      if (albumThumb == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, so rootView and
      // albumSongList always refer to one view.
      return new FragmentSongListBinding((CoordinatorLayout) rootView, albumDetail, albumSongCount,
          albumSongCountTitle, albumSongList, albumThumb, albumTitle, nestedScrollView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
