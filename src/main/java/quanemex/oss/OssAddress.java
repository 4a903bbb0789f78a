/*
 * Immutable description of one OSS object: bucket, object key, endpoint and an optional
 * x-oss-process value. It can render that object as a virtual-host-style http address.
 */
package quanemex.oss;

import android.net.Uri;
import android.text.TextUtils;

public class OssAddress {
    public static final String OSS_PROCESS_PARAM = "x-oss-process";
    public final String bucket;
    public final String object;
    public final String endpoint;
    public final String process;

    public OssAddress(String bucket, String object, String endpoint, String process) {
        this.bucket = bucket;
        this.object = object;
        this.endpoint = endpoint;
        this.process = process;
    }

    public boolean hasProcess() {
        return !TextUtils.isEmpty(process);
    }

    /**
     * The host is bucket, a dot, then endpoint, and the object key is appended as already encoded,
     * so its slashes keep splitting path segments. Only the process value is encoded here, as a
     * query parameter.
     */
    public String toUrl() {
        Uri.Builder builder = new Uri.Builder()
                .scheme("http")
                .authority(bucket + "." + endpoint)
                .appendEncodedPath(object);
        if (hasProcess()) {
            builder.appendQueryParameter(OSS_PROCESS_PARAM, process);
        }
        return builder.build().toString();
    }
}
