/*
 * Represents an auto-focus mode as a raw int in the shape of a Kotlin inline value class, with
 * static *Impl methods on the bare int and boxImpl/unboxImpl converting to and from an AfMode
 * object. The static block assigns codes 0 to 5 to MODE_ZERO through MODE_FIVE and builds VALUES
 * from them in that order. fromValue scans VALUES, and the companion's accessors forward to the
 * static ones. There is no defaulting lookup, so callers handle the null from fromValue
 * themselves.
 */
package quanemex.camera;

import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmInline;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mode of camera auto-focus algorithm.
 */
@RestrictTo(value = {RestrictTo.Scope.LIBRARY_GROUP})
@JvmInline
public final class AfMode {
    // The wrapped code; any int is accepted, including ones outside 0..5.
    public final int value;

    @Override
    public boolean equals(Object other) {
        // True only for another AfMode with the same code, never for a bare Integer.
        return AfMode.equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return AfMode.hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return AfMode.toStringImpl(this.value);
    }

    // Built before the static block runs, which does no harm because nothing in its constructor
    // reads the constants.
    @NotNull
    public static final AfModeCompanion Companion = new AfModeCompanion(null);

    /**
     * Constructs an AfMode value <value>.
     */
    public static int constructorImpl(int value) {
        return value;
    }

    public static int modeZero() {
        return MODE_ZERO;
    }

    public static int modeOne() {
        return MODE_ONE;
    }

    public static int modeTwo() {
        return MODE_TWO;
    }

    public static int modeThree() {
        return MODE_THREE;
    }

    public static int modeFour() {
        return MODE_FOUR;
    }

    public static int modeFive() {
        return MODE_FIVE;
    }

    public static final class AfModeCompanion {
        public AfModeCompanion(quanemex.vp.w marker) {
            this();
        }

        public final int modeZero() {
            return AfMode.modeZero();
        }

        public final int modeOne() {
            return AfMode.modeOne();
        }

        public final int modeTwo() {
            return AfMode.modeTwo();
        }

        public final int modeThree() {
            return AfMode.modeThree();
        }

        public final int modeFour() {
            return AfMode.modeFour();
        }

        public final int modeFive() {
            return AfMode.modeFive();
        }

        @NotNull
        public final List<AfMode> getValues() {
            return AfMode.getValues();
        }

        @JvmStatic
        @Nullable
        public final AfMode fromValue(int value) {
            Object element;
            // Walks VALUES in order and stops at the first element whose code equals value; with
            // no match the loop ends with element set to null, so 6 returns null and 4 returns the
            // boxed MODE_FOUR.
            Iterator listIterator = getValues().iterator();

            do {
                if (!listIterator.hasNext()) {
                    element = null;
                    break;
                }

                element = listIterator.next();
            } while (((AfMode) element).unboxImpl() != value);

            return (AfMode) element;
        }

        public AfModeCompanion() {
        }
    }

    public static boolean equalsImpl(int value, Object other) {
        if (!(other instanceof AfMode)) {
            return false;
        } else {
            return value == ((AfMode) other).unboxImpl();
        }
    }

    public static final boolean compareRaw(int value, int other) {
        return value == other;
    }

    public static int hashCodeImpl(int value) {
        // Uses the code as the hash, matching equality by code.
        return value;
    }

    public static String toStringImpl(int value) {
        return "AfMode(value=" + value + ")";
    }

    public static final boolean isNonZero(int value) {
        // False only for 0, the MODE_ZERO code.
        return value != 0;
    }

    public static final boolean isContinuous(int value) {
        boolean continuous;
        // Only codes 3 and 4, that is MODE_THREE and MODE_FOUR, count as continuous; every other
        // int, including unknown codes, returns false.
        switch (value) {
            case 3:
            case 4:
                continuous = true;
                break;
            default:
                continuous = false;
        }

        return continuous;
    }

    public final int unboxImpl() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Returns an AfMode based on <value>.
     *
     * @param value should be one of the AfMode constants.
     * @return the matching AfMode, or null if none matches.
     */
    @JvmStatic
    @Nullable
    public static final AfMode fromValue(int value) {
        return Companion.fromValue(value);
    }

    public static final AfMode boxImpl(int value) {
        // Each call allocates a fresh object, so compare boxes with equals rather than ==.
        return new AfMode(value);
    }

    public AfMode(int value) {
        this.value = value;
    }


    public static final int MODE_ZERO;

    public static final int MODE_ONE;
    public static final int MODE_TWO;
    public static final int MODE_THREE;
    public static final int MODE_FOUR;
    public static final int MODE_FIVE;

    @NotNull
    public static final List<AfMode> VALUES;

    static {
        MODE_ZERO = constructorImpl(0);
        MODE_ONE = constructorImpl(1);
        MODE_TWO = constructorImpl(2);
        MODE_THREE = constructorImpl(3);
        MODE_FOUR = constructorImpl(4);
        MODE_FIVE = constructorImpl(5);
        // The array lists the codes in ascending order, which fixes the order that fromValue
        // searches and getValues returns.
        VALUES = quanemex.xo.h0.O(new AfMode[]{AfMode.boxImpl(MODE_ZERO), AfMode.boxImpl(MODE_ONE), AfMode.boxImpl(MODE_TWO), AfMode.boxImpl(MODE_THREE), AfMode.boxImpl(MODE_FOUR), AfMode.boxImpl(MODE_FIVE)});
    }

    public static final List getValues() {
        return VALUES;
    }
}
