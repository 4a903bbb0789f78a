/*
 * Pairs an event kind with an optional Bundle payload through public fields and plain accessors.
 * Nothing here fills them, so senders and receivers must agree on the Bundle keys for each kind.
 */
package com.prinemex.jack.btmgr.classicbase;

import android.os.Bundle;

/**
 * BtEvent is used for broadcasting a speciault type event relative
 * to a BtDevice
 *
 */
public class BtEvent {
    public enum Event{
        BT_DEVICE_INITED,
        BT_CONNECT_STATE_CHANGED,
        BT_SCO_STATE_CHANGED,
        BT_DEVICE_COMMON_MSG,
        BT_HEADSET_AUDIO_STATE_CHANGED;

        /**
         * Builds a new array of all five kinds in declaration order.
         */
        static public Event[] getAll(){
            return new Event[]{
                    BT_DEVICE_INITED,
                    BT_CONNECT_STATE_CHANGED,
                    BT_SCO_STATE_CHANGED,
                    BT_DEVICE_COMMON_MSG,
                    BT_HEADSET_AUDIO_STATE_CHANGED
            };
        }
    }

    public Event event;
    public Bundle data;

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
