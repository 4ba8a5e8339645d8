/*
 * Drives the app's music features end to end under Robolectric, against a content server that is
 * started fresh before each test and stopped after it. Most tests launch MainActivity through
 * AppHost and move to a music page. They then tap rows or row menus and check three things: the
 * queue on the shared static MusicService.player, the ALB_NO and SONG_POS preferences, and the
 * next activity the app asked to start. The AppHost.idle calls between steps let posted work and
 * loading finish before anything is checked. Started intents are only recorded, so tests of the
 * player screen build AudPlayerActivity themselves. Ringtone tests register MediaStoreStandIn as
 * the media store and switch the write-settings app-op between denied and allowed.
 */
package com.norranex.durga;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.objects.Video;
import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.MusicService;
import com.norranex.durga.viewmodels.AlbumViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Prefix of every song link these tests expect; assertions append the folder and file name,
     * matching how getSongLink joins them.
     */
    private static final String MEDIA = "https://store.example/media/durga/";
    /**
     * Replaced before each test; one ringtone test also stops it partway through, so that the
     * download fails.
     */
    private ContentServer server;
    /**
     * Set only by launch() or by a test itself; prefs(), tapRow(), rowMenu() and nextStarted() all
     * need it to be set first.
     */
    private MainActivity activity;
    private MusicService service;

    /**
     * Runs before any launch, so the app's first requests reach a listening server.
     */
    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The service reference is read from AppHost after the launch has finished; the 300 ms idle
     * lets the first lists load before any lookup.
     */
    private void launch() {
        activity = AppHost.launch(RuntimeEnvironment.getApplication()).get();
        service = AppHost.service;
        AppHost.idle(300);
    }

    /**
     * Opens the same preference file the app saves ALB_NO and SONG_POS in, so tests can read and
     * seed those values.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /**
     * Main tab 1 hosts the music pages; the inner pager then jumps without animation (false), so
     * no scroll has to settle. Page 0 is Albums and page 2 is Aarti, matching the tab titles
     * checked in the first test.
     */
    private void selectMusicPage(int page) {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(1).select();
        AppHost.idle(300);
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        AppHost.idle(400);
    }

    /**
     * Looks only inside the main pager, so equal texts in the toolbar or the mini player are never
     * matched.
     */
    private void tapRow(String text) {
        AppHost.tapRow(activity.findViewById(R.id.main_view_pager), text);
    }

    /** Opens the row's more menu and picks an item in the popup window. */
    private void rowMenu(String rowText, String item) {
        // Climbs from the matched text up to its lyt_parent row, which holds the more button; the
        // loop assumes the text sits inside such a row.
        View row = AppHost.find(activity.findViewById(R.id.main_view_pager), rowText);
        while (row.getId() != R.id.lyt_parent) row = (View) row.getParent();
        row.findViewById(R.id.more).performClick();
        AppHost.choosePopupItem(item);
    }

    /**
     * Collects every item's URI in player order, so assertions check the whole queue and its
     * order, not just the current item.
     */
    private static List<String> queue() {
        List<String> links = new ArrayList<>();
        for (int i = 0; i < MusicService.player.getMediaItemCount(); i++) {
            links.add(MusicService.player.getMediaItemAt(i).localConfiguration.uri.toString());
        }
        return links;
    }

    /**
     * Any player error is checked before isPlaying, so a load failure shows up as the error itself
     * rather than as a bare false.
     */
    private static void awaitPlaying() {
        AppHost.awaitPlaying(MusicService.player);
        assertNull(MusicService.player.getPlayerError());
        assertTrue(MusicService.player.isPlaying());
    }

    /**
     * Each call takes the next recorded start, so consecutive calls check successive launches in
     * order.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Built directly because the app's startActivity is only recorded; the 800 ms idle gives the
     * screen time to bind to the player and load its artwork.
     */
    private AudPlayerActivity openPlayer() {
        AudPlayerActivity player = Robolectric.buildActivity(AudPlayerActivity.class).setup().get();
        AppHost.idle(800);
        return player;
    }

    @Test
    public void musicTabShowsItsPagesAndGivesAnEmptyServiceTheSavedPlaylist() {
        launch();
        selectMusicPage(0);
        assertEquals("Albums,Videos,Aarti", AppHost.tabTitles(activity.findViewById(R.id.tab_layout)));
        assertNotNull(AppHost.find(activity.findViewById(R.id.view_pager), "Navratri Bhajan"));
        // nothing saved: album 0, the genre's five songs
        assertEquals(5, MusicService.player.getMediaItemCount());

        // commit() writes synchronously: album 2 at position 1. With the service's list emptied,
        // showing the music page again loads that saved album, which has two songs.
        prefs().edit().putInt("ALB_NO", 2).putInt("SONG_POS", 1).commit();
        service.setList(new ArrayList<>());
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(0).select();
        AppHost.idle(300);
        selectMusicPage(0);
        assertEquals(List.of(MEDIA + "navratri/garba_raas.wav", MEDIA + "navratri/navratri_dhun.wav"), queue());
        // playSong starts at the saved SONG_POS, so index 1 is the second song, navratri_dhun.
        service.playSong();
        assertEquals(1, MusicService.player.getCurrentMediaItemIndex());
    }

    @Test
    public void albumSongListPlaysTheAlbumFromTheTappedSongAndItsMenuPlaysOrShares() {
        launch();
        selectMusicPage(0);
        tapRow("Durga Stuti");
        // Tapping the album opens its song list; its header shows the title and the song count, 3.
        assertEquals("Durga Stuti", text(activity, R.id.album_title));
        assertEquals("3", text(activity, R.id.album_song_count));
        tapRow("Durga Chalisa");
        // Tapping the second of the three songs queues the whole album in order and starts at
        // index 1.
        assertEquals(List.of(MEDIA + "stuti/ambe_tu_hai.wav", MEDIA + "stuti/durga_chalisa.wav", MEDIA + "stuti/mardini.wav"), queue());
        assertEquals(1, MusicService.player.getCurrentMediaItemIndex());
        // ALB_NO 1 is the album's own number and SONG_POS 1 the tapped song's position within it;
        // the first test's saved-playlist path reads both values.
        assertEquals(1, prefs().getInt("ALB_NO", -1));
        assertEquals(1, prefs().getInt("SONG_POS", -1));
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The menu's Play moves within the album queue already loaded, to index 2, and saves that
        // position.
        rowMenu("Mahishasura Mardini", "Play");
        assertEquals(2, MusicService.player.getCurrentMediaItemIndex());
        assertEquals(2, prefs().getInt("SONG_POS", -1));
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        rowMenu("Mahishasura Mardini", "Share");
        // The share goes through a chooser, whose EXTRA_INTENT carries the send intent; its text
        // holds the song title and the app's store id.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Mahishasura Mardini"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.norranex.durga"));

        // the album grid's view is gone while the song list shows, and the list's once it is left
        assertFalse(activity.mainViewModel.getAlbums().hasObservers());
        // Going back to the album grid must also leave the song list's selected-album data without
        // observers.
        Navigation.findNavController(activity.findViewById(R.id.nav_music_host_fragment)).popBackStack();
        AppHost.idle(400);
        assertFalse(new ViewModelProvider(activity).get(AlbumViewModel.class).getSelectedAlbum().hasObservers());
        assertNotNull(AppHost.find(activity.findViewById(R.id.view_pager), "Navratri Bhajan"));
    }

    @Test
    public void allSongsPlaysTheListFromTheRowAndItsMenuPlaysOneSongOrShares() {
        launch();
        activity.findViewById(R.id.btnMoreSongs).performClick();
        AppHost.idle(400);
        tapRow("Durga Chalisa");
        assertEquals(5, MusicService.player.getMediaItemCount());
        // All Songs queues all five songs of the genre, and the current item is the tapped song,
        // not the first one.
        assertEquals(MEDIA + "stuti/durga_chalisa.wav", MusicService.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // ALB_NO 0 marks this list, not a numbered album.
        assertEquals(0, prefs().getInt("ALB_NO", -1));
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Play from the menu replaces the queue with only that song, so its SONG_POS is 0.
        rowMenu("Navratri Dhun", "Play");
        assertEquals(List.of(MEDIA + "navratri/navratri_dhun.wav"), queue());
        assertEquals(0, prefs().getInt("SONG_POS", -1));
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        rowMenu("Navratri Dhun", "Share");
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Navratri Dhun"));
    }

    @Test
    public void aSongPlaysFromTheServerOnThePlayerScreenTheNotificationAndTheMiniPlayer() {
        launch();
        selectMusicPage(0);
        tapRow("Navratri Bhajan");
        tapRow("Navratri Dhun");
        awaitPlaying();
        // the stand-in's 10 s tone, read from the server
        assertEquals(10000, MusicService.player.getDuration());

        // The player screen takes its title from the current song, shows artwork, binds its
        // control view to the shared player and hides the buffering spinner once playback has
        // started.
        AudPlayerActivity player = openPlayer();
        assertEquals("Navratri Dhun", text(player, R.id.music_title));
        assertNotNull(((ImageView) player.findViewById(R.id.bkgrnd)).getDrawable());
        assertEquals(MusicService.player,
                ((PlayerControlView) player.findViewById(R.id.audio_view)).getPlayer());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.exo_buffering).getVisibility());

        // 1234 is the notification id these tests read; its text is the current song's title.
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(1234);
        assertEquals("Navratri Dhun", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_mini_player).getVisibility());
        assertEquals("Navratri Dhun", text(activity, R.id.tv_mini_title));
        assertEquals("Navratri Bhajan", text(activity, R.id.tv_mini_desc));
        // A reading taken before and after 1.5 s of idle must rise, which shows the mini player
        // keeps updating the position while the song plays.
        ProgressBar progress = activity.findViewById(R.id.song_progressbar);
        int before = progress.getProgress();
        AppHost.idle(1500);
        assertTrue(progress.getProgress() > before);
        // bt_play toggles playback, so two clicks pause and then resume.
        activity.findViewById(R.id.bt_play).performClick();
        AppHost.idle(200);
        assertTrue(!MusicService.player.isPlaying());
        activity.findViewById(R.id.bt_play).performClick();
        AppHost.idle(200);
        assertTrue(MusicService.player.isPlaying());
        // Tapping the mini player opens the full player screen.
        activity.findViewById(R.id.lyt_mini_player).performClick();
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAartiPlaysWithItsLyricsOverTheDimmedThumbnail() {
        launch();
        selectMusicPage(2);
        tapRow("Jai Ambe Gauri");
        // An aarti is queued on its own, as a single link outside the song folder.
        assertEquals(List.of("https://store.example/media/aarti/jai_ambe_gauri.wav"), queue());
        assertEquals(AudPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());

        AudPlayerActivity player = openPlayer();
        TextView lyrics = player.findViewById(R.id.aarti_text_activity);
        assertEquals(View.VISIBLE, lyrics.getVisibility());
        // The lyrics show as plain text: line breaks are kept and bold tags are removed.
        assertTrue(lyrics.getText().toString().contains("Jai Ambe Gauri\nMaiya jai shyama gauri\n"));
        assertTrue(!lyrics.getText().toString().contains("<b>"));
        // The artwork is dimmed to 0.2 alpha and the title hidden, so the lyrics read over the
        // image; the mini player labels the item "Aarti".
        assertEquals(0.2f, player.findViewById(R.id.bkgrnd).getAlpha(), 0.001);
        assertEquals(View.GONE, player.findViewById(R.id.music_title).getVisibility());
        assertEquals("Jai Ambe Gauri", text(activity, R.id.tv_mini_title));
        assertEquals("Aarti", text(activity, R.id.tv_mini_desc));
    }

    @Test
    public void songLinksJoinServerFolderAndFileAndUnknownLinksAreNull() {
        launch();
        DBmanager db = new DBmanager(activity);
        // Song 2's link is the folder and file joined onto the prefix; an unknown id such as 99
        // gives null.
        assertEquals(MEDIA + "stuti/durga_chalisa.wav", db.getSongLink(2));
        assertNull(db.getSongLink(99));
        // a null or empty queue leaves the player without items, and the titles empty
        service.setList(null);
        assertEquals(0, MusicService.player.getMediaItemCount());
        // A one-song list taken from album "2" must report that album's thumbnail.
        service.setList(new ArrayList<>(List.of(db.getAlbumSongs("2").get(0))));
        assertEquals(db.getThumbURL(2), service.getSongThumbURL());
        service.setList(new ArrayList<>());
        assertEquals("", service.getSongTitle());
        assertEquals("", service.getSongAlbumTitle());
    }

    /**
     * Shared setup: plays the second song of the Durga Stuti album and opens the player screen on
     * it.
     */
    private AudPlayerActivity playDurgaChalisa() {
        launch();
        selectMusicPage(0);
        tapRow("Durga Stuti");
        tapRow("Durga Chalisa");
        return openPlayer();
    }

    /** The device's media store, as far as a ringtone needs it: an inserted file gets its content URI. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Static, so a test can read it without holding a provider instance; it keeps the values
         * of the last insert.
         */
        static ContentValues inserted;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Appends id 1 to the insert URI, which is why the ringtone setting is expected to end
            // in /1.
            return ContentUris.withAppendedId(uri, 1);
        }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * Sets the write-settings app-op for this app's uid and package; the ringtone tests switch it
     * between denied and allowed.
     */
    private void setWriteSettingsGrant(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void ringtoneAsksForTheSettingsGrantThenSavesTheSongAndSetsIt() throws Exception {
        AudPlayerActivity player = playDurgaChalisa();
        // With the grant denied, the ringtone button must open the manage-write-settings screen
        // for this package instead of writing anything.
        setWriteSettingsGrant(AppOpsManager.MODE_ERRORED);
        player.findViewById(R.id.btn_ringtone).performClick();
        Intent settings = shadowOf(player).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:com.norranex.durga", settings.getDataString());

        setWriteSettingsGrant(AppOpsManager.MODE_ALLOWED);
        // Registers MediaStoreStandIn under the media store authority, so the app's insert returns
        // a content URI.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        player.findViewById(R.id.btn_ringtone).performClick();
        AppHost.idle(1000);
        // The song is saved under the app's external files directory; its bytes must equal the
        // server file exactly.
        File ringtone = new File(player.getExternalFilesDir(null), "ringtones/ringtone.mp3");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/media/tone.wav")), Files.readAllBytes(ringtone.toPath()));
        // the file's media store entry, not its bare path
        assertEquals(ringtone.getAbsolutePath(), MediaStoreStandIn.inserted.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("content://media/external/audio/media/1", Settings.System.getString(player.getContentResolver(), Settings.System.RINGTONE));
        assertEquals(player.getString(R.string.set_ring_success), ShadowToast.getTextOfLatestToast());

        // the server gone: the error toast, the ringtone unchanged
        ringtone.delete();
        // With the server stopped the download fails, so the error toast must appear and no file
        // may be left behind.
        server.stop();
        player.findViewById(R.id.btn_ringtone).performClick();
        AppHost.idle(1000);
        assertEquals(player.getString(R.string.err_ringtone), ShadowToast.getTextOfLatestToast());
        assertTrue(!ringtone.exists());
    }

    @Test
    public void afterTheNextTrackTheRingtoneIsTheSongThatPlays() throws Exception {
        AudPlayerActivity player = playDurgaChalisa();
        setWriteSettingsGrant(AppOpsManager.MODE_ALLOWED);
        MusicService.player.seekToNextMediaItem();
        AppHost.idle(500);
        assertEquals("Mahishasura Mardini", text(player, R.id.music_title));
        // the server no longer has the song that played first
        server.data.getJSONArray("music_links").remove(1);
        // Success here shows the download used the link of the song now playing, since the first
        // song's entry is gone from the server.
        player.findViewById(R.id.btn_ringtone).performClick();
        AppHost.idle(1000);
        assertEquals(player.getString(R.string.set_ring_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the private "listeners" field of the player's concrete class by reflection and counts
     * its registered listeners. getDeclaredField throws if that class has no such field.
     */
    private static int listenerCount() throws Exception {
        Field listeners = MusicService.player.getClass().getDeclaredField("listeners");
        listeners.setAccessible(true);
        return ((ListenerSet<?>) listeners.get(MusicService.player)).size();
    }

    @Test
    public void screensThatStopOrPauseLeaveNoPlayerListenersBehind() throws Exception {
        ActivityController<MainActivity> main = AppHost.launch(RuntimeEnvironment.getApplication());
        AppHost.idle(300);
        // Baseline count after the launch: pausing and resuming MainActivity twice must leave it
        // unchanged.
        int count = listenerCount();
        main.pause().resume();
        main.pause().resume();
        assertEquals(count, listenerCount());
        ActivityController<AudPlayerActivity> player = Robolectric.buildActivity(AudPlayerActivity.class).setup();
        AppHost.idle(800);
        // The player screen adds its own listeners; repeated stop and restart cycles must keep
        // this count, not grow it.
        int showing = listenerCount();
        // restart() runs onRestart and onStart
        player.pause().stop().restart().resume();
        player.pause().stop().restart().resume();
        assertEquals(showing, listenerCount());
        // Destroying the player screen must bring the count back to the MainActivity baseline.
        player.pause().stop().destroy();
        assertEquals(count, listenerCount());
    }

    @Test
    public void notificationDialogAsksForThePermissionAndAGrantBuildsTheNotification() {
        AudPlayerActivity player = playDurgaChalisa();
        // Opening the player screen shows a dialog; its next button closes the dialog and requests
        // POST_NOTIFICATIONS.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonNext).performClick();
        assertTrue(!dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(player).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));

        NotificationManager nm = player.getSystemService(NotificationManager.class);
        // Clearing all notifications first means any notification 1234 found afterwards came from
        // the grant path.
        nm.cancelAll();
        // The grant is set before the result is delivered, so the app's permission check sees it
        // when building the notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        player.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.idle(300);
        assertEquals("Durga Chalisa", shadowOf(nm).getNotification(1234).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aPlayingVideoHidesTheMiniPlayerAndLeavesThePlayerScreenWithoutTitleOrLyrics() {
        // The service is started and plays a video before any activity exists; MainActivity built
        // afterwards must hide the mini player.
        MusicService service = AppHost.startMusicService(RuntimeEnvironment.getApplication());
        Video video = new Video();
        video.vid_link = "https://store.example/media/video/durga_aarti.mp4";
        video.vid_descr = "Durga Aarti Live";
        service.setVideo(video);
        service.playVideo();
        awaitPlaying();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idle(300);
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_mini_player).getVisibility());
        AudPlayerActivity player = openPlayer();
        // For a video the player screen shows an empty title and no lyrics.
        assertEquals("", text(player, R.id.music_title));
        assertEquals(View.GONE, player.findViewById(R.id.aarti_text_activity).getVisibility());

        // a video list queued after an aarti: the notification names the list's current video
        Aarti aarti = new Aarti();
        aarti.aarti_link = "https://store.example/media/aarti/jai_ambe_gauri.wav";
        // The aarti is set first and the video list after it; playVideo must then use the list's
        // current video for the notification.
        service.setAarti(aarti);
        service.setVideoList(List.of(video));
        service.playVideo();
        AppHost.idle(500);
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        assertEquals("Durga Aarti Live", shadowOf(nm).getNotification(1234).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
