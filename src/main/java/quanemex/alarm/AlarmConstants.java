/*
 * Holds one shared int constant, INVALID_ID, set to -1.
 */
package quanemex.alarm;

public interface AlarmConstants {
    int INVALID_ID = -1;
}
