/*
 * Describes one claim on media focus: a fixed name and priority, a background flag, a mutable
 * focus state and an optional FocusListener, plus a readable toString.
 */
package quanemex.voice;

public class MediaFocusRequest {

    private final String name;
    private FocusListener listener;
    private int focusState;
    private final int priority;
    private boolean background;

    public MediaFocusRequest(String name, int priority) {
        // Background defaults to false.
        this(name, priority, false);
    }

    public MediaFocusRequest(String name, int priority, boolean background) {
        this.name = name;
        this.priority = priority;
        // Starts in state 3, which toString prints as LOSS.
        focusState = 3;
        this.background = background;
        listener = null;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public int getFocusState() {
        return focusState;
    }

    public boolean isBackground() {
        return background;
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public FocusListener getListener() {
        return listener;
    }

    public void setListener(FocusListener listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        // Maps 0..3 to REQUEST, GAIN, RELEASE and LOSS, and any other value to UNKNOWN; a new
        // request named mic with priority 5 prints [ mic , LOSS, 5].
        String state;
        switch (focusState) {
            case 0: {
                state = "REQUEST";
            }
            break;
            case 1: {
                state = "GAIN";
            }
            break;
            case 2: {
                state = "RELEASE";
            }
            break;
            case 3: {
                state = "LOSS";
            }
            break;
            default: {
                state = "UNKNOWN";
            }
            break;
        }
        return String.format("[ %s , %s, %s]", name, state, priority);
    }
}
