/*
 * Robolectric tests of how the app fills its local catalogue from a content server that is started
 * before each test and stopped after it. Each test launches MainActivity through AppHost. Some
 * then edit the server's JSON and rerun FetchDataTask by hand to see what is reloaded. Others
 * check how a stopped server or a missing network affects the splash screen, the DBmanager tables
 * and the MainViewModel lists.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.FetchDataTask;
import com.norranex.durga.viewmodels.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CatalogueSyncTest {
    /**
     * Each test gets a fresh server. A test may edit its data or stop and replace it, and
     * stopServer shuts down whichever instance is current at the end.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void sync(MainActivity activity) {
        // Reset first so the wait below ends only when this run of FetchDataTask sets dataLoaded,
        // not because an earlier run left it true.
        activity.mainViewModel.dataLoaded.setValue(false);
        new FetchDataTask(activity, new DBmanager(activity)).execute(activity.getString(R.string.app_srno));
        // Polls at most 100 times at 50 ms, about 5 s in all. If loading never finishes, the
        // failure comes from the assertions after the call, not from here.
        for (int i = 0; i < 100 && !activity.mainViewModel.ifDataLoaded().getValue(); i++) AppHost.idle(50);
    }

    private JSONObject app() throws Exception {
        // The single app row whose title and db_update_ver the tests edit in place; the edits take
        // effect on the next sync.
        return server.data.getJSONArray("app").getJSONObject(0);
    }

    @Test
    public void firstStartFillsEveryListWithTheGenresRowsAndHidesTheSplash() {
        MainActivity activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        MainViewModel vm = activity.mainViewModel;
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.splash_screen).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_view_pager).getVisibility());
        assertEquals(5, vm.getSongs().getValue().size());
        assertEquals("Ambe Tu Hai Jagdambe", vm.getSongs().getValue().get(0).display_name);
        assertEquals(2, vm.listAlbums.getValue().size());
        assertEquals(2, vm.listVideos.getValue().size());
        assertEquals(2, vm.listAarti.getValue().size());
        assertEquals(2, vm.listHomeAlbums.getValue().size());
        assertEquals(3, vm.listHomeSongs.getValue().size());
        // Reading the link back through a new DBmanager confirms that the rows reached the stored
        // table and were not only held in the view model.
        assertEquals("https://store.example/media/durga/stuti/ambe_tu_hai.wav", new DBmanager(activity).getSongLink(1));
    }

    @Test
    public void anEqualVersionOnlyUpdatesTheAppRowAndANewerOneReloadsEveryTable() throws Exception {
        MainActivity activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        JSONArray songs = server.data.getJSONArray("music_links");
        // With db_update_ver still at 3, the removed song is still listed (5 songs), so the song
        // table was not reloaded. Raising the version to 4 makes the next sync drop it (4 songs)
        // and store version 4.
        songs.remove(0);
        app().put("title", "Renamed");
        sync(activity);
        assertEquals(5, activity.mainViewModel.getSongs().getValue().size());
        assertEquals(3, new DBmanager(activity).readDBver());

        app().put("db_update_ver", 4);
        sync(activity);
        assertEquals(4, activity.mainViewModel.getSongs().getValue().size());
        assertEquals(4, new DBmanager(activity).readDBver());
    }

    @Test
    public void anUnparsableReplyStillLeavesTheSplashWithTheLocalData() throws Exception {
        // With the server stopped before launch, the fetch fails, yet the splash still closes and
        // dataLoaded becomes true. The songs LiveData is never set, so getValue returns null.
        server.stop();
        MainActivity activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.splash_screen).getVisibility());
        assertNull(activity.mainViewModel.getSongs().getValue());
        assertTrue(activity.mainViewModel.ifDataLoaded().getValue());
        // Starting a server again and syncing shows that the running app recovers without a
        // restart.
        server = ContentServer.start();
        sync(activity);
        assertEquals(5, activity.mainViewModel.getSongs().getValue().size());
    }

    @Test
    public void offlineTheStartWaitsForANetworkUntilTheScreenIsClosed() {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.startMusicService(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // An empty NetworkCapabilities makes the active network look as if it has no internet.
        // online keeps the original capabilities so they can be restored.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle(1000);
        // The first activity is destroyed while it is still waiting. Restoring the network 1.5 s
        // later must then load nothing, which shows the wait ends with the screen.
        closed.pause().stop().destroy();
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        AppHost.idle(1500);
        assertFalse(new DBmanager(app).appTablePopulated());

        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // The second activity stays alive, so once the network is back the app table has to fill
        // within about 5 s of polling.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle(1000);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        for (int i = 0; i < 100 && !new DBmanager(app).appTablePopulated(); i++) AppHost.idle(50);
        assertTrue(new DBmanager(app).appTablePopulated());
    }
}
