package quanemex.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StateMachineTest {

    /** Two states under a parent, the layout LoginServer and SwitchSession use. */
    static class Machine extends StateMachine {
        final List<String> log = new ArrayList<>();
        final State parent = new State() {
            @Override
            public boolean processMessage(Message msg) {
                log.add("parent:" + msg.what);
                return HANDLED;
            }
        };
        final State idle = new State() {
            @Override
            public void exit() {
                log.add("exit idle");
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what == 1) {
                    transitionTo(busy);
                    return HANDLED;
                }
                return NOT_HANDLED;
            }
        };
        final State busy = new State() {
            @Override
            public void enter() {
                log.add("enter busy");
            }
        };

        Machine() {
            super("test");
            addState(parent);
            addState(idle, parent);
            addState(busy, parent);
            setInitialState(idle);
        }
    }

    private static void settle(Machine machine) {
        Shadows.shadowOf(machine.getHandler().getLooper()).idle();
    }

    @Test
    public void transitionsAndHandsUnhandledMessagesToTheParent() {
        Machine machine = new Machine();
        machine.start();
        settle(machine);
        assertSame(machine.idle, machine.getCurrentState());

        machine.sendMessage(7);
        machine.sendMessage(1);
        settle(machine);

        assertSame(machine.busy, machine.getCurrentState());
        assertEquals(List.of("parent:7", "exit idle", "enter busy"), machine.log);
    }
}
