/*
 * Saves the option listener's current key code as the global burst value and shows it as a number
 * on the activity's burst row, then closes the dialog. If no key was pressed, the stored code is
 * whatever the listener last held.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.view.View;

import quanemex.prefs.PrefsManager;

public class ConfirmDefineClickListener implements View.OnClickListener{

    public final BurstOptionClickListener optionListener;
    public final Dialog dialog;

    public ConfirmDefineClickListener(final BurstOptionClickListener optionListener, final Dialog dialog) {
        this.optionListener = optionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_VALUE,BurstOptionClickListener.getKeyCode(optionListener));
        CustomKeyActivity.getPttShowView(optionListener.burstKeyPopup.activity).setText(String.valueOf(BurstOptionClickListener.getKeyCode(optionListener)));
        this.dialog.dismiss();
    }

}
