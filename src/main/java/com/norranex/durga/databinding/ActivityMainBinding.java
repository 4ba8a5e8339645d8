/*
 * Collects the views of the main screen's layout, activity_main, into public final fields. These
 * cover a toolbar and search bar, tab layouts and a ViewPager2, a mini player with buttons and
 * progress bars, a splash screen and loading text. inflate creates the tree and hands it to bind,
 * which fetches each child by id in a fixed order and throws as soon as one is absent. On success
 * bind returns a binding whose getRoot is the CoordinatorLayout. The fields are set only in the
 * private constructor, so they never change after bind returns.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind passes the same cast root for both rootView and parentView, so the two always refer to
   * one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomTabLayout;

  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final ImageButton btExpand;

  @NonNull
  public final ImageButton btPlay;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final LinearLayout lytMiniPlayer;

  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * This is not a child view but the root CoordinatorLayout itself.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final LinearLayout playerControl;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final ProgressBar songProgressbar;

  @NonNull
  public final RelativeLayout splashScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvMiniDesc;

  @NonNull
  public final TextView tvMiniTitle;

  /**
   * Takes the root plus all twenty view fields in the order bind resolves them; only bind calls
   * it.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomTabLayout, @NonNull ImageButton btClear,
      @NonNull ImageButton btExpand, @NonNull ImageButton btPlay, @NonNull EditText etSearch,
      @NonNull TextView loadText, @NonNull LinearLayout lytMiniPlayer,
      @NonNull LinearLayout lytSearch, @NonNull TabLayout mainTabLayout,
      @NonNull ViewPager2 mainViewPager, @NonNull CoordinatorLayout parentView,
      @NonNull LinearLayout playerControl, @NonNull ProgressBar progBar,
      @NonNull ProgressBar songProgressbar, @NonNull RelativeLayout splashScreen,
      @NonNull Toolbar toolbar, @NonNull TextView tvDebug, @NonNull TextView tvMiniDesc,
      @NonNull TextView tvMiniTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomTabLayout = bottomTabLayout;
    this.btClear = btClear;
    this.btExpand = btExpand;
    this.btPlay = btPlay;
    this.etSearch = etSearch;
    this.loadText = loadText;
    this.lytMiniPlayer = lytMiniPlayer;
    this.lytSearch = lytSearch;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.parentView = parentView;
    this.playerControl = playerControl;
    this.progBar = progBar;
    this.songProgressbar = songProgressbar;
    this.splashScreen = splashScreen;
    this.toolbar = toolbar;
    this.tvDebug = tvDebug;
    this.tvMiniDesc = tvMiniDesc;
    this.tvMiniTitle = tvMiniTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that parentView holds.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
    // requires; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent ends in a NullPointerException here, so
      // a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break on the first lookup that returns null, which skips the
    // constructor. Because id was assigned just before that lookup, it still holds the failing id
    // when control reaches the throw below.
    missingId: {
      id = R.id.appbar;
      // The search covers views beneath rootView; a missing id yields null rather than an
      // exception, which the check below turns into a break.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_tab_layout;
      LinearLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      ImageButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_expand;
      ImageButton btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.bt_play;
      ImageButton btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loadText;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.lyt_mini_player;
      LinearLayout lytMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lytMiniPlayer == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      LinearLayout lytSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: parentView is the root cast directly, so the
      // missing-id path can never name it, and a root of another type throws ClassCastException
      // instead.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.player_control;
      LinearLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.prog_bar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.song_progressbar;
      ProgressBar songProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (songProgressbar == null) {
        break missingId;
      }

      id = R.id.splash_screen;
      RelativeLayout splashScreen = ViewBindings.findChildViewById(rootView, id);
      if (splashScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_mini_desc;
      TextView tvMiniDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniDesc == null) {
        break missingId;
      }

      id = R.id.tv_mini_title;
      TextView tvMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded, so every field passed to the
      // constructor is non-null.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appbar, bottomTabLayout, btClear,
          btExpand, btPlay, etSearch, loadText, lytMiniPlayer, lytSearch, mainTabLayout,
          mainViewPager, parentView, playerControl, progBar, songProgressbar, splashScreen, toolbar,
          tvDebug, tvMiniDesc, tvMiniTitle);
    }
    // For example, if tv_debug were removed from the layout, the first sixteen lookups would pass,
    // id would stay at R.id.tv_debug, and the message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
