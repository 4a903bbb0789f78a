/*
 * Four reconnect signal kinds, passed as bare values without any payload.
 */
package com.brivazo.tt.imservice.event;

public enum ReconnectEvent {
    NONE,SUCCESS,DISABLE,IPCHANGED
}
