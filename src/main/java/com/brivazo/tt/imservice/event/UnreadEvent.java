/*
 * Carries an unread-message event kind and an optional session in public fields; the no-argument
 * constructor leaves both null.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.imservice.entity.SessionEntity2;

public class UnreadEvent {
    public enum Event {
        UNREAD_MSG_LIST_OK,
        UNREAD_MSG_RECEIVED,
        SESSION_READED_UNREAD_MSG ;
    }

    public Event event;
    public SessionEntity2 session;

    public UnreadEvent(Event event) {
        this.event = event;
    }

    public UnreadEvent() {

    }

}
