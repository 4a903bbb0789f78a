/*
 * Lists a group's members: the owner, the admins, and the other members sorted by pinyin initial,
 * with a letter side bar that scrolls to a section. The handle_group_type extra sets the mode: 107
 * lets users multi-select members for removal through a title button, 106 and 108 let the owner
 * transfer ownership by tapping a member, and 108 then removes the login user once the transfer
 * succeeds. In any other mode a tap opens member info. A long press opens a popup to toggle admin
 * (owner only) or remove a member. Each server request shows a loading dialog, and GroupEvent
 * results dismiss it and either refresh the list, show a toast or finish.
 */
package com.brivazo.tt.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivazo.util.DensityUtil;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.MemberListAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.ui.widget.SortSideBar;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.PopupPositionHelper;
import com.brivazo.tt.utils.pinyin.PinyinElement;
import com.brivazo.tt.utils.pinyin.SortItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 群成员
 */
public class GroupMemberListActivity extends BaseActivity implements MemberListAdapter.OnItemLongClickListener, ItemClickHelper.OnItemClickListener {


    /**
     * Mode from the intent; 107, 106 and 108 are the values checked, and any other value opens
     * member info on tap.
     */
    private int handleGroupType = 0;
    private IMService imService;
    private Logger logger = Logger.getLogger(GroupMemberListActivity.class);
    private RecyclerView memberRecyclerView;
    private MemberListAdapter memberAdapter;
    private LinearLayoutManager layoutManager;
    private GroupEntity groupEntity;
    private String sessionKey = "";
    private SortSideBar sortSideBar;
    private TextView dialogText;
    /**
     * Group nick names keyed by peer id, reloaded on every refresh and read only when the group's
     * nickname mode is 1.
     */
    private Map<Integer, String> nickNameMap;
    private UserEntity loginUser;
    /**
     * Assigned only in mode 107; the code that reads it runs only in that mode.
     */
    private TextView removeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        sessionKey = getIntent().getStringExtra("chat_session_key");
        handleGroupType = getIntent().getIntExtra("handle_group_type", 0);
        layoutManager = new LinearLayoutManager(this);
        initView();
        imServiceListener.connect(this);
        logger.info("groups#the handleGroupType : %s", handleGroupType);
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceDisconnected() {
            imService = null;
        }

        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getImService();
            if (imService == null) {
                return;
            }
            loginUser = imService.getConnectionManager().getLoginUser();

            groupEntity = imService.getSessionManager().findGroupBySessionKey(sessionKey);
            if (groupEntity == null || loginUser == null) {
                // Unlike the group info screen, a missing group or login user leaves this screen
                // open with an empty list.
                return;
            }

            if (memberAdapter != null) {
                // The adapter is created in initView before connect, so it normally exists here
                // and receives the service and login user.
                memberAdapter.setServiceAndUser(imService, loginUser);
            }
            registerEventBus(GroupMemberListActivity.this);
            refreshMembers();
        }
    };
    private LinearLayout setAdminLayout;
    private TextView removeText;
    private TextView setAdminText;
    private PopupWindow menuPopup;
    private View popupView = null;

    private void initView() {
        setTitleText(getString(R.string.tv_group_member_list));
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_group_member_list, getRootView());
        memberRecyclerView = (RecyclerView) contentView.findViewById(R.id.rlv_group_member);
        memberRecyclerView.setLayoutManager(layoutManager);
        memberAdapter = new MemberListAdapter(this, handleGroupType);
        memberRecyclerView.setAdapter(memberAdapter);
        sortSideBar = (SortSideBar) contentView.findViewById(R.id.sort_side_bar);
        dialogText = (TextView) contentView.findViewById(R.id.tv_dialog_content);
        sortSideBar.setTextView(dialogText);
        memberAdapter.setOnItemLongClickListener(this);
        memberAdapter.setOnItemClickListener(this);

        // In mode 107 the title's right text becomes a remove button that stays disabled until at
        // least one member is selected.
        if (handleGroupType == 107) {
            removeButton = getTitleRightTextView();
            removeButton.setVisibility(View.VISIBLE);
            removeButton.setBackground(ContextCompat.getDrawable(this,R.drawable.module_remove_btn_sel));
            removeButton.setTextColor(getResources().getColor(R.color.white));
            removeButton.setText(R.string.tv_remove);
            removeButton.setEnabled(false);
            removeButton.setOnClickListener(removeClickListener);
        }
    }

    private void refreshMembers(){
        // The group is fetched again on each refresh so that manager, member and creator changes
        // reported by events are shown.
        groupEntity = imService.getSessionManager().findGroupBySessionKey(sessionKey);
        if (null != groupEntity) {
            nickNameMap = imService.getSessionManager().getNickNameMap(groupEntity.getGroupId());
            memberAdapter.setData(groupEntity, getGroupOwner(), getSortItems(), getSortedCommonItems());
            // Resets the remove button after a selection is cleared, for example after a
            // successful removal.
            if (handleGroupType == 107 && memberAdapter.getSelectedIds().size() <= 0) {
                removeButton.setText(R.string.tv_remove);
                removeButton.setEnabled(false);
            }
            // 添加滑动监听
            sortSideBar.setOnTouchingLetterChangedListener(new SortSideBar.TouchingLetterListener() {
                @Override
                public void onTouchingLetterChanged(String currentLetter) {
                    if (memberAdapter != null) {
                        // Takes the first character of the touched letter; a position of -1 means
                        // the section is missing, so nothing scrolls.
                        int position = memberAdapter.getPositionForSection(currentLetter.charAt(0));
                        if (position != -1) {
                            layoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }
                }
            });
        }
    }


    public UserEntity getGroupOwner() {
        if (imService == null) {
            return null;
        }
        // Looks up the creator through the message manager; returns null if that user is unknown.
        UserEntity userEntity = imService.getMessageManager().getUserById(groupEntity.getCreatorId());
        return userEntity;
    }

    /**
     * Returns the admins except the creator, each with the header "#", in set iteration order
     * without sorting; null without a service, and an empty list when there are no managers.
     */
    public ArrayList<SortItem> getSortItems() {
        ArrayList<SortItem> sortItems = null;
        if (imService == null) {
            return sortItems;
        }
        sortItems = new ArrayList<>();

        Set<Integer> managerIds = groupEntity.getManagerIds();
        if(managerIds == null || managerIds.size() <= 0){
            return sortItems;
        }

        for (Integer memberId : managerIds) {
            UserEntity user = imService.getMessageManager().getUserById(memberId);
            if (user != null && user.getPeerId() != groupEntity.getCreatorId()) {
                SortItem item = new SortItem(user.getPeerId(), "#", user);
                sortItems.add(item);
            }
        }
        return sortItems;
    }

    /**
     * Returns an empty string when the map is null or empty or has no entry for the id.
     */
    private String getNickName(int peerId){
        if (nickNameMap == null || nickNameMap.size() <= 0) {
            return "";
        }
        String nickName = "";
        if (nickNameMap.containsKey(Integer.valueOf(peerId))) {
            nickName = nickNameMap.get(Integer.valueOf(peerId));
        }
        return nickName;
    }

    private ArrayList<UserEntity> getCommonMembers(){
        ArrayList<UserEntity> commonMembers = null;
        if (imService == null) {
            return commonMembers;
        }

        // Common members are all members except the creator and the managers; ids with no known
        // user are skipped.
        Set<Integer> members = groupEntity.getAllMemberIds();
        Set<Integer> managerIds = groupEntity.getManagerIds();
        ArrayList<UserEntity> otherMembers = new ArrayList<>();

        if(members != null && members.size() > 0){
            for (Integer memberId : members) {
                UserEntity user = imService.getMessageManager().getUserById(memberId);
                if (user != null && user.getPeerId() != groupEntity.getCreatorId()) {
                    if (managerIds != null && managerIds.contains(Integer.valueOf(memberId))) {
                       continue;
                    }
                    otherMembers.add(user);
                }
            }
        }
        commonMembers = buildSortedMembers(otherMembers);
        return commonMembers;
    }


    /**
     * Returns null for an empty input or when the service or group is missing; otherwise returns
     * the users reordered by header letter.
     */
    private ArrayList<UserEntity> buildSortedMembers(ArrayList<UserEntity> unSortMembers) {
        ArrayList<UserEntity> sortedGroupMember = null;
        if (unSortMembers == null || unSortMembers.size() <= 0 || imService == null || groupEntity == null) {
            return sortedGroupMember;
        }

        ArrayList<SortItem> contactSortList  = new ArrayList<>();
        sortedGroupMember = new ArrayList<>();
        boolean showNickName = false;
        if (groupEntity.getNickNameMode() == 1) {
            showNickName = true;
        }
        int count = unSortMembers.size();
        for (int i = 0; i < count; i++) {
            UserEntity guser = unSortMembers.get(i);
            String headerStr = "";
            String srcName = "";
            // The display name is chosen in this order: a non-empty group nickname (nickname mode
            // 1 only), then a non-empty remark, then the main name.
            if (TextUtils.isEmpty(guser.getRemark())) {
                srcName = guser.getMainName();
            } else {
                srcName = guser.getRemark();
            }
            if (showNickName) {
               String myNickName = getNickName(guser.getPeerId());
                if (!TextUtils.isEmpty(myNickName)) {
                    srcName = myNickName;
                }
            }
            String headerPingyin = PinyinElement.toPinyin(srcName).toUpperCase();
            // The header is "#" when the full name's uppercased pinyin does not start with A to Z;
            // otherwise it is the uppercased pinyin of the name's first character alone.
            if (!headerPingyin.substring(0, 1).matches("[A-Z]")) {
                headerStr = "#";
            } else {
                headerStr = PinyinElement.toPinyin(srcName.substring(0,1)).toUpperCase();
            }
            SortItem contactSortItem = new SortItem(guser.getPeerId(), headerStr, guser);
            contactSortList.add(contactSortItem);
            logger.info("photo#the pinyin name is : %s", headerStr);
        }

        if (contactSortList.size() > 0) {
            sortByLetter(contactSortList);
            for (int i = 0; i < contactSortList.size(); i++) {
                sortedGroupMember.add(contactSortList.get(i).getUser());
            }
        }

        return sortedGroupMember;
    }

    /**
     * Orders items by comparing whole header strings with String.compareTo; "#" (0x23) sorts
     * before "A" (0x41), and Collections.sort is stable, so equal headers keep their input order.
     */
    private void sortByLetter(List<SortItem> items){
        //  对拼音首字母进行排序
        Collections.sort(items,new Comparator(){
            @Override
            public int compare(Object o,Object o2){
                return compareItems((SortItem)o,(SortItem)o2);
            }

            public int compareItems(SortItem d1, SortItem d2) {
                return d1.getLetter().compareTo(d2.getLetter());
            }
        });
    }

    private ArrayList<SortItem> getSortedCommonItems() {
        ArrayList<SortItem> sortItems = null;
        if (imService == null || groupEntity == null) {
            return sortItems;
        }

        // Takes members already sorted by buildSortedMembers and recomputes each header the same
        // way, so the items come out in sorted order with matching letters.
        ArrayList<UserEntity> members = getCommonMembers();
        // With no common members this returns null rather than an empty list.
        if(members == null || members.size() <= 0){
            return sortItems;
        }

        sortItems = new ArrayList<>();
        boolean showNickName = false;
        if (groupEntity.getNickNameMode() == 1) {
            showNickName = true;
        }
        for (int i = 0;i < members.size();i++) {
            UserEntity userEntity = members.get(i);
            String srcName = "";
            if (TextUtils.isEmpty(userEntity.getRemark())) {
                srcName = userEntity.getMainName();
            } else {
                srcName = userEntity.getRemark();
            }
            if (showNickName) {
                String myNickName = getNickName(userEntity.getPeerId());
                if (!TextUtils.isEmpty(myNickName)) {
                    srcName = myNickName;
                }
            }
            String headerStr = "";
            String headerPingyin = PinyinElement.toPinyin(srcName).toUpperCase();
            if (!headerPingyin.substring(0, 1).matches("[A-Z]")) {
                headerStr = "#";
            } else {
                headerStr = PinyinElement.toPinyin(srcName.substring(0,1)).toUpperCase();
            }
            SortItem contactSortItem = new SortItem(userEntity.getPeerId(), headerStr, userEntity);
            sortItems.add(contactSortItem);
            logger.info("photo#the pinyin name is : %s", headerStr);
        }
        return sortItems;
    }

    /**
     * The member last long-pressed; the popup's admin and remove actions act on this user.
     */
    private UserEntity selectedUser;
    @Override
    public void onItemLongClick(View view, int position) {
        selectedUser = memberAdapter.getItem(position);
        // A position with no user item opens no menu.
        if (selectedUser == null) {
            return;
        }
        showPopupMenu(view);
    }

    private boolean isCurrentUserOwner(){
        return groupEntity.getCreatorId() == loginUser.getPeerId();
    }

    private boolean isAdmin(UserEntity userEntity){
        return groupEntity.getManagerIds() != null && groupEntity.getManagerIds().contains(userEntity.getPeerId());
    }

    /**
     * The popup is inflated once and reused; it is 150dp wide and focusable, and its background
     * drawable plus outside-touchable setting let taps outside dismiss it.
     */
    private void showPopupMenu(View view){
        if (menuPopup == null || popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.group_member_pop_menu, null);
            setAdminLayout = (LinearLayout) popupView.findViewById(R.id.ll_set_or_cancel_admin);
            setAdminText = (TextView) popupView.findViewById(R.id.tv_set_up_admin);
            removeText = (TextView) popupView.findViewById(R.id.tv_remove_out_group);
            setAdminLayout.setOnClickListener(popupClickListener);
            removeText.setOnClickListener(popupClickListener);
            menuPopup = new PopupWindow(popupView,DensityUtil.from(this).dpToPx(150), ViewGroup.LayoutParams.WRAP_CONTENT,true);
            menuPopup.setBackgroundDrawable(new BitmapDrawable());
            menuPopup.setOutsideTouchable(true);
            logger.info("group#the initIndicatorPop");
        }
        // The label is recomputed on every show, because the selected user's admin status can
        // change between long presses.
        if (isAdmin(selectedUser)) {
            setAdminText.setText(R.string.tv_cancel_admin);
        } else {
            setAdminText.setText(R.string.tv_set_admin);
        }
        // Only the owner sees the admin toggle, while the remove entry is always shown and checked
        // again in removeMember.
        setAdminLayout.setVisibility(isCurrentUserOwner() ? View.VISIBLE : View.GONE);
        // An open popup is dismissed before it is shown again at the newly computed position.
        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        int[] location = PopupPositionHelper.calculateLocation(view,popupView);
        menuPopup.showAtLocation(view, Gravity.TOP|Gravity.START,location[0],location[1]);
    }

    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_set_or_cancel_admin :
                    toggleAdmin();
                    break;
                case R.id.tv_remove_out_group :
                    removeMember();
                    break;
            }
        }
    };

    private void toggleAdmin(){
        if (imService != null && selectedUser != null) {
            // Only the owner can add or remove admins; the result comes back as a
            // CHANGE_GROUP_MEMBER_TYPE event, which dismisses the loading dialog.
            if (isCurrentUserOwner()) {
                if (isAdmin(selectedUser)) {
                    imService.getSessionManager().removeAdmin(groupEntity.getGroupId(),selectedUser.getPeerId());
                } else {
                  // 设置管理员
                    imService.getSessionManager().addAdmin(groupEntity.getGroupId(),selectedUser.getPeerId());
                }
                menuPopup.dismiss();
                showLoadingDialog();
            }
        }
    }


    private void removeMember(){
        if (imService != null && selectedUser != null && groupEntity != null) {
            // The owner or an admin can remove a member; a one-element id set is sent, and the
            // result arrives as a CHANGE_GROUP_MEMBER event.
            if (isCurrentUserOwner() || isAdmin(loginUser)) {
                Set<Integer> memberIds = new HashSet<>(1);
                memberIds.add(selectedUser.getPeerId());
                imService.getSessionManager().removeGroupMembers(groupEntity.getGroupId(),memberIds);
                menuPopup.dismiss();
                showLoadingDialog();
            }
        }
    }

    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService != null && memberAdapter != null && groupEntity != null) {
                // Sends every selected id in one request; the button is enabled only when the
                // selection is non-empty.
                Set<Integer> memberIds = memberAdapter.getSelectedIds();
                showLoadingDialog();
                imService.getSessionManager().removeGroupMembers(groupEntity.getGroupId(),memberIds);
            }
        }
    };

    @Override
    public void onItemClick(View view, int position) {
        if (imService != null && memberAdapter != null) {
            UserEntity user = memberAdapter.getItem(position);
            if (user == null) {
                return;
            }
            // Taps on the login user's own row are ignored in every mode.
            if (loginUser.getPeerId() == user.getPeerId()) {
                return;
            }
            switch (handleGroupType) {
                case 106 :
                case 108 :
                    // Only the owner may transfer ownership; any other user gets a toast and no
                    // request is sent.
                    if (loginUser.getPeerId() != groupEntity.getCreatorId()) {
                        showToast(getString(R.string.tv_cannot_transfer_group_tips));
                        return;
                    }
                   transferOwner(user);
                    break;
                case 107:
                    selectForRemoval(position, user);
                    break;
                default:
                    // Opens member info with the user id and this screen's session key.
                    IntentHelper.from(this)
                            .start(MemberInfoActivity.class, "user_id",user.getPeerId(), sessionKey);
                    break;
            }
        }
    }

    /**
     * The owner may act on anyone and a user on themselves, while anyone else may act only on
     * non-managers; for example, an admin tapping another admin gets false and nothing changes.
     */
    private boolean canOperate(UserEntity userEntity){
         return groupEntity.getCreatorId() == loginUser.getPeerId() ||
                 userEntity.getPeerId() == loginUser.getPeerId() ||
                 !groupEntity.isManager(userEntity.getPeerId());
    }

    private void selectForRemoval(int position, UserEntity user) {
        if (canOperate(user)) {
            memberAdapter.toggleSelection(user.getPeerId());
            Set<Integer> seletIds = memberAdapter.getSelectedIds();
            if (seletIds.size() > 0) {
               // The label shows the count, so three selected members read "移除(3)" and the button
               // is enabled; with none selected it reverts and is disabled.
               removeButton.setText("移除(" + seletIds.size() + ")");
                removeButton.setEnabled(true);
            } else {
                removeButton.setText(getString(R.string.tv_remove));
                removeButton.setEnabled(false);
            }
            // Redraws only the tapped row so that its selection mark updates.
            memberAdapter.notifyItemChanged(position);
        }
    }


    private void transferOwner(UserEntity user){
        // The dialog stays up until a CHANGE_GROUP_OWNER event arrives.
        showLoadingDialog();
        imService.getSessionManager().transferOwner(groupEntity.getGroupId(),user.getPeerId());
    }

    public void onEventMainThread(GroupEvent event) {
        logger.info("group#group evnt is : %s",event.getEvent().toString());
        switch (event.getEvent()) {
            // A change in member type alters the admin set, so both the notify and success events
            // rebuild the list.
            case CHANGE_GROUP_MEMBER_TYPE_NOTIFY:
            case CHANGE_GROUP_MEMBER_TYPE_SUCCESS:
                dismissLoadingDialog();
                // 刷新界面
                refreshMembers();
                break;
            case CHANGE_GROUP_MEMBER_TYPE_FAIL :
                dismissLoadingDialog();
                showToast(getString(R.string.tv_operator_fail));
                break;
            case CHANGE_GROUP_MEMBER_FAIL:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_operator_fail));
                break;
            case CHANGE_GROUP_MEMBER_TIMEOUT:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_net_work_time_out));
                break;
            case CHANGE_GROUP_MEMBER_SUCCESS:
                handleMemberChanged(event);
                break;
            case CHANGE_GROUP_OWNER_SUCCESS:
                // In mode 108 a successful transfer is followed by a request to remove the login
                // user; the dialog stays open until the member-change event, after which
                // handleMemberChanged finishes the screen because the user is no longer a member.
                if (handleGroupType == 108) {
                   // 退出群
                     if (imService != null && groupEntity != null) {
                         Set<Integer> memberIds = new HashSet<>(1);
                         memberIds.add(loginUser.getPeerId());
                         imService.getSessionManager().removeGroupMembers(groupEntity.getGroupId(),memberIds);
                     }
                    break;
                }
                dismissLoadingDialog();
                refreshMembers();
                break;
            case CHANGE_GROUP_OWNER_NOTIFY :
                // 广播通知
                refreshMembers();
                break;
            case CHANGE_GROUP_OWNER_FAIL :
            case CHANGE_GROUP_OWNER_TIMEOUT:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_operator_fail));
                break;
        }
    }

    private void handleMemberChanged(GroupEvent event) {
        logger.info("changeGroupMemberSuccess");
        // Only events with group type 1 whose group matches this screen's session key are handled;
        // others are ignored.
        if (event.getGroupType() == 1 && imService != null) {
            GroupEntity entity = imService.getSessionManager().findGroupById(event.getCode());
            if (entity == null || !entity.getSessionKey().equals(sessionKey)) {
                return;
            }

            if (memberAdapter != null) {
                if (handleGroupType == 107) {
                    // The selection is cleared before the refresh so that refreshMembers resets
                    // the remove button in mode 107.
                    memberAdapter.clearSelection();
                }
            }
            // If the login user is still a member the list refreshes; otherwise the screen closes,
            // for example after leaving in mode 108 or being removed.
            if (imService.getSessionManager().isGroupMember(entity.getGroupId(), loginUser.getPeerId())) {
                dismissLoadingDialog();
                refreshMembers();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Disconnects from the service and unregisters from group events when the screen is
        // destroyed.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
