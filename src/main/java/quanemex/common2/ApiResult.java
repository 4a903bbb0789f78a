/*
 * Holds a result code, a reason text and a useMob flag, exposed both as public fields and through
 * getters and setters.
 */
package quanemex.common2;

public class ApiResult {
    /**
     * Stays -100 until setResultCode is called.
     */
    public int resultCode = -100;
    public String resultReason = "";
    public boolean useMob = false;

    public void setResultCode(int code) {
        resultCode = code;
    }

    public void setResultReason(String reason) {
        resultReason = reason;
    }

    public void setUseMob(boolean useMob) {
        this.useMob = useMob;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultReason() {
        return resultReason;
    }

    public boolean isUseMob() {
        return useMob;
    }
}
