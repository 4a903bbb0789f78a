/*
 * Holds one UI event constant and no fields or behavior.
 */
package com.brivazo.tt.ui.base;

public enum UIEvent {
    SET_FRIEND_INVITE_IGNORE,
}
