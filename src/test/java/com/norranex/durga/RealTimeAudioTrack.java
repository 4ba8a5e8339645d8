package com.norranex.durga;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's audio output, the host's part: Robolectric's track counts every written frame as
 * played at once, so a song would end as soon as it is loaded. Here the frames play in real time
 * from play() on, stop on pause() and never run ahead of what was written.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long playedFrames;
    private long playingSince = -1;

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long frames = playedFrames;
        if (playingSince >= 0) {
            frames += (System.nanoTime() - playingSince) * track.getSampleRate() / 1_000_000_000L;
        }
        return (int) Math.min(frames, super.getPlaybackHeadPosition());
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        if (playingSince < 0) playingSince = System.nanoTime();
    }

    @Implementation
    protected void pause() {
        playedFrames = getPlaybackHeadPosition();
        playingSince = -1;
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }
}
