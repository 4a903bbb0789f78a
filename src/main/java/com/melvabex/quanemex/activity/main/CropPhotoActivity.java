/*
 * Lets the user crop a local photo and returns the saved crop's path to the caller.
 * onCreateIntercept reads the source path from the intent and finishes early when it is empty or
 * missing. initView then decodes a down-sampled copy sized to the requested crop area and hands it
 * to the crop view. Tapping the confirm text compresses the cropped bitmap to JPEG, writes it
 * under PhotoStorage.photoDir, asks the media scanner to index it and returns the path under
 * KEY_SAVE_PATH with RESULT_OK.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import quanemex.channel.ImageUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.cropImageView.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import quanemex.storage.PhotoStorage;

public class CropPhotoActivity extends BaseActivity {
	public static final String KEY_PHOTO_PATH = "crop.photo.local.path.key";
	public static final String KEY_CROP_WIDTH = "crop.photo.width.key";
	public static final String KEY_CROP_HEIGHT = "crop.photo.height.key";
	public static final String KEY_SAVE_PATH = "crop.photo.save.path.key";

    private final Logger logger = Logger.getLogger(getClass());

    /**
     * Source path from KEY_PHOTO_PATH, checked for existence in onCreateIntercept before initView
     * decodes it.
     */
    private String filePath;
    /**
     * Result path returned under KEY_SAVE_PATH; set to "" when saving throws, and still null if
     * the crop view yields no bitmap.
     */
    private String savePath;
	private CropImageView ivCropView;

	private final View.OnClickListener btnConfirmClickListener = new View.OnClickListener() {
        @Override
		public void onClick(View v) {
		    try {
				Bitmap bmp = ivCropView.getCropImage();
                int quality = 90;
                if (bmp != null) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Steps the JPEG quality down by 5 until the output is at most 100 KB or the
                    // floor is reached: it tries 90, 85, 80 and 75, so a large crop stops after
                    // the 75 pass with quality already at 70.
                    while (true) {
						baos.reset();
						bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        quality -= 5;
                        if (baos.size() <= 100 * 1024 || quality < 75) {
							break;
						}
					}

					// Names the file after the source name plus the crop size, e.g. base "photo"
					// and a 640x480 bitmap give "photo_640x480"; an empty base falls back to
					// ImageUtils.buildUniqueName.
					String baseName = ImageUtils.getFileNameWithoutExtension(filePath);
					String imageName;
					if (TextUtils.isEmpty(baseName)) {
						imageName = ImageUtils.buildUniqueName();
					} else {
						imageName = baseName + "_" + bmp.getWidth() + "x" + bmp.getHeight();
					}
					savePath = ImageUtils.createUniqueFile(PhotoStorage.photoDir + File.separator + imageName, ".jpg");
					// Adds 5 back because the loop decrements after every pass, so this logs the
					// quality of the bytes actually kept.
					logger.i("savePhoto#%s, size: %s, quality: %s", imageName, baos.size(), quality + 5);

					File imgFile = new File(savePath);
					// Creates the parent directory and an empty file only when the path is not
					// there yet; the stream below then writes into it.
					if (!imgFile.exists()) {
						imgFile.getParentFile().mkdir();
						imgFile.createNewFile();
					}
					FileOutputStream fileOutputStream = new FileOutputStream(savePath);
					try {
						fileOutputStream.write(baos.toByteArray());
						fileOutputStream.flush();
					} finally {
						fileOutputStream.close();
					}
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(Uri.fromFile(new File(savePath)));
					sendBroadcast(intent);
				}
			} catch (Exception e) {
		    	savePath = "";
				logger.w("Exception#is %s", e.toString());
			} finally {
				// Runs on success, failure and a null crop alike, so the caller always gets
				// RESULT_OK and must check KEY_SAVE_PATH for an empty or null value.
				Intent intent = new Intent();
				intent.putExtra(KEY_SAVE_PATH, savePath);
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	};

	@Override
    public void initView() {
        setBaseTitleText(R.string.back);
        TextView tvBtnConfirm = getTvBaseTitleRightText();
        tvBtnConfirm.setVisibility(View.VISIBLE);
        tvBtnConfirm.setText(R.string.ensure);

        LayoutInflater inflater = LayoutInflater.from(this);
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.activity_crop_photo, getBaseView());
		ivCropView = viewGroup.findViewById(R.id.iv_crop_view);

		// Crop size defaults to 640 in each dimension and is clamped to the screen, with the
		// status bar subtracted from the height.
		int reducedScreenWidth = getScreenWidth();
		int reducedScreenHeight = getScreenHeight() - getStatusBarHeight();
		int reducedCropWidth = getIntent().getIntExtra(KEY_CROP_WIDTH, 640);
		int reducedCropHeight = getIntent().getIntExtra(KEY_CROP_HEIGHT, 640);
		reducedCropWidth = Math.min(reducedCropWidth, reducedScreenWidth);
		reducedCropHeight = Math.min(reducedCropHeight, reducedScreenHeight);

		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Bounds-only pass: fills outWidth and outHeight for calculateInSampleSize without
			// allocating pixels.
			BitmapFactory.decodeFile(filePath, options);
			// Calculate inSampleSize
			options.inSampleSize = calculateInSampleSize(options, Math.min(reducedCropWidth * 2, reducedScreenWidth), Math.min(reducedCropHeight * 2, reducedScreenHeight));
			// Decode bitmap with inSampleSize set
			options.inJustDecodeBounds = false;
			// RGB_565 uses two bytes per pixel instead of four, halving the decoded bitmap's
			// memory; dithering softens the lower colour depth.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inDither = true;
			Bitmap image = BitmapFactory.decodeFile(filePath, options);
			BitmapDrawable drawable = new BitmapDrawable(getResources(), image);
			ivCropView.setDrawable(drawable, reducedCropWidth, reducedCropHeight);
		} catch (OutOfMemoryError e) {
			showToastShort(R.string.tv_file_too_large);
			finish();
		} catch (Exception e) {
			showToastShort(R.string.unavailable_image_file);
			finish();
		}

		tvBtnConfirm.setOnClickListener(btnConfirmClickListener);
	}

	/**
	 * An empty or nonexistent path gets a toast, finish and a true return; otherwise the stored
	 * path is kept and the base class result is returned.
	 */
	@Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        Intent intent = getIntent();
		filePath = intent.getStringExtra(KEY_PHOTO_PATH);
		if (TextUtils.isEmpty(filePath) || !FileUtil.isFileExist(filePath)) {
        	showToastShort(R.string.tv_photo_not_exist);
			finish();
			return true;
		}
		return super.onCreateIntercept(savedInstanceState);
    }

	/**
	 * Returns the larger of the rounded height and width ratios to the target. Example: a
	 * 1080x1920 screen with a 60 px status bar and a 640x640 crop give targets 1080x1280; a
	 * 4000x3000 photo yields round(3.70)=4 and round(2.34)=2, so the sample size is 4.
	 */
	private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize;

		int heightRatio = Math.round((float) height / reqHeight);
		int widthRatio = Math.round((float) width / reqWidth);
			inSampleSize = Math.max(heightRatio, widthRatio);
		return inSampleSize;
	}
}
