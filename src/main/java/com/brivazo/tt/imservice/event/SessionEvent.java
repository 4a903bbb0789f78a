/*
 * Plain signal kinds for recent-session list results and per-session setting changes; they carry
 * no data.
 */
package com.brivazo.tt.imservice.event;

public enum SessionEvent {
    RECENT_SESSION_LIST_SUCCESS,
    RECENT_SESSION_LIST_FAILURE,

    GET_RECENT_SESSION_LIST,

    RECENT_SESSION_LIST_UPDATE,

    RECENT_UPDATE_BURST_SESSION,

    SET_SESSION_TOP,
    SET_SESSION_MUTE,
    SET_SESSION_SHEILD,
    SET_SESSION_OPEN
}
