package com.norranex.durga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import com.norranex.durga.utils.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * The host's part of starting the app under Robolectric, as Android would: the real MusicService
 * is created and its binder answers bindService, and the MediaPlayer shadow knows every source.
 */
public final class AppHost {
    private AppHost() {}

    /** The service the last start created. */
    public static MusicService service;

    public static MusicService startMusicService(Application app) {
        service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(null));
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        return service;
    }

    /** Launches MainActivity and runs the main looper until the splash is gone (at most 20 s). */
    public static ActivityController<MainActivity> launch(Application app) {
        startMusicService(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (int i = 0; i < 200 && activity.findViewById(R.id.splash_screen).getVisibility() == View.VISIBLE; i++) {
            idle(100);
        }
        return controller;
    }

    /** Lets background tasks finish and runs what they posted to the main looper. */
    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
