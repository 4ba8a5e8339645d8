/*
 * Bound, sticky service that holds a single static ExoPlayer and plays one kind of queue at a
 * time: a song list, one video or a video list, or one aarti, with pMode recording which was
 * loaded last. Clients bind through AudioBinder and load content with setList, setVideo,
 * setVideoList or setAarti, each of which stops the player and replaces its items. They then start
 * playback with playSong, playVideo or playAarti. onCreate builds the player and attaches a media
 * notification, a media session and audio focus to it. The notification's DescriptionAdapter reads
 * pMode and the loaded content to choose its text and image.
 */
package com.norranex.durga.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.norranex.durga.MainActivity;
import com.norranex.durga.R;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.objects.Album;
import com.norranex.durga.objects.Song;
import com.norranex.durga.objects.Video;

import java.util.ArrayList;
import java.util.List;

public class MusicService extends Service{
    /**
     * Values stored in pMode. DescriptionAdapter switches on them, and with any other value, such
     * as the initial 0, the notification text and image URL stay empty strings.
     */
    private static final int AUDIO = 1;
    private static final int VIDEO = 2;
    private static final int TEXT = 3;



    /**
     * Snapshot of the player's play-when-ready flag, item index and position, taken by
     * releasePlayer just before the player is released.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    /**
     * Static, so every instance and any class in the app share one player reference. onCreate
     * replaces it and releasePlayer sets it to null, so getplayerInstance can return null
     * afterwards.
     */
    public static ExoPlayer player;

    private MediaSessionCompat mediaSession;
    private PlayerNotificationManager playerNotificationManager;
    /**
     * Item index that playSong starts the song queue at. It is set through setSongPosition and
     * reset to 0 by setList, and getSongAlbumTitle falls back to it while the player is idle.
     */
    private int position;

    /**
     * Song queue whose indices match the player's media items one to one, because setList adds one
     * item per song in order. Title, album and thumbnail lookups therefore index it with the
     * player's current index.
     */
    private List<Song> pList = new ArrayList<>();
    /**
     * Video queue set by setVideoList. The notification indexes it by the player's current index
     * whenever no single video is set.
     */
    private List<Video> vidList = new ArrayList<>();
    private Album album;
    private Song song;
    private Video vid;
    private Aarti aarti;

    private String songLink;
    private String CHANNEL_ID = "MUSIC";
    private int NOTIFICATION_ID = 1234;
    /**
     * Returned to every client from onBind; its getService hands callers this service instance.
     */
    private final IBinder musicBind = new AudioBinder();

    private int pMode = 0;  // 1 for audio, 2 for video, 3 for text
    private boolean isSingleSong = false;


    private final String APP_TAG = "COM.VEDIC.DURGA";

    public MusicService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return musicBind;
    }

    public IBinder onUnBind(Intent intent){
        releasePlayer();
        return null;
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is built first because the notification manager, media session connector and
        // audio attributes set up next all attach to it.
        player = new ExoPlayer.Builder(this).build();
        createActionBarNotification();
        enableBluetoothControls();
        enableAudioFocus();
        // Pauses playback when audio becomes noisy, such as when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true);
    }

    /**
     * Builds the media notification with NOTIFICATION_ID on channel CHANNEL_ID and binds it to the
     * player, so it is posted and updated as playback changes. Its listener moves the service into
     * and out of the foreground to follow the notification.
     */
    public void createActionBarNotification() {

        PlayerNotificationManager.NotificationListener notificationListener =
                new PlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                        System.out.println("onNotificationCancelled dismissedByUser:" +dismissedByUser);
                        // Leaving the foreground with true also removes the notification.
                        stopForeground(true);
                    }

                    @Override
                    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                        System.out.println("onNotificationPosted:" +ongoing);
                        if (ongoing) {
                            // Make sure the service will not get destroyed while playing media.
                            if (player.getPlaybackState() != Player.STATE_IDLE) {
                                // Skipped while idle, so a notification posted before prepare does
                                // not put the service in the foreground.
                                startForeground(notificationId, notification);
                            }

                        } else {
                            // Make notification cancellable.
                            stopForeground( /* removeNotification= */ false);
                        }

                    }



                };
        playerNotificationManager = new PlayerNotificationManager.Builder(
                getApplicationContext(), NOTIFICATION_ID, CHANNEL_ID).setChannelNameResourceId( R.string.app_name).setChannelDescriptionResourceId(R.string.app_name).setMediaDescriptionAdapter(new DescriptionAdapter()).setNotificationListener(notificationListener).build();
        playerNotificationManager.setPlayer(player);

    }

    /**
     * Creates and activates a media session and connects it to the player, so media buttons and
     * system media controls act on the player.
     */
    public void enableBluetoothControls(){
        mediaSession = new MediaSessionCompat(this, APP_TAG);
        MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.setPlayer(player);
        mediaSession.setActive(true);
    }

    public void enableAudioFocus(){
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MUSIC).build();
        // The true argument lets the player request and give up audio focus itself, pausing when
        // another app takes focus.
        player.setAudioAttributes(audioAttributes, true);
    }

    @Override
    public void onLowMemory() {

    }



    @Override
    public void onDestroy() {
        // The notification manager is detached while the player still exists. The player is
        // released next, and the media session after it.
        stopForeground(false);
        playerNotificationManager.setPlayer(null);
        releasePlayer();
        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    public int getpMode(){
        return pMode;
    }


    public ExoPlayer getplayerInstance(){
        return player;
    }


    public void onPause(){

    }

    public void onStop(){

    }

    //play playlist from the set position
    public void playSong(){

        // Prepares the queue loaded by setList, then jumps to the default start of item position.
        // For example, after setSongPosition(2) playback begins at the third song.
        player.prepare();
        player.seekToDefaultPosition(position);
        player.play();

    }

    public int getCurrentSongNo(){
        // The period index, used as the index into pList and vidList by the title, thumbnail and
        // notification lookups.
        return player.getCurrentPeriodIndex();
    }

    /**
     * Clears the single song, video and aarti but leaves pMode and the player's queue unchanged.
     */
    public void setAlbum(Album album){
        this.album = album;
        isSingleSong = false;
        song = null;
        vid = null;
        aarti = null;
    }

    public Album getAlbum(){
        return album;
    }

    /**
     * Replaces the player's queue with the given songs and resets the start position to 0. A null
     * or empty list leaves the player with no items, though pList still becomes that list.
     */
    public void setList(List<Song> songs){
        pMode = AUDIO;
        this.pList=songs;
        player.stop();
        setSongPosition(0);
        player.clearMediaItems();
        if(pList!=null && !pList.isEmpty()) {
            int sz = pList.size();
            for (int i = 0; i < sz; i++) {
                // The Song object is changed in place, so the caller's list also sees the file_url
                // looked up by srno.
                pList.get(i).file_url = getSongLink(pList.get(i).srno);
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(pList.get(i).file_url));
                player.addMediaItem(mediaItem);
            }
        }
    }

    public String getSongLink(int songNo){
        // A new DBmanager is opened on each call, and setList makes one call per song.
        DBmanager dBmanager = new DBmanager(this.getApplicationContext());
        return dBmanager.getSongLink(songNo);

    }

    public void setSongPosition(int songIndex){
        position=songIndex;
    }

    public List<Song> getList(){
        return pList;
    }

    public String getSongTitle(){
        String songTitle = "";
        if(!pList.isEmpty()){
            // Indexes pList with the player's current index; when the list is empty the result is
            // an empty string.
            songTitle = pList.get(player.getCurrentPeriodIndex()).display_name;

        }
        return songTitle;
    }

    public String getSongAlbumTitle(){
        String albTitle = "";
        if(!pList.isEmpty()){
            DBmanager dBmanager = new DBmanager(this.getApplicationContext());
            // Once the queue is prepared, the player's current item decides the album. Before that
            // the index last given to setSongPosition is used.
            if(player.getPlaybackState() != Player.STATE_IDLE)
                albTitle = dBmanager.getAlbumTitle(pList.get(player.getCurrentPeriodIndex()).alb_srno);
            else albTitle = dBmanager.getAlbumTitle(pList.get(position).alb_srno);
        }
        return albTitle;
    }

    /**
     * A second call does nothing because player is already null.
     */
    public void releasePlayer(){
        if(player != null){
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentMediaItemIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    public String getSongThumbURL(){
        String thumbURL = "";
        if(!pList.isEmpty()){
            // The thumbnail belongs to the current song's album, looked up by alb_srno.
            thumbURL = new DBmanager(this.getApplicationContext()).getThumbURL(pList.get(player.getCurrentPeriodIndex()).alb_srno);

        }
        return thumbURL;
    }

    public void clearPlaylist(){
        // Removes the player's items but leaves pList, pMode and position as they were.
        player.clearMediaItems();
    }

    //set video
    public void setVideo(Video vid){
        // A non-null vid makes the notification describe this video rather than an item of
        // vidList.
        pMode = VIDEO;
        isSingleSong = false;
        song=null;
        album=null;
        aarti=null;
        player.stop();
        player.clearMediaItems();
        this.vid = vid;
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(vid.vid_link));
        player.addMediaItem(mediaItem);
    }

    /**
     * Adds one media item per video in list order, so the player's index matches vidList. An empty
     * list leaves the player empty, and a null list throws NullPointerException at size().
     */
    public void setVideoList(List<Video> vids){
        pMode = VIDEO;
        this.vidList = vids;
        // The notification then describes the list's current video.
        vid = null;
        isSingleSong = false;
        song = null;
        album=null;
        aarti=null;
        player.stop();
        player.clearMediaItems();
        int sz = vids.size();
        for(int i = 0; i < sz; i++){
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(vids.get(i).vid_link));
            player.addMediaItem(mediaItem);
        }

    }


    //play video
    public void playVideo(){

        // Unlike playSong, no seek to a chosen item is made.
        player.prepare();
        player.play();

    }


    /**
     * Text mode plays the aarti's audio as the only item. The notification then shows aarti_title
     * and aarti_thumb_link.
     */
    public void setAarti(Aarti aarti){
        pMode = TEXT;
        isSingleSong = false;
        song=null;
        album=null;
        vid=null;
        player.stop();
        player.clearMediaItems();
        this.aarti = aarti;
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(aarti.aarti_link));
        player.addMediaItem(mediaItem);
    }

    public Aarti getAarti(){
        return aarti;
    }

    //play aarti
    public void playAarti(){

        player.prepare();
        player.play();

    }

    public String getAartiTitle(){
        // Throws NullPointerException when no aarti is set, for example after setAlbum, setVideo
        // or setVideoList cleared it.
        return aarti.aarti_title;
    }



    public class AudioBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }


    /**
     * Supplies the notification's title, text, large image and tap action from the service's
     * current mode and content.
     */
    private class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Last bitmap Glide delivered. It is returned synchronously while a newer load is still in
         * flight.
         */
        private Bitmap img = null;

        @Override
        public String getCurrentContentTitle(Player player) {
            // The title is always the app name and description, whatever is playing.
            return getString(R.string.app_name)+"- "+getString(R.string.app_desc);
        }

        @Nullable
        @Override
        public String getCurrentContentText(Player player) {
            String text = "";
            switch (pMode) {
                case AUDIO:
                    text = getSongTitle();
                    break;
                case VIDEO:
                    // A single video set by setVideo takes precedence; otherwise the vidList item
                    // at the player's current index is used.
                    text = (vid != null ? vid : vidList.get(getCurrentSongNo())).vid_descr;
                    break;
                case TEXT:
                    text = aarti.aarti_title;
                    break;
            }
            return text;
        }

        @Nullable
        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            String thumbURL = "";
            switch (pMode) {
                case AUDIO:
                    thumbURL = getSongThumbURL();
                    break;
                case VIDEO:
                    thumbURL = (vid != null ? vid : vidList.get(getCurrentSongNo())).vid_thumb;
                    break;
                case TEXT:
                    thumbURL = aarti.aarti_thumb_link;
                    break;

            }

            // The load is asynchronous. When it finishes, the bitmap is kept in img and handed to
            // callback, which updates the notification.
            Glide.with(getApplicationContext()).asBitmap().load(thumbURL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    img = resource;
                    callback.onBitmap(resource);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // Returns the bitmap from an earlier load, or null before any load has finished; the
            // new image arrives through the callback.
            return img;

        }

        @Nullable
        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            Intent intent = new Intent(MusicService.this, MainActivity.class);
            // Tapping opens MainActivity. FLAG_IMMUTABLE gives the mutability flag newer Android
            // versions demand, and FLAG_UPDATE_CURRENT updates an existing intent with request
            // code 0.
            return PendingIntent.getActivity(MusicService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }


}
