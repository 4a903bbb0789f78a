/*
 * Contract for a named state that is entered, exited and sent Messages, reporting whether each was
 * handled.
 */
package quanemex.util2;

import android.os.Message;

public interface StateHandler extends IState {
    boolean HANDLED = true;
    boolean NOT_HANDLED = false;

    String getName();

    void enter();

    void exit();

    boolean processMessage(Message msg);
}
