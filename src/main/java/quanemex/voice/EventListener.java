/*
 * Callback interface that receives a single int event code.
 */
package quanemex.voice;

public interface EventListener {
    void onEvent(int event);
}
