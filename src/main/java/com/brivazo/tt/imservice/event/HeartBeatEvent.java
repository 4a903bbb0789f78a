/*
 * Four heartbeat signal kinds, passed as bare values without any payload.
 */
package com.brivazo.tt.imservice.event;

public enum HeartBeatEvent {
    NONE,HEARTBEAT,RETRY,SCHEDULE
}
