package com.melvabex.sdk.api.socket;

/**
 * Result of a blocking {@link HttpClient} call: the HTTP status (or a negative ERROR_ code of
 * {@link HttpClient}), a message and the data read.
 */
public class HttpResult<T> {

    private final int code;
    private final String message;
    private final T data;

    public HttpResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Same rule as {@link HttpClient.Response#isSuccessful()}: only 2xx counts.
     */
    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
