package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.FriendEntity2;
import com.brivazo.tt.DB.entity.GroupEntity2;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.FriendRequestAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.base.UIEvent;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.RecyclerItemListener;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists friend and group invites in one list, newest first. The activity itself is the adapter's
 * click, long-click, accept and refuse listener.
 */
public class NewFriendActivity extends BaseActivity implements FriendRequestAdapter.OnItemAcceptListener, FriendRequestAdapter.OnItemRefuseListener, RecyclerItemListener.OnItemClickListener, RecyclerItemListener.OnItemLongClickListener{
    private RecyclerView friendList;
    private TextView searchText;
    private ImageView searchButton;
    private FriendRequestAdapter adapter;
    private Dialog deleteDialog;
    private IMService imService;

    Logger logger = Logger.getLogger(NewFriendActivity.class);

    private IMServiceConnector imServiceListener = new IMServiceConnector() {

        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            ActivityLogger.info("onServiceConnected");
            imService = imServiceListener.getIMService();
            // 依赖service的View 初始化
            if (imService != null) {
                // ui can do sth when get the initial UI
                registerEventBus(NewFriendActivity.this);
                // The list loads first. Then any unread friend invites are marked ignored, and
                // SET_FRIEND_INVITE_IGNORE is posted so that other screens can clear their
                // notices.
                loadFriends();
                clearInviteNotices();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Views and the adapter are created before connecting, so they exist when
        // onIMServiceConnected calls loadFriends().
        initViews();
        imServiceListener.connect(this);
    }

    private void initViews(){
        setTitleText(R.string.new_friend);
        ViewGroup mainLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_new_friend, getRootView());

        searchButton = getTitleRightTextView();
        searchButton.setVisibility(View.VISIBLE);
        searchText = (TextView) mainLayout.findViewById(R.id.tv_search_friend);
        friendList = (RecyclerView) mainLayout.findViewById(R.id.rlv_new_friend);
        friendList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendRequestAdapter(this);
        friendList.setAdapter(adapter);
        adapter.setOnItemClickListener((RecyclerItemListener.OnItemClickListener) this);
        adapter.setOnItemLongClickListener((RecyclerItemListener.OnItemLongClickListener) this);
        adapter.setOnItemAcceptListener((FriendRequestAdapter.OnItemAcceptListener)this);
        adapter.setOnItemRefuseListener((FriendRequestAdapter.OnItemRefuseListener)this);
        IntentHelper.getInstance(this).bindStartActivity(searchButton, SearchFriendActivity.class);
        IntentHelper.getInstance(this).bindStartActivity(searchText, SearchFriendActivity.class);
    }

    private void loadFriends(){
        if (imService == null) {
            return;
        }
        // This local variable shadows the RecyclerView field of the same name within this method.
        List<FriendEntity2> friendList = imService.getMessageManager().getFriendInviteList();
        List<GroupEntity2> groupList = imService.getMessageManager().getGroupInviteList();
        FriendRequestAdapter.ContactItem basicItem;
        List<FriendRequestAdapter.ContactItem> contactList = new ArrayList<>();

        if (friendList != null && friendList.size() > 0) {
            for (int i = 0; i < friendList.size(); i++) {
                FriendEntity2 friendEntity = friendList.get(i);
                // Friend and group invites are wrapped in the same ContactItem shape (time,
                // entity, user id) so that they can be sorted together.
                basicItem = new FriendRequestAdapter.ContactItem(friendEntity.getCreateTime(), friendEntity, friendEntity.getUserId());
                contactList.add(basicItem);
            }
        }
        if (groupList != null && groupList.size() > 0) {
            for (int j = 0; j < groupList.size(); j++) {
                GroupEntity2 groupEntity = groupList.get(j);
                basicItem = new FriendRequestAdapter.ContactItem(groupEntity.getCreateTime(), groupEntity, groupEntity.getUserId());
                contactList.add(basicItem);
            }
        }
        // An empty result clears the adapter instead of passing it an empty list.
        if (contactList.size() <= 0) {
            adapter.clear();
        } else {
            sortByTime(contactList);
            adapter.setData(imService, contactList);
        }
    }

    private void clearInviteNotices(){
        if (imService != null) {
            List<FriendEntity2> friendEntityList = imService.getMessageManager().getUnreadFriendInviteList();
            if (friendEntityList != null && friendEntityList.size() > 0) {
                imService.getMessageManager().ignoreFriendInvites(friendEntityList);
                postEvent(UIEvent.SET_FRIEND_INVITE_IGNORE);
            }
        }
    }

    /**
     * Sorts by time, descending, so 200 comes before 100. compareTo avoids the overflow that
     * subtracting the two ints could cause. Collections.sort is stable, so items with equal times
     * keep friends ahead of groups.
     */
    private void sortByTime(List<FriendRequestAdapter.ContactItem> contactList){
        Collections.sort(contactList, new Comparator<FriendRequestAdapter.ContactItem>() {
            @Override
            public int compare(FriendRequestAdapter.ContactItem o1, FriendRequestAdapter.ContactItem o2) {
                Integer integer1 = o1.getTime();
                Integer integer2 = o2.getTime();
                return integer2.compareTo(integer1);
            }
        });
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
            showDeleteDialog(position);
        return false;
    }

    @Override
    public void onItemClick(View v, int position) {
        FriendRequestAdapter.ContactItem contactItem = adapter.getItem(position);
        if(contactItem != null){
            // Existing friends open the member page and everyone else opens the invite detail
            // page. Both receive the same "user_id" extra.
            if(imService.getMessageManager().isFriend(contactItem.getUserId())){
                IntentHelper.getInstance(this).startActivityWithExtra(MemberInfoActivity.class, "user_id", contactItem.getUserId());
            }else{
                IntentHelper.getInstance(this).startActivityWithExtra(NewFriendInfoActivity.class, "user_id", contactItem.getUserId());
            }
        }
    }

    /**
     * The dialog's handlers capture the position it was built with. Both buttons null the field so
     * that the next long press builds a new dialog bound to its own position.
     */
    private void showDeleteDialog(final int position){
        if(imService == null || adapter == null){
            return;
        }
        if (deleteDialog == null) {
            View deleteDialogView = View.inflate(this,R.layout.module_dialog_delete_item ,null);
            deleteDialog = DialogHelper.getInstance().createDialog(this, deleteDialogView, 160);
            TextView deleteButton = (TextView) deleteDialogView.findViewById(R.id.tv_negative_button);
            TextView cancleButton = (TextView) deleteDialogView.findViewById(R.id.tv_positive_button);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    deleteDialog = null;

                    FriendRequestAdapter.ContactItem contactItem = adapter.getItem(position);
                    Object object = contactItem.getEntity();
                    // Any entity that is not a FriendEntity2 is treated as a GroupEntity2.
                    if (object instanceof FriendEntity2) {
                        imService.getMessageManager().deleteFriendInvite(((FriendEntity2) object).getUserId());
                    } else {
                        imService.getMessageManager().deleteGroupInvite(((GroupEntity2) object).getUserId());
                    }
                    // Reloads the list from the message manager so that the adapter reflects the
                    // deletion.
                    loadFriends();
                }
            });
            cancleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    deleteDialog = null;
                }
            });
        }
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }

    }

    @Override
    public void onItemAccept(View v, int position) {

        if(imService == null || adapter == null){
            return;
        }
        FriendRequestAdapter.ContactItem contactItem = adapter.getItem(position);
        Object object = contactItem.getEntity();
        // Only friend invites can be accepted here, and group items do nothing. The loading dialog
        // is closed by a later FriendEvent or USER_INFO_UPDATE.
        if(object instanceof FriendEntity2){
            showLoadingDialog();
            imService.getMessageManager().replyFriendInvite(((FriendEntity2) object).getUserId(), true);
        }
    }

    @Override
    public void onItemRefuse(View v, int position) {

        if (imService == null || adapter == null) {
            return;
        }

        FriendRequestAdapter.ContactItem contactItem = adapter.getItem(position);
        Object object = contactItem.getEntity();

        // As with accept, only friend invites are answered.
        if(object instanceof FriendEntity2){
            showLoadingDialog();
            imService.getMessageManager().replyFriendInvite(((FriendEntity2) object).getUserId(), false);
        }
    }

    /**
     * USER_INFO_UPDATE is also posted by the profile screen after an edit, so this may also close
     * a loading dialog that was never opened here, which has no harmful effect.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_UPDATE:
                dismissLoadingDialog();
                loadFriends();
                break;
        }
    }

    /**
     * Each of these events ends a pending accept or refuse. The list reloads so that the item's
     * new state shows.
     */
    public void onEventMainThread(FriendEvent event) {
        logger.info("FriendEvent#event:%s", event.getEvent());
        switch (event.getEvent()) {
            case ADD_FRIEND:
            case REFUSE_FRIEND_INVITE:
            case FRIEND_INVITE_REFUSED_NOTIFY:
                dismissLoadingDialog();
                loadFriends();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }


}
