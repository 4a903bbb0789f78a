/*
 * Shows one avatar full-screen in a zoomable PhotoView. The image URL comes from the launching
 * intent. onCreate reads the URL and inflates the layout into the base activity's root view.
 * initPhotoView then starts the load through AvatarLoader with glideListener. That listener
 * records whether the last load failed, and tapListener starts the same load again only while that
 * flag is set.
 */
package com.brivazo.tt.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.Logger;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class UserAvatarViewActivity extends BaseActivity {

    private PhotoView photoView;
    private Logger logger = Logger.getLogger(UserAvatarViewActivity.class);
    /**
     * Stays empty until onCreate reads the "user_avatar_url" extra, and getStringExtra returns
     * null when that extra is absent.
     */
    private String avatarUrl = "";
    /**
     * Only the Glide callbacks write this. It gates retries in tapListener, so tapping an image
     * that loaded fine does nothing.
     */
    private boolean loadFailed = false;
    // 看大图。加载出错时的监听
    private RequestListener<String, Bitmap> glideListener = new RequestListener<String, Bitmap>() {
        @Override
        public boolean onException(Exception e, String s, Target<Bitmap> glideAnimation,
                                   boolean b) {
            logger.error(e);
            showToast(getString(R.string.tv_img_load_failed));
            loadFailed = true;
            // Returning false tells Glide the failure is not consumed here, so its normal failure
            // handling on the target still runs after the toast.
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap bitmap, String s,
                                      Target<Bitmap> glideAnimation, boolean b,
                                      boolean b1) {
            loadFailed = false;
            return false;
        }
    };

    // 加载失败后点击图片重新加载
    private PhotoViewAttacher.OnPhotoTapListener tapListener = new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float v, float v1) {
            // A retry reuses glideListener, so its outcome sets the flag again: a second failure
            // keeps taps retrying, and a success stops them.
            if (loadFailed) {
                AvatarLoader.load(UserAvatarViewActivity.this, avatarUrl,
                        photoView, glideListener);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        setTitleText(getString(R.string.tv_img_preview));
        avatarUrl = getIntent().getStringExtra("user_avatar_url");
        initPhotoView();
    }

    private void initPhotoView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View content = inflater.inflate(
                R.layout.activity_user_avatar_view, getRootView());
        photoView = (PhotoView) content
                .findViewById(R.id.img_user_avatar);
        AvatarLoader.load(this, avatarUrl, photoView, glideListener);
        photoView.setOnPhotoTapListener(tapListener);
    }
}
