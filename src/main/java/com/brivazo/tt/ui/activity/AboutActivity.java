/*
 * Shows the About settings screen with rows for version check, feedback, about and help, built
 * only after the IM service connects with a non-null service. On connection the activity registers
 * itself with EventBus, inflates the rows into the root view and wires their clicks; the help row
 * is hidden. A version check sets AppStateManager's manual-check flag before starting the upgrade
 * check, and UpdateEvents then arrive on the main thread and are passed back to AppStateManager.
 * onDestroy releases the service binding and stops event delivery.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.brivazo.tt.R;
import com.brivazo.tt.app.AppStateManager;
import com.brivazo.tt.app.UpdateEvent;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.Logger;
import com.tencent.bugly.beta.Beta;

import de.greenrobot.event.EventBus;

public class AboutActivity extends BaseActivity {

    /**
     * Set when the service connects; if the connection yields null, no views or listeners are ever
     * created and the screen stays empty.
     */
    private IMService imService;
    private Logger logger = Logger.getLogger(AboutActivity.class);

    /**
     * Registration, inflation and listener binding happen here rather than in onCreate, so nothing
     * is built until the service is bound.
     */
    private IMServiceListener imServiceConnection = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnection.getIMService();
            if (imService == null) {
                serviceLogger.debug("imService is null！");
            } else {
                // Registering here means onEventMainThread receives UpdateEvents only after a
                // successful connection.
                EventBus.getDefault().register(AboutActivity.this);
                initViews();
                bindListeners();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    private View checkVersionView;
    private View feedbackView;
    private View aboutQuanemexView;
    private View helpView;

    /**
     * The manual-check flag is set before the upgrade check starts, so it is already in place when
     * the resulting UpdateEvent reaches handleUpdateEvent.
     */
    private OnClickListener checkVersionClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AppStateManager.getInstance().setManualCheck(true);
            Beta.checkUpgrade();
        }
    };

    private OnClickListener feedbackClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            FeedbackAPI.openFeedbackActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        imServiceConnection.connect(this);
    }

    /**
     * Every row layout reuses the same title view id, so each title lookup is scoped to its own
     * row view rather than to the whole inflated tree.
     */
    private void initViews() {
        setTitleText(R.string.tv_about);

        ViewGroup individualView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_about, getRootView());
        //检查新版本
        checkVersionView = individualView.findViewById(R.id.layout_check_app_version);
        TextView checkVersionTitle = (TextView) checkVersionView.findViewById(R.id.tv_setting_individual_name);
        checkVersionTitle.setText(R.string.tv_check_version);

        //意见反馈
        feedbackView = individualView.findViewById(R.id.layout_feed_back);
        TextView feedbackTitle = (TextView) feedbackView.findViewById(R.id.tv_setting_individual_name);
        feedbackTitle.setText(R.string.tv_feed_back);

        //关于
        aboutQuanemexView = individualView.findViewById(R.id.layout_about_quanemex);
        TextView aboutQuanemexTitle = (TextView) aboutQuanemexView.findViewById(R.id.tv_setting_individual_name);
        aboutQuanemexTitle.setText(R.string.about);

        //帮助
        helpView = individualView.findViewById(R.id.layout_help);
        TextView helpTitle = (TextView) helpView.findViewById(R.id.tv_setting_individual_name);
        helpTitle.setText(R.string.tv_hlep);
        // The help row is built and titled but hidden, yet bindListeners still attaches a launcher
        // to it.
        helpView.setVisibility(View.GONE);
    }

    /**
     * Must run after initViews, since it dereferences the row fields that initViews assigns.
     */
    private void bindListeners() {
        checkVersionView.setOnClickListener(checkVersionClickListener);
        feedbackView.setOnClickListener(feedbackClickListener);
        IntentHelper.getInstance(this).bindStartActivity(aboutQuanemexView, AboutActivity.this, AboutQuanemexActivity.class);
        IntentHelper.getInstance(this).bindStartActivity(helpView, AboutActivity.this, HelpCategoryActivity.class);
    }

    /**
     * Called on the main thread for each posted UpdateEvent while this activity is registered.
     */
    public void onEventMainThread(UpdateEvent event) {
        logger.debug("UpdateEvent#event:%s", event);
        AppStateManager.getInstance().handleUpdateEvent(this, event);
    }

    /**
     * Releases the service binding made in onCreate and stops event delivery to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceConnection.disconnect(this);
        unregisterEventBus(this);
    }
}
