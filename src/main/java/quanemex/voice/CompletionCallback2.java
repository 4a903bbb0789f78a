/*
 * Single-method callback that signals something has finished and passes no result.
 */
package quanemex.voice;

public interface CompletionCallback2 {
    void onComplete();
}
