/*
 * Room row that maps a broadcast intent action string to an integer event code, with the row id
 * assigned by Room.
 */
package com.melvabex.sdk.api.system;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows at most one row per intentAction.
 */
@Entity(indices = {@Index(value = {"intentAction"},
        unique = true)
})
public class BroadcastKeyConfig {

    // With autoGenerate, Room treats an id of 0 as unset and assigns the next key on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int event;
    private String intentAction;

    public int getEvent() {
        return event;
    }

    public long getId() {
        return id;
    }

    public String getIntentAction() {
        return intentAction;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntentAction(String intentAction) {
        this.intentAction = intentAction;
    }
}
