/*
 * Shows a user's avatar in a zoomable view. Glide downloads the URL from the "user_avatar_url"
 * extra to a local file. The view then opens that file at a scale that fits the screen width, and
 * the loading spinner is hidden once the image is set.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import java.io.File;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PreviewUserAvatarActivity extends BaseActivity {
    private SubsamplingScaleImageView ivAvatar;

    private ProgressBar pgLoading;

    @Override
    public void initData() {
        String avatarUrl = getIntent().getStringExtra("user_avatar_url");
        Glide.with(this).download(avatarUrl).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> glideAnimation) {
                // The file is fully decoded here only to read its width for the starting scale.
                // The view then loads the image again from the same path.
                Bitmap image = BitmapFactory.decodeFile(resource.getAbsolutePath());
                float scale = getImageScale(PreviewUserAvatarActivity.this, image);
                // The starting state uses the fit-to-width scale, with the top-left corner at
                // (0,0) and no rotation.
                ivAvatar.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(scale, new PointF(0, 0), 0));
                pgLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the screen width divided by the bitmap width. For example, a 1080-pixel-wide screen
     * and a 540-pixel image give a scale of 2.0. If decoding fails, it returns 0.5.
     */
    private float getImageScale(Context context, Bitmap image) {
        if (null == image) {
            return 0.5f;
        }
        float bitmapWidth = image.getWidth();
        DisplayMetrics dm1 = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm1);
        return dm1.widthPixels / bitmapWidth;
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_user_avatar));
        ViewGroup parent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_preview_user_avatar, getBaseView());
        ivAvatar = parent.findViewById(R.id.iv_preview_image);
        // Users can zoom in up to five times.
        ivAvatar.setMaxScale(5.0f);
        // This placeholder scale applies only until the download finishes and the image state from
        // initData replaces it.
        ivAvatar.setScaleAndCenter(1.0f, new PointF(0, 0));
        pgLoading = parent.findViewById(R.id.pg_loading);
    }
}
