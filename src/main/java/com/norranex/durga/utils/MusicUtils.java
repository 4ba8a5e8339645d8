package com.norranex.durga.utils;

/**
 * Helpers that convert between player milliseconds, display strings and seek-bar progress in the
 * range 0 to MAX_PROGRESS.
 */
public class MusicUtils {
    public static final int MAX_PROGRESS = 10000; // seek bar progress - 0 to 10000

    /**
     * Formats milliseconds as [h:]m:ss
     * */
    public static String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "1:2:05". Minutes are not
        // zero-padded, so 65,000 ms shows as "1:05".
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Integrate SeekBar with the ExoPlayerService
     *
     * Convert current position and total duration of player to progress on seek bar
     */

    public static int getProgressSeekBar(long currentDuration, long totalDuration){
        Double percentage = 0.0;

        // progress = current_pos/total_duration * MAX_PROGRESS
        percentage = (((double)currentDuration) / totalDuration) * MAX_PROGRESS;

        return percentage.intValue();
    }

    /**
     * Transform seek bar progress to current position in player
     *
     */

    public int progressToTimer(int progress, int totalDuration) {
        int currentPositionInMillis;
        // The duration is cut to whole seconds first, so the result is always a multiple of 1000.
        // Example: progress 2500 and 125,400 ms give 125 s × 0.25 = 31.25, then 31, then 31,000
        // ms.
        totalDuration = totalDuration / 1000;
        currentPositionInMillis = (int) ((((double)progress) / MAX_PROGRESS) * totalDuration);

        // return current position in milliseconds
        return currentPositionInMillis * 1000;
    }

}
