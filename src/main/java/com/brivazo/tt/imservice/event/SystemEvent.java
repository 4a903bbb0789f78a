/*
 * Plain signal kinds for service lifecycle, foreground state, screen and shake changes.
 */
package com.brivazo.tt.imservice.event;

public enum SystemEvent {
    NONE ,
    PTTSERVICE_HAS_START ,
    FOREGROUND,
    BACKGROUPD,
    KICK_OUT,
    EXIT,
    PTTSERVICE_HAS_EXIT,
    SENSOR_SHAKE,

    SCREEN_ON,
    SCREEN_OFF,

    LL_SWITCH_SETTING
}
