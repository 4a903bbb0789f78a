/*
 * Represents an auto-exposure mode as a raw int in the shape of a Kotlin inline value class. The
 * static *Impl methods and accessors work on the bare int, while boxImpl and unboxImpl move
 * between that int and an AeMode object. The static block gives the seven named constants the
 * codes 0 to 6 and builds VALUES from their boxed forms in ascending order, which fromValue scans.
 * Each companion method forwards to the static accessor of the same name, so both entry points
 * return the same numbers.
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
 * Modes for the auto-exposure mode.
 */
@RestrictTo(value = {RestrictTo.Scope.LIBRARY_GROUP})
@JvmInline
public final class AeMode {
    // The wrapped mode code; nothing restricts it to 0..6, since constructorImpl and the
    // constructor accept any int.
    public final int value;

    @Override
    public boolean equals(Object other) {
        // Equal only to another AeMode with the same code; a boxed Integer holding that code is
        // not equal.
        return AeMode.equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return AeMode.hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return AeMode.toStringImpl(this.value);
    }

    // Created before the static block assigns the constants, which does no harm because its
    // constructor reads none of them and its methods fetch them on each call.
    @NotNull
    public static final AeModeCompanion Companion = new AeModeCompanion(null);

    /**
     * Constructs an AeMode value of <value>.
     */
    public static int constructorImpl(int value) {
        // Returns its argument unchanged, with no range check.
        return value;
    }


    public static int off() {
        return OFF;
    }


    public static int on() {
        return ON;
    }


    public static int onAlwaysFlash() {
        return ON_ALWAYS_FLASH;
    }


    public static int onAutoFlash() {
        return ON_AUTO_FLASH;
    }


    public static int onAutoFlashRedeye() {
        return ON_AUTO_FLASH_REDEYE;
    }

    public static int onExternalFlash() {
        return ON_EXTERNAL_FLASH;
    }

    public static int onFlashOrTorch() {
        return ON_FLASH_OR_TORCH;
    }

    public static final List getValues() {
        return VALUES;
    }

    public static final class AeModeCompanion {
        public AeModeCompanion(quanemex.vp.w marker) {
            this();
        }

        public final int off() {
            return AeMode.off();
        }

        public final int on() {
            return AeMode.on();
        }

        public final int onAlwaysFlash() {
            return AeMode.onAlwaysFlash();
        }

        public final int onAutoFlash() {
            return AeMode.onAutoFlash();
        }

        public final int onAutoFlashRedeye() {
            return AeMode.onAutoFlashRedeye();
        }

        public final int onExternalFlash() {
            return AeMode.onExternalFlash();
        }

        public final int onFlashOrTorch() {
            return AeMode.onFlashOrTorch();
        }

        @NotNull
        public final List<AeMode> getValues() {
            return AeMode.getValues();
        }

        /**
         * Returns the mode constant equal to <code>value</code>, or {@link #on()} when none matches.
         *
         * @param value should be one of the AeMode constants.
         */
        @JvmStatic
        public final int fromValueOrDefault(int value) {
            // Tries the codes in a fixed order and returns the first match; for example 5 gives
            // ON_EXTERNAL_FLASH, while 1 and any unknown code such as 9 or -1 give ON (1).
            if (value == this.off()) {
                return this.off();
            } else if (value == this.onAutoFlash()) {
                return this.onAutoFlash();
            } else if (value == this.onFlashOrTorch()) {
                return this.onFlashOrTorch();
            } else if (value == this.onAlwaysFlash()) {
                return this.onAlwaysFlash();
            } else if (value == this.onAutoFlashRedeye()) {
                return this.onAutoFlashRedeye();
            } else if (value == this.onExternalFlash()) {
                return this.onExternalFlash();
            } else {
                return value == this.on() ? this.on() : this.on();
            }
        }

        @JvmStatic
        @Nullable
        public final AeMode fromValue(int value) {
            Object element;
            // Linear scan of VALUES; the loop tests hasNext before each read, so an exhausted list
            // leaves element null.
            Iterator listIterator = getValues().iterator();

            do {
                if (!listIterator.hasNext()) {
                    element = null;
                    break;
                }

                element = listIterator.next();
            } while (((AeMode) element).unboxImpl() != value);

            // Returns the shared boxed instance from VALUES, so 2 yields the object wrapping
            // ON_AUTO_FLASH and 7 yields null.
            return (AeMode) element;
        }

        public AeModeCompanion() {
        }
    }

    public static boolean equalsImpl(int value, Object other) {
        if (!(other instanceof AeMode)) {
            return false;
        } else {
            return value == ((AeMode) other).unboxImpl();
        }
    }

    // Compares two raw codes directly, with no check that either is a known mode.
    public static final boolean compareRaw(int value, int other) {
        return value == other;
    }

    @JvmStatic
    public static final int fromValueOrDefault(int value) {
        return Companion.fromValueOrDefault(value);
    }

    @JvmStatic
    @Nullable
    public static final AeMode fromValue(int value) {
        return Companion.fromValue(value);
    }

    public static int hashCodeImpl(int value) {
        // The hash is the code itself, consistent with equalsImpl comparing codes.
        return value;
    }

    public static String toStringImpl(int value) {
        // For example toStringImpl(3) gives "AeMode(value=3)".
        return "AeMode(value=" + value + ")";
    }

    /**
     * Returns true if <code>aeMode</code> is set.
     */
    public static final boolean isSet(int aeMode) {
        // Zero is the OFF code, so only OFF gives false; every other int, known mode or not, gives
        // true.
        return aeMode != 0;
    }

    public final int unboxImpl() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final AeMode boxImpl(int value) {
        // Allocates a new object on every call, so two boxes of one code are equal but not
        // identical.
        return new AeMode(value);
    }

    public AeMode(int value) {
        this.value = value;
    }

    public static final int ON;

    public static final int ON_AUTO_FLASH;

    public static final int ON_ALWAYS_FLASH;

    public static final int ON_AUTO_FLASH_REDEYE;

    public static final int OFF;

    public static final int ON_EXTERNAL_FLASH;

    public static final int ON_FLASH_OR_TORCH;

    @NotNull
    public static final List<AeMode> VALUES;

    static {
        ON = constructorImpl(1);
        ON_AUTO_FLASH = constructorImpl(2);
        ON_ALWAYS_FLASH = constructorImpl(3);
        ON_AUTO_FLASH_REDEYE = constructorImpl(4);
        OFF = constructorImpl(0);
        ON_EXTERNAL_FLASH = constructorImpl(5);
        ON_FLASH_OR_TORCH = constructorImpl(6);
        // Array order follows the codes 0 to 6, so VALUES lists OFF first and ON_FLASH_OR_TORCH
        // last.
        VALUES = quanemex.xo.h0.O(new AeMode[]{AeMode.boxImpl(OFF), AeMode.boxImpl(ON), AeMode.boxImpl(ON_AUTO_FLASH), AeMode.boxImpl(ON_ALWAYS_FLASH), AeMode.boxImpl(ON_AUTO_FLASH_REDEYE), AeMode.boxImpl(ON_EXTERNAL_FLASH), AeMode.boxImpl(ON_FLASH_OR_TORCH)});
    }
}
