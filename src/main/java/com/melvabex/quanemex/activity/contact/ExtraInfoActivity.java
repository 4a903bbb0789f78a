/*
 * Collects a note to send with a friend invite, then sends the invite. A user is loaded to prefill
 * the note: the hardware user when a "hardware_user_id" extra is present, else the current
 * account. Only the first emission fills the text. On confirm, the trimmed note goes to
 * subUser().inviteFriend with both ids when a hardware user is given, otherwise to
 * user().inviteFriend. The screen closes only on a successful result.
 */
package com.melvabex.quanemex.activity.contact;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.ToolUtils;
import quanemex.prefs.PrefsManager;

public class ExtraInfoActivity extends BaseActivity {

    private EditText etExtraInfos;
    /**
     * Read from the "user_id" extra, defaulting to -1. It is the target id passed to inviteFriend.
     */
    private int userId;
    /**
     * -1 means the extra is absent. This one value picks both which user prefills the note and
     * which invite API is used.
     */
    private int hardwareUserId;
    /**
     * Set on the first emission so that later user updates never overwrite text the user may
     * already have typed.
     */
    private boolean setDefaultExtraInfos = false;

    private final Observer<VIMUser> userObserver = new Observer<VIMUser>() {
        @Override
        public void onChanged(VIMUser vimUser) {
            if (setDefaultExtraInfos) {
                return;
            }
            // Set before the null check, so a null first emission also uses up the one-time fill.
            setDefaultExtraInfos = true;
            // When no user loads, the default note uses the sender's numeric id in place of a
            // display name.
            if (vimUser == null) {
                 // Without a loaded user, the template gets a numeric id: the hardware user id if
                 // present, else the stored account id.
                 etExtraInfos.setText(getResources().getString(R.string.tv_default_extra_infos,
                         String.valueOf(hardwareUserId != -1 ? hardwareUserId
                                 : PrefsManager.getInstance().getUserId())));
                 return;
            }
            etExtraInfos.setText(getResources().getString(R.string.tv_default_extra_infos,
                    vimUser.getDisplayName()));
            // Moves the cursor to the end of the prefilled text. This happens only on the
            // display-name path.
            if (etExtraInfos.getText() != null) {
                etExtraInfos.setSelection(etExtraInfos.getText().length());
            }
        }
    };

    private final Observer<VIMResult> inviteFriendResultObserver = (result) -> {
        // A null result is ignored. A failure shows a message from analyzeResultCode and keeps the
        // screen open for another try.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            showToastShort(R.string.toast_send_invite_finish);
            finish();
        } else {
            showToastShort(ToolUtils.getInstance().analyzeResultCode(this, result.getResultCode()));
        }
    };

    @Override
    public void initData() {
        userId = getIntent().getIntExtra("user_id", -1);
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        if (hardwareUserId !=-1){
            userData().loadUser(hardwareUserId).observe(this,userObserver);
        }else {
            userData().loadUser(PrefsManager.getInstance().getUserId()).observe(this, userObserver);
        }

    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.add_friend_add_friend);
        TextView tvBaseTitleRightText = getTvBaseTitleRightText();
        tvBaseTitleRightText.setText(R.string.ensure);
        tvBaseTitleRightText.setVisibility(View.VISIBLE);

        ViewGroup baseView = getBaseView();
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_extra_infos, baseView);
        etExtraInfos = rootView.findViewById(R.id.et_extra_infos);
        etExtraInfos.requestFocus();
        tvBaseTitleRightText.setOnClickListener(confirmClickListener);
    }

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The note is trimmed first, so whitespace-only input is rejected like empty input.
            String extraInfos = etExtraInfos.getText().toString().trim();
            if (TextUtils.isEmpty(extraInfos)) {
                Toast.makeText(ExtraInfoActivity.this, R.string.tv_input_extra_infos, Toast.LENGTH_SHORT).show();
                return;
            }
            // The hardware path passes both the hardware user id and the target id.
            if (hardwareUserId != -1){
                subUser().inviteFriend(hardwareUserId, userId, extraInfos).observe(ExtraInfoActivity.this, inviteFriendResultObserver);
            }else {
                user().inviteFriend(userId, extraInfos).observe(ExtraInfoActivity.this, inviteFriendResultObserver);
            }
        }
    };
}
