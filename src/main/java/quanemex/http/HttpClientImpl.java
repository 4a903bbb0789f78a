/*
 * Implements the SDK HttpClient on top of OkHttp. Each entry point first turns a RequestBuild into
 * an OkHttp Call through buildCall, which sets the headers and body type and takes a cached client
 * for the request's timeouts. The call then runs either asynchronously (get, post and
 * downloadFile) or blocking (getResponse, getStream). Asynchronous results reach the caller's
 * Callback through onSuccess, onError and onHttpResponse, each of which ignores a null callback.
 * The blocking methods report a failed call creation and the I/O exceptions they catch as negative
 * codes in an HttpResult rather than throwing them.
 */
package quanemex.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.socket.HttpClient;
import com.melvabex.sdk.api.socket.HttpResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.FileNameMap;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HttpClientImpl implements HttpClient {

    /**
     * Guesses the content type from the file name's extension using the JDK file name map. It
     * returns null when the extension is unknown, and buildCall then creates a body with no media
     * type.
     */
    public final String getMimeType(@NonNull File f) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(f.getName());
    }

    /**
     * Returns null when requestBuild is null or its URL is empty. Every caller checks for null:
     * the asynchronous ones then do nothing and never call the callback, and the blocking ones
     * return code -100.
     */
    public final Call buildCall(RequestBuild requestBuild) {
        Call call = null;
        if (requestBuild != null && !TextUtils.isEmpty(requestBuild.getUrl())) {
            Request.Builder builder = new Request.Builder();
            builder.url(requestBuild.getUrl());
            Map<String, String> headMap = requestBuild.getHeaders();
            // Entries with an empty key or an empty value are skipped rather than sent as blank
            // headers.
            if ((headMap == null ? 0 : headMap.size()) > 0) {
                for (Map.Entry<String, String> entry : headMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        builder.addHeader(key, value);
                    }
                }
            }
            String language = requestBuild.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                // Removing the header first lets the language field, and below the user agent
                // field, override a same-named header from the header map instead of sending it
                // twice.
                builder.removeHeader("Accept-Language")
                       .addHeader("Accept-Language", language);
            }
            String userAgent = requestBuild.getUserAgent();
            if (!TextUtils.isEmpty(userAgent)) {
                builder.removeHeader("User-Agent")
                       .addHeader("User-Agent", userAgent);
            }
            String json = requestBuild.getJson();
            File file = requestBuild.getFile();
            Map<String, String> paramMap = requestBuild.getParams();
            int msSize = 0;
            if (paramMap != null) {
                msSize = paramMap.size();
            }
            // The body has a fixed precedence: JSON, then file, then form params. When none of
            // them applies, the builder keeps OkHttp's default GET method.
            if (!TextUtils.isEmpty(json)) {
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        json);
                builder.post(requestBody);
            } else if (file != null) {
                String mimeType = getMimeType(file);
                MediaType mediaType = mimeType == null ? null : MediaType.parse(mimeType);
                RequestBody requestBody = RequestBody.create(mediaType, file);
                // With params, the file goes into a multipart form as part "file", followed by one
                // part for each non-empty key, with a null value sent as empty. For example, a.png
                // with {"id":"7"} gives the parts file=a.png and id=7. Without params, the file
                // itself is the raw POST body.
                if (msSize > 0) {
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    multipartBuilder.addFormDataPart("file", file.getName(), requestBody);
                    for (Map.Entry<String, String> files : paramMap.entrySet()) {
                        String key = files.getKey();
                        String value = files.getValue();
                        if (!TextUtils.isEmpty(key)) {
                            multipartBuilder.addFormDataPart(key,
                                    value == null ? "" : value);
                        }
                    }
                    builder.post(multipartBuilder.build());
                } else {
                    builder.post(requestBody);
                }
            } else if (msSize > 0) {
                // The form builder is created only when a usable key appears, so a map whose keys
                // are all empty adds no body. For example, {"":"x"} leaves the request a GET.
                FormBody.Builder formBuilder = null;
                for (Map.Entry<String, String> params : paramMap.entrySet()) {
                    String key = params.getKey();
                    String value = params.getValue();
                    if (!TextUtils.isEmpty(key)) {
                        if (formBuilder == null) {
                            formBuilder = new FormBody.Builder();
                        }
                        formBuilder.add(key, TextUtils.isEmpty(value) ? "" : value);
                    }
                }
                if (formBuilder != null) {
                    builder.post(formBuilder.build());
                }
            }
            // Clients are shared per timeout combination through the OkHttpClients cache, so
            // requests with equal timeouts reuse one client and its connection pool.
            OkHttpClient okHttpClient = OkHttpClients.getClient(
                    requestBuild.getConnectTimeout(),
                    requestBuild.getReadTimeout(),
                    requestBuild.getWriteTimeout(),
                    requestBuild.getCallTimeout()
            );
            call = okHttpClient.newCall(builder.build());
        }
        return call;
    }

    /**
     * Reports success with a fixed status 200 and an empty body. downloadFile uses this, so the
     * real status code is not passed on.
     */
    public final void onSuccess(Callback callBack) {
        if (callBack != null) {
            callBack.onResponse(new Response(200, ""));
        }
    }

    /**
     * A null exception is replaced by a generic one, so onFailure always receives a non-null
     * value.
     */
    public final void onError(Callback callBack, Exception ex) {
        if (callBack != null) {
            callBack.onFailure(ex == null ? new Exception("Unknown Error!") : ex);
        }
    }

    /**
     * Writes the response body to the file at path asynchronously. Nothing happens, and the
     * callback is never called, when buildCall returns null.
     */
    @Override
    public void downloadFile(final RequestBuild requestBuild, final String path, final Callback callback) {
        Call call = buildCall(requestBuild);
        if (call != null) {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull java.io.IOException e) {
                    onError(callback, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                    // Non-2xx responses are closed and reported as an IOException carrying the
                    // status, for example "HTTP 404", and no file is written.
                    if (!response.isSuccessful()) {
                        response.close();
                        onError(callback, new IOException("HTTP " + response.code()));
                        return;
                    }
                    InputStream is = response.body().byteStream();
                    int len;
                    byte[] buf = new byte[2048];
                    // The try-with-resources closes both the file and the response whether the
                    // copy succeeds or fails. A partly written file can remain after a failure.
                    try (okhttp3.Response res = response;
                         FileOutputStream os = new FileOutputStream(new File(path))) {
                        // Copies in 2048-byte chunks until read returns -1 at the end of the body.
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                        os.flush();
                        onSuccess(callback);
                    } catch (java.io.IOException e) {
                        onError(callback, e);
                    }
                }
            });
        }
    }

    /**
     * Delivers the status code and the whole body text even for non-2xx codes, and a failure while
     * reading the body goes to onError. When no callback is set, the response is closed so its
     * connection is released.
     */
    public final void onHttpResponse(Callback callBack, okhttp3.Response response) {
        if (response == null) {
            onError(callBack, new Exception("Can't get response!"));
            return;
        }
        if (callBack != null) {
            try {
                callBack.onResponse(new Response(response.code(), response.body().string()));
            } catch (java.io.IOException e) {
                onError(callBack, e);
            }
        } else {
            response.close();
        }
    }

    /**
     * Shared asynchronous path for get and post. OkHttp runs these callbacks on its own worker
     * threads, so Callback implementations must not assume they run on the calling thread.
     */
    public final void enqueue(final RequestBuild requestBuild, final Callback callback) {
        Call call = buildCall(requestBuild);
        if (call != null) {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull java.io.IOException e) {
                    onError(callback, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                    onHttpResponse(callback, response);
                }
            });
        }
    }

    /**
     * Identical to post: buildCall decides the HTTP method from whether the RequestBuild carries a
     * body, not from which method is called.
     */
    @Override
    public void get(final RequestBuild requestBuild, final Callback callBack) {
        enqueue(requestBuild, callBack);
    }

    /**
     * Blocking call, so it cannot run on Android's main thread. Error statuses still return their
     * code with the message "OK" and the body, so callers must check the code.
     */
    @Override
    public HttpResult<String> getResponse(final RequestBuild requestBuild) {
        Call call = buildCall(requestBuild);
        if (call == null) {
            return new HttpResult<>(-100, "Call creation failed", "");
        }
        try (okhttp3.Response response = call.execute()) {
            return new HttpResult<>(response.code(),
                    "OK",
                    response.body().string());
        } catch (SocketTimeoutException e) {
            // These exception types are all IOException subclasses, so they must be caught before
            // IOException to get their own codes, -1 to -4.
            return new HttpResult<>(-1, "Network Timeout: " + e.getMessage(), "");
        } catch (UnknownHostException e) {
            return new HttpResult<>(-2, "DNS Error / No Internet", "");
        } catch (ConnectException e) {
            return new HttpResult<>(-3, "Connect Refused", "");
        } catch (SSLHandshakeException e) {
            return new HttpResult<>(-4, "SSL Certificate Error", "");
        } catch (IOException e) {
            return new HttpResult<>(-5, "IO Error: " + e.getMessage(), "");
        } catch (Exception e) {
            return new HttpResult<>(-99, "Unknown: " + e.getMessage(), "");
        }
    }

    /**
     * On a 2xx response the caller owns the returned stream and must close it to release the
     * response and its connection. On other statuses the response is closed here, and the result
     * carries the status message with a null stream.
     */
    @Override
    public HttpResult<InputStream> getStream(final RequestBuild requestBuild) {
        Call call = buildCall(requestBuild);
        if (call == null) {
            return new HttpResult<>(-100, "Call creation failed", null);
        }
        okhttp3.Response response = null;
        try {
            response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                InputStream rawStream = body.byteStream();
                // The returned stream closes the response when it is closed.
                return new HttpResult<>(
                        response.code(),
                        "OK",
                        new ResponseInputStream(rawStream, response)
                );
            } else {
                HttpResult<InputStream> res = new HttpResult<>(
                        response.code(),
                        response.message(),
                        null
                );
                response.close();
                return res;
            }
        } catch (SocketTimeoutException e) {
            // Uses the same code mapping as getResponse, but the messages include exception
            // details only in the generic IO case.
            return new HttpResult<>(-1, "Network Timeout", null);
        } catch (UnknownHostException e) {
            return new HttpResult<>(-2, "DNS Error", null);
        } catch (ConnectException e) {
            return new HttpResult<>(-3, "Connect Refused", null);
        } catch (SSLHandshakeException e) {
            return new HttpResult<>(-4, "SSL Handshake Failed", null);
        } catch (IOException e) {
            return new HttpResult<>(-5, e.getMessage(), null);
        }
    }

    /**
     * Same as get: the body in the RequestBuild, not this method, decides the HTTP method.
     */
    @Override
    public void post(final RequestBuild requestBuild, final Callback callBack) {
        enqueue(requestBuild, callBack);
    }

}
