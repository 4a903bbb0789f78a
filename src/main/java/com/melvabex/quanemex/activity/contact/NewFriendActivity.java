/*
 * Lists friend invitations and lets the user accept, refuse, or blacklist the other user of an
 * invitation. initView sets up the RecyclerView with NewFriendAdapter, passes its accept, refuse
 * and long-press callbacks to this activity, and hands the title's right icon to PageJumpUtils
 * with UserBlackListActivity. initData observes the invite list into the adapter, then calls
 * ignoreAllUnHandleInvite. onResume runs initData again. A long press stores the invite in
 * friendInvite and opens a bottom dialog whose confirm button blacklists the other user of that
 * invite.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.VIMFriendInvite;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.NewFriendAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quanemex.prefs.PrefsManager;

public class NewFriendActivity extends BaseActivity implements RecyclerViewItemClick.OnLongClickListener, NewFriendAdapter.OnAcceptClickListener, NewFriendAdapter.OnRefuseClickListener {
    Logger logger = Logger.getLogger(NewFriendActivity.class);
    private NewFriendAdapter mNewFriendAdapter;
    private Dialog addBlackListDialog;
    /**
     * Set by onLongClick just before the dialog opens; the blacklist listener reads whatever
     * invite was long-pressed last.
     */
    private VIMFriendInvite friendInvite;
    private final View.OnClickListener btnAddBlackListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Set<Integer> set=new HashSet<>(1);
            // Picks the user on the other side: if the current user sent the invite, the target is
            // toUserId, otherwise fromUserId. With own id 7, an invite from 7 to 12 blacklists 12,
            // and one from 12 to 7 also blacklists 12.
            if (friendInvite.getFromUserId()== PrefsManager.getInstance().getUserId()){
                set.add(friendInvite.getToUserId());
            }else {
                set.add(friendInvite.getFromUserId());
            }
            showLoadingDialog();
            VIMManager.instance().getUser().addUserInBlackList(
                    set).observe(NewFriendActivity.this, new Observer<VIMResult>() {
                @Override
                public void onChanged(VIMResult result) {
                    dismissLoadingDialog();
                    if (result==null){
                        return;
                    }
                    if (result.isSuccess()){
                        showToastShort(R.string.tv_add_user_to_black_list_success);
                    }else {

                        showToastShort(ToolUtils.getInstance().analyzeResultCode(NewFriendActivity.this,result.getResultCode()));
                    }
                    // The dialog closes after any non-null result, success or failure; a null
                    // result returns earlier, dropping the loading dialog but leaving this one
                    // open.
                    addBlackListDialog.dismiss();
                }
            });
        }
    };

    private void setFriendInviteIgnore(){
        // Runs right after the invite observer is registered, each time initData runs.
        VIMManager.instance().getUser().ignoreAllUnHandleInvite();
    }

    private void showAddBlackListDialog() {
        // The dialog is built once and reused, so later long presses only show it again, while the
        // button still reads the current friendInvite.
        if (addBlackListDialog == null) {
            addBlackListDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(NewFriendActivity.this).inflate(R.layout.dialog_remove_member_from_black_list, null);
            TextView tvRemove=contentView.findViewById(R.id.tv_remove);
            TextView tvCancel=contentView.findViewById(R.id.tv_cancel);
            // The dialog layout is shared with the remove-from-blacklist dialog; only the action
            // label is changed here.
            tvRemove.setText(R.string.tv_add_black_list);
            tvRemove.setOnClickListener(btnAddBlackListClickListener);
            tvCancel.setOnClickListener(v -> addBlackListDialog.dismiss());
            addBlackListDialog.setContentView(contentView);
            Window window = addBlackListDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            // Width is the full screen width; measure(0, 0) passes UNSPECIFIED specs, so the
            // height is the content's natural height.
            params.width = getResources().getDisplayMetrics().widthPixels;
            contentView.measure(0, 0);
            params.height = contentView.getMeasuredHeight();
            params.alpha = 20.0f;
            window.setAttributes(params);
        }
        // Showing only when not already visible stops a repeated long press from calling show
        // twice.
        if (addBlackListDialog != null && !addBlackListDialog.isShowing()) {
            addBlackListDialog.show();
        }
    }


    @Override
    public void initData() {
        // Any exception while setting up the observer or the ignore call is logged and dropped,
        // leaving the list as it was.
        try{
            VIMManager.instance().getUserData().
                    loadFriendInvites().
                    observe(this, new Observer<List<VIMFriendInvite>>() {
                @Override
                public void onChanged(List<VIMFriendInvite> list) {
                    if (list==null){
                        return;
                    }
                    logger.d("loadFriendInvites#listSize = %s", list.size());
                    // Each emission replaces the adapter's whole data set.
                    mNewFriendAdapter.setData(list);
                }
            });
            setFriendInviteIgnore();
        }catch (Exception e){
            logger.e("Exception = %s",e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.new_friend);
        getImgRightIcon().setVisibility(View.VISIBLE);
        getImgRightIcon().setImageResource(R.drawable.img_chat_setting_icon);
        View contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_new_friend, getBaseView());
        ImageView imgSetting = getImgRightIcon();
        imgSetting.setVisibility(View.VISIBLE);
        RecyclerView rlvNewFriend = contentView.findViewById(R.id.rlv_new_friend);
        rlvNewFriend.setLayoutManager(new LinearLayoutManager(this));
        rlvNewFriend.setAdapter(mNewFriendAdapter = new NewFriendAdapter(this));
        mNewFriendAdapter.setOnLongClickListener(this);
        mNewFriendAdapter.setOnAcceptListener(this);
        mNewFriendAdapter.setOnRefuseListener(this);
        // Passes the right icon and UserBlackListActivity to PageJumpUtils, which links the icon
        // to the blacklist screen.
        PageJumpUtils.getInstance(this).pageJumpNoData(imgSetting, UserBlackListActivity.class);
    }

    @Override
    public void onAcceptClickLister(View view, int position) {
        NewFriendAdapter adapter = mNewFriendAdapter;
        // Guards the case where initView has not yet created the adapter.
        if (adapter == null) return;
        FriendInvite record = adapter.getItem(position);

        showLoadingDialog();
        // Accepts by the invite's fromUserId; only failures produce a toast, and success shows
        // nothing here.
        VIMManager.instance().getUser().acceptInvite(record.getFromUserId()).observe(NewFriendActivity.this, new Observer<VIMResult>() {
            @Override
            public void onChanged(VIMResult result) {
                dismissLoadingDialog();
                if (!result.isSuccess()){
                    showToast(result);
                }
            }
        });
    }

    /**
     * 处理长按加入黑名单事件
     */
    @Override
    public boolean onLongClick(View view, int position) {
        // position indexes the adapter's current data, the same list the long-pressed row came
        // from.
        friendInvite=mNewFriendAdapter.getItem(position);
        showAddBlackListDialog();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void onRefuseClickListener(View view, int position) {
        NewFriendAdapter adapter = mNewFriendAdapter;
        if (adapter == null) return;
        FriendInvite record = adapter.getItem(position);
        showLoadingDialog();
        // Rejects by fromUserId in the same way as accept, with a toast only on failure.
        VIMManager.instance().getUser().rejectInvite(record.getFromUserId()).observe(NewFriendActivity.this, new Observer<VIMResult>() {

            @Override
            public void onChanged(VIMResult result) {
                dismissLoadingDialog();
                if (!result.isSuccess()) {
                    showToast(result);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads invites and repeats the ignore call every time the screen comes back to the
        // foreground.
        initData();
    }
}
