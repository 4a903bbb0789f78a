/*
 * Wraps one int as an inline value class: static Impl methods work on the raw int, and the
 * instance methods delegate to them for equals, hashCode and toString.
 */
package quanemex.i0;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class OutputConfig {
    private final int value;

    public OutputConfig(int i) {
        this.value = i;
    }

    public static final OutputConfig box(int value) {
        return new OutputConfig(value);
    }

    public static int createImpl(int i) {
        return i;
    }

    /**
     * Equal only to another OutputConfig holding the same int; a plain Integer with that value is
     * not equal.
     */
    public static boolean equalsImpl(int value, Object obj) {
        return (obj instanceof OutputConfig) && value == ((OutputConfig) obj).unwrap();
    }

    public static final boolean equalsImpl0(int first, int second) {
        return first == second;
    }

    public static int hashCodeImpl(int value) {
        return Integer.hashCode(value);
    }

    @NotNull
    public static String toStringImpl(int value) {
        // For example, the value 4 prints as OutputConfig-4.
        return "OutputConfig-" + value;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.value);
    }

    public final int unwrap() {
        return this.value;
    }
}
