/*
 * Carries a result code, an optional reason and a typed payload; code 0 alone means success.
 * hasResultReason holds only for a failed result with non-empty reason text. The valid flag starts
 * at 1 and changes only through setValid, independently of the code, and any nonzero value counts
 * as valid.
 */
package com.melvabex.common;

import android.text.TextUtils;

public class VIMResult<T> {
    private int resultCode;
    private String resultReason;
    private T t;

    public VIMResult(int code){
        // Chains to an empty reason and a null payload, so hasResultReason stays false until
        // setResultReason supplies text.
        this(code, null);
    }

    public VIMResult(int code, T result) {
        this(code, "", result);
    }

    public VIMResult(int code, String resultReason, T result) {
        this.resultCode = code;
        this.resultReason = resultReason;
        this.t = result;
    }

    public T getResult(){
        return t;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultReason() {
        return resultReason;
    }

    private int valid = 1;

    public int getValid() {
        return valid;
    }

    public void setResult(T result) {
        this.t = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultReason(String resultReason) {
        this.resultReason = resultReason;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public boolean hasResultReason() {
        return !isSuccess() && !TextUtils.isEmpty(resultReason);
    }

    public boolean isSuccess(){
        return resultCode == 0;
    }

    public boolean isValid() {
        return valid != 0;
    }
}
