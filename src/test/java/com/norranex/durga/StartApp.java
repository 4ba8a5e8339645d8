/*
 * Runs the app once for viewing, with no assertions: it starts the content server and launches
 * MainActivity. For each main tab it selects the tab, prints the toolbar title, prints every
 * visible non-empty text under the pager, and draws the decor view into a PNG. Each file is named
 * after the toolbar title, so two tabs sharing a title would write the same file.
 */
package com.norranex.durga;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.stubs.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (README): starts the content-server stand-in, launches MainActivity as Android would, prints what
 * the screen shows and writes target/screen-TAB.png for each tab. It is no test of a job.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The returned handle is not kept, so nothing in this test stops the server.
        ContentServer.start();
        System.out.println("Content server stand-in listening on https://store.example (127.0.0.1:443)");
        MainActivity activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        System.out.println("Toolbar: " + toolbar.getTitle() + ", tabs: " + tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // The idle lets the selected tab's content load before its texts are read and drawn.
            AppHost.idle(500);
            System.out.println("== Tab " + i + ": " + toolbar.getTitle());
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.findViewById(R.id.main_view_pager), texts);
            System.out.println(texts);
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a width or height of zero would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + toolbar.getTitle() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped together with its whole subtree, and
     * empty TextViews print nothing.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
