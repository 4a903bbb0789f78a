/*
 * Abstract serializable record of one cell observation: country and network codes as strings,
 * signal readings, update times, age and two flags. Subclasses supply copy(), which clone()
 * returns, and can use copyFrom to move the shared fields. getMccValue and getMncValue turn the
 * codes into ints through parseIntOrZero.
 */
package quanemex.location3;

import java.io.Serializable;

import quanemex.util2.Logger2;

public abstract class CellInfo implements Serializable {
    public String mcc = "";
    public String mnc = "";
    public int signalStrength = 99;
    public int asuLevel = Integer.MAX_VALUE;
    public long lastUpdateSystemMillis = 0;
    public long lastUpdateUtcMillis = 0;
    public int age = 0;
    public boolean main;
    public boolean newApi = true;

    public CellInfo() {
    }

    public CellInfo(boolean main, boolean newApi) {
        this.main = main;
        this.newApi = newApi;
    }

    /**
     * Copies only the nine fields declared here; fields a subclass adds are not touched by this
     * call. A null info throws NullPointerException.
     */
    public final void copyFrom(CellInfo info) {
        mcc = info.mcc;
        mnc = info.mnc;
        signalStrength = info.signalStrength;
        asuLevel = info.asuLevel;
        lastUpdateSystemMillis = info.lastUpdateSystemMillis;
        lastUpdateUtcMillis = info.lastUpdateUtcMillis;
        age = info.age;
        main = info.main;
        newApi = info.newApi;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy(), so the subclass decides the runtime class of the result; this body
        // never throws CloneNotSupportedException itself.
        return copy();
    }

    public abstract CellInfo copy();

    public final int getMccValue() {
        return parseIntOrZero(mcc);
    }

    public final int getMncValue() {
        return parseIntOrZero(mnc);
    }

    /**
     * Any parse failure, including null, "" or "46a", is caught and logged, and 0 is returned. For
     * example, the default mcc "" yields 0, the same as a real "0".
     */
    public static int parseIntOrZero(String val) {
        int result = 0;
        try {
            result = Integer.parseInt(val);
        } catch (Exception e) {
            Logger2.log(e);
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        // The label is AmapCell whatever the subclass is.
        buffer.append("AmapCell{");
        buffer.append("mcc=").append(mcc);
        buffer.append(", mnc=").append(mnc);
        buffer.append(", signalStrength=").append(signalStrength);
        buffer.append(", asulevel=").append(asuLevel);
        buffer.append(", lastUpdateSystemMills=").append(lastUpdateSystemMillis);
        buffer.append(", lastUpdateUtcMills=").append(lastUpdateUtcMillis);
        buffer.append(", age=").append(age);
        buffer.append(", main=").append(main);
        buffer.append(", newapi=").append(newApi);
        buffer.append("}");
        return buffer.toString();
    }
}
