/*
 * Keeps the selected album in LiveData that outlives configuration changes; getSelectedAlbum
 * returns that same holder and rebuilds it only if the field was set to null.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Album;

public class AlbumViewModel extends ViewModel {
    public MutableLiveData<Album> selectedAlbum = new MutableLiveData<>();

    public LiveData<Album> getSelectedAlbum(){
        if(selectedAlbum == null){
            selectedAlbum = new MutableLiveData<>();
        }
        return selectedAlbum;
    }
}
