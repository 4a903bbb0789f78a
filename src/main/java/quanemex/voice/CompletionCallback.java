/*
 * Callback interface with one no-argument method that signals completion.
 */
package quanemex.voice;

public interface CompletionCallback {
    void onComplete();
}
