package quanemex.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvabex.sdk.api.socket.HttpClient;
import com.melvabex.sdk.api.socket.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import okhttp3.FormBody;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class HttpClientImplTest {

    private final HttpClientImpl client = new HttpClientImpl();

    @Test
    public void bodyPrecedenceIsJsonThenFormAndLanguageReplacesHeader() {
        HttpClient.RequestBuild build = new HttpClient.RequestBuild("http://localhost/api")
                .addHeader("Accept-Language", "fr")
                .setLanguage("zh-CN")
                .addParams("a", "1");
        Request formRequest = client.buildCall(build).request();
        assertEquals("POST", formRequest.method());
        assertEquals("a", ((FormBody) formRequest.body()).name(0));
        assertEquals(1, formRequest.headers("Accept-Language").size());
        assertEquals("zh-CN", formRequest.header("Accept-Language"));

        Request jsonRequest = client.buildCall(build.setJson("{}")).request();
        assertEquals("application/json; charset=utf-8", jsonRequest.body().contentType().toString());

        Request getRequest = client.buildCall(new HttpClient.RequestBuild("http://localhost/api")).request();
        assertEquals("GET", getRequest.method());
        assertNull(client.buildCall(new HttpClient.RequestBuild("")));
    }

    @Test
    public void fileOfUnknownTypeIsPostedWithoutContentType() throws Exception {
        java.io.File file = java.io.File.createTempFile("record", ".amr");
        file.deleteOnExit();
        Request request = client.buildCall(new HttpClient.RequestBuild("http://localhost/upload")
                .setFile(file)).request();
        assertEquals("POST", request.method());
        assertNull(request.body().contentType());
    }

    @Test
    public void failuresMapToTheClientErrorCodes() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        HttpResult<String> refused = client.getResponse(new HttpClient.RequestBuild("http://127.0.0.1:" + port + "/x"));
        assertEquals(HttpClient.ERROR_REFUSED, refused.getCode());

        HttpResult<String> noCall = client.getResponse(new HttpClient.RequestBuild(""));
        assertEquals(HttpClient.ERROR_CREATE_FAIL, noCall.getCode());
    }
}
