/*
 * Shows a color picker view and, when the confirm text in the title bar is tapped, returns the
 * last color it reported to the calling screen.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.YColorView;

public class ColorPickerActivity extends BaseActivity {
    public static final String KEY_COLOR_PICKER = "melvabex.activity.color.picker.key";

    public final static int DEFAULT_COLOR = 0;

    private int color = DEFAULT_COLOR;

    @Override
    public void initView() {
        setBaseTitleText(R.string.back);
        TextView tvEnsure = getTvBaseTitleRightText();
        tvEnsure.setVisibility(View.VISIBLE);
        tvEnsure.setText(R.string.ensure);
        tvEnsure.setOnClickListener(l -> {
            Intent data = new Intent();
            data.putExtra(KEY_COLOR_PICKER, color);
            // Color 0 counts as no choice: the result is RESULT_CANCELED then, although the color
            // extra is still attached.
            setResult(color != DEFAULT_COLOR ? RESULT_OK : RESULT_CANCELED, data);
            finish();
        });

        LayoutInflater.from(this).inflate(R.layout.activity_color_picker, getBaseView());

        YColorView colorPicker = findViewById(R.id.color_picker);
        View colorView = findViewById(R.id.color);

        // Keeps the latest reported color for the result and previews it on the swatch view.
        colorPicker.addOnYColorListener(color -> {
            this.color = color;
            colorView.setBackgroundColor(color);
        });
    }
}
