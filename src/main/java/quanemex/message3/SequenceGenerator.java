/*
 * Hands out sequence numbers cycling from 1 to 32766, then back to 1.
 */
package quanemex.message3;

public class SequenceGenerator {
    public static volatile short sequence = 0;

    public static synchronized short nextSequence() {
        sequence++;
        if (sequence >= 0x7FFF) {
            sequence = 1;
        }
        return sequence;
    }
}
