/*
 * Four frames a position can refer to: base, sensor, view, output.
 */
package quanemex.position;

public enum ReferenceFrame {
    BASE,
    /**
     * 参考传感器位置
     */
    SENSOR,
    VIEW,
    /**
     * 参考输出位置
     */
    OUTPUT
}
