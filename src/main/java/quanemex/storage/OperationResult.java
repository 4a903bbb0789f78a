/*
 * Mutable holder that pairs an integer result code and reason text with an optional typed payload,
 * filled through setters or taken from a Result message.
 */
package quanemex.storage;

import androidx.annotation.NonNull;

import quanemex.result.Result;

public class OperationResult<T> {
    public int resultCode;
    public String resultReason;
    public T data;

    /**
     * Reason and data stay null until they are set.
     */
    public OperationResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public T getData() {
        return data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResultReason(String resultReason) {
        this.resultReason = resultReason;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultReason() {
        return resultReason;
    }

    /**
     * Is success (result code 0)
     */
    public boolean isSuccess() {
        // Zero is the only success code; any other value, including a negative one, counts as
        // failure.
        return resultCode == 0;
    }


    public OperationResult(@NonNull Result protoMessageResult) {
        // Delegates with a null payload, so getData returns null until setData is called.
        this(protoMessageResult, null);
    }

    public OperationResult(@NonNull Result protoMessageResult, T data) {
        resultCode = protoMessageResult.getResultCode();
        resultReason = protoMessageResult.getReason();
        this.data = data;
    }
}
