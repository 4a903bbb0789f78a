/*
 * Closes the define dialog without saving; a key code already captured stays in the option
 * listener and appears prefilled next time.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.view.View;

public class CancelDefineClickListener implements View.OnClickListener{

    public final BurstOptionClickListener optionListener;
    public final Dialog dialog;

    public CancelDefineClickListener(final BurstOptionClickListener optionListener, final Dialog dialog) {
        this.optionListener = optionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
