/*
 * Exposes the current song as LiveData whose holder is built lazily: the field stays null until
 * getCurrentSongs first runs, so read it through that getter.
 */
package com.norranex.durga.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Song;

public class HomeViewModel extends ViewModel {
    public MutableLiveData<Song> currentSong;

    public LiveData<Song> getCurrentSongs(final Context context) {
        if (currentSong == null) {
            currentSong = new MutableLiveData<>();

        }
        return currentSong;
    }
}
