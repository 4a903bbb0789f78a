/*
 * Carries one text-to-speech event kind; the only constructor overwrites the NONE default, even
 * with null.
 */
package com.brivazo.tt.imservice.event;

public class TtsEvent {
    public enum Event {
        NONE,
        TTS_PLAY_FINISHED
    }

    private Event event = Event.NONE;

    public TtsEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
