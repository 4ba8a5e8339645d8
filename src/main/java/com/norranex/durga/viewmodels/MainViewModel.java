/*
 * Shared store for the app's content lists, a load flag and a native ad, each in its own LiveData
 * holder built when the ViewModel is created. Writers set values through the public mutable
 * fields, and readers call the matching getter, which returns that same holder typed as read-only
 * LiveData, so both sides work on one object. A getter builds a fresh holder only when its field
 * has been set to null; observers attached to the old holder stay on it and see nothing posted to
 * the new one.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.objects.Album;
import com.norranex.durga.objects.Song;
import com.norranex.durga.objects.Video;
import com.norranex.durga.objects.YTVideo;

import java.util.List;

public class MainViewModel extends ViewModel {
    public MutableLiveData<List<Song>> listSongs = new MutableLiveData<>();
    public MutableLiveData<List<Album>> listAlbums = new MutableLiveData<>();
    public MutableLiveData<List<Video>> listVideos = new MutableLiveData<>();
    public MutableLiveData<List<YTVideo>> listYTVideos = new MutableLiveData<>();
    public MutableLiveData<List<Aarti>> listAarti = new MutableLiveData<>();
    /**
     * Holds no value until a writer sets one, and observers of ifDataLoaded get no callback before
     * then, so unset and false are different states.
     */
    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();

    //Home screen live data
    public MutableLiveData<List<Album>> listHomeAlbums = new MutableLiveData<>();
    /**
     * The home lists are separate holders from listSongs, listAlbums and the others, so setting a
     * home list never updates observers of the full list, or the reverse.
     */
    public MutableLiveData<List<Song>> listHomeSongs = new MutableLiveData<>();
    public MutableLiveData<List<Aarti>> listHomeAartis= new MutableLiveData<>();
    public MutableLiveData<List<Video>> listHomeVideos= new MutableLiveData<>();

    //Native ad
    public MutableLiveData<LevelPlayNativeAd> nativeAdLiveData = new MutableLiveData<>();


    public LiveData<List<Song>> getSongs() {
        if (listSongs == null) {
            listSongs = new MutableLiveData<>();
        }
        return listSongs;
    }

    public LiveData<List<Album>> getAlbums() {
        if (listAlbums == null) {
            listAlbums = new MutableLiveData<>();
        }
        return listAlbums;
    }


    public LiveData<List<Video>> getVideos() {
        if (listVideos == null) {
            listVideos = new MutableLiveData<>();
        }
        return listVideos;
    }

    public LiveData<List<YTVideo>> getYTVideos() {
        if (listYTVideos == null) {
            listYTVideos = new MutableLiveData<>();
        }
        return listYTVideos;
    }

    public LiveData<List<Aarti>> getAarti() {
        if (listAarti == null) {
            listAarti = new MutableLiveData<>();
        }
        return listAarti;
    }

    /**
     * Its name differs from the other getters, but it works the same way and returns the
     * dataLoaded holder.
     */
    public LiveData<Boolean> ifDataLoaded() {
        if (dataLoaded == null) {
            dataLoaded = new MutableLiveData<>();
        }
        return dataLoaded;
    }

    public LiveData<List<Album>> getHomeAlbums() {
        if (listHomeAlbums == null) {
            listHomeAlbums = new MutableLiveData<>();
        }
        return listHomeAlbums;
    }

    public LiveData<List<Song>> getHomeSongs() {
        if (listHomeSongs == null) {
            listHomeSongs = new MutableLiveData<>();
        }
        return listHomeSongs;
    }

    public LiveData<List<Aarti>> getHomeAartis() {
        if (listHomeAartis == null) {
            listHomeAartis = new MutableLiveData<>();
        }
        return listHomeAartis;
    }

    public LiveData<List<Video>> getHomeVideos() {
        if (listHomeVideos == null) {
            listHomeVideos = new MutableLiveData<>();
        }
        return listHomeVideos;
    }

    /**
     * The ad object is only stored and passed on here; nothing in this model loads, shows or
     * destroys it.
     */
    public LiveData<LevelPlayNativeAd> getNativeAd() {
        if (nativeAdLiveData == null) {
            nativeAdLiveData = new MutableLiveData<>();
        }
        return nativeAdLiveData;
    }
}
