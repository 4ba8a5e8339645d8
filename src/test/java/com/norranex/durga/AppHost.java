package com.norranex.durga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.utils.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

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

    /** The visible view showing exactly this text, under root, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row under root that shows this text, as a user's finger does. */
    public static void tapRow(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    /** Picks the item with this title in the popup menu shown last. */
    public static void choosePopupItem(String title) {
        idle(100);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
        }
        idle(300);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Waits until the player plays (at most 5 s), which it does only once the server gave the media. */
    public static void awaitPlaying(Player player) {
        for (int i = 0; i < 50 && !player.isPlaying(); i++) idle(100);
    }

    /** The tab titles of tabs, joined by commas. */
    public static String tabTitles(TabLayout tabs) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        return titles.toString();
    }
}
