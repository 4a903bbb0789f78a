/*
 * Loads images into views through Glide, choosing between a local file and a remote URL and, for
 * URLs on the listed hosts, asking the server for a downscaled copy through the x-oss-process
 * query parameter. The private showImage does the work, and every public showImage overload only
 * fills in defaults for it. Each view remembers the source it last asked for in a keyed tag. That
 * tag lets a repeated call for the same source be skipped, and it lets a late Glide callback be
 * dropped once the view has moved on to another source. loadDrawable instead hands the result back
 * through LiveData, with no view involved.
 */
package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

import java.util.Locale;
import java.util.Objects;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

public class GlideUtils {
    /**
     * Key of the view tag that holds the string of the source last requested for that view: a
     * path, a URL, "" or a drawable id. showImage writes it, and isTagCurrent reads it back.
     */
    private static final int tagId = 539035928;
    /**
     * A URL gets the size parameter only if its lower-cased host ends with one of these suffixes.
     */
    private static final String[] OSS_PROCESS_HOST_SUFFIX = {"aliyuncs.com", "cdnmed.voischat.com"};
    /**
     * Default bound, in pixels, passed to Glide's override by the two-argument loadDrawable.
     */
    private static int MAX_DRAWABLE_SIZE = 640;

    /**
     * Returns the URL unchanged when the host is not listed, when ossSize is null or SIZE_ORI, or
     * when the URL already carries the parameter. Otherwise it appends x-oss-process with the
     * size's value. For example, a listed-host ".../a.jpg" with SIZE_160 gains the query parameter
     * x-oss-process set to the hw160 style, encoded by Uri.Builder.
     */
    private static String getUrl(@NonNull String url, OssImageSize ossSize) {
        if (supportOssProcess(url) && ossSize != null && ossSize != OssImageSize.SIZE_ORI) {
            Uri uri = Uri.parse(url);
            // A size parameter the caller already put in the URL wins, so the URL is never given
            // two of them.
            if (uri.getQueryParameter(OssImageSize.SIZE_PARAMETER_NAME) == null) {
                uri = uri.buildUpon().appendQueryParameter(OssImageSize.SIZE_PARAMETER_NAME, ossSize.getSizeParameterValue()).build();
                url = uri.toString();
            }
        }
        return url;
    }

    /**
     * Uses the error drawable as placeholder and bounds the decoded image to 640 pixels.
     */
    public static LiveData<Drawable> loadDrawable(Context context, String url) {
        return loadDrawable(context, url, R.drawable.default_error, MAX_DRAWABLE_SIZE);
    }

    /**
     * Server-side resize presets. The parameter value is appended to the URL, and the size is used
     * as the local decode bound in showImage.
     */
    public enum OssImageSize {
        /**
         * SIZE_ORI has an empty value and size 0. Both guards in this class exclude it, so it
         * means "request the original".
         */
        SIZE_ORI("", 0, 0), SIZE_160("m_lfit,style/hw160", 1, 160), SIZE_320("m_lfit,style/hw320", 2, 320);
        public static final String SIZE_PARAMETER_NAME = "x-oss-process";
        private final String sizeParameterValue;
        private final int index;
        private final int size;

        OssImageSize(String format, int index, int size) {
            this.sizeParameterValue = format;
            this.index = index;
            this.size = size;
        }

        public int getIndex() {
            return index;
        }

        public int getSize() {
            return size;
        }

        public String getSizeParameterValue() {
            return sizeParameterValue;
        }
    }

    /**
     * Does nothing unless called on the main thread with a context whose Activity is not
     * destroyed.
     */
    public static void showImage(ImageView view, int drawableId) {
        if (view.getContext() != null) {
            if (Util.isOnMainThread()) {
                if (view.getContext() instanceof FragmentActivity) {
                    if (((FragmentActivity) view.getContext()).isDestroyed()) {
                        return;
                    }
                } else if (view.getContext() instanceof Activity && ((Activity) view.getContext()).isDestroyed()) {
                    return;
                }
                // Stores the id as a string tag. A later URL or path call then differs from it, so
                // that call will not be skipped as a repeat.
                view.setTag(tagId, drawableId + "");
                view.setImageResource(drawableId);
            }
        }
    }

    /**
     * A URL without a host, such as a bare file path, has getHost() null and is never treated as
     * resizable.
     */
    private static boolean supportOssProcess(@NonNull String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // Locale.US keeps lower-casing independent of the device language, so the suffix match
        // does not change with locale.
        host = host.toLowerCase(Locale.US);
        for (String suffix : OSS_PROCESS_HOST_SUFFIX) {
            if (host.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns at once. The LiveData is filled later with the loaded drawable, or on failure or
     * clearing with the (possibly null) drawable Glide hands back. The image is decoded within
     * sizePixel by sizePixel.
     */
    public static LiveData<Drawable> loadDrawable(Context context, String url, int placeholderDrawableId, int sizePixel) {
        final MutableLiveData<Drawable> liveData = new MutableLiveData<>();
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderDrawableId).override(sizePixel);

        // The application context makes the request independent of any Activity's lifecycle, so it
        // is not cancelled when a screen closes.
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // postValue is used because Glide may call back off the main thread.
                        // Observers see only the latest value.
                        liveData.postValue(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        liveData.postValue(drawable);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        liveData.postValue(drawable);
                    }
                });
        return liveData;
    }


    /**
     * These overloads default to no local path, SIZE_160, the error drawable as placeholder and
     * signature 0.
     */
    public static void showImage(View view, String remoteUrl) {
        showImage(view, "", remoteUrl, OssImageSize.SIZE_160, R.drawable.default_error, 0);
    }

    public static void showImage(View view, String remoteUrl, OssImageSize ossImageSize) {
        showImage(view, "", remoteUrl, ossImageSize, R.drawable.default_error, 0);
    }

    public static void showImage(View view, String remoteUrl, int placeHolderResourceId) {
        showImage(view, "", remoteUrl, OssImageSize.SIZE_160, placeHolderResourceId, 0);
    }

    /**
     * With a local path the default preset is SIZE_320, which only applies if the local file is
     * missing and the remote URL is used.
     */
    public static void showImage(View view, String localPath, String remoteUrl) {
        showImage(view, localPath, remoteUrl, OssImageSize.SIZE_320, R.drawable.default_error, 0);
    }

    public static void showImage(View view, String localPath, String remoteUrl, OssImageSize ossSize) {
        showImage(view, localPath, remoteUrl, ossSize, R.drawable.default_error, 0);
    }

    /**
     * A non-zero signature forces a reload even when the view already shows this URL, and it keys
     * a separate cache entry.
     */
    public static void showImage(View view, String remoteUrl, long signature) {
        showImage(view, "", remoteUrl, OssImageSize.SIZE_160, R.drawable.default_error, signature);
    }

    /**
     * Skips work off the main thread or for destroyed Activities. It then picks the local file if
     * one exists, else the resized remote URL. Loading only happens when that source differs from
     * the view's tag or a signature is given.
     */
    private static void showImage(View view, String localPath, String remoteUrl, OssImageSize ossSize, int placeHolderResourceId, long signature) {
        Context context = view.getContext();
        if (context != null) {
            if (Util.isOnMainThread()) {
                if (context instanceof FragmentActivity) {
                    if (((FragmentActivity) context).isDestroyed()) {
                        return;
                    }
                } else if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                // When the file exists, localPath stays as given and is used as the tag, while
                // Glide loads from the resolved Uri.
                Uri localUri = FileUtil.getUriFromLocalPath(context, localPath);
                boolean isLocalFileExist = FileUtil.isFileExist(context, localUri);
                String cur = (String) view.getTag(tagId);
                // Falls back to the remote URL. If that is empty too, the source becomes "", so
                // repeated calls with no source at all are skipped once the tag is "".
                if (!isLocalFileExist) {
                    if (TextUtils.isEmpty(remoteUrl)) {
                        localPath = "";
                    } else {
                        localPath = getUrl(remoteUrl, ossSize);
                    }
                }
                // Example: calling twice with the same URL and signature 0 loads once. With
                // signature 5 the second call reloads.
                if (!localPath.equals(cur) || signature != 0) {
                    // The tag is set before the request starts, so any older request still in
                    // flight fails isTagCurrent when it completes.
                    view.setTag(tagId, localPath);

                    RequestOptions options = new RequestOptions()
                            .placeholder(placeHolderResourceId);
                    // Only remote images are downscaled on the device: bounded to the preset size,
                    // decoded as RGB_565 and fitted within the bounds. Local files keep Glide's
                    // default options.
                    if (!isLocalFileExist && ossSize != OssImageSize.SIZE_ORI) {
                        options = options.override(ossSize.getSize()).format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).fitCenter();
                    }

                    // Captures the source this request was made for, for comparison with the tag
                    // when a callback arrives.
                    final String currentUrl = localPath;
                    // Routes the result by view type: ImageView content, a
                    // SubsamplingScaleImageView image, or otherwise the view's background.
                    CustomViewTarget<View, Drawable> contentDrawableTarget = new CustomViewTarget<View, Drawable>(view) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // In a recycled list row the view may have been asked for another
                            // image meanwhile. The stale result is then dropped.
                            if (isTagCurrent()) {
                                if (view instanceof ImageView) {
                                    ((ImageView) view).setImageDrawable(resource);
                                } else if (view instanceof SubsamplingScaleImageView) {
                                    setSubsamplingImage((SubsamplingScaleImageView) view, resource);
                                } else {
                                    view.setBackground(resource);
                                }

                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable drawable) {
                            // A null drawable, when no fallback drawable is provided, leaves
                            // whatever the view shows untouched.
                            if (drawable != null) {
                                if (isTagCurrent()) {
                                    if (view instanceof ImageView) {
                                        ((ImageView) view).setImageDrawable(drawable);
                                    } else if (view instanceof SubsamplingScaleImageView) {
                                        setSubsamplingImage((SubsamplingScaleImageView) view, drawable);
                                    } else {
                                        view.setBackground(drawable);
                                    }

                                }
                            }
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable drawable) {
                            if (drawable != null) {
                                if (isTagCurrent()) {
                                    if (view instanceof ImageView) {
                                        ((ImageView) view).setImageDrawable(drawable);
                                    } else if (view instanceof SubsamplingScaleImageView) {
                                        setSubsamplingImage((SubsamplingScaleImageView) view, drawable);
                                    } else {
                                        view.setBackground(drawable);
                                    }
                                }
                            }
                        }

                        // Copies the bitmap into a new mutable RGB_565 bitmap. For a GIF only the
                        // first frame is shown. Any other drawable type shows the error drawable.
                        private void setSubsamplingImage(SubsamplingScaleImageView subsamplingImage, Drawable resource) {
                            Bitmap bitmap = null;
                            if (resource instanceof BitmapDrawable) {
                                BitmapDrawable bd = (BitmapDrawable) resource;
                                bitmap = bd.getBitmap().copy(Bitmap.Config.RGB_565, true);
                            } else if (resource instanceof GifDrawable) {
                                GifDrawable fd = (GifDrawable) resource;
                                bitmap = fd.getFirstFrame().copy(Bitmap.Config.RGB_565, true);
                            }
                            if (bitmap != null) {
                                int imageWidth = bitmap.getWidth();
                                // Scales so the image fills the view's width. For example, a view
                                // 1080 pixels wide and an image 540 wide give scale 2.0, with the
                                // centre at source (0, 0) and orientation 0.
                                float scale = subsamplingImage.getWidth() / (float) imageWidth;
                                subsamplingImage.setImage(ImageSource.bitmap(bitmap), new ImageViewState(scale, new PointF(0, 0), 0));
                            } else {
                                subsamplingImage.setImage(ImageSource.resource(R.drawable.default_error));
                            }
                        }

                        // Objects.equals also treats a missing (null) tag safely, and it counts as
                        // not current.
                        private boolean isTagCurrent() {
                            String aCur = (String) view.getTag(tagId);
                            return Objects.equals(currentUrl, aCur);
                        }
                    };
                    (isLocalFileExist ? GlideApp.with(context).load(localUri) : GlideApp.with(context).load(localPath))
                            .signature(new ObjectKey(signature)).apply(options).into(contentDrawableTarget);
                }
            }
        }
    }
}
