package quanemex.album;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for the EasyPhotos album and camera picker (not served by Maven Central). It has no
 * album screen of its own: start() opens PhotoPickerActivity, which hands on to the platform's
 * picker (or camera) and returns the picked photos under "keyOfEasyPhotosResult" with the request
 * code given, as the picker does.
 */
public class PhotoPicker {

    public static Builder createAlbum(Activity activity, boolean isShowCamera, boolean isCompressEnable, ImageEngine imageEngine) {
        return new Builder(activity, false);
    }

    public static Builder createCamera(Activity activity, boolean isCompressEnable) {
        return new Builder(activity, true);
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        Builder(Activity activity, boolean camera) {
            this.activity = activity;
            this.intent = new Intent(activity, PhotoPickerActivity.class)
                    .putExtra(PhotoPickerActivity.EXTRA_CAMERA, camera);
        }

        public Builder setFileProviderAuthority(String authority) {
            intent.putExtra(PhotoPickerActivity.EXTRA_AUTHORITY, authority);
            return this;
        }

        public Builder setCount(int count) {
            intent.putExtra(PhotoPickerActivity.EXTRA_COUNT, count);
            return this;
        }

        /**
         * The platform's picker has its own preview; the setting is taken and has no effect.
         */
        public Builder setPreviewEnabled(boolean enabled) {
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
