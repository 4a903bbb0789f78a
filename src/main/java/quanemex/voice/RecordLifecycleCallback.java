/*
 * Declares two callbacks, onStart and onStop, with no arguments and no result.
 */
package quanemex.voice;

public interface RecordLifecycleCallback {
    void onStart();
    void onStop();
}
