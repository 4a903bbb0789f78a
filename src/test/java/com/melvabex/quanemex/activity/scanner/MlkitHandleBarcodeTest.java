package com.melvabex.quanemex.activity.scanner;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.mlkit.vision.barcode.common.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MlkitHandleBarcodeTest {
    private final List<String> calls = new ArrayList<>();
    private final OnScanListener listener = new OnScanListener() {
        @Override
        public void onScanEmpty() {
            calls.add("empty");
        }

        @Override
        public void onScanFail(String message) {
            calls.add("fail");
        }

        @Override
        public void onScanResult(String result) {
            calls.add("result:" + result);
        }
    };

    @Test
    public void onlyTheFirstBarcodeIsReported() {
        MlkitHandleBarcode.handleScanResult(Arrays.asList(new Barcode("first"), new Barcode("second")), listener);
        assertEquals(List.of("result:first"), calls);
    }

    @Test
    public void missingOrBlankResultsCountAsEmpty() {
        MlkitHandleBarcode.handleScanResult(null, listener);
        MlkitHandleBarcode.handleScanResult(Collections.emptyList(), listener);
        MlkitHandleBarcode.handleScanResult(Collections.singletonList(null), listener);
        MlkitHandleBarcode.handleScanResult(Collections.singletonList(new Barcode("")), listener);
        MlkitHandleBarcode.handleScanResult(Collections.singletonList(new Barcode(null)), listener);
        assertEquals(List.of("empty", "empty", "empty", "empty", "empty"), calls);
    }

    @Test
    public void nullListenerDropsTheOutcome() {
        MlkitHandleBarcode.handleScanResult(null, null);
        MlkitHandleBarcode.handleScanResult(Collections.singletonList(new Barcode("x")), null);
        MlkitHandleBarcode.startScan(null, null);
        assertEquals(List.of(), calls);
    }

    @Test
    public void imageWithoutCodeOrNoImageIsEmpty() {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        MlkitHandleBarcode.startScan(blank, listener);
        MlkitHandleBarcode.startScan(null, listener);
        assertEquals(List.of("empty", "empty"), calls);
    }
}
