/*
 * Lists a group's notices, opens one for reading on tap, and offers deletion on long press. It
 * also shows an edit button to the creator or admins. The list is filled once the IM service
 * connects and both the group and login user are found. It is filled again whenever a
 * SEND_GROUP_NOTICE_SUCCESS event arrives. Taps and long presses come from the adapter through the
 * two item listener interfaces this class implements. One delete dialog is reused; the chosen
 * notice and its position are kept in fields that its buttons read.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.GroupNoticeEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupNoticeAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class GroupNoticeListActivity extends BaseActivity implements ItemClickHelper.OnItemClickListener,ItemClickHelper.OnItemLongClickListener {
    private Logger logger = Logger.getLogger(GroupNoticeListActivity.class);
    private RecyclerView recyclerView;
    private GroupNoticeAdapter adapter;
    private String sessionKey;
    private ImageView editNoticeButton;
    private IMService imService;
    private GroupEntity group;
    private UserEntity loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getRootView());

        sessionKey = getIntent().getStringExtra("chat_session_key");
        initView();

        //1:初始化ImService
        imServiceListener.connect(this);

    }

    private void initView() {
        setTitleText(getString(R.string.tv_group_notice_list));
        // The right-hand title icon starts visible, and refreshNoticeList hides it for users who
        // are neither creator nor admin.
        editNoticeButton = getRightIcon();
        editNoticeButton.setVisibility(View.VISIBLE);
        editNoticeButton.setImageResource(R.mipmap.img_edit_group_notice);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        ViewGroup centerView = (ViewGroup)layoutInflater.inflate(R.layout.activity_group_notice_list,getRootView());
        recyclerView = (RecyclerView)centerView.findViewById(R.id.rlv_group_notice_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(GroupNoticeListActivity.this));
        adapter = new GroupNoticeAdapter(this);


        recyclerView.setAdapter(adapter);
        // These casts change nothing, since this class implements both interfaces.
        adapter.setOnItemClickListener((ItemClickHelper.OnItemClickListener) this);
        adapter.setOnItemLongClickListener((ItemClickHelper.OnItemLongClickListener) this);

    }


    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();

            if(null != imService){
                group = imService.getGroupManager().findGroup(sessionKey);
                loginUser = imService.getLoginManager().getLoginInfo();

                // Events are subscribed only when both lookups succeed; otherwise no list is
                // loaded and later refreshes never run.
                if(null != group && null != loginUser){
                    registerEventBus(GroupNoticeListActivity.this);
                    refreshNoticeList();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * Reloads every notice of the group from the group manager into the adapter. It needs group
     * and loginUser to be set, which the connect callback checks before its first call.
     */
    private void refreshNoticeList(){
        if(null != imService){
            if(group.getCreatorId() != loginUser.getPeerId() && !group.isAdmin(loginUser.getPeerId())){
                editNoticeButton.setVisibility(View.GONE);
            }
            List<GroupNoticeEntity> noticeEntities = imService.getGroupManager().getGroupNoticeList(group.getPeerId());
            // The cast works only if getGroupNoticeList returns an ArrayList; any other List type
            // throws ClassCastException.
            adapter.setNoticeList((ArrayList<GroupNoticeEntity>)noticeEntities);
            // Binds the edit icon to open the editor with only the session key, with no notice id,
            // unlike the tap handler below.
            IntentHelper.getInstance(GroupNoticeListActivity.this).bindClickIntent(editNoticeButton, EditAndReadGroupNoticeActivity.class, "chat_session_key", sessionKey);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        if(imService != null){
            GroupNoticeEntity noticeEntity = adapter.getItem(position);
            // A null item is reported with the removed-notice toast.
            if(noticeEntity == null){
                showToast(GroupNoticeListActivity.this.getString(R.string.tv_notice_destory));
            }else {
                Intent intent = new Intent(this,EditAndReadGroupNoticeActivity.class);
                intent.putExtra("chat_session_key",group.getSessionKey());
                // longValue() unboxes the id so it is stored as a primitive long extra.
                intent.putExtra("read_group_notice_id",noticeEntity.getId().longValue());
                startActivity(intent);
            }
        }
    }

    private Dialog dialog;
    /**
     * These fields are read by the reused dialog's listeners. Those listeners are created only
     * once, so they can't capture each long press's arguments.
     */
    private int selectedPosition;
    private GroupNoticeEntity selectedNotice;

    @Override
    public boolean onItemLongClick(View view, int position) {
        if(imService != null){
            final GroupNoticeEntity noticeEntity = adapter.getItem(position);
            if(noticeEntity == null){
                showToast(GroupNoticeListActivity.this.getString(R.string.tv_notice_destory));
            }else {
                showDeleteNoticeDialog(position,noticeEntity);
            }
        }
        // Always returns true, consuming the long press even when the service is absent.
        return true;
    }

    private void showDeleteNoticeDialog(final int position, final GroupNoticeEntity noticeEntity) {
        if (null != imService) {
            // the dialog is reused, so remember which notice it currently refers to
            selectedPosition = position;
            selectedNotice = noticeEntity;
            if (dialog == null) {
                final View layout = View.inflate(this, R.layout.module_dialog_delete_item, null);
                dialog = DialogHelper.getInstance().createDialog(this, layout, 160);

                // The view with id tv_negative_button performs the delete; tv_positive_button only
                // dismisses.
                TextView negativeButton = (TextView) layout.findViewById(R.id.tv_negative_button);
                TextView positiveButton = (TextView) layout.findViewById(R.id.tv_positive_button);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        // Deletes through the group manager, then removes the row locally by the
                        // stored position instead of reloading the list.
                        imService.getGroupManager().deleteGroupNotice(selectedNotice);
                        adapter.removeItem(selectedPosition);

                    }
                });

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void onEventMainThread(GroupEvent groupEvent){
        switch (groupEvent.getEvent()){
            case SEND_GROUP_NOTICE_SUCCESS:
                  // A newly sent notice triggers a full reload, which also binds the edit icon
                  // again.
                  refreshNoticeList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
        // Dismisses a dialog that is still open, so it doesn't outlive the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

}
