/*
 * Lets the user bind hardware key codes to five custom actions and saves each one through the
 * `VIMManager` config, with -1 meaning no key is defined. Each row's switch reflects a LiveData
 * value from the config, and the latest value is cached in a `cus*` field. Checking a switch opens
 * a dialog that records the next key pressed; unchecking it writes -1 at once. Every change first
 * requires that an accessibility service from this app's package is enabled. `onResume` re-checks
 * this, disables the rows and offers a shortcut to the system accessibility settings when no such
 * service is enabled.
 */
package com.melvabex.quanemex.activity.main;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.util.List;

public class AccessibilityServiceKeyDefActivity extends BaseActivity {
    /**
     * These five constants only serve as distinct tags passed into `openPopDialog`, where the
     * confirm and cancel handlers compare against them to choose a config setter or a switch; they
     * must stay unique.
     */
    private static final int PTT_KEY_CUSTOM_DEF = 637;
    private static final int NEXT_GROUP_KEY_CUSTOM_DEF = 655;
    private static final int PREV_GROUP_KEY_CUSTOM_DEF = 992;
    private static final int SKIP_CURRENT_KEY_CUSTOM_DEF = 59;
    private static final int REWIND_KEY_CUSTOM_DEF = 580;
    private Logger logger = Logger.getLogger(AccessibilityServiceKeyDefActivity.class);
    View itemPttKey;
    View itemNextGroupKey;
    View itemPrevGroupKey;
    View itemSkipCurrentKey;
    View itemRewindKey;
    SwitchCompat swPttKey;
    SwitchCompat swNextGroupKey;
    SwitchCompat swPrevGroupKey;
    SwitchCompat swSkipCurrentKey;
    SwitchCompat swRewindKey;
    /**
     * The `cus*` fields cache the last non-null code delivered by each config observer and prefill
     * the dialog; until an observer fires they hold 0.
     */
    private int cusSkipAudioKeyCode;
    private int cusRewindKeyCode;
    private int cusPttKeyCode;
    private int cusNextSessionCode;
    private int cusPrevSessionKeyCode;
    /**
     * A single listener is shared by all five switches, and the branch is chosen by comparing the
     * switch instance by identity.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton customButton, boolean isChecked) {
            // Only user taps count: the `setChecked` calls made by the observers in `initData` and
            // by the dialog's cancel button run while the switch is not pressed, so they end here
            // without touching the config.
            if (!customButton.isPressed()) {
                return;
            }
            // With no service from this app enabled, the toggle is refused by flipping the switch
            // back to its previous state.
            if (isAccessibilityDisabledFor(AccessibilityServiceKeyDefActivity.this, AccessibilityServiceKeyDefActivity.this)) {
                Toast.makeText(AccessibilityServiceKeyDefActivity.this, R.string.str_cust_key_enable_access_first,
                        Toast.LENGTH_SHORT).show();
                customButton.setChecked(!isChecked);
                return;
            }
            if (customButton == swPttKey) {
                // Checking opens the capture dialog prefilled with the cached code for that
                // action. Unchecking stores -1, which the matching observer reads back as "off".
                if (isChecked) {
                    launchKeyDefDialog(AccessibilityServiceKeyDefActivity.this, getString(R.string.str_ptt_cust_define)
                            , PTT_KEY_CUSTOM_DEF, cusPttKeyCode);
                } else {
                    VIMManager.instance().getConfig().setCustomPttKeyCode(-1);
                }
            } else if (customButton == swPrevGroupKey) {
                if (isChecked) {
                    launchKeyDefDialog(AccessibilityServiceKeyDefActivity.this, getString(R.string.str_prev_group_cust_key_define)
                            , PREV_GROUP_KEY_CUSTOM_DEF, cusPrevSessionKeyCode);
                } else {
                    VIMManager.instance().getConfig().setCustomPrevSessionKeyCode(-1);
                }
            } else if (customButton == swNextGroupKey) {
                if (isChecked) {
                    launchKeyDefDialog(AccessibilityServiceKeyDefActivity.this, getString(R.string.str_next_group_cust_key_define)
                            , NEXT_GROUP_KEY_CUSTOM_DEF, cusNextSessionCode);
                } else {
                    VIMManager.instance().getConfig().setCustomNextSessionKeyCode(-1);
                }
            } else if (customButton == swSkipCurrentKey) {
                if (isChecked) {
                    launchKeyDefDialog(AccessibilityServiceKeyDefActivity.this, getString(R.string.str_skip_cur_cust_key_define)
                            , SKIP_CURRENT_KEY_CUSTOM_DEF, cusSkipAudioKeyCode);
                } else {
                    VIMManager.instance().getConfig().setCustomSkipAudioKeyCode(-1);
                }
            } else if (customButton == swRewindKey) {
                if (isChecked) {
                    launchKeyDefDialog(AccessibilityServiceKeyDefActivity.this, getString(R.string.str_rewind_cust_key_define)
                            , REWIND_KEY_CUSTOM_DEF, cusRewindKeyCode);
                } else {
                    VIMManager.instance().getConfig().setCustomRewindKeyCode(-1);
                }
            }
        }
    };
    /**
     * These dialog views are reassigned on each `openPopDialog` call, so they always refer to the
     * most recently opened dialog.
     */
    EditText editText;
    Button btnCancel;
    Button btnConfirm;
    TextView customKeyDefTitle;

    /**
     * This static helper only forwards to the instance method on the given activity.
     */
    private static boolean isAccessibilityDisabledFor(AccessibilityServiceKeyDefActivity accessibilityServiceKeyDefActivity, Context context) {
        return accessibilityServiceKeyDefActivity.isStartAccessibilityServiceDisable(context);
    }

    private boolean isStartAccessibilityServiceDisable(Context context) {
        AccessibilityManager mgr = (AccessibilityManager) context.getSystemService(ACCESSIBILITY_SERVICE);
        // `FEEDBACK_ALL_MASK` returns enabled services of every feedback type, so no service of
        // this app is missed because of its feedback kind.
        List<AccessibilityServiceInfo> lists = mgr.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        for (AccessibilityServiceInfo serviceInfo : lists) {
            // An accessibility service id has the form "package/class", so a substring match on
            // the package name finds this app's services.
            if (serviceInfo.getId().contains(context.getPackageName())) {
                return false;
            }
        }
        // The method returns true when none matched, including when the enabled list is empty.
        return true;
    }

    private void onWarningPositive(SimpleDialog.Event event) {
        openAccessibilitySetting();
    }

    private void openAccessibilitySetting() {
        Intent accessibilitySettingIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // `NEW_TASK` opens the system settings screen in its own task; `onResume` re-checks the
        // service state when the user comes back.
        accessibilitySettingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(accessibilitySettingIntent);
    }

    private static void launchKeyDefDialog(AccessibilityServiceKeyDefActivity accessibilityServiceKeyDefActivity, String title, int keyType, int keyCode) {
        accessibilityServiceKeyDefActivity.openPopDialog(title, keyType, keyCode);
    }

    /**
     * Builds the key capture dialog. `keyType` is one of the tag constants and `keyCode` is the
     * current code shown at first. The dialog has no effect until confirm is tapped.
     */
    private void openPopDialog(String title, final int keyType, final int keyCode) {
        final Dialog dialog = new Dialog(this, R.style.NewUIDialogStyle);
        // Together with the key listener below, which consumes every key including Back, this
        // leaves the two buttons as the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is available, nothing is shown and the switch the user just checked stays
        // checked.
        if (inflater != null) {
            View view = inflater.inflate(R.layout.including_definition_key_code, null);
            editText = view.findViewById(R.id.edit_dialog_content);
            btnCancel = view.findViewById(R.id.btn_cancle);
            btnConfirm = view.findViewById(R.id.btn_confirm);
            customKeyDefTitle = view.findViewById(R.id.define_key_code_title);
            // The field is disabled so the user cannot type into it; only the dialog's key
            // listener changes its text.
            editText.setEnabled(false);
            editText.setText(String.valueOf(keyCode));
            customKeyDefTitle.setText(title);
            dialog.setContentView(view);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyChar = editText.getText().toString();
                    // The text always comes from `String.valueOf` of an int, whether the prefill
                    // or a captured key, so it parses without error.
                    int editInt = Integer.parseInt(keyChar);
                    // For example, if the user opens the rewind dialog, presses a key with code 24
                    // and taps confirm, `editInt` is 24 and only `setCustomRewindKeyCode(24)`
                    // runs.
                    if (keyType == PTT_KEY_CUSTOM_DEF) {
                        VIMManager.instance().getConfig().setCustomPttKeyCode(editInt);
                    } else if (keyType == NEXT_GROUP_KEY_CUSTOM_DEF) {
                        VIMManager.instance().getConfig().setCustomNextSessionKeyCode(editInt);
                    } else if (keyType == PREV_GROUP_KEY_CUSTOM_DEF) {
                        VIMManager.instance().getConfig().setCustomPrevSessionKeyCode(editInt);
                    } else if (keyType == SKIP_CURRENT_KEY_CUSTOM_DEF) {
                        VIMManager.instance().getConfig().setCustomSkipAudioKeyCode(editInt);
                    } else if (keyType == REWIND_KEY_CUSTOM_DEF) {
                        VIMManager.instance().getConfig().setCustomRewindKeyCode(editInt);
                    }
                    dialog.dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel unchecks the switch for this key type. Because the call is
                    // programmatic, the shared listener returns early and the stored config value
                    // is left as it was.
                    SwitchCompat targetSwitch = null;
                    if (keyType == PTT_KEY_CUSTOM_DEF) {
                        targetSwitch = swPttKey;
                    } else if (keyType == NEXT_GROUP_KEY_CUSTOM_DEF) {
                        targetSwitch = swNextGroupKey;
                    } else if (keyType == PREV_GROUP_KEY_CUSTOM_DEF) {
                        targetSwitch = swPrevGroupKey;
                    } else if (keyType == SKIP_CURRENT_KEY_CUSTOM_DEF) {
                        targetSwitch = swSkipCurrentKey;
                    } else if (keyType == REWIND_KEY_CUSTOM_DEF) {
                        targetSwitch = swRewindKey;
                    }
                    if (targetSwitch != null) {
                        targetSwitch.setChecked(false);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keCode, KeyEvent event) {
                    logger.i("onKey#keCode : %s, action: %s", keCode, event.getAction());
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Only `ACTION_DOWN` updates the field, so a press-and-release writes the
                        // code once; a later press simply replaces the earlier one.
                        editText.setText(String.valueOf(keCode));
                    }
                    // Returning true stops the dialog's default handling, so Back is captured like
                    // any other key instead of closing the dialog.
                    return true;
                }
            });
            dialog.show();
        }
    }

    @Override
    public void initData() {
        // Each observer is tied to this activity's lifecycle and assumes the switch views have
        // already been found.
        VIMManager.instance().getConfig().loadCustomPttKeyCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer customPttKeyCode) {
                logger.d("loadCustomPttKeyCode#customPttKeyCode = %s", customPttKeyCode);
                // For the push-to-talk key, a null value unchecks the switch. The other four
                // observers just ignore null.
                if (customPttKeyCode == null) {
                    swPttKey.setChecked(false);
                    return;
                }
                // The value is cached so that a later check of the switch prefills the dialog with
                // it.
                cusPttKeyCode = customPttKeyCode;
                // The state is set before the listener is attached. Later deliveries set the same
                // listener instance again, which has no further effect.
                swPttKey.setChecked(customPttKeyCode != -1);
                swPttKey.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        VIMManager.instance().getConfig().loadCustomPrevSessionKeyCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer prevSessionKeyCode) {
                logger.d("loadCustomPrevSessionKeyCode#customPrevSessionKeyCode = %s", prevSessionKeyCode);
                if (prevSessionKeyCode == null) {
                    return;
                }
                // The previous-session code follows the same rule: any value other than -1 shows
                // the switch as on.
                cusPrevSessionKeyCode = prevSessionKeyCode;
                swPrevGroupKey.setChecked(prevSessionKeyCode != -1);
                swPrevGroupKey.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        VIMManager.instance().getConfig().loadCustomNextSessionCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer nextSessionCode) {
                logger.d("loadCustomNextSessionCode#customNextSessionCode = %s", nextSessionCode);
                if (nextSessionCode == null) {
                    return;
                }
                // The next-session code is stored and shown the same way.
                cusNextSessionCode = nextSessionCode;
                swNextGroupKey.setChecked(nextSessionCode != -1);
                swNextGroupKey.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        VIMManager.instance().getConfig().loadCustomSkipAudioKeyCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer skipAudioKeyCode) {
                logger.d("loadCustomSkipAudioKeyCode#customSkipAudioKeyCode = %s", skipAudioKeyCode);
                if (skipAudioKeyCode == null) {
                    return;
                }
                // The skip-audio code is stored and shown the same way.
                cusSkipAudioKeyCode = skipAudioKeyCode;
                swSkipCurrentKey.setChecked(skipAudioKeyCode != -1);
                swSkipCurrentKey.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        VIMManager.instance().getConfig().loadCustomRewindKeyCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer rewindKeyCode) {
                logger.d("loadCustomRewindKeyCode#customRewindKeyCode = %s", rewindKeyCode);
                if (rewindKeyCode == null) {
                    return;
                }
                // The rewind code is stored and shown the same way.
                cusRewindKeyCode = rewindKeyCode;
                swRewindKey.setChecked(rewindKeyCode != -1);
                swRewindKey.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.setting_accessibility_btn);
        // The content is inflated into the base view supplied by `BaseActivity`, and the returned
        // parent is used to locate the five rows.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_accessibility_service_key_def, getBaseView());

        // Every row reuses a layout with the same child ids, so the label and switch lookups are
        // scoped to that row's view rather than the whole screen.
        itemPttKey = parent.findViewById(R.id.ptt_key_define_view);
        ((TextView) itemPttKey.findViewById(R.id.tv_msg_notice_name)).setText(R.string.str_ptt_key_custom);
        swPttKey = itemPttKey.findViewById(R.id.switch_msg_notice);

        itemNextGroupKey = parent.findViewById(R.id.next_group_key_define_view);
        ((TextView) itemNextGroupKey.findViewById(R.id.tv_msg_notice_name)).setText(R.string.str_next_group_cust_key_define);
        swNextGroupKey = itemNextGroupKey.findViewById(R.id.switch_msg_notice);

        itemPrevGroupKey = parent.findViewById(R.id.prev_group_key_define_view);
        ((TextView) itemPrevGroupKey.findViewById(R.id.tv_msg_notice_name)).setText(R.string.str_prev_group_cust_key_define);
        swPrevGroupKey = itemPrevGroupKey.findViewById(R.id.switch_msg_notice);

        itemSkipCurrentKey = parent.findViewById(R.id.skip_cur_key_define_view);
        ((TextView) itemSkipCurrentKey.findViewById(R.id.tv_msg_notice_name)).setText(R.string.str_skip_cur_cust_key_define);
        swSkipCurrentKey = itemSkipCurrentKey.findViewById(R.id.switch_msg_notice);

        itemRewindKey = parent.findViewById(R.id.rewind_key_define_view);
        ((TextView) itemRewindKey.findViewById(R.id.tv_msg_notice_name)).setText(R.string.str_rewind_cust_key_define);
        swRewindKey = itemRewindKey.findViewById(R.id.switch_msg_notice);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the accessibility settings screen, so
        // the rows follow the service's current state.
        if (isStartAccessibilityServiceDisable(this)) {
            // Only the row containers are disabled here; taps on the switches are still guarded by
            // the check in the shared listener.
            itemPttKey.setEnabled(false);
            itemNextGroupKey.setEnabled(false);
            itemPrevGroupKey.setEnabled(false);
            itemSkipCurrentKey.setEnabled(false);
            itemRewindKey.setEnabled(false);
            // The warning's positive button opens the system accessibility settings. The negative
            // button only closes the dialog.
            new SimpleDialog.Builder()
                    .setTitle(getString(R.string.str_information))
                    .setMessage(getString(R.string.str_cust_key_warning_content))
                    .setPositiveBtnText(getString(R.string.ensure))
                    .setOnPositiveEvent(event -> {
                        onWarningPositive(event);
                    })
                    .setNegativeBtnText(getString(R.string.cancel))
                    .build().showNow(getSupportFragmentManager(), "dialog_customer_key_warning");
        } else {
            // Once a service from this app is enabled, all five rows are enabled again.
            itemPttKey.setEnabled(true);
            itemNextGroupKey.setEnabled(true);
            itemPrevGroupKey.setEnabled(true);
            itemSkipCurrentKey.setEnabled(true);
            itemRewindKey.setEnabled(true);
        }
    }
}
