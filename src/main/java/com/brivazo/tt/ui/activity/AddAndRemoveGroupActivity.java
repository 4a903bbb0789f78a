/*
 * Lets the user pick groups and change each one's AUTO_LISTEN_GROUP flag in ConfigurationSp, in a
 * mode read from the "add_or_remove_auto_listen" extra: 0 lists every group with the add button, 1
 * lists only groups whose flag is false with the remove button. Views, the adapter and the button
 * listeners are built only once the IMService connector calls back, so every use of imService
 * follows the connection. Row taps toggle a checkbox and keep selectedSessionKeys in step with the
 * adapter's checked state. Add writes false and remove writes true for each selected key, then an
 * AutoListenEvent is posted and the screen closes.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.AutoListenEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.AutoListenAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddAndRemoveGroupActivity extends BaseActivity implements AutoListenAdapter.OnItemClickListener {
    private Logger logger = Logger.getLogger(AutoListenGroupActivity.class);
    private RecyclerView recyclerView;
    private TextView addTextView;
    private TextView removeTextView;
    private AutoListenAdapter groupAdapter;
    /**
     * Session keys of the checked rows in the order they were checked; the add and remove buttons
     * apply their flag value to every entry.
     */
    private ArrayList<String> selectedSessionKeys;
    /**
     * Created empty in initView and filled by getUnlistenedGroups, which appends to it on each
     * call and hands this same list to the adapter in remove mode.
     */
    private ArrayList<GroupEntity> groups;
    private IMService imService;
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 unless the intent carries the extra; any value other than 0 or 1 leaves the
     * buttons, title and adapter mode unset, and setupAdapter gives the adapter no list.
     */
    private int mode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        mode = getIntent().getIntExtra("add_or_remove_auto_listen", -1);
        // initView and setupAdapter run from onIMServiceConnected rather than here, because the
        // adapter is constructed with the connected IMService.
        imServiceListener.connect(this);
    }

    private void initView() {
        // Inflates into the root view that onCreate already set as the content view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_add_and_remove_group, getRootView());
        groups = new ArrayList<>();
        selectedSessionKeys = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rlv_auto_listen);
        recyclerView.setLayoutManager(layoutManager);
        addTextView = (TextView) view.findViewById(R.id.tv_add_to_auto_listen);
        removeTextView = (TextView) view.findViewById(R.id.tv_remove_auto_listen);

        groupAdapter = new AutoListenAdapter(this, imService);
        groupAdapter.setOnItemClickListener(this);
        // Mode 0 shows only the add button and MODE_ADD; mode 1 shows only the remove button and
        // MODE_REMOVE.
        if (mode == 0) {
            addTextView.setVisibility(View.VISIBLE);
            removeTextView.setVisibility(View.GONE);
            groupAdapter.setMode(AutoListenAdapter.MODE_ADD);
            setTitleText(getString(R.string.tv_add_auto_listen));
        } else if (mode == 1) {
            addTextView.setVisibility(View.GONE);
            removeTextView.setVisibility(View.VISIBLE);
            groupAdapter.setMode(AutoListenAdapter.MODE_REMOVE);
            setTitleText(getString(R.string.tv_remove_auto_listen));
        }
    }

    private void setupAdapter() {
        if (imService == null) {
            logger.info("imService is null\uff01");
        } else {
            List<GroupEntity> gourps = imService.getSessionManager().getGroupList();
            if (mode == 1) {
                // Remove mode gets the flag-false subset; add mode gets the whole group list, cast
                // to the ArrayList type the adapter setter takes.
                groupAdapter.setRemoveGroupList(getUnlistenedGroups());
            } else if (mode == 0) {
                groupAdapter.setAddGroupList((ArrayList<GroupEntity>) gourps);
            }
            recyclerView.setAdapter(groupAdapter);
            // Listeners are attached only here, after the service is known to be non-null.
            addTextView.setOnClickListener(addClickListener);
            removeTextView.setOnClickListener(removeClickListener);
        }
    }

    /**
     * Reads each group's AUTO_LISTEN_GROUP flag by its session key and keeps those where it is
     * false. For example, with groups A (true), B (false) and C (false), B and C are appended to
     * the groups field and that list is returned.
     */
    public ArrayList<GroupEntity> getUnlistenedGroups() {
        List<GroupEntity> gourps = imService.getSessionManager().getGroupList();
        for (int i = 0; i < gourps.size(); i++) {
            ConfigurationSp cfg = imService.getConfigSp();
            boolean isAutoListen = cfg.getBoolean(gourps.get(i).getSessionKey(), ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP);
            if (!isAutoListen) {
                groups.add(gourps.get(i));
            }
        }
        return groups;
    }

    @Override
    public void onItemClick(View view, int position) {
        ArrayList<GroupEntity> sessions = groupAdapter.getGroupList();
        // Takes the row view from the layout manager to reach its checkbox, rather than using the
        // view passed in.
        View selectedView = layoutManager.findViewByPosition(position);
        CheckBox checkBox = (CheckBox) selectedView.findViewById(R.id.chb_auto_listen_group);
        boolean isChecked = checkBox.isChecked();
        // In add mode a row whose flag is false cannot be toggled: its checkbox is made
        // unclickable and nothing is recorded. Rows with the flag true toggle the same way as in
        // remove mode.
        if (mode == 0) {
            ConfigurationSp cfg = imService.getConfigSp();
            boolean isAutoListen = cfg.getBoolean(sessions.get(position).getSessionKey(), ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP);
            if (!isAutoListen) {
                checkBox.setClickable(false);
            } else {
                checkBox.setClickable(true);
                // The checkbox, the adapter's stored state and selectedSessionKeys change
                // together, so a row that is rebound later shows the same state the buttons will
                // act on.
                if (isChecked) {
                    checkBox.setChecked(false);
                    groupAdapter.setChecked(position, false);
                    if (selectedSessionKeys.size() >= 0) {
                        selectedSessionKeys.remove(sessions.get(position).getSessionKey());
                    }
                } else {
                    checkBox.setChecked(true);
                    selectedSessionKeys.add(sessions.get(position).getSessionKey());
                    groupAdapter.setChecked(position, true);
                }
            }
        } else if (mode == 1) {
            if (isChecked) {
                checkBox.setChecked(false);
                groupAdapter.setChecked(position, false);
                if (selectedSessionKeys.size() >= 0) {
                    selectedSessionKeys.remove(sessions.get(position).getSessionKey());
                }
            } else {
                checkBox.setChecked(true);
                selectedSessionKeys.add(sessions.get(position).getSessionKey());
                groupAdapter.setChecked(position, true);
            }
        }
    }

    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With nothing selected, only a toast is shown and the screen stays open.
            if (selectedSessionKeys.size() <= 0) {
                showToast(getString(R.string.tv_add_need_auto_listen_group));
            } else {
                for (int i = 0; i < selectedSessionKeys.size(); i++) {
                    logger.info("views#the select sessionkey is %s", selectedSessionKeys.get(i));
                    ConfigurationSp cfg = imService.getConfigSp();
                    // Writing false puts these groups in the set that getUnlistenedGroups later
                    // offers for removal.
                    cfg.setBoolean(selectedSessionKeys.get(i), ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP, false);
                }
                // Subscribers to AutoListenEvent are told of the change before the screen closes.
                postEvent(new AutoListenEvent(AutoListenEvent.Event.ADD_TO_AUTO_LISTEN));
                finish();
            }
        }
    };

    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Unlike the add button, this one also falls back to the toast when imService is null.
            if (selectedSessionKeys.size() <= 0 || imService == null) {
                showToast(getString(R.string.tv_remove_not_auto_listen_group));
            } else {
                for (int i = 0; i < selectedSessionKeys.size(); i++) {
                    logger.info("views#the select sessionkey is %s", selectedSessionKeys.get(i));
                    ConfigurationSp cfg = imService.getConfigSp();
                    // Writing true takes these groups out of the flag-false set that remove mode
                    // lists.
                    cfg.setBoolean(selectedSessionKeys.get(i), ConfigurationSp.CfgDimension.AUTO_LISTEN_GROUP, true);
                }
                postEvent(new AutoListenEvent(AutoListenEvent.Event.REMOVE_TO_AUTO_LISTEN));
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the connect in onCreate and the registerEventBus in the connection callback.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    private IMServiceConnector imServiceListener = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                // the connector's own logger
                logger.info("imService is null!");
            } else {
                // The order matters: setupAdapter uses the recyclerView, adapter and buttons that
                // initView creates.
                registerEventBus(AddAndRemoveGroupActivity.this);
                initView();
                setupAdapter();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
