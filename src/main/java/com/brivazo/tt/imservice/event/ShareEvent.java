/*
 * Reports a share result together with a list of messages that each instance creates for itself
 * and fills by copying.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.DB.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareEvent {

    public enum Event
    {
        SHARE_INFO_SUCCESS,
        SHARE_INFO_FAILED;
    }

    private Event event;
    private List<MessageEntity> messages = new ArrayList<MessageEntity>();

    public ShareEvent(Event event)
    {
        this.event = event;
        messages.clear();
    }

    public ShareEvent(Event event, List<MessageEntity> list)
    {
        this.event = event;
        // A null list is tolerated and leaves messages empty, so getMessages never returns null.
        if(list != null)
        {
            // Copies the elements, so later changes to the caller's list do not affect this event.
            messages.addAll(list);
        }
    }

    public List<MessageEntity> getMessages()
    {
        return messages;
    }

    public Event getEvent()
    {
        return event;
    }
}
