package com.prinemex.jack.btmgr.common;

import android.os.Message;

/**
 * Base of every state of a {@link StateMachine}. enter and exit do nothing and processMessage
 * hands every message on to the parent state; subclasses override what they need.
 */
public class State implements IState {

    protected State() {
    }

    @Override
    public void enter() {
    }

    @Override
    public void exit() {
    }

    @Override
    public boolean processMessage(Message msg) {
        return NOT_HANDLED;
    }

    /**
     * The simple name of the state's class, inner class names included ("Outer$InitState" gives
     * "InitState").
     */
    @Override
    public String getName() {
        String name = getClass().getName();
        int lastDollar = name.lastIndexOf('$');
        return name.substring(Math.max(lastDollar, name.lastIndexOf('.')) + 1);
    }
}
