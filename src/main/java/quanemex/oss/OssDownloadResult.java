/*
 * Pairs an object's reported content length with its open content stream; nothing here reads or
 * closes the stream, so whoever holds it must.
 */
package quanemex.oss;

import java.io.InputStream;

public class OssDownloadResult {
    public final InputStream content;
    public final long contentLength;

    public OssDownloadResult(long contentLength, InputStream objectContent) {
        this.contentLength = contentLength;
        this.content = objectContent;
    }

    public InputStream getContent() {
        return content;
    }

    public long getContentLength() {
        return contentLength;
    }
}
