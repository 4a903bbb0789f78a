/*
 * Shows the IM service's group list in a selectable list. The list is titled either as a
 * voice-play list or a message-accept list, depending on the "voice_play_list" intent extra.
 * onCreate only sets the root view and binds to the service. When the service connects, the
 * callback registers the EventBus, builds the views and loads the data; a null service finishes
 * the activity instead. The title bar's right-hand text toggles the adapter's edit mode, and item
 * taps select rows by the position stored in the view's tag. onDestroy unbinds and unregisters.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.ui.adapter.VoiceMessageAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class VoicePlayAndMsgAcceptActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(VoicePlayAndMsgAcceptActivity.class);
    private RecyclerView recyclerView;
    private IMService imService;
    private TextView manageText;
    private VoiceMessageAdapter adapter;
    private LinearLayout addToListLayout;
    private TextView addToListText;
    /**
     * true means the list is not in edit mode and the label offers "manage". It starts true, so
     * the first tap enters edit mode.
     */
    private boolean managing = true;

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            ActivityLogger.info("onServiceConnected");

            // The service is taken from the listener only after connection. Nothing on this screen
            // is built without it, so a null service ends the activity.
            imService = imServiceListener.getIMService();
            if (imService == null) {
                ActivityLogger.error("onServiceConnected imService is null!!");
                finish();
            } else {
                // Order matters: initViews creates the adapter and recycler view that loadMessages
                // then fills. Loading first would touch null fields.
                registerEventBus(VoicePlayAndMsgAcceptActivity.this);
                initViews();
                loadMessages();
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
        imServiceListener.connect(this);
    }

    private void initViews() {
        manageText = getTitleRightTextView();
        manageText.setVisibility(View.VISIBLE);
        View content = LayoutInflater.from(this).inflate(R.layout.activity_voice_play_and_msg_accept, getRootView());
        recyclerView = (RecyclerView) content.findViewById(R.id.recycler_voice_and_msg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addToListLayout = (LinearLayout) content.findViewById(R.id.ll_add_to_list);
        addToListText = (TextView) content.findViewById(R.id.tv_add_to_list);
        adapter = new VoiceMessageAdapter(this);
        // 1 : 语音播放列表
        // 2 : 消息接收列表
        int type = getIntent().getIntExtra("voice_play_list", 0);
        if (type == 1) {
            setTitleText(R.string.tv_voice_play_list);
            addToListText.setText(R.string.tv_add_to_voice_list);
        } else if (type == 2) {
            setTitleText(R.string.tv_msg_accept_list);
            addToListText.setText(R.string.tv_add_to_msg_list);
        }
    }

    private void loadMessages() {
        if (imService == null) {
            logger.debug("imService is null！");
        } else {
            List<GroupEntity> groups = imService.getSessionManager().getGroupList();
            // The cast needs the session manager to return an ArrayList at runtime; any other List
            // type throws ClassCastException here.
            adapter.setData((ArrayList<GroupEntity>) groups);
            recyclerView.setAdapter(adapter);
            // Listeners are attached only after the data and adapter are in place, so no tap can
            // reach an empty adapter.
            manageText.setOnClickListener(manageClickListener);
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            logger.debug("shares#the position is %d", ((Integer) v.getTag()).intValue());
            // The clicked view's tag must hold its position as an Integer. That index goes
            // straight to selectItem.
            int position = (Integer) v.getTag();
            adapter.selectItem(position);
        }
    };

    private View.OnClickListener manageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // First tap: managing true becomes false, the label reads "complete" and edit mode
            // turns on. A second tap reverses all three.
            if (managing) {
                managing = false;
                manageText.setText(R.string.tv_complet);
                adapter.setEditMode(true);
            } else {
                managing = true;
                manageText.setText(R.string.tv_mamager);
                adapter.setEditMode(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds from the service before unregistering from the EventBus that the connected
        // callback registered.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
