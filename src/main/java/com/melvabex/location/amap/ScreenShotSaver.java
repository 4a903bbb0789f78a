/*
 * Receives the map screenshot requested by SelectLocationActivity, writes it to that activity's
 * screenshot path and finishes the activity with the prepared result intent.
 */
package com.melvabex.location.amap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

import java.io.FileOutputStream;

public class ScreenShotSaver implements AMap.OnMapScreenShotListener {

    public final SelectLocationActivity activity;
    public final Intent intent;

    public ScreenShotSaver(SelectLocationActivity selectLocationActivity, Intent intent) {
        this.activity = selectLocationActivity;
        this.intent = intent;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // A null bitmap or a status of 0 cancels the selection without writing any file.
        if (bitmap == null || i == 0) {
            this.activity.setResult(Activity.RESULT_CANCELED);
            this.activity.finish();
            return;
        }
        // Saves as JPEG at quality 90; any exception turns the result into RESULT_CANCELED, and
        // the finally block finishes the activity on both paths.
        try (FileOutputStream fileOutputStream = new FileOutputStream(SelectLocationActivity.getScreenShotPath(this.activity))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.intent.putExtra("location.screen.shot.path.key",SelectLocationActivity.getScreenShotPath(this.activity));
            this.activity.setResult(Activity.RESULT_OK,this.intent);
        } catch (Exception e) {
            this.activity.setResult(Activity.RESULT_CANCELED);
        } finally {
            this.activity.finish();
        }
    }
}
