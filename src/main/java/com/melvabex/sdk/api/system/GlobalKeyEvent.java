/*
 * Carries one Event, fixed at construction, naming which of two global key actions occurred;
 * ISystem publishes these through an observable.
 */
package com.melvabex.sdk.api.system;

public class GlobalKeyEvent {
    private final Event event;

    public enum Event{
        KEY_EVENT_CLICK_AI,
        KEY_EVENT_CLICK_GRAB_ORDER,
    }

    public GlobalKeyEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
