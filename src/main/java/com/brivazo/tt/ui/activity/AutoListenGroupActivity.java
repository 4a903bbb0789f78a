/*
 * Lists the groups whose AUTO_LISTEN_GROUP flag is off and offers a title-bar button that opens a
 * popup menu leading to AddAndRemoveGroupActivity in add or remove mode. Nothing is built until
 * the IM service connects; the connection callback registers for events and then runs initView and
 * bindData in that order. initView inflates the layout, creates the adapter and popup and resets
 * the group list, and bindData fills the list from the session manager and attaches the adapter.
 * When an ADD_TO_AUTO_LISTEN or REMOVE_TO_AUTO_LISTEN event arrives, the same two calls run again
 * to rebuild the screen.
 */
package com.brivazo.tt.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivazo.util.DensityUtil;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.AutoListenEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.AutoListenAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AutoListenGroupActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(AutoListenGroupActivity.class);
    private IMService imService;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private AutoListenAdapter adapter;
    private TextView rightButton;
    /**
     * Filled by getNotAutoListenGroups and handed to the adapter; initView replaces it with a new
     * empty list, so each rebuild fills it from nothing rather than appending to the previous
     * contents.
     */
    private ArrayList<GroupEntity> autoListenGroups;
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                ActivityLogger.info("imService is null!");
            } else {
                // Registration comes before initView, so an event can only trigger a rebuild once
                // the service is available to bindData.
                registerEventBus(AutoListenGroupActivity.this);
                initView();
                bindData();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // The view is not inflated here because the adapter created in initView needs imService.
        imServiceListener.connect(this);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_auto_listen_group, getRootView());
        rightButton = getTitleRightTextView();
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.tv_mamager);

        setTitleString(getString(R.string.tv_auto_listen_group));
        autoListenGroups = new ArrayList<GroupEntity>();

        recyclerView = (RecyclerView) view.findViewById(R.id.rlv_auto_listen_group);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AutoListenAdapter(this, imService);
        adapter.setEditMode(false);
        // The adapter starts outside edit mode and in listenMode before any groups are given to
        // it.
        adapter.setMode(AutoListenAdapter.listenMode);

        initPopupMenu();
    }

    private void bindData() {
        if (imService == null) {
            logger.info("imService is null！");
        } else {
            // The manage button gets its listener here rather than in initView, so it responds
            // only after the imService check has passed.
            rightButton.setOnClickListener(menuClickListener);
            // Groups are set before the adapter is attached, so the list draws filled from the
            // start.
            adapter.setGroups(getNotAutoListenGroups());
            recyclerView.setAdapter(adapter);
        }
    }

    private void initPopupMenu() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pop_menu_manage_group, null);
        LinearLayout layoutAdd = (LinearLayout) viewGroup.findViewById(R.id.ll_add_group);
        LinearLayout layoutRemove = (LinearLayout) viewGroup.findViewById(R.id.ll_remove_group);
        // Both menu rows open the same activity under the same extra key; the add row passes 0 and
        // the remove row passes 1.
        IntentHelper.getInstance(this).bindStartActivity(layoutAdd, this, AddAndRemoveGroupActivity.class, "add_or_remove_auto_listen", 0);
        IntentHelper.getInstance(this).bindStartActivity(layoutRemove, this, AddAndRemoveGroupActivity.class, "add_or_remove_auto_listen", 1);
        // The popup is 160dp wide and wraps its height; the final true makes it focusable so it
        // receives key and touch input while shown.
        popupWindow = new PopupWindow(viewGroup, DensityUtil.getInstance(this).dpToPx(160), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void showPopupMenu(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The activity window is dimmed to 40% alpha while the popup shows, and the dismiss
            // listener below puts it back to 1.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);

            popupWindow.setTouchable(true);
            // An empty BitmapDrawable background is set so that outside-touch dismissal works;
            // without a background, older PopupWindow versions do not dismiss on outside touches.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });

            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves every touch to the popup's normal handling.
                    return false;
                }
            });
            // The x offset of -(180dp - anchor width) puts the popup's right edge 20dp inside the
            // anchor's right edge: at density 2 with a 100px anchor the offset is -260px, the
            // 320px popup ends at anchorLeft+60, and the anchor ends at anchorLeft+100.
            popupWindow.showAsDropDown(v, -(DensityUtil.getInstance(this).dpToPx(180) - v.getWidth()), 0);
        }
    }

    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showPopupMenu(v);
        }
    };

    public ArrayList<GroupEntity> getNotAutoListenGroups() {
        List<GroupEntity> allGroup = imService.getSessionManager().getGroupList();
        for (int i = 0; i < allGroup.size(); i++) {
            // Each group's flag is read under its session key, and groups whose flag is false are
            // kept: for three groups flagged true, false, false, two are returned.
            if (!imService.getConfigurationSp().getBoolean(allGroup.get(i).getSessionKey(), ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP)) {
                autoListenGroups.add(allGroup.get(i));
            }
        }
        // Returns the field itself, so the caller and this activity share the same list.
        return autoListenGroups;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null) {
            // Dismissing on pause also triggers the dismiss listener, which restores the window
            // alpha.
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    public void onEventMainThread(AutoListenEvent event) {
        switch (event.getEvent()) {
            case ADD_TO_AUTO_LISTEN:
            case REMOVE_TO_AUTO_LISTEN:
                // The layout, adapter, group list and popup are all created again, and the list is
                // refilled with the updated flags.
                initView();
                bindData();
                break;
            default:
                break;
        }
    }
}
