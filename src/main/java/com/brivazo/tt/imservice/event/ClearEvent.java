/*
 * Names the four states a clearing operation can report.
 */
package com.brivazo.tt.imservice.event;

public enum ClearEvent {
    CLEAR_FINISHED,
    CLEAR_INTERRUPT,
    CLEAR_SUCCESS,
    CLEAR_UP_DATA
}
