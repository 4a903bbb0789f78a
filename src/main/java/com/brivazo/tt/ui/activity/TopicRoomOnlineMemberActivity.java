/*
 * Lists the members currently online in a topic room and lets the user act on one of them. After
 * the IM service connects, the activity subscribes to the event bus, caches the logged-in user and
 * the topic, and fills the adapter from the transfer manager's online list. Tapping another member
 * opens a dialog offering add friend or single chat, plus kick out when the current user created
 * the topic. Kick results and join, exit and kick notifications arrive as TopicEvents, and the
 * notifications reload the list. A BURST_SET_SESSION event closes the activity.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.TopicOnlineMemberAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.CircleImageView;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.GridSpacingDecoration;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class TopicRoomOnlineMemberActivity extends BaseActivity implements ItemClickHelper.OnItemClickListener {
    private Logger logger = Logger.getLogger(TopicRoomOnlineMemberActivity.class);
    private RecyclerView memberList;
    private TopicOnlineMemberAdapter memberAdapter;
    private IMService imService;
    /**
     * Set only in onIMServiceConnected; onItemClick uses it to detect the user's own row, and
     * showMemberDialog uses it for the creator check.
     */
    private UserEntity currentUser;
    /**
     * Looked up by topicId when the service connects; stays null if the transfer manager has no
     * such topic, which blocks filling and tapping.
     */
    private TopicEntity topicEntity;
    private int topicId = -1;
    /**
     * Holds the dialog for a single member. Every way of closing it sets this back to null, so the
     * next tap builds a fresh dialog for the member tapped.
     */
    private Dialog kickOutDialog;
    /**
     * Runs once the binding completes. currentUser is assigned before topicEntity, so a non-null
     * topicEntity means the login user lookup has already happened.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                serviceLogger.debug("imService is null");
            } else {
                registerEventBus(TopicRoomOnlineMemberActivity.this);
                currentUser = imService.getConnectionManager().getLoginUser();
                topicEntity = imService.getTransferManager().getTopic(topicId);

                fillMemberData();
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

        setTitleText(getString(R.string.tv_topic_online_member));
        // A missing extra leaves -1, which fillMemberData treats as nothing to show.
        topicId = getIntent().getIntExtra("topic_id", -1);

        //rootView绑定到activity中
        View view = LayoutInflater.from(this).inflate(R.layout.activity_topic_room_online_member, getRootView());
        memberList = (RecyclerView) view.findViewById(R.id.rlv_online_member);
        memberList.setLayoutManager(new LinearLayoutManager(this));
        memberList.addItemDecoration(new GridSpacingDecoration(2, 0));
        //以下是adapter相关的
        memberAdapter = new TopicOnlineMemberAdapter(this);
        memberList.setAdapter(memberAdapter);
        // Taps on adapter rows are routed to onItemClick with the row position.
        memberAdapter.setOnItemClickListener(this);

        imServiceListener.connect(this);
    }

    private void fillMemberData() {
        // If any piece is missing, the list is left as it is and only a debug line is logged.
        if ((topicId < 0) || (imService == null) || (memberAdapter == null) || (topicEntity == null)) {
            logger.debug("topic#topicId is null");
        } else {
            memberAdapter.bindTopic(imService, topicEntity);

            List<UserEntity> members = imService.getTransferManager().getOnlineMembers(topicId);
            // A null or empty result does not clear rows already shown, so a refresh that finds
            // nobody online leaves the previous members in place.
            if ((members != null) && (members.size() > 0)) {
                memberAdapter.setMembers(members);
            }
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // A null user from getItem, such as an out-of-range position, is only logged.
        if ((imService == null) || (memberAdapter == null) || (topicEntity == null)) {
            logger.debug("imService is null");
        } else {
            UserEntity user = memberAdapter.getItem(pos);
            if (user == null) {
                logger.debug("topic#userEntity is null");
            } else {
                // Peer ids are compared as ints. Tapping your own row shows a toast instead of the
                // member dialog.
                if (user.getPeerId() == currentUser.getPeerId()) {
                    showToast(getString(R.string.tv_click_owner));
                } else {
                    showMemberDialog(user);
                }
            }
        }
    }

    public void showMemberDialog(final UserEntity userEntity1) {
        if (imService == null || userEntity1 == null) {
            logger.debug("imService is null");
        } else {
            // The views and click handlers capture userEntity1 when the dialog is built, so a
            // cached dialog always shows the member it was built for until it is cleared.
            if (kickOutDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_topic_kick_out_member, null);

                kickOutDialog = DialogHelper.getInstance().createDialog(this, view, 100);
                // Outside taps cannot close the dialog, so leaving without a button means
                // cancelling, for example with back, which runs the listener below and clears the
                // cache.
                kickOutDialog.setCanceledOnTouchOutside(false);
                kickOutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        kickOutDialog = null;
                    }
                });

                TextView memberName = (TextView) view.findViewById(R.id.tv_topic_online_member_name);
                TextView memberAccount = (TextView) view.findViewById(R.id.tv_topic_online_member_account);
                CircleImageView memberAvatar = (CircleImageView) view.findViewById(R.id.img_topic_online_member_avatar);
                ImageView memberGender = (ImageView) view.findViewById(R.id.img_topic_online_member_sex);
                ImageView closeDialog = (ImageView) view.findViewById(R.id.img_topic_close_dialog);
                Button addFriend = (Button) view.findViewById(R.id.btn_topic_add_friend);
                Button kickOutMember = (Button) view.findViewById(R.id.btn_topic_kick_out);
                Button singleChat = (Button) view.findViewById(R.id.btn_make_single_chat);

                memberAccount.setText(getResources().getString(R.string.tv_user_account, userEntity1.getRealName()));
                // Gender 0 selects the boy icon; every other value selects the girl icon.
                memberGender.setImageResource(userEntity1.getGender() == 0 ? R.mipmap.img_boy_icon : R.mipmap.img_girl_icon);

                // Friend status decides which single button appears: add friend for non-friends,
                // single chat for friends.
                boolean isFriend = imService.getMessageManager().isFriend(userEntity1.getPeerId());

                addFriend.setVisibility(isFriend ? View.GONE : View.VISIBLE);
                singleChat.setVisibility(isFriend ? View.VISIBLE : View.GONE);
                // Kick out is offered only when the logged-in user's peer id equals the topic's
                // creator id.
                kickOutMember.setVisibility(topicEntity.getCreatorId() == currentUser.getPeerId() ? View.VISIBLE : View.GONE);

                // A non-empty remark is shown in place of the main name, and a non-empty custom
                // avatar is used in place of the default avatar.
                memberName.setText(TextUtils.isEmpty(userEntity1.getRemark()) ? userEntity1.getMainName() : userEntity1.getRemark());
                AvatarLoader.loadAvatar(this, TextUtils.isEmpty(userEntity1.getCustomAvatar()) ? userEntity1.getAvatar() : userEntity1.getCustomAvatar(),
                        memberAvatar, userEntity1.getPeerId());

                //点击事件
                closeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button dismisses the dialog and then nulls the cache, keeping the
                        // one-dialog-per-member rule.
                        kickOutDialog.dismiss();
                        kickOutDialog = null;
                    }
                });

                addFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kickOutDialog.dismiss();
                        kickOutDialog = null;
                        // Adding a friend opens the member info page with the peer id as
                        // "user_id"; no request is sent from here.
                        Intent intent = new Intent(TopicRoomOnlineMemberActivity.this, MemberInfoActivity.class);
                        intent.putExtra("user_id", userEntity1.getPeerId());
                        startActivity(intent);
                    }
                });

                kickOutMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kickOutDialog.dismiss();
                        kickOutDialog = null;

                        // The loading dialog stays until a KICK_OUT_SUCCESS, KICK_OUT_FAILED or
                        // notify event closes it.
                        showLoadingDialog();

                        // kickOutMembers takes a list of ids, so the single member is wrapped in a
                        // one-element list.
                        ArrayList<Integer> kickOutMember = new ArrayList<Integer>(1);
                        kickOutMember.add(userEntity1.getPeerId());
                        imService.getTransferManager().kickOutMembers(topicId, kickOutMember);
                    }
                });

                singleChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kickOutDialog.dismiss();
                        kickOutDialog = null;
                        AppUtils.startSingleChat(TopicRoomOnlineMemberActivity.this, userEntity1.getSessionKey(),
                                userEntity1.getMainName());
                    }
                });
            }
            // Shows the cached or newly built dialog only when it is not already visible.
            if (!kickOutDialog.isShowing()) {
                kickOutDialog.show();
            }
        }
    }

    /**
     * Kick results come back here. The notify cases also close the loading dialog, so a kick
     * confirmed by a notification ends the wait as well.
     */
    public void onEventMainThread(TopicEvent event) {
        switch (event.getEvent()) {
            case KICK_OUT_SUCCESS:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_topic_kick_out_success));
                break;
            case KICK_OUT_FAILED:
                dismissLoadingDialog();
                if (event.getTopic() != null) {
                    // getCount holds the server's result code, which ErrorCodeHelper maps to the
                    // toast text. With no topic in the event, the failure only closes the loading
                    // dialog.
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
                    logger.debug("topic#result code is : %s",
                            event.getTopic().getCount());
                }
                break;
            // Kick, exit and join notifications share one branch: close any loading dialog, then
            // reload the online list from the transfer manager.
            case KICK_OUT_NOTIFY:
            case EXIT_NOTIFY:
            case JOIN_NOTIFY:
                dismissLoadingDialog();
                fillMemberData();
                break;
        }
    }

    /**
     * The BurstEvent value itself is switched on; only BURST_SET_SESSION is handled, and it closes
     * this screen.
     */
    public void onEventMainThread(BurstEvent event) {
        switch (event) {
            case BURST_SET_SESSION:
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery and releases the service binding when the activity is destroyed.
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
        logger.debug("onDestroy#TopicRoomOnlineMemberActivity");
    }
}
