/*
 * Ties an HTTP response's lifetime to its body stream. Closing the stream closes the wrapped
 * stream first and then the response, even if the first close throws, and logs the close.
 */
package quanemex.http;

import android.util.Log;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public class ResponseInputStream extends FilterInputStream {
    public final Response response;
    public ResponseInputStream(InputStream in, Response response) {
        super(in);
        this.response = response;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            response.close();
            Log.d("HttpClient", "ResponseInputStream closed");
        }
    }
}
