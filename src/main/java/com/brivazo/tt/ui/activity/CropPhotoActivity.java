/*
 * Lets the user crop a photo file and returns the result through the static
 * CreateGroupActivity.avatarBytes field, then finishes with RESULT_OK. The file path comes from
 * the "crop_photo_path" extra. onCreate finishes at once when that path is null or the file does
 * not exist, so setupViews runs only for an existing file. On confirm, the cropped image is
 * compressed and the bytes are stored in the static field. The result Intent carries no extras, so
 * the caller has to read that field.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.ImageCompressor;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.open.crop.CropImageView;

/**
 * @Description 裁切图像，并返回
 */
public class CropPhotoActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(CropPhotoActivity.class);

    private CropImageView cropImageView;
    
    private String photoPath;

    private TextView confirmButton;
    
    /**
     * Crop size handed to the crop view together with the drawable; both sides are 800, so the
     * requested crop is square.
     */
    private final int cropWidth = 800;
    private final int cropHeight = 800;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(getRootView());

        Intent intent = getIntent();
        photoPath = intent.getStringExtra("crop_photo_path");
        // Finishing and returning here skips setupViews, so neither the crop view nor the confirm
        // listener is ever created for a bad path.
        if(photoPath == null || !FileUtils.isFileExists(photoPath)) {
        	finish();
        	return;
        }

        setupViews();
        
        logger.info("onCreate");
    }
    
    private void setupViews() {
    	setTitleText(R.string.back);
    	
		confirmButton = getTitleRightTextView();
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText(R.string.ok);

		// Inflating with getRootView() as the parent attaches the layout to the root set above and
		// returns that root, so findViewById searches the whole tree.
		final ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_crop_photo, getRootView());
		cropImageView = (CropImageView) contentView.findViewById(R.id.iv_crop_view);

        // This BitmapDrawable constructor decodes the file at photoPath, using the system
        // Resources for density.
        BitmapDrawable bitmap = new BitmapDrawable(Resources.getSystem(), photoPath);
        // Passes the drawable and the 800 by 800 size from the fields to a.
        cropImageView.a(bitmap, cropWidth, cropHeight);

        confirmButton.setOnClickListener(confirmClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        logger.info("onDestroy");
    }
    
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        	showLoadingDialog();
    		try {
    			byte[] bitmapBytes = ImageCompressor.compress(cropImageView.getCropImage());
    			// A null or empty result sets no result and leaves the activity open.
    			if(bitmapBytes != null && bitmapBytes.length > 0) {
	    			logger.info("views#the length is : %s", bitmapBytes.length);
					
					Intent intent = new Intent();
					// The bytes go through a static field instead of the Intent, so the Intent
					// passed to setResult stays empty.
					CreateGroupActivity.avatarBytes = bitmapBytes;

	                setResult(Activity.RESULT_OK, intent);
	                finish();
    			}
			} catch (Exception e) {
				// Failures are only logged; no result is set and the screen stays open.
				logger.info("Exception#is %s", e.toString());
			}
        }
    };


}
