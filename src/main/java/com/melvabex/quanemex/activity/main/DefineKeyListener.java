/*
 * Records a key pressed in the define dialog: on release it stores the code in the option listener
 * and shows it in the read-only field. Returning true consumes every key, so Back or volume keys
 * are recorded rather than acting normally.
 */
package com.melvabex.quanemex.activity.main;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DefineKeyListener implements DialogInterface.OnKeyListener{

    public final BurstOptionClickListener optionListener;

    public DefineKeyListener(final BurstOptionClickListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_UP) {
            BurstOptionClickListener.setKeyCode(optionListener, keyCode);
            BurstOptionClickListener.getKeyDisplay(this.optionListener).setText(String.valueOf(keyCode));
        }
        return true;
    }

}
