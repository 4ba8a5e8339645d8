/*
 * Binds the fragment_quotes layout, a RelativeLayout root holding a ProgressBar and a
 * RecyclerView, to typed fields. inflate builds the tree, optionally attaches it and passes it to
 * bind. bind looks up each required child by id in a fixed order. It either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class FragmentQuotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbQuoteLoading;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final RecyclerView recyclerViewQuotes;

  private FragmentQuotesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbQuoteLoading, @NonNull RelativeLayout playerLayout,
      @NonNull RecyclerView recyclerViewQuotes) {
    this.rootView = rootView;
    this.pbQuoteLoading = pbQuoteLoading;
    this.playerLayout = playerLayout;
    this.recyclerViewQuotes = recyclerViewQuotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and leaves the block on null, so the throw below
    // reports that id. For example, if pb_quote_loading is found but recyclerView_quotes is not,
    // id holds R.id.recyclerView_quotes when the message is built.
    missingId: {
      id = R.id.pb_quote_loading;
      ProgressBar pbQuoteLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbQuoteLoading == null) {
        break missingId;
      }

      // playerLayout is the root itself, so it needs no lookup and cannot be missing. A root of
      // any other class throws ClassCastException here.
      RelativeLayout playerLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView_quotes;
      RecyclerView recyclerViewQuotes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuotes == null) {
        break missingId;
      }

      return new FragmentQuotesBinding((RelativeLayout) rootView, pbQuoteLoading, playerLayout,
          recyclerViewQuotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
