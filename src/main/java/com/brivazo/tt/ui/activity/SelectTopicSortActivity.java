/*
 * Shows a list of topic categories, and tapping one opens EditTopicRoomInfoActivity with an
 * integer room type under "create_topic_room_type". On the first resume of each instance a tips
 * dialog appears once. The dialog is built lazily and dropped when its button is tapped or the
 * activity is destroyed. The activity subscribes to the event bus in onCreate and finishes when a
 * CREATE_TOPIC_SUCCESS TopicEvent arrives, so the chooser leaves the back stack once a room is
 * created.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;

public class SelectTopicSortActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(SelectTopicSortActivity.class);

    /**
     * Starts true for every new instance and is cleared after the first display, so returning from
     * the edit screen does not show the tips again.
     */
    private boolean showTipsOnResume = true;
    private TextView makeFriendView;
    private TextView lifeView;
    private TextView interestView;
    private TextView playView;
    private TextView sportView;
    private TextView outDoorView;
    private TextView tradeView;
    private TextView otherView;

    private Dialog createChannelTipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.debug("views#topic#onCreate");
        super.onCreate(savedInstanceState);
        // The root must be set first because initViews inflates the category layout into
        // getRootView().
        setContentView(getRootView());
        initViews();
        registerEventBus(this);
    }

    private void initViews() {
        setTitleText(getString(R.string.tv_select_topic_sort));
        // Passing getRootView() as the parent attaches the layout and returns that parent, so the
        // lookups below search the whole tree.
        ViewGroup parentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_select_topic_sort, getRootView());
        makeFriendView = (TextView) parentView.findViewById(R.id.tv_make_friend);
        lifeView = (TextView) parentView.findViewById(R.id.tv_life);
        interestView = (TextView) parentView.findViewById(R.id.tv_interest);
        playView = (TextView) parentView.findViewById(R.id.tv_play);
        sportView = (TextView) parentView.findViewById(R.id.tv_sport);
        outDoorView = (TextView) parentView.findViewById(R.id.tv_out_door);
        tradeView = (TextView) parentView.findViewById(R.id.tv_trade);
        otherView = (TextView) parentView.findViewById(R.id.tv_other);

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Categories map to room types 2 through 8 in the order bound here, while "other" below
        // takes 1.
        IntentHelper.getInstance(this).bindStartActivity(makeFriendView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 2);
        IntentHelper.getInstance(this).bindStartActivity(lifeView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 3);
        IntentHelper.getInstance(this).bindStartActivity(interestView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 4);
        IntentHelper.getInstance(this).bindStartActivity(playView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 5);
        IntentHelper.getInstance(this).bindStartActivity(sportView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 6);
        IntentHelper.getInstance(this).bindStartActivity(outDoorView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 7);
        IntentHelper.getInstance(this).bindStartActivity(tradeView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 8);
        IntentHelper.getInstance(this).bindStartActivity(otherView, EditTopicRoomInfoActivity.class, "create_topic_room_type", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showTipsOnResume) {
            showCreateChannelTips();
            showTipsOnResume = false;
        }
    }

    //展现tips
    private void showCreateChannelTips() {
        // The dialog is reused while the field is non-null; the positive button nulls it, so a
        // later call builds a fresh one.
        if (createChannelTipsDialog == null) {
            View parentView = LayoutInflater.from(this).inflate(R.layout.module_dialog_create_channel_tips, null);
            createChannelTipsDialog = new Dialog(this, R.style.BottomDialog);
            // Only the positive button dismisses it by touch, since outside taps are ignored.
            createChannelTipsDialog.setCanceledOnTouchOutside(false);
            createChannelTipsDialog.setContentView(parentView);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
            int dialogInnerPadding = DensityUtil.getInstance(this).dpToPx(100);
            // Width is the screen width less 100dp. For example, a 1080px-wide screen at density 3
            // gives 1080 - 300 = 780px.
            params.width = getResources().getDisplayMetrics().widthPixels - dialogInnerPadding;
            parentView.setLayoutParams(params);

            TextView positiveButton = (TextView) parentView.findViewById(R.id.tv_positive_button);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    createChannelTipsDialog.dismiss();
                    createChannelTipsDialog = null;
                }
            });
        }

        // Prevents calling show on a dialog that is already visible.
        if (!createChannelTipsDialog.isShowing()) {
            createChannelTipsDialog.show();
        }
    }

    /**
     * Invoked by the event bus on the main thread; TopicEvent kinds other than
     * CREATE_TOPIC_SUCCESS are ignored.
     */
    public void onEventMainThread(TopicEvent event) {
        switch (event.getEvent()) {
            case CREATE_TOPIC_SUCCESS:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed before the reference is dropped.
        if (createChannelTipsDialog != null && createChannelTipsDialog.isShowing()) {
            createChannelTipsDialog.dismiss();
        }
        createChannelTipsDialog = null;
        super.onDestroy();
        unregisterEventBus(this);
        logger.debug("onDestroy()");
    }

}
