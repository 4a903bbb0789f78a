package quanemex.channel;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import quanemex.channel.ScanResultHandler.ScanCode;

/**
 * How scanned text is sorted: share links carry a Base64 user or group id, Base64 JSON names a
 * company, the bind link carries a device's codes, and anything else stays text.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultHandlerTest {

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static void assertCode(int type, String content, ScanCode code) {
        assertEquals(type, code.getType());
        assertEquals(content, code.getContent());
    }

    @Test
    public void shareLinksGiveTheirUserOrGroup() {
        assertCode(ScanResultHandler.TYPE_USER, "88001",
                ScanResultHandler.parseCodeType("https://qrapp.example/share/qrcode/u/" + base64("88001")));
        assertCode(ScanResultHandler.TYPE_GROUP, "42",
                ScanResultHandler.parseCodeType("https://qrapp.example/share/qrcode/g/" + base64("42")));
        assertCode(ScanResultHandler.TYPE_USER, "10086",
                ScanResultHandler.parseCodeType("http://qrapp.example/share/home?type=user&num=10086"));
    }

    @Test
    public void homeLinkWithoutItsIdStaysText() {
        String link = "http://qrapp.example/share/home?type=group&num=42";
        assertCode(ScanResultHandler.TYPE_ERROR, link, ScanResultHandler.parseCodeType(link));
    }

    @Test
    public void base64JsonNamesACompany() {
        assertCode(ScanResultHandler.TYPE_COMPANY, "c-77",
                ScanResultHandler.parseCodeType(base64("{\"key\":\"c-77\"}")));
    }

    @Test
    public void bindLinkCarriesTheDeviceCodes() {
        ScanCode code = ScanResultHandler.parseCodeType(
                "http://qrapp.example/v2/qrcode/ext-bind?vercode=5566&product=W1&imei=8612");
        assertEquals(ScanResultHandler.TYPE_HARDWARE, code.getType());
        ScanResultHandler.HardwareBindInfo info = new com.google.gson.Gson()
                .fromJson(code.getContent(), ScanResultHandler.HardwareBindInfo.class);
        assertEquals("5566", info.getValidationCode());
        assertEquals("W1", info.getProduct());
        assertEquals("8612", info.getImei());
    }

    @Test
    public void bindLinkKeepsLeadingZeros() {
        ScanCode code = ScanResultHandler.parseCodeType(
                "http://qrapp.example/v2/qrcode/ext-bind?vercode=0566&product=W1&imei=0861");
        ScanResultHandler.HardwareBindInfo info = new com.google.gson.Gson()
                .fromJson(code.getContent(), ScanResultHandler.HardwareBindInfo.class);
        assertEquals("0566", info.getValidationCode());
        assertEquals("0861", info.getImei());
    }

    @Test
    public void bindLinkWithoutCodeAndPlainTextStayText() {
        String noCode = "http://qrapp.example/v2/qrcode/ext-bind?product=W1";
        assertCode(ScanResultHandler.TYPE_ERROR, noCode, ScanResultHandler.parseCodeType(noCode));
        assertCode(ScanResultHandler.TYPE_ERROR, "table 7", ScanResultHandler.parseCodeType("table 7"));
    }
}
