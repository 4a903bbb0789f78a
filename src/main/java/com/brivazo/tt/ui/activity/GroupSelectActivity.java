/*
 * Lets the user flip one per-group setting across the list of groups: either real-time voice
 * playback or message shielding, chosen by an intent extra. The views are built in onCreate, but
 * the adapter and group list are set only once the IM service connects. From then on, item clicks
 * toggle the chosen setting, and the adapter asks isSelectable for each group's switch state.
 * GroupEvent callbacks reload the list, or close the loading dialog after a shield request.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.SortSideBar;
import com.brivazo.tt.utils.Logger;

import java.util.List;

public class GroupSelectActivity extends BaseActivity
        implements AdapterView.OnItemClickListener,
        GroupAdapter.SelectionCallback,
        SortSideBar.TouchingLetterListener{

    /**
     * These are the two values for selectType; any other value makes item clicks change nothing
     * and makes isSelectable report false for every group.
     */
    public static final int TYPE_REAL_TIME_VOICE = 1;   //实时播放
    public static final int TYPE_RECEIVE_MSG = 2;       //屏蔽群消息

    private ListView listView;
    private GroupAdapter adapter;
    private IMService imService;
    Logger logger = Logger.getLogger(getClass());
    private IMServiceListener imServiceListener;

    private int selectType;

    public GroupSelectActivity() {

        // The listener is built in the constructor so that connect() in onCreate has one to use;
        // its onServiceConnected fills imService, which every later handler dereferences.
        imServiceListener = new IMServiceListener() {
            @Override
            public void onServiceConnected() {

                ActivityLogger.debug("onServiceConnected");
                imService =imServiceListener.getIMService();
                // Without a service nothing can be listed or toggled, so the screen closes instead
                // of showing an empty list.
                if (imService == null) {
                    ActivityLogger.warn("onServiceConnected imService is null!!");
                    finish();
                    return;
                }
                registerEventBus(GroupSelectActivity.this);
                // initAdapter must run before loadGroups, which writes into adapter.
                initAdapter();
                loadGroups();
            }

            @Override
            public void onServiceDisconnected() {
            }

        };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // A missing extra falls back to TYPE_REAL_TIME_VOICE.
        selectType = getIntent().getIntExtra("key_group_select_type",TYPE_REAL_TIME_VOICE);
        if (selectType == TYPE_RECEIVE_MSG) {
            setTitleText(R.string.setting_receive_msg_list);
        }else {
            setTitleText(R.string.setting_real_time_voice_play_list);
        }
        View view = LayoutInflater.from(this).inflate(
                R.layout.activity_group_select,getRootView());
        listView  = (ListView)view.findViewById(R.id.listview_contact);
        SortSideBar  sideBar = (SortSideBar) view.findViewById(R.id.sidrbar_contact);
        sideBar.setTextView((TextView) view.findViewById(R.id.dialog_contact));
        sideBar.setOnTouchingLetterChangedListener(this);
        // Connecting comes last so that listView already exists when onServiceConnected calls
        // initAdapter.
        imServiceListener.connect(this);
    }

    private void initAdapter(){
        adapter = new GroupAdapter(this,imService);
        adapter.setSelectionCallback(this);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    private  void  loadGroups(){
        // Reads the session manager's current list; this also runs again on GROUP_INFO_UPDATED to
        // pick up changes.
        List<GroupEntity> groupList = imService.getSessionManager().getGroupList();
        adapter.setGroupList(groupList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is used; the adapter maps it to the first
        // row of that section.
        int position = adapter.getPositionForSection(s.charAt(0));
        listView.setSelection(position);
    }

    public void onEventMainThread(GroupEvent event) {
        logger.info("GroupEvent# event: %s", event);
        switch (event.getEvent()) {
            case GROUP_INFO_UPDATED:
                loadGroups();
                break;
            // Both outcomes end the request started in onItemClick, so both close its loading
            // dialog and redraw the switches from the session manager's shield state.
            case SHIELD_GROUP_OK:
            case SHIELD_GROUP_FAIL:
                dismissLoadingDialog();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GroupEntity entity = (GroupEntity) parent.getItemAtPosition(position);
        if (entity == null) {
            logger.error("onItemClick# group entity is null");
            return;
        }
        if (selectType == TYPE_REAL_TIME_VOICE) {
            // Real-time playback is a local preference flipped synchronously, so the refresh after
            // this branch already shows the new state.
            boolean realTimeState = imService.getConfigurationSp().isRealTimePlay(entity.getGroupKey());
            imService.getConfigurationSp().setRealTimePlay(entity.getGroupKey(), !realTimeState);
        }else if (selectType == TYPE_RECEIVE_MSG) {
            boolean isShield = imService.getSessionManager().isGroupShield(entity.getGroupKey());
            showLoadingDialog();
            // Sends 0 to unshield a shielded group and 1 to shield an unshielded one; the outcome
            // arrives later as SHIELD_GROUP_OK or SHIELD_GROUP_FAIL.
            imService.getSessionManager().reqShieldGroup(entity.getGroupId(),isShield?0:1);
        }
        //更新 adatper
        adapter.notifyDataSetChanged();
    }

    /**
     * 兑现选中switch动画开启
     */
    @Override
    public boolean isSelectable(String groupId) {
        // Returns the inverse of the stored flag: a group with real-time play on, or a shielded
        // group, reports false, and so does any unknown selectType.
        if (selectType == TYPE_REAL_TIME_VOICE) {
            boolean isRealTimePlay = imService.getConfigurationSp().isRealTimePlay(groupId);
            return isRealTimePlay ? false : true;
        }else if (selectType == TYPE_RECEIVE_MSG) {
            boolean isShield = imService.getSessionManager().isGroupShield(groupId);
            return isShield ? false : true;
        }else {
            return false;
        }

    }
}
