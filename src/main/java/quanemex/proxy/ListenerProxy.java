/*
 * Registers itself with the SdkFactory's PttController on construction and relays each PTT
 * callback to the VoiceListener last passed to onEvent. While no listener is set, every callback
 * does nothing. onStart and onStop go to onConnected and onDisconnected, onSpeakerChanged to
 * onError, onCancel to onStart, onTimeout to onStop, onPause to onComplete, and onMessage to
 * onText.
 */
package quanemex.proxy;

import quanemex.database.AppSession;
import quanemex.ptt.PttController;
import quanemex.ptt.PttListener;
import quanemex.sdk.SdkFactory;
import quanemex.ptt2.VoiceListener;

public class ListenerProxy extends AppSession implements quanemex.ptt2.PttListener, PttListener {
    public VoiceListener listener;
    public PttController registry;
    public ListenerProxy() {
        registry = SdkFactory.getInstance().getPttController();
        // The controller receives this before the constructor returns, so callbacks may arrive
        // before onEvent sets a listener; those are dropped.
        registry.setListener(this);
    }

    @Override
    public void onEvent(VoiceListener notify) {
        listener = notify;
    }

    @Override
    public void onStart() {
        // Reading the field once into a local keeps the null check and the call on the same
        // listener, even if onEvent replaces it in between.
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onConnected();
    }

    @Override
    public void onStop() {
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onDisconnected();
    }

    @Override
    public void onSpeakerChanged(String json) {
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onError(json);
    }

    @Override
    public void onCancel() {
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onStart();
    }

    @Override
    public void onTimeout() {
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onStop();
    }

    @Override
    public void onPause() {
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onComplete();
    }

    @Override
    public void onMessage(String json) {
        VoiceListener listener = this.listener;
        if (listener != null)
            listener.onText(json);
    }
}
