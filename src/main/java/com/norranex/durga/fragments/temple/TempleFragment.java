/*
 * Runs a temple screen where the user toggles aarti audio and three looping effects: a rotating
 * diya, falling flowers and rising incense. Background music and a shared banner ad are also
 * shown. onViewCreated finds the views and wires the diya, flower and incense buttons. Each
 * onResume attaches the banner, builds a fresh aarti player and a fresh background player, and
 * wires the aarti button to them. onPause releases both players, so a player lives only from one
 * resume to the next pause. Each effect toggles on visibility: when hidden, it is shown and
 * animated; otherwise it is hidden and its animation is stopped.
 */
package com.norranex.durga.fragments.temple;

import android.animation.ObjectAnimator;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.scar.adapter.common.Utils;
import com.norranex.durga.R;
import com.norranex.durga.utils.AdvtManager;

import java.io.IOException;

public class TempleFragment extends Fragment {

   private ImageButton playAartiButton;
   /**
    * Aarti player, rebuilt in setTempleAarti on every resume; it plays only when the aarti button
    * is tapped.
    */
   private MediaPlayer mediaPlayer;
   /**
    * Background player, rebuilt on every resume; it starts itself as soon as async preparation
    * finishes.
    */
   private MediaPlayer bkgrndMusicPlayer;
   private ImageView diyaImage, incenseImage, bkgrnd, flowerImage ;
   private FrameLayout container, bannerContainer ;
   /**
    * Stays null until the first tap that finds the diya hidden.
    */
   private ObjectAnimator diyaAnimator;
   private LinearLayout lyt_flower, lyt_flower_bottom;
   private LevelPlayBannerAdView levelPlayBanner ;
   private LevelPlayInterstitialAd mInterstitialAd ;

    public static TempleFragment newInstance() {
        return new TempleFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_temple, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        playAartiButton = view.findViewById(R.id.aarti_button);
        ImageButton diyaButton = view.findViewById(R.id.diya_button);
        ImageButton flowerButton = view.findViewById(R.id.flower_button);
        ImageButton incenseButton = view.findViewById(R.id.incense_button);
        diyaImage = view.findViewById(R.id.diya_image);
        container = view.findViewById(R.id.container);
        incenseImage = view.findViewById(R.id.incense_image);
        lyt_flower = view.findViewById(R.id.lyt_flower);
        lyt_flower_bottom = view.findViewById(R.id.lyt_flower_bottom);
        bannerContainer = view.findViewById(R.id.bannerContainer_temple);

        // The aarti button is not wired here; setTempleAarti wires it on resume, because its
        // listener uses the players created there.
        diyaButton.setOnClickListener(v -> startAartiAnimation());
        flowerButton.setOnClickListener(v -> offerFlowers());
        incenseButton.setOnClickListener(v -> showIncense());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that the single shared banner view is moved back into this
        // screen's container.
        loadBannerAdvt();
        setTempleAarti();
        Uri bkgrndMusicUri = Uri.parse(getString(R.string.temple_bckgrnd_music));
        bkgrndMusicPlayer = new MediaPlayer();
        bkgrndMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            bkgrndMusicPlayer.setDataSource(getContext(), bkgrndMusicUri);
            // The method reference receives the prepared player and calls start on it, so music
            // begins without blocking the main thread; if setDataSource throws, the player is
            // never prepared and stays silent.
            bkgrndMusicPlayer.setOnPreparedListener(MediaPlayer::start);
            bkgrndMusicPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here pairs with creating both players in onResume; the next resume builds new
        // ones rather than reusing these.
        if (mediaPlayer != null)
            mediaPlayer.release();
        if(bkgrndMusicPlayer != null)
            bkgrndMusicPlayer.release();
    }

    /**
     * Prepares the aarti asynchronously without a prepared listener, so playback waits for a tap
     * instead of starting on its own.
     */
    private void setTempleAarti(){
        Uri audioUri = Uri.parse(getString(R.string.temple_aarti));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(getContext(), audioUri);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Tap 1 starts the aarti and pauses the background music if it is playing; tap 2 pauses
        // the aarti. Nothing here restarts the background music, so it stays paused until the next
        // onResume builds a new player.
        playAartiButton.setOnClickListener((View view) -> {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
            if(bkgrndMusicPlayer.isPlaying())
                bkgrndMusicPlayer.pause();
        });
    }
    private void startAartiAnimation() {
        // The container turns a full 360° every 5000 ms, at an even rate because of the linear
        // interpolator, and repeats without end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(container, "rotation", 0f, 360f);
        animator.setDuration(5000);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // On each frame the diya gets the negative of the container's angle; for example, 1250 ms
        // into a cycle the container is at 90° and the diya at -90°.
        animator.addUpdateListener(animation -> {
            float rotation = (float) animation.getAnimatedValue();
            diyaImage.setRotation(-rotation);
        });
        // The started animator is kept, so that the next tap ends the one that is running.
        if (diyaImage.getVisibility() == View.INVISIBLE) {
            diyaImage.setVisibility(View.VISIBLE);
            diyaAnimator = animator;
            animator.start();
        } else {
            diyaImage.setVisibility(View.INVISIBLE);
            diyaAnimator.end();
        }
    }

    private void offerFlowers(){
        // The deltas are in pixels: the flowers move from 500 above their place to 1000 below it
        // over 3000 ms, a 1500 px fall.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -500, 1000);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        // Fading starts 1500 ms into each fall and takes 1500 ms, so the flowers are fully opaque
        // for the first half and reach zero alpha as the fall ends.
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(1500);
        fadeOutAnimation.setRepeatCount(Animation.INFINITE);
        fadeOutAnimation.setStartOffset(1500);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(fadeOutAnimation);
        // Keeps the last transformation applied after the set ends, until clearAnimation removes
        // it.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                // When the set ends, both flower layouts are hidden and the animation is cleared,
                // which puts the state back to INVISIBLE so the next tap starts a new fall.
                Utils.runOnUiThread(()-> {
                    lyt_flower.clearAnimation();
                    lyt_flower.setVisibility(View.INVISIBLE);
                    lyt_flower_bottom.setVisibility(View.INVISIBLE);
                });
            }
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
        });
        // Only lyt_flower is animated; lyt_flower_bottom is just shown or hidden alongside it.
        if (lyt_flower.getVisibility() == View.INVISIBLE) {
            lyt_flower.setVisibility(View.VISIBLE);
            lyt_flower_bottom.setVisibility(View.VISIBLE);
            lyt_flower.startAnimation(animationSet);
        } else {
            lyt_flower.setVisibility(View.INVISIBLE);
            lyt_flower_bottom.setVisibility(View.INVISIBLE);
            lyt_flower.clearAnimation();
        }
    }

    private void showIncense(){
        if (incenseImage.getVisibility() == View.INVISIBLE) {
            lightIncense(incenseImage);
        }
        else {
            incenseImage.setVisibility(View.INVISIBLE);
            // clearAnimation stops the looping set started in lightIncense.
            incenseImage.clearAnimation();
        }
    }
    /**
     * Makes the image visible, then loops a rise from 50 px below its place to 150 px above it
     * (200 px) over 3000 ms. Alpha fades from 1 to 0 over the same time, so each cycle ends fully
     * transparent and snaps back because of RESTART.
     */
    private void lightIncense(ImageView i) {
        i.setVisibility(View.VISIBLE);
        TranslateAnimation transAnimation = new TranslateAnimation(0, 0, 50, -150);
        transAnimation.setDuration(3000);
        transAnimation.setRepeatCount(Animation.INFINITE);
        transAnimation.setRepeatMode(Animation.RESTART);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(transAnimation);
        animationSet.addAnimation(alphaAnimation);
        i.startAnimation(animationSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
        if(bkgrndMusicPlayer != null)
            bkgrndMusicPlayer.release();
    }

    /**
     * The banner is one static view owned by AdvtManager. A view may have only one parent, and
     * addView throws if it already has one, so the banner is first detached from any container
     * holding it.
     */
    public void loadBannerAdvt(){
        LevelPlayBannerAdView b = AdvtManager.getBanner();
        if(b.getParent() != null)
            ((ViewGroup)b.getParent()).removeView(b);
        bannerContainer.addView(b);
    }

}
