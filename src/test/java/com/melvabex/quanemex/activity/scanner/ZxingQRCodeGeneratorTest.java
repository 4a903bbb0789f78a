package com.melvabex.quanemex.activity.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZxingQRCodeGeneratorTest {

    @Test
    public void generatedCodeScansBackToItsPayload() {
        String payload = "http://user.app.example/share/home?type=user&num=10086";
        Bitmap bitmap = ZxingQRCodeGenerator.generateQRCode(payload, 400);
        assertNotNull(bitmap);
        assertEquals(400, bitmap.getWidth());

        List<String> read = new ArrayList<>();
        MlkitHandleBarcode.startScan(bitmap, new OnScanListener() {
            @Override
            public void onScanEmpty() {
                read.add("empty");
            }

            @Override
            public void onScanFail(String message) {
                read.add("fail");
            }

            @Override
            public void onScanResult(String result) {
                read.add(result);
            }
        });
        assertEquals(List.of(payload), read);
    }
}
