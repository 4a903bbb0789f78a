package quanemex.util2;

import android.os.Message;

/**
 * A state of a {@link StateMachine}: entered and exited as the machine moves, and asked to
 * process each message while it is current.
 */
public interface IState {

    void enter();

    void exit();

    boolean processMessage(Message msg);

    String getName();
}
