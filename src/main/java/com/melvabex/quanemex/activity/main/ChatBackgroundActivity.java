/*
 * Lets the user choose the chat background, stored as one global preference string. That string
 * holds an image file path, a decimal color value, or an empty string for the default. Three rows
 * offer restoring the default, picking an album photo, or picking a color; photo, crop and color
 * results come back through onActivityResult. A picked photo is first measured without decoding
 * its pixels. A bottom dialog then offers direct use (small images only), automatic downscaling
 * into the app's image cache, or manual cropping. Every path ends in setChatBackgroundPhoto, which
 * writes the preference and shows a toast.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.ArrayList;
import java.util.List;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

public class ChatBackgroundActivity extends BaseActivity {
    /**
     * 选择图片请求码
     */
    private final int SELECT_PHOTO_RESULT_CODE = 1031;
    /**
     * 颜色拾取请求码
     */
    private final int COLOR_PICK_RESULT_CODE = 1297;
    /**
     * 弹出项数据：直接设置背景
     */
    private final String ITEM_DIRECT_SET = "item.direct.set";
    /**
     * 弹出项数据：智能设置背景
     */
    private final String ITEM_AUTO_SET = "item.auto.set";
    /**
     * 弹出项数据：手动设置背景
     */
    private final String ITEM_MANUAL_SET = "item.manual.set";
    /**
     * 初始质量压缩值
     */
    private final int StartCompressQuality = 90;
    /**
     * 质量压缩递减值
     */
    private final int StepCompressQuality = 5;
    /**
     * 质量压缩的最小值
     */
    private final int MinCompressQuality = 75;
    private final Logger logger = Logger.getLogger(this.getClass());


    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_set_chat_background);

        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.activity_chat_background, getBaseView());

        // 恢复默认背景UI
        View layout = contentView.findViewById(R.id.layout_default_switch);
        // The three rows share one row layout, so each label is reached through the same inner id.
        // The restore row appears only when a background path or color is already saved.
        TextView tvName = layout.findViewById(R.id.tv_individual_setting_name);
        tvName.setText(R.string.tv_default_background);
        // 默认隐藏
        layout.setVisibility(TextUtils.isEmpty(
                        PrefsManager.getInstance().getString(
                                "Global", PrefsManager.PrefKey.CHAT_BACKGROUND_PIC_PATH
                        ))
                ? View.GONE : View.VISIBLE
        );

        // 来自相册UI
        layout = contentView.findViewById(R.id.layout_select_from_album);
        tvName = layout.findViewById(R.id.tv_individual_setting_name);
        tvName.setText(R.string.tv_select_photo);

        // 颜色拾取UI
        layout = contentView.findViewById(R.id.layout_color_pick);
        tvName = layout.findViewById(R.id.tv_individual_setting_name);
        tvName.setText(R.string.tv_color_pick);

        // 恢复默认背景点击事件
        layout = contentView.findViewById(R.id.layout_default_switch);
        layout.setOnClickListener(defaultBackgroundClickListener);

        // 从相册中选择事件
        layout = contentView.findViewById(R.id.layout_select_from_album);
        layout.setOnClickListener(selectFromAlbumOnClickListener);

        // 颜色选择事件
        layout = contentView.findViewById(R.id.layout_color_pick);
        layout.setOnClickListener(colorPickOnClickListener);
    }


    // =============================================================================================
    // 页面按钮事件
    // ============================================

    /**
     * 恢复默认背景点击事件
     */
    private final View.OnClickListener defaultBackgroundClickListener = view -> {
        // An empty value clears the saved background, and the given toast replaces the generic
        // success text; the screen closes right after.
        setChatBackgroundPhoto("", getString(R.string.tv_already_restore_chat_background));
        finish();
    };

    /**
     * 从相册中选择事件
     */
    private final View.OnClickListener selectFromAlbumOnClickListener = view -> {
        jumpToPhotoSelect(SELECT_PHOTO_RESULT_CODE);
    };

    /**
     * 颜色选择事件
     */
    private final View.OnClickListener colorPickOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(ChatBackgroundActivity.this, ColorPickerActivity.class);
            startActivityForResult(intent, COLOR_PICK_RESULT_CODE);
        }
    };

    // =============================================================================================
    // 通过Activity结果事件进行回调处理
    // ===============================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are routed by request code here. Each branch catches its own
        // exceptions and shows a generic failure toast instead of crashing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 图片裁剪结果
                case 69:
                    // An empty crop path shows a failure toast and leaves the saved background
                    // unchanged.
                    try {
                        String fileName = PageJumpUtils.getCropPhotoPath(data);
                        if (TextUtils.isEmpty(fileName)) {
                            showToastShort(R.string.tv_crop_photo_fail);
                            break;
                        }
                        setChatBackgroundPhoto(fileName);
                    } catch (Exception e) {
                        showToastShort(R.string.toast_unknown_error_send_fail);
                        logger.d("Exception#%s", e);
                    }
                    break;

                case SELECT_PHOTO_RESULT_CODE:
                    try {
                        handleAlbumData(data);
                    } catch (Exception e) {
                        showToastShort(R.string.toast_unknown_error_send_fail);
                        logger.d("Exception#%s", e);
                    }
                    break;

                case COLOR_PICK_RESULT_CODE:
                    try {
                        // ColorPickerActivity returns RESULT_OK only for a non-zero color, so the
                        // stored value is never "0". The int is saved as its decimal string, e.g.
                        // opaque red 0xFFFF0000 becomes "-65536".
                        setChatBackgroundPhoto(String.valueOf(data.getIntExtra(ColorPickerActivity.KEY_COLOR_PICKER, ColorPickerActivity.DEFAULT_COLOR)));
                    } catch (Exception e) {
                        showToastShort(R.string.toast_unknown_error_send_fail);
                        logger.d("Exception#%s", e);
                    }
                    break;
            }
        }

        // 图片裁剪出错
        if (resultCode == 96) {
            // This check sits outside the RESULT_OK branch, so it runs for any request that
            // returns result code 96.
            showToastShort(PageJumpUtils.getCropPhotoErrorMsg(data));
        }
    }

    /**
     * 处理相册选择返回结果
     */
    private void handleAlbumData(Intent data) {
        // Two distinct failures are reported: no path in the result, or a path whose file no
        // longer exists. Only an existing file reaches the option dialog.
        try {
            String fileName = PageJumpUtils.getSelectPhotoPath(data);
            if (TextUtils.isEmpty(fileName)) {
                showToastShort(R.string.tv_photo_not_exist);
                return;
            }

            if (!FileUtil.isFileExist(fileName)) {
                showToastShort(R.string.toast_photo_not_exist);
                return;
            }

            onGetPhotoPath(fileName);

        } catch (Exception e) {
            showToastShort(R.string.toast_unknown_error_send_fail);
            logger.d("Exception#%s", e.toString());
        }
    }

    private void onGetPhotoPath(@NonNull String fileName) {
        // Target bounds are 1.5 times the screen, e.g. a 1080x2340 screen gives 1620x3510.
        int reqWidth = (int) (getScreenWidth() * 1.5);
        int reqHeight = (int) (getScreenHeight() * 1.5);
        final List<SimpleBottomDialog.OptionItem> item = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. The same
        // options object is reused later by the automatic option.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        final int rawWidth = options.outWidth;
        final int rawHeight = options.outHeight;
        long fileSize = FileUtil.getFileSize(fileName);
        logger.i("onGetPhotoPath#size:%s (%s x %s)", fileSize, rawWidth, rawHeight);
        // Direct use is offered only when width, height and file size are all within limits (size
        // at most 204800 bytes). A 250 KB photo therefore gets only the automatic and manual
        // options.
        if (!(rawWidth > reqWidth || rawHeight > reqHeight || fileSize > 200 * 1024)) {
            // 直接设置
            item.add(new SimpleBottomDialog.OptionItem(ITEM_DIRECT_SET,
                    getString(R.string.tv_item_direct_set)));
        }
        // 智能设置
        item.add(new SimpleBottomDialog.OptionItem(ITEM_AUTO_SET,
                getString(R.string.tv_item_auto_set)));
        // 手动设置
        item.add(new SimpleBottomDialog.OptionItem(ITEM_MANUAL_SET,
                getString(R.string.tv_item_manual_set)));

        new SimpleBottomDialog(this)
                .setOptionItem(item)
                .setItemClickListener(optionItem -> {
                    switch (optionItem.getId()) {
                        case ITEM_DIRECT_SET:
                            setChatBackgroundPhoto(fileName);
                            break;
                        case ITEM_AUTO_SET:
                            try {
                                // The sample size is the larger of the two rounded ratios, e.g. a
                                // 4000x3000 photo against 1620x3510 gives max(round(2.47),
                                // round(0.85)) = 2. Small images can round to 0, which
                                // BitmapFactory decodes at full size.
                                options.inSampleSize = Math.max(
                                        Math.round((float) rawWidth / reqWidth),
                                        Math.round((float) rawHeight / reqHeight)
                                );

                                // Switches the reused options from bounds-only to a real decode.
                                // RGB_565 stores two bytes per pixel and drops alpha, reducing
                                // memory for large photos.
                                options.inJustDecodeBounds = false;
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                options.inDither = true;

                                Bitmap bitmap = BitmapFactory.decodeFile(fileName, options);

                                // The cache name comes from the current time in seconds, so two
                                // saves within the same second produce the same name.
                                String cacheFileName = DateUtil.dateToSimpleFileName(System.currentTimeMillis() / 1000);
                                String savedPath = FileUtil.saveBitmapIntoAppCache(this, bitmap,
                                        IMUIHelper.getImageCachePath(
                                                this, AccountManager.getInstance().getLoginIdentity().getAccountId()
                                        ), cacheFileName);
                                // The background then points at the downscaled cache copy, not at
                                // the original album file.
                                setChatBackgroundPhoto(savedPath);
                            } catch (Exception e) {
                                logger.w("autoSetBg#ex: %s", e);
                                showToastShort(R.string.tv_crop_photo_fail);
                            }
                            break;

                        case ITEM_MANUAL_SET:
                            // Manual setting opens the cropper with the screen size as its target
                            // dimensions.
                            startCropPhotoActivity(fileName);
                            break;
                    }
                })
                .show();
    }

    /**
     * Passing an empty toast makes the other overload show the standard success message.
     */
    private void setChatBackgroundPhoto(@NonNull String fileName) {
        setChatBackgroundPhoto(fileName, "");
    }

    /**
     * Writes under the "Global" scope with the same key that initView reads to decide whether the
     * restore row is shown. An empty toast falls back to the success text.
     */
    private void setChatBackgroundPhoto(@NonNull String fileName, String toast) {
        PrefsManager.getInstance().saveString(
                "Global", PrefsManager.PrefKey.CHAT_BACKGROUND_PIC_PATH, fileName
        );

        // 显示信息
        showToastShort(TextUtils.isEmpty(toast) ?
                getString(R.string.tv_set_chat_background_success) : toast
        );
    }

    /**
     * 打开图片裁剪Activity
     */
    private void startCropPhotoActivity(String fileName) {
        PageJumpUtils.openPhotoCropActivity(this, fileName, getScreenWidth(), getScreenHeight());
    }
}
