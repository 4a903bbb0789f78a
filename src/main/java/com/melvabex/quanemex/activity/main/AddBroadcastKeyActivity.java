/*
 * Lets the user type a broadcast action, listens for that action, and asks whether to save it when
 * a matching broadcast arrives. Pressing the button replaces any earlier receiver with one
 * registered for the current text. A received intent is compared with the text as it is at that
 * moment. Confirming the dialog returns the action as the "broadcast_action" extra with RESULT_OK
 * and finishes. The receiver is unregistered in onDestroy and before each new registration, so at
 * most one is active.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.Objects;

public class AddBroadcastKeyActivity extends BaseActivity {

    private EditText etBroadcastName;
    private Button receiverButton;
    private Dialog addBroadcastDialog;
    /**
     * Holds the action of the latest matching broadcast. The confirm button reads it when tapped,
     * so a reused dialog returns the newest action.
     */
    private String pendingAction;

    Logger logger = Logger.getLogger(AddBroadcastKeyActivity.class);

    private BroadcastKeyReceiver broadcastKeyReceiver;

    @Override
    public void initData() {
        // Unregistering first lets the button switch to a new action; registration is skipped when
        // the text is empty.
        receiverButton.setOnClickListener(v -> {
            unRegisterReceiver();
            registerReceiver();
        });
    }

    private void registerReceiver() {
        String action = getEditAction();
        // The null check stops a second receiver from being registered before the first is
        // released.
        if (broadcastKeyReceiver == null && !TextUtils.isEmpty(action)) {
            IntentFilter intentFilter = new IntentFilter(action);
            broadcastKeyReceiver = new BroadcastKeyReceiver();
            registerReceiver(broadcastKeyReceiver, intentFilter);
        }
    }

    /**
     * Returns the typed text untrimmed, or an empty string before initView has found the field.
     */
    private String getEditAction() {
        if (etBroadcastName == null) {
            return "";
        }
        return etBroadcastName.getText().toString();
    }

    /**
     * Records the action on every call, builds the dialog only once, and shows it only if it is
     * not already visible.
     */
    private void showAddBroadcastDialog(String action) {
        pendingAction = action;
        if (addBroadcastDialog == null) {
            addBroadcastDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            addBroadcastDialog = DialogUtils.getInstance().getDialog(this, view, 100);
            TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_content);
            tvDialogTitle.setText(R.string.tv_whether_save_customer_broadcast);
            TextView tvConfirm = view.findViewById(R.id.tv_positive_button);
            TextView tvCancel = view.findViewById(R.id.tv_negative_button);
            // Cancel only hides the dialog. The receiver stays registered, so another matching
            // broadcast can show the dialog again.
            tvCancel.setOnClickListener(v -> addBroadcastDialog.dismiss());
            tvConfirm.setOnClickListener(v -> {
                addBroadcastDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("broadcast_action", pendingAction);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
        if (!addBroadcastDialog.isShowing()) {
            addBroadcastDialog.show();
        }
    }

    @Override
    public boolean needUserData() {
        return false;
    }

    /**
     * Does nothing when no receiver is registered, so both the button and onDestroy can call it.
     */
    private void unRegisterReceiver() {
        if (broadcastKeyReceiver != null) {
            unregisterReceiver(broadcastKeyReceiver);
            broadcastKeyReceiver = null;
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_add_customer_broadcast);
        ViewGroup rootLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_add_broadcast_key, getBaseView());
        etBroadcastName = rootLayout.findViewById(R.id.et_broadcast_name);
        receiverButton = rootLayout.findViewById(R.id.btn_receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterReceiver();
    }

    /**
     * An inner class, so it can read the edit text and show the dialog on the activity. The
     * intent's action is checked against the current text because the user may have edited it
     * after registering; on a mismatch the broadcast is ignored.
     */
    public class BroadcastKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = getEditAction();
            logger.d("onReceive#action = %s，etBroadcastName = %s", intent.getAction(), action);
            if (Objects.equals(intent.getAction(), action)) {
                InputMethodManagerUtils.hideInput(AddBroadcastKeyActivity.this);
                showAddBroadcastDialog(intent.getAction());
            }
        }
    }
}
