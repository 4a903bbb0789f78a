/*
 * Handles the four popup options. The volume options and the clear option store a key code under
 * the global burst preference at once and relabel the activity's burst row. The define option
 * opens a dialog: DefineKeyListener captures a pressed key there, and ConfirmDefineClickListener
 * saves it. keyCode and keyDisplay are shared with those dialog listeners through the static
 * accessors.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.melvabex.quanemex.R;

import quanemex.prefs.PrefsManager;

public class BurstOptionClickListener implements View.OnClickListener {

    public final BurstKeyPopup burstKeyPopup;
    public Button cancelButton;
    public Button confirmButton;
    public EditText keyDisplay;
    /**
     * Last chosen or captured key code; 0 stands for no key defined, which CustomKeyActivity shows
     * as the not-defined text.
     */
    public int keyCode;

    public BurstOptionClickListener(final BurstKeyPopup burstKeyPopup) {
        this.burstKeyPopup = burstKeyPopup;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.txt_burst_volume_up){
            // Saves 24, the platform code for volume up; on a later visit the row shows "24"
            // rather than this label, because initData prints the stored number.
            keyCode = KeyEvent.KEYCODE_VOLUME_UP;
            PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_VALUE,keyCode);
            CustomKeyActivity.getPttShowView(this.burstKeyPopup.activity).setText(R.string.setting_burst_btn_volume_up);
        } else if(id == R.id.txt_burst_volume_down){
            keyCode = KeyEvent.KEYCODE_VOLUME_DOWN;
            PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_VALUE,keyCode);
            CustomKeyActivity.getPttShowView(this.burstKeyPopup.activity).setText(R.string.setting_burst_btn_volume_down);
        } else if (id == R.id.txt_burst_cancle_defined) {
            keyCode = 0;
            PrefsManager.getInstance().saveInt("Global", PrefsManager.PrefKey.BURST_VALUE,keyCode);
            CustomKeyActivity.getPttShowView(this.burstKeyPopup.activity).setText(R.string.tv_not_defined);
        } else if (id == R.id.txt_burst_define) {
            final Dialog dialog = new Dialog(this.burstKeyPopup.activity, R.style.NewUIDialogStyle);
            View view = ((LayoutInflater)burstKeyPopup.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.including_definition_key_code,null);
            keyDisplay = view.findViewById(R.id.edit_dialog_content);
            cancelButton = view.findViewById(R.id.btn_cancle);
            confirmButton = view.findViewById(R.id.btn_confirm);
            // Disabled so nothing can be typed; the text only changes through key presses caught
            // by the dialog's key listener.
            keyDisplay.setEnabled(false);
            // Prefills the last code, so after choosing volume down the dialog opens showing 25.
            if(keyCode != 0){
                keyDisplay.setText(String.valueOf(keyCode));
            }
            dialog.setContentView(view);
            confirmButton.setOnClickListener(new ConfirmDefineClickListener(this, dialog));
            cancelButton.setOnClickListener(new CancelDefineClickListener(this, dialog));
            dialog.setOnKeyListener(new DefineKeyListener(this));
            dialog.show();
        }
        // Runs after every option, including define, whose dialog is separate from the popup and
        // stays open.
        BurstKeyPopup.dismissPopup(this.burstKeyPopup);
    }

    public static int getKeyCode(BurstOptionClickListener context) {
        return context.keyCode;
    }

    public static void setKeyCode(BurstOptionClickListener context, int keyCode) {
        context.keyCode = keyCode;
    }

    public static EditText getKeyDisplay(BurstOptionClickListener context) {
        return context.keyDisplay;
    }
}
