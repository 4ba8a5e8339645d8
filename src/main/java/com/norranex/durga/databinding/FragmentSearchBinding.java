/*
 * Binds the fragment_search layout, a LinearLayout root with a banner container, three section
 * layouts, a progress bar and two recycler lists. inflate creates the tree and delegates to bind,
 * which resolves all seven children by id. It returns a binding only when every one is found. The
 * first missing id stops the rest of the lookups, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainerSearch;

  @NonNull
  public final LinearLayout lytNoResult;

  @NonNull
  public final LinearLayout lytSearchResult;

  @NonNull
  public final LinearLayout lytSuggestion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainerSearch, @NonNull LinearLayout lytNoResult,
      @NonNull LinearLayout lytSearchResult, @NonNull LinearLayout lytSuggestion,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerSearchResult,
      @NonNull RecyclerView recyclerSuggestion) {
    this.rootView = rootView;
    this.bannerContainerSearch = bannerContainerSearch;
    this.lytNoResult = lytNoResult;
    this.lytSearchResult = lytSearchResult;
    this.lytSuggestion = lytSuggestion;
    this.progressBar = progressBar;
    this.recyclerSearchResult = recyclerSearchResult;
    this.recyclerSuggestion = recyclerSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the root gets its layout params from
    // parent. The optional addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each overwrites id before testing for null, so after a
    // break id is the first missing view. For example, with the banner and both result layouts
    // present but lyt_suggestion absent, the message names lyt_suggestion and the later ids are
    // never checked.
    missingId: {
      id = R.id.bannerContainer_search;
      FrameLayout bannerContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerSearch == null) {
        break missingId;
      }

      id = R.id.lyt_no_result;
      LinearLayout lytNoResult = ViewBindings.findChildViewById(rootView, id);
      if (lytNoResult == null) {
        break missingId;
      }

      id = R.id.lyt_search_result;
      LinearLayout lytSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchResult == null) {
        break missingId;
      }

      id = R.id.lyt_suggestion;
      LinearLayout lytSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lytSuggestion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerSearchResult;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerSuggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentSearchBinding((LinearLayout) rootView, bannerContainerSearch, lytNoResult,
          lytSearchResult, lytSuggestion, progressBar, recyclerSearchResult, recyclerSuggestion);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
