/*
 * Plays a GIF passed as a "content" string in the Intent, reading the bytes from app resources
 * when EmoticonHelper maps the string to one and otherwise loading them through GifLoadTask. Both
 * paths hand the bytes to the GifView and start it; the back button pauses playback and closes the
 * screen.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.helper.EmoticonHelper;
import com.brivazo.tt.ui.widget.GifLoadTask;
import com.brivazo.tt.ui.widget.GifView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class PreviewGifActivity extends Activity implements View.OnClickListener{
	GifView gifView = null;
	ImageView backButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_activity_preview_gif);
		gifView = (GifView)findViewById(R.id.gif);
		backButton = (ImageView)findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
		String content = getIntent().getStringExtra("content");
		
		if(EmoticonHelper.getInstance(this).hasResource(content) ){//加载本地图片
			InputStream inputStream = getResources().openRawResource(EmoticonHelper.getInstance(this).getResourceId(content));
			try {
				// The buffer is sized from available() and filled with a single read, so the GIF
				// bytes go straight to the view.
				ByteBuffer buffer = ByteBuffer.allocate(inputStream.available());
				byte[] bytes = buffer.array();
				inputStream.read(bytes);
				gifView.setBytes(bytes);
				gifView.start();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The stream is closed in finally whether or not the read failed.
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}else{
			new GifLoadTask() {

                @Override
                protected void onPostExecute(Object result) {
                    // The task's result is cast to a byte array and shown the same way as the
                    // local case.
                    showGif((byte[]) result);
                }

                protected void showGif(byte[] result) {
                    gifView.setBytes(result);
                    gifView.start();
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }
            }.execute(new String[]{content});
		}
	}
	@Override
	public void onClick(View v) {
		// Pauses the animation before the activity finishes.
		gifView.pause();
		finish();
	}
}
