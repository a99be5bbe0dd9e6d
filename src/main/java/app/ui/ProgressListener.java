/*
 * Callback receiving the current playback position together with the total duration.
 */
package app.ui;

public interface ProgressListener {

    void onProgress(int current, int duration);
}
