/*
 * Selects absolute positions or positions taken relative to a sensor.
 */
package quanemex.position;

public enum PositionMode {
    ABSOLUTE,
    /**
     * 相对信号源位置
     */
    RELATIVE_TO_SENSOR
}
