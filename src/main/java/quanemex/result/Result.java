/*
 * Carries an operation's outcome: a result code, a reason, a key, a typed payload and a flag
 * marking the last page of paged data, all public and also reachable through getters and setters.
 */
package quanemex.result;

/**
 * 通用结果形式的包装类
 *
 * @noinspection UnusedDeclaration
 */
public class Result<T> {
    /**
     * -100默认Code值
     **/
    public int resultCode = -100;

    public String reason;

    public String key;

    /**
     * 拉取分页数据的使用，是否最后一页
     */
    public boolean lastSegment = false;

    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;

    public T data = null;

    public Result() {
    }

    public Result(int code) {
        this.resultCode = code;
    }

    public boolean isSuccess() {
        // Only code 0 counts as success, so a new Result, starting at -100 with null data, reads
        // as failed until setResultCode(0) is called.
        return this.resultCode == 0;
    }

    public T getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public String getKey() {
        return key;
    }

    /**
     * 设置结果码
     *
     * @param resultCode 执行结果返回码
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setReason(String resultReason) {
        this.reason = resultReason;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastSegment(boolean last) {
        this.lastSegment = last;
    }

    public boolean isLastSegment() {
        return lastSegment;
    }
}
