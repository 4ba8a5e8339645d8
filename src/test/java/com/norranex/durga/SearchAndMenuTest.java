/*
 * Tests two parts of MainActivity under Robolectric: the search tab and the options menu, with a
 * content server started before each launch. The search test types queries, idles so filtering can
 * run, and then lays out the result list by hand to reach its rows. The menu test clicks each item
 * through the activity shadow and follows the result: for a chooser, the send intent inside its
 * EXTRA_INTENT; for a dialog, the intent its positive button starts.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchAndMenuTest {
    private ContentServer server;
    private MainActivity activity;

    /**
     * The server starts first, so the launch's loads reach it.
     */
    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typingListsMatchingSongsOrNoResultAndATapPlaysTheSong() {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        AppHost.idle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_search).getVisibility());
        EditText search = activity.findViewById(R.id.et_search);
        RecyclerView results = activity.findViewById(R.id.recyclerSearchResult);
        View noResult = activity.findViewById(R.id.lyt_no_result);

        // A query with no match shows the no-result view.
        search.setText("zzz");
        AppHost.idle(100);
        assertEquals(View.VISIBLE, noResult.getVisibility());

        search.setText("chalisa");
        AppHost.idle(100);
        assertEquals(View.GONE, noResult.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        // Robolectric does no layout on its own here, so the list is measured and laid out at 480
        // by 800; without this getChildAt(0) returns null.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        results.getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        AppHost.idle(100);
        assertEquals("https://store.example/media/durga/stuti/durga_chalisa.wav",
                MusicService.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(AudPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The clear button empties the field.
        activity.findViewById(R.id.bt_clear).performClick();
        assertEquals("", search.getText().toString());
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(0).select();
        AppHost.idle(300);
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_search).getVisibility());
    }

    @Test
    public void menuItemsStartTheirIntentsAndDialogs() {
        shadowOf(activity).clickMenuItem(R.id.share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.norranex.durga"));

        shadowOf(activity).clickMenuItem(R.id.contact_dev);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@store.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The rate dialog's positive button opens the app's store page; the 10 ms idle lets the
        // click handler run.
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(10);
        assertEquals("https://play.google.com/store/apps/details?id=com.norranex.durga",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The more-apps dialog works the same way but opens the developer's store page.
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        AlertDialog more = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        more.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(10);
        assertEquals("https://play.google.com/store/apps/developer?id=Norranex",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
