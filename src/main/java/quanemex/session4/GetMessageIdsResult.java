/*
 * Holds a message-id range and whether it came from a network request. The flag is fixed at
 * construction, while maxMsgId and minMsgId stay 0 until their setters are called.
 */
package quanemex.session4;

public class GetMessageIdsResult {
    public int maxMsgId;
    public int minMsgId;
    /**
     * No setter exists, so after construction the flag changes only through the public field.
     */
    public boolean netRequest;

    public GetMessageIdsResult(boolean netRequest) {
        this.netRequest = netRequest;
    }

    public int getMaxMsgId() {
        return maxMsgId;
    }

    public void setMaxMsgId(int maxMsgId) {
        this.maxMsgId = maxMsgId;
    }

    public int getMinMsgId() {
        return minMsgId;
    }

    public void setMinMsgId(int minMsgId) {
        this.minMsgId = minMsgId;
    }

    public boolean isNetRequest() {
        return netRequest;
    }

    @Override
    public String toString() {
        return "GetMessageIdsResult{" +
                "netRequest=" + netRequest +
                ", maxMsgId=" + maxMsgId +
                ", minMsgId=" + minMsgId +
                '}';
    }
}
