/*
 * Shows the text passed in the "content" intent extra on its own screen, and any tap on the text's
 * containing view closes the screen.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivazo.tt.R;

public class PreviewTextActivity extends Activity
{
    TextView textView = null;
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_activity_preview_text);
		
		textView = (TextView) findViewById(R.id.content);
		
		String content = getIntent().getStringExtra("content");
		textView.setText(content);
		
		((View) textView.getParent()).setOnClickListener(new View.OnClickListener() {
			// The listener sits on the text view's parent, so a tap on that container finishes the
			// activity.
			public void onClick(View v) {
				finish();
			}
		});
	}
}
