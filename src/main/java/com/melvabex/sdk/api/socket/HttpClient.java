/*
 * Defines the contract for a client that sends HTTP requests and how results come back. Callers
 * build a RequestBuild with a URL, headers, parameters, an optional JSON body or file, and
 * per-request timeouts. They then pass it to an implementation, either asynchronously through a
 * Callback or synchronously for a string or stream result. Response carries a result code and a
 * message, and counts 200–299 as success. RequestBuild is a mutable fluent builder: every setter
 * and add method returns the same instance, so calls chain on one object.
 */
package com.melvabex.sdk.api.socket;

import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public interface HttpClient {

    /**
     * All seven error codes are negative, so a Response built with one of them reports
     * isSuccessful() as false, and none can clash with a real HTTP status.
     */
    int ERROR_SSL = -4;
    int ERROR_DNS = -2;
    int ERROR_IO = -5;
    int ERROR_REFUSED = -3;
    int ERROR_TIMEOUT = -1;
    int ERROR_CREATE_FAIL = -100;
    int ERROR_UNKNOWN = -99;

    /**
     * The asynchronous calls report through the Callback: onResponse for a completed exchange,
     * onFailure for an exception.
     */
    void get(final HttpClient.RequestBuild request, final HttpClient.Callback callback);

    void post(final HttpClient.RequestBuild request, final HttpClient.Callback callback);

    void downloadFile(final HttpClient.RequestBuild request, final String destFilePath, final HttpClient.Callback callback);

    HttpResult<String> getResponse(final HttpClient.RequestBuild request);

    HttpResult<InputStream> getStream(final HttpClient.RequestBuild request);

    interface Callback {
        void onResponse(HttpClient.Response response);

        void onFailure(Exception error);
    }

    /**
     * Immutable pair of a result code and a message; it has no setters once constructed.
     */
    final class Response {
        private int resultCode;
        private String message;

        public Response(int resultCode, String message) {
            this.resultCode = resultCode;
            this.message = message;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getMessage() {
            // Null and empty both come back as "", so callers never get null here, although
            // toString still prints the raw field.
            if (TextUtils.isEmpty(message)) {
                return "";
            }
            return message;
        }

        /**
         * Half-open range check: 200 and 299 pass, 300 fails, and any negative ERROR_ code fails.
         */
        public boolean isSuccessful() {
            return resultCode >= 200 && resultCode < 300;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "resultCode=" + resultCode +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

    /**
     * Holds everything an implementation needs to issue one request; nothing is validated, so an
     * implementation receives values exactly as set.
     */
    final class RequestBuild {

        /**
         * Starting values for the four timeouts; the builder uses them until a matching setter
         * replaces them.
         */
        public static final int DEFAULT_CONNECT_TIMEOUT = 30;
        public static final int DEFAULT_READ_TIMEOUT = 60;
        public static final int DEFAULT_WRITE_TIMEOUT = 60;
        public static final int DEFAULT_CALL_TIMEOUT = 120;

        /**
         * Created lazily by the addParams overloads, so getParams() returns null until at least
         * one pair is actually stored.
         */
        private Map<String,String> params;
        /**
         * Created in the constructor, so addHeader never meets a null map and getHeaders() never
         * returns null.
         */
        private Map<String,String> headers;

        private String json;
        private File file;

        private String url;
        private int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        private int readTimeout = DEFAULT_READ_TIMEOUT;
        private int writeTimeout = DEFAULT_WRITE_TIMEOUT;
        private int callTimeout = DEFAULT_CALL_TIMEOUT;
        /**
         * userAgent and language start as "" rather than null.
         */
        private String userAgent = "";
        private String language = "";

        /**
         * The URL is stored as given; a null URL is not rejected here.
         */
        public RequestBuild(String url){
            this.headers = new HashMap<>();
            this.url = url;
        }

        /**
         * Builds a log-friendly string: empty when there are no headers, otherwise a newline
         * followed by each entry as "[ key ,value ]" with no separator, e.g. {a=1} gives "\n[ a ,1
         * ]".
         */
        private String getHeadersStr(){
            StringBuilder headerBuilder = new StringBuilder();
            if(headers != null && headers.size() > 0){
                headerBuilder.append("\n");
                for (Map.Entry<String, String> entry : headers.entrySet()){
                    headerBuilder.append(String.format("[ %s ,%s ]",entry.getKey(),entry.getValue()));
                }
            }
            return headerBuilder.toString();
        }

        private String getParamsStr(){
            StringBuilder paramsBuilder = new StringBuilder();
            if(params != null && params.size() > 0){
                paramsBuilder.append("\n");
                for (Map.Entry<String, String> entry : params.entrySet()){
                    paramsBuilder.append(String.format("[ %s ,%s ]",entry.getKey(),entry.getValue()));
                }
            }
            return paramsBuilder.toString();
        }

        public RequestBuild addHeader(String key,String value){
            // A pair is silently dropped when the key or the value is null or empty; a repeated
            // key replaces the earlier value.
            if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
                headers.put(key,value);
            }
            return this;
        }

        public RequestBuild addParams(String key,String value){
            if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
                // The map is allocated only when there is a pair to store, which keeps params null
                // for requests without parameters.
                if(this.params == null){
                    this.params = new HashMap<>();
                }
                this.params.put(key,value);
            }
            return this;
        }

        /**
         * Copies every entry of the given map with putAll, without the per-pair emptiness check
         * the single-pair overload applies; a null or empty map leaves params untouched.
         */
        public RequestBuild addParams(Map<String,String> params){
            if(params != null && params.size() > 0){
                if(this.params == null){
                    this.params = new HashMap<>();
                }
                this.params.putAll(params);
            }
            return this;
        }

        public int getCallTimeout() {
            return callTimeout;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public File getFile() {
            return file;
        }

        /**
         * Returns the builder's own map, so changes made through it change this request.
         */
        public Map<String, String> getHeaders() {
            return headers;
        }

        public String getJson() {
            return json;
        }

        public String getLanguage() {
            return language;
        }

        /**
         * May be null when no parameter was ever stored.
         */
        public Map<String, String> getParams() {
            return params;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public String getUrl() {
            return url;
        }

        public String getUserAgent() {
            return userAgent;
        }

        public int getWriteTimeout() {
            return writeTimeout;
        }

        /**
         * None of the timeout setters check their argument, so zero or negative values pass
         * through unchanged.
         */
        public RequestBuild setCallTimeout(int callTimeout) {
            this.callTimeout = callTimeout;
            return this;
        }

        public RequestBuild setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public RequestBuild setFile(File file) {
            this.file = file;
            return this;
        }

        public RequestBuild setJson(String json) {
            this.json = json;
            return this;
        }

        public RequestBuild setLanguage(String language) {
            this.language = language;
            return this;
        }

        public RequestBuild setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public RequestBuild setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public RequestBuild setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        @Override
        public String toString() {
            // Prints the file's absolute path or "null", the JSON as stored, and headers and
            // params through the helper formatters.
            return "Request{" +
                    "url='" + url + '\'' +
                    ", header=" + getHeadersStr() +
                    ", json=" + getJson() +
                    ", params=" + getParamsStr() +
                    ", file=" + (file == null ? "null" : file.getAbsolutePath()) +
                    '}';
        }

    }
}
