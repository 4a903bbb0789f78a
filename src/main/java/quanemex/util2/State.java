package quanemex.util2;

import android.os.Message;

/**
 * Base of every state of a {@link StateMachine}. enter and exit do nothing and processMessage
 * hands every message on to the parent state; subclasses override what they need.
 */
public class State implements StateHandler {

    public State() {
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
        return name.substring(Math.max(name.lastIndexOf('$'), name.lastIndexOf('.')) + 1);
    }
}
