package quanemex.album;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for the EasyPhotos album and camera picker (not served by Maven Central). It takes
 * the request but has no album screen: start() shows nothing and no photo comes back, as when the
 * user cancels.
 */
public class PhotoPicker {

    public static Builder createAlbum(Activity activity, boolean isShowCamera, boolean isCompressEnable, ImageEngine imageEngine) {
        return new Builder();
    }

    public static Builder createCamera(Activity activity, boolean isCompressEnable) {
        return new Builder();
    }

    public static class Builder {
        public Builder setFileProviderAuthority(String authority) {
            return this;
        }

        public Builder setCount(int count) {
            return this;
        }

        public Builder setPreviewEnabled(boolean enabled) {
            return this;
        }

        public void start(int requestCode) {
        }
    }
}
