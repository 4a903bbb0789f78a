/*
 * A state interface: enter and exit hooks, message handling that reports HANDLED or NOT_HANDLED,
 * and a name.
 */
package com.prinemex.jack.btmgr.common;

import android.os.Message;

public interface IState {
    boolean HANDLED = true;
    boolean NOT_HANDLED = false;

    void enter();

    boolean processMessage(Message msg);

    void exit();

    String getName();
}
