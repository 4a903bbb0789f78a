/*
 * Builds a privacy settings screen by inflating one layout into the base activity's root view,
 * labelling each row and hiding most of them. It then wires the two visible rows to open the same
 * list activity for a result. initViews must run before setupNavigation, because the navigation
 * bindings use the row views that initViews assigns.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.Logger;

public class PrivacyActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(PrivacyActivity.class);

    /**
     * Request codes for the two navigation rows. They differ (1 and 2), so a returned result can
     * be told apart by which row started VoicePlayAndMsgAcceptActivity.
     */
    public static final int VOICE_PLAY_LIST_REQUEST = 1;
    public static final int MSG_ACCEPT_LIST_REQUEST = 2;

    private View addMeFriendVerificationLayout;
    private SwitchCompat addMeFriendVerificationSwitch;
    private View voicePlayListLayout;
    private View msgAcceptListLayout;
    private View accountFindMeLayout;
    private SwitchCompat accountFindMeSwitch;
    private View phonesFindMeLayout;
    private SwitchCompat phonesFindMeSwitch;
    private View blackListLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view becomes the content first; initViews then inflates the privacy layout into
        // it.
        setContentView(getRootView());

        initViews();
        setupNavigation();
    }

    private void initViews(){
        setTitleText(R.string.tv_privacy_title);
        // With a non-null parent, inflate attaches the layout to the root view and returns that
        // root, so every row is looked up from the root.
        ViewGroup privacyLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_privacy,getRootView());

        // Switch rows share one item layout, so each row's label and switch have the same ids.
        // That is why each lookup is scoped to its own row view rather than the root.
        addMeFriendVerificationLayout = privacyLayout.findViewById(R.id.layout_add_me_friend_verification);
        TextView addFriendVerificationTextView = (TextView) addMeFriendVerificationLayout.findViewById(R.id.tv_msg_notice_name);
        addFriendVerificationTextView.setText(R.string.tv_add_friend_confirm);
        addMeFriendVerificationSwitch = (SwitchCompat) addMeFriendVerificationLayout.findViewById(R.id.switch_msg_notice);
        // GONE removes the row from layout entirely; its switch is found, but no listener is
        // attached to it here.
        addMeFriendVerificationLayout.setVisibility(View.GONE);

        // Navigation rows use a second item layout, whose label id is tv_setting_individual_name.
        voicePlayListLayout = privacyLayout.findViewById(R.id.layout_voice_play_list);
        TextView voicePlayListTextView = (TextView) voicePlayListLayout.findViewById(R.id.tv_setting_individual_name);
        voicePlayListTextView.setText(R.string.tv_voice_play_list);

        msgAcceptListLayout = privacyLayout.findViewById(R.id.layout_msg_accept_list);
        TextView msgAccePtListTextView = (TextView) msgAcceptListLayout.findViewById(R.id.tv_setting_individual_name);
        msgAccePtListTextView.setText(R.string.tv_msg_accept_list);

        accountFindMeLayout = privacyLayout.findViewById(R.id.layout_account_find_me);
        TextView accountFindMeTextView = (TextView) accountFindMeLayout.findViewById(R.id.tv_msg_notice_name);
        accountFindMeTextView.setText(R.string.tv_find_me_by_account);
        accountFindMeSwitch = (SwitchCompat) accountFindMeLayout.findViewById(R.id.switch_msg_notice);
        accountFindMeLayout.setVisibility(View.GONE);

        phonesFindMeLayout = privacyLayout.findViewById(R.id.layout_phones_find_me);
        TextView phonesFindMeTextView = (TextView) phonesFindMeLayout.findViewById(R.id.tv_msg_notice_name);
        phonesFindMeTextView.setText(R.string.tv_find_me_by_phone);
        phonesFindMeSwitch = (SwitchCompat) phonesFindMeLayout.findViewById(R.id.switch_msg_notice);
        phonesFindMeLayout.setVisibility(View.GONE);

        blackListLayout = privacyLayout.findViewById(R.id.layout_black_list);
        TextView blackListTextView = (TextView) blackListLayout.findViewById(R.id.tv_setting_individual_name);
        blackListTextView.setText(R.string.tv_black_list);
        // Of the six rows, only the voice play list and message accept list rows stay visible.
        blackListLayout.setVisibility(View.GONE);
    }

    private void setupNavigation() {
        // Both rows start the same activity with the same string argument; only the request code
        // differs, so any per-row handling must branch on the request code.
        IntentHelper.getInstance(this).bindStartActivityForResult(voicePlayListLayout,this,VoicePlayAndMsgAcceptActivity.class,
                "voice_play_list",VOICE_PLAY_LIST_REQUEST);
        IntentHelper.getInstance(this).bindStartActivityForResult(msgAcceptListLayout,this,VoicePlayAndMsgAcceptActivity.class,
                "voice_play_list",MSG_ACCEPT_LIST_REQUEST);
    }
}
