/*
 * Callback pair notified when playback starts and when it stops.
 */
package app.ui;

public interface PlaybackListener {

    void onStart();

    void onStop();
}
