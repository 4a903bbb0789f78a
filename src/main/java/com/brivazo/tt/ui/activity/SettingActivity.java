/*
 * Settings screen that builds its rows only after the IM service connects, then opens other
 * settings screens, clears cached chat data and offers logout or app close. Clearing cache runs on
 * a background thread: it resets the latest-message fields of recent and group sessions, clears
 * their unread counts, saves the sessions, deletes files under a folder on external storage and
 * posts CLEAR_FINISHED. The main-thread event handler then closes the loading dialog, shows a
 * toast, posts CLEAR_SUCCESS and tells the recent-session manager to notify its listeners. Event
 * bus registration happens in the connect callback and is undone in onDestroy.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.PendingGroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.app.AppStateManager;
import com.brivazo.tt.app.UpdateEvent;
import com.brivazo.tt.imservice.event.ClearEvent;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    Logger logger = Logger.getLogger(SettingActivity.class);

    private Dialog quitDialog;

    private View accountAndSafeLayout;
    private View msgNoticeLayout;
    private View commonUseLayout;
    private View privacyLayout;
    private View clearCacheLayout;
    private View aboutLayout;

    private Button quitButton;
    private Dialog clearCacheDialog;

    private IMService imService;
    /**
     * Registers for events and builds the rows only when a service is returned. initSettingItems
     * must run before bindListeners, because bindListeners uses the row fields that
     * initSettingItems assigns.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {

        // Disconnection changes nothing here, so imService keeps its last reference.
        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            ActivityLogger.info("onServiceConnected");
            imService = imServiceListener.getIMService();
            if (imService != null) {
                registerEventBus(SettingActivity.this);
                initSettingItems();
                bindListeners();
            }
        }
    };

    private OnClickListener clearCacheClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The confirm dialog is built on the first click and reused after that. Confirm closes
            // the dialog before the background clear starts.
            if (clearCacheDialog == null) {
                View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.clear_cache_dialog, null);
                clearCacheDialog = DialogHelper.getInstance().createDialog(SettingActivity.this, view);

                TextView tvTips = (TextView) view.findViewById(R.id.tv_dialog_tips);
                tvTips.setText(getResources().getString(R.string.tv_confirm_clear));

                TextView tv_confrim = (TextView) view.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

                tv_confrim.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCacheDialog.dismiss();
                        clearCache();
                    }
                });
                tv_cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCacheDialog.dismiss();
                    }
                });
            }

            // Repeated clicks while the dialog is visible do not call show again.
            if (!clearCacheDialog.isShowing()) {
                clearCacheDialog.show();
            }
        }
    };

    OnClickListener quitClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Built once and reused. The dialog width is the screen width minus 80dp; for example,
            // a 1080px screen where dip2px(80) gives 240 yields 840px.
            if (quitDialog == null) {
                quitDialog = new Dialog(SettingActivity.this, R.style.BottomDialog);
                View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_quit_and_close_app, null);
                quitDialog.setContentView(view);
                quitDialog.setCanceledOnTouchOutside(true);
                // The cast relies on setContentView having given the inflated view margin-capable
                // layout params.
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(SettingActivity.this).dip2px(80);
                view.setLayoutParams(params);
                quitDialog.getWindow().setGravity(Gravity.CENTER);
                quitDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                TextView tv_close_app = (TextView) view.findViewById(R.id.tv_close_app);
                TextView tv_exit_current_account = (TextView) view.findViewById(R.id.tv_exit_current_account);
                tv_exit_current_account.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the connection manager to log out, then shows the loading dialog.
                        // Close-app instead posts LOGIN_OUT on the event bus.
                        imService.getConnectionManager().logout();
                        quitDialog.dismiss();
                        showLoadingDialog();
                    }
                });

                tv_close_app.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quitDialog.dismiss();
                        postEvent(LoginEvent.LOGIN_OUT);
                    }
                });
            }
            if (!quitDialog.isShowing()) {
                quitDialog.show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view starts empty; the setting layout is inflated into it only after the
        // service connects.
        setContentView(getRootView());
        imServiceListener.connect(this);
    }

    /**
     * 初始化设置项
     */
    private void initSettingItems() {
        setTitleText(R.string.setting);
        // Inflating with the root as parent attaches the layout and returns the root, so later
        // lookups search the whole screen.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_setting, getRootView());
        accountAndSafeLayout = viewGroup.findViewById(R.id.layout_account_and_safe);
        // Every row shares the child id tv_setting_individual_name, so each title is found inside
        // its own row container.
        TextView textView = (TextView) accountAndSafeLayout.findViewById(R.id.tv_setting_individual_name);
        textView.setText(R.string.tv_account_and_safe);

        msgNoticeLayout = viewGroup.findViewById(R.id.layout_msg_notice);
        TextView tv_individual_setting_name = (TextView) msgNoticeLayout.findViewById(R.id.tv_setting_individual_name);
        tv_individual_setting_name.setText(R.string.tv_msg_notice);

        commonUseLayout = viewGroup.findViewById(R.id.layout_common_use);
        TextView tv_common_use_title = (TextView) commonUseLayout.findViewById(R.id.tv_setting_individual_name);
        tv_common_use_title.setText(R.string.tv_common_use);

        privacyLayout = viewGroup.findViewById(R.id.layout_private);
        TextView tv_top_chat = (TextView) privacyLayout.findViewById(R.id.tv_setting_individual_name);
        tv_top_chat.setText(R.string.tv_privacy_title);
        // The privacy row is hidden here, but bindListeners still attaches its click handler.
        privacyLayout.setVisibility(View.GONE);

        clearCacheLayout = viewGroup.findViewById(R.id.layout_clear_cache);
        TextView tv_clear_cache = (TextView) clearCacheLayout.findViewById(R.id.tv_setting_individual_name);
        tv_clear_cache.setText(R.string.tv_clear_cache);

        aboutLayout = viewGroup.findViewById(R.id.layout_about);
        TextView tv_about = (TextView) aboutLayout.findViewById(R.id.tv_setting_individual_name);
        tv_about.setText(R.string.tv_about);

        quitButton = (Button) viewGroup.findViewById(R.id.btn_quit_app);
    }

    /**
     * @Description 绑定事件
     */
    private void bindListeners() {
        IntentHelper.getInstance(this).bindStartActivity(accountAndSafeLayout, SettingActivity.this, AccountAndSafeActivity.class);

        IntentHelper.getInstance(this).bindStartActivity(msgNoticeLayout, SettingActivity.this, MsgNotificationActivity.class);

        IntentHelper.getInstance(this).bindStartActivity(commonUseLayout, SettingActivity.this, CommonUseActivity.class);

        IntentHelper.getInstance(this).bindStartActivity(privacyLayout, SettingActivity.this, PrivacyActivity.class);

        IntentHelper.getInstance(this).bindStartActivity(aboutLayout, SettingActivity.this, AboutActivity.class);

        quitButton.setOnClickListener(quitClickListener);
        clearCacheLayout.setOnClickListener(clearCacheClickListener);

    }

    /**
     * Starts the worker thread, then shows the loading dialog on the calling thread.
     * onEventMainThread dismisses the dialog when CLEAR_FINISHED arrives.
     */
    private void clearCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                List<PendingGroupEntity> recentSessions = imService.getRecentSessionManager().getRecentSessionList();
                List<GroupEntity> groups = imService.getSessionManager().getGroupList();
                List<PendingGroupEntity> recentUser = new ArrayList<>();
                // Each recent session gets message type -100, empty message data and an updated
                // time equal to its creation time. Sessions whose peer type is not 3 also have
                // their unread count cleared in the group cache.
                for (PendingGroupEntity entity : recentSessions) {
                    entity.setLatestMsgType(-100);
                    entity.setLatestMsgData("");
                    entity.setUpdated(entity.getCreated());
                    if (entity.getPeerType() != 3) {
                        imService.getGroupCache().clearUnreadMsg(entity.getSessionKey());
                        recentUser.add(entity);
                    }
                }
                // Each group's recent session is found by session key and reset the same way if
                // one exists. The group's unread count is cleared whether or not a recent session
                // was found.
                if (groups.size() > 0) {
                    for (int i = 0; i < groups.size(); i++) {
                        logger.info("views#settingactivity#the group name is %s", groups.get(i).getMainName());
                        PendingGroupEntity entity = imService.getRecentSessionManager().findRecentSession(groups.get(i).getSessionKey());
                        if (entity != null) {
                            entity.setLatestMsgType(-100);
                            entity.setLatestMsgData("");
                            entity.setUpdated(entity.getCreated());
                            logger.info("views#settingactivity#getUnReadMsgManager name is %s", groups.get(i).getMainName());
                        }
                        imService.getGroupCache().clearUnreadMsg(groups.get(i).getSessionKey());
                    }
                }
                // The update is skipped only when there are no recent sessions at all.
                if (recentSessions.size() > 0) {
                    // Saves the modified entities from the first loop. An empty list skips the
                    // save.
                    imService.getRecentSessionManager().updateRecentSessions(recentSessions);
                }
                // The target path is the external storage root plus "acmechat". Passing the
                // current time as the cutoff covers every file older than this moment.
                File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "acmechat" + File.separator);
                FileUtils.deleteFilesBefore(file, System.currentTimeMillis());
                // Posted before the clear time is stored. That time is in seconds cast to int; for
                // example, 1,234,567,000 ms becomes 1,234,567.
                postEvent(ClearEvent.CLEAR_FINISHED);
                imService.getUserManager().setClearCacheTime((int) (System.currentTimeMillis() / 1000));
            }
        }).start();
        showLoadingDialog();
    }

    /**
     * Only CLEAR_FINISHED is handled. It rebroadcasts CLEAR_SUCCESS for other subscribers and
     * pushes a recent-session refresh so lists redraw with the reset fields.
     */
    public void onEventMainThread(ClearEvent event) {
        switch (event) {
            case CLEAR_FINISHED:
                dismissLoadingDialog();
                showToastRes(R.string.toast_thumb_remove_finish);
                postEvent(ClearEvent.CLEAR_SUCCESS);
                imService.getRecentSessionManager().notifyRecentSessionUpdated();
                break;
        }
    }

    /**
     * Update events go to AppStateManager, with this activity passed as the context.
     */
    public void onEventMainThread(UpdateEvent event) {
        logger.info("UpdateEvent#event:%s", event);
        AppStateManager.getInstance().handleUpdateEvent(this, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the service binding and the event bus subscription made in the connect
        // callback.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
