/*
 * Wraps R.layout.fragment_text2, a RelativeLayout whose bound children include a scroll view, text
 * views, an image button, a seek bar, two progress bars and several linear layouts. Inflating
 * passes the root to bind, which finds eleven required views by id in a fixed order and fills the
 * public fields through the private constructor. The first missing id ends binding with a
 * NullPointerException naming it, so a returned instance always has every field set.
 */
package com.norranex.durga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norranex.durga.R;

public final class FragmentText2Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; its RelativeLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageButton playStop;

  @NonNull
  public final LinearLayout playerBar;

  @NonNull
  public final ProgressBar progBarBuffering;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarTime;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView tvFile;

  /**
   * Only bind calls this, after checking that each view is non-null, so the NonNull fields hold
   * for every instance.
   */
  private FragmentText2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonBar,
      @NonNull TextView endText, @NonNull ImageButton playStop, @NonNull LinearLayout playerBar,
      @NonNull ProgressBar progBarBuffering, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarTime,
      @NonNull TextView startText, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.endText = endText;
    this.playStop = playStop;
    this.playerBar = playerBar;
    this.progBarBuffering = progBarBuffering;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.seekBarTime = seekBarTime;
    this.startText = startText;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false lets it derive the root's layout params from
    // that parent, while the add happens below only on request.
    View root = inflater.inflate(R.layout.fragment_text2, parent, false);
    // A true flag with a null parent would throw here, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id still holding
    // its value, skipping the constructor call.
    missingId: {
      id = R.id.button_bar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.play_stop;
      ImageButton playStop = ViewBindings.findChildViewById(rootView, id);
      if (playStop == null) {
        break missingId;
      }

      id = R.id.player_bar;
      LinearLayout playerBar = ViewBindings.findChildViewById(rootView, id);
      if (playerBar == null) {
        break missingId;
      }

      id = R.id.prog_bar_buffering;
      ProgressBar progBarBuffering = ViewBindings.findChildViewById(rootView, id);
      if (progBarBuffering == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_time;
      LinearLayout seekBarTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentText2Binding((RelativeLayout) rootView, buttonBar, endText, playStop,
          playerBar, progBarBuffering, progressBar, scrollView, seekBar, seekBarTime, startText,
          tvFile);
    }
    // getResourceName gives the package:type/entry form, so a missing seek bar reports a name
    // ending in id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
