/*
 * Wraps a single add or remove signal for auto-listen, fixed at construction.
 */
package com.brivazo.tt.imservice.event;

public class AutoListenEvent {
    public enum Event{
        ADD_TO_AUTO_LISTEN,
        REMOVE_TO_AUTO_LISTEN,
    }
    private Event event;

    public AutoListenEvent(Event event){
        this.event = event;
    }
    public Event getEvent() {
        return event;
    }
}
