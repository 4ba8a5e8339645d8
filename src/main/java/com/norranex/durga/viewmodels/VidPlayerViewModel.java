/*
 * Plain fields that no one observes hold the playlist, the current video index and the mini-player
 * click flag across configuration changes.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Video;

import java.util.ArrayList;
import java.util.List;

public class VidPlayerViewModel extends ViewModel {
    public List<Video> playList = new ArrayList<>();
    public int vidPosition;
    public boolean miniPlayerClicked = false;
}
