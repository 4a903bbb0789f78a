/*
 * Lets the user manage which contacts or groups a hardware user has joined, chosen by the
 * join_session_type and hardware_user_id extras read in onCreateIntercept. initData sets the
 * labels for that type and calls loadJoinSession, which fetches the hardware user's groups or
 * friends and fills the adapter with header hints, data rows and empty placeholders. The two add
 * buttons open a picker or search screen; onActivityResult then joins the chosen group, or opens
 * ExtraInfoActivity for a chosen contact. Tapping a row offers one delete or exit option, and
 * every successful join, exit or delete reloads the list.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.SearchFriendActivity;
import com.melvabex.quanemex.activity.main.SearchGroupSelectActivity;
import com.melvabex.quanemex.adapter.HardwareJoinSessionAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.channel.ItemClickListener;

public class HardwareJoinSessionManageActivity extends BaseActivity implements ItemClickListener<HardwareJoinSessionAdapter.JoinSessionItem> {

    private TextView tvAdd;
    private TextView tvAddOutside;
    private HardwareJoinSessionAdapter joinSessionListAdapter;
    private int sessionType; //会话类型：1：联系人 2：本地群组
    /**
     * Hardware user that every query and change acts on; read from the intent in
     * onCreateIntercept, -1 if the extra is absent.
     */
    private int hardwareUserId;
    /**
     * Request codes that tell onActivityResult which screen returned: this one for
     * SingleSelectSessionActivity, the next for SearchGroupSelectActivity.
     */
    private final int SELECT_SESSION_SINGLE_REQUEST_CODE = 0x228;
    private final int SELECT_SESSION_GROUP_REQUEST_CODE = 0x301;

    @Override
    public void initData() {
        // Any type other than group or contact hides both add buttons, and loadJoinSession then
        // fetches nothing.
        if (sessionType == VIMConstants.SESSION_GROUP) {
            setBaseTitleText(R.string.tv_group_manager);
            tvAdd.setText(R.string.tv_add_group_from_contact);
            tvAddOutside.setText(R.string.tv_add_group_outside);
            tvAddOutside.setVisibility(View.VISIBLE);
        } else if (sessionType == VIMConstants.SESSION_SINGLE) {
            setBaseTitleText(R.string.tv_contacts_manager);
            tvAdd.setText(R.string.tv_add_contact);
            tvAddOutside.setText(R.string.tv_add_contact_outside);
            tvAddOutside.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
            tvAddOutside.setVisibility(View.GONE);
        }
        loadJoinSession();
    }

    /**
     * 加载已加入的联系人或群组
     */
    private void loadJoinSession() {
        // A fresh list is made on each call, so a reload after a join, exit or delete rebuilds the
        // rows instead of appending to the previous ones.
        final List<HardwareJoinSessionAdapter.JoinSessionItem> mData = new ArrayList<>();
        if (sessionType == VIMConstants.SESSION_GROUP)
        {
            subGroup().getGroupList(hardwareUserId).observe(this, new Observer<VIMResult<List<VIMGroup>>>() {
                @Override
                public void onChanged(VIMResult<List<VIMGroup>> listVIMResult) {
                    // Groups are sorted into two buckets so normal and temporary groups appear
                    // under separate headers, whatever order the result lists them in.
                    List<HardwareJoinSessionAdapter.JoinSessionItem> mNormalGroupData = new ArrayList<>();
                    List<HardwareJoinSessionAdapter.JoinSessionItem> mTempGroupData = new ArrayList<>();
                    if (listVIMResult.isSuccess()) {
                        if (listVIMResult.getResult() != null) {
                            for (VIMGroup group : listVIMResult.getResult()) {
                                // The key is built with the group session type for both buckets;
                                // only the BaseSession type (64 or 128) tells them apart.
                                String mSessionKey = SessionKeyBuilder.getSessionKey(group.getGroupId(), VIMConstants.SESSION_GROUP);
                                // 群类型 2 为临时群（会话类型 128），其余为普通群（会话类型 64）
                                int localSessionType = (group.getGroupType() == IGroupData.GROUP_TYPE_TMP) ? 128 : 64;
                                BaseSession session = new BaseSession(mSessionKey, localSessionType);
                                session.setName(group.getGroupName());
                                session.setAvatar(group.getAvatar());
                                if (session.getSessionType() == 128) {
                                    mTempGroupData.add(HardwareJoinSessionAdapter.JoinSessionItem.createData(session));
                                } else {
                                    mNormalGroupData.add(HardwareJoinSessionAdapter.JoinSessionItem.createData(session));
                                }
                            }
                        }
                        // A bucket with no groups still gets one empty item, so a header is never
                        // followed directly by the next header. Example: one normal group A and no
                        // temporary groups give hint(normal), A, hint(temp), empty.
                        if (mNormalGroupData.size() == 0) {
                            mNormalGroupData.add(HardwareJoinSessionAdapter.JoinSessionItem.createEmpty());
                        }
                        if (mTempGroupData.size() == 0) {
                            mTempGroupData.add(HardwareJoinSessionAdapter.JoinSessionItem.createEmpty());
                        }
                        mData.add(HardwareJoinSessionAdapter.JoinSessionItem.createHint(getString(R.string.tv_normal_group)));
                        mData.addAll(mNormalGroupData);
                        mData.add(HardwareJoinSessionAdapter.JoinSessionItem.createHint(getString(R.string.tv_temp_group)));
                        mData.addAll(mTempGroupData);
                    } else {
                        // On failure only a toast is shown, and the adapter still receives mData,
                        // here empty, which clears rows from an earlier load.
                        showToast(listVIMResult);
                    }
                    joinSessionListAdapter.setData(mData);
                }
            });
        } else if (sessionType == VIMConstants.SESSION_SINGLE) {
            subUser().getFriendList(hardwareUserId).observe(this, new Observer<VIMResult<List<VIMUser>>>() {
                @Override
                public void onChanged(VIMResult<List<VIMUser>> listVIMResult) {
                    // Unlike the group path, this header is added before the success check, so a
                    // failed load still shows the header, with no rows and no empty placeholder.
                    mData.add(HardwareJoinSessionAdapter.JoinSessionItem.createHint(getString(R.string.tv_already_in)));
                    if (listVIMResult.isSuccess()) {
                        List<VIMUser> users = listVIMResult.getResult();
                        if (users != null) {
                            for (VIMUser user : users) {
                                String mSessionKey = SessionKeyBuilder.getSessionKey(user.getUserId(), VIMConstants.SESSION_SINGLE);
                                // Contacts get session type 256 and are named by their display
                                // name.
                                BaseSession session = new BaseSession(mSessionKey, 256);
                                session.setName(user.getDisplayName());
                                session.setAvatar(user.getAvatar());
                                mData.add(HardwareJoinSessionAdapter.JoinSessionItem.createData(session));
                            }
                        }
                    } else {
                        showToast(listVIMResult);
                    }
                    joinSessionListAdapter.setData(mData);
                }
            });
        }
    }

    private final View.OnClickListener btnAddOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker is titled with the button's current label, which initData set for the
            // session type; the type extra 256 or 512 is passed through as is, and for any other
            // session type no type extra is sent.
            String mTitle = tvAdd.getText().toString();
            Intent mIntent = new Intent(HardwareJoinSessionManageActivity.this, SingleSelectSessionActivity.class);
            mIntent.putExtra("key.single.select.session.title", mTitle);
            if (sessionType == VIMConstants.SESSION_SINGLE) {
                mIntent.putExtra("key.single.select.session.type", 256);
            } else if (sessionType == VIMConstants.SESSION_GROUP) {
                mIntent.putExtra("key.single.select.session.type", 512);
            }
            startActivityForResult(mIntent, SELECT_SESSION_SINGLE_REQUEST_CODE);
        }
    };

    private final View.OnClickListener btnAddOutsideOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sessionType == VIMConstants.SESSION_SINGLE) {
                // Contacts go to SearchFriendActivity, started without waiting for a result, so
                // onActivityResult does not reload for it; groups go to SearchGroupSelectActivity,
                // whose picked id comes back under SELECT_SESSION_GROUP_REQUEST_CODE.
                PageJumpUtils.getInstance(HardwareJoinSessionManageActivity.this).pageJumpWithIntType(SearchFriendActivity.class, "hardware_user_id", hardwareUserId);
            } else if (sessionType == VIMConstants.SESSION_GROUP) {
                Intent mIntent = new Intent(HardwareJoinSessionManageActivity.this, SearchGroupSelectActivity.class);
                mIntent.putExtra("search.group.select.title.key", tvAddOutside.getText().toString());
                startActivityForResult(mIntent, SELECT_SESSION_GROUP_REQUEST_CODE);
            }
        }
    };

    @Override
    public void initView() {
        // tvAdd, tvAddOutside and the adapter are assigned only here, so initData and
        // loadJoinSession need this to have run first.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_join_session_manage, getBaseView());
        tvAdd = rootView.findViewById(R.id.tv_add);
        tvAddOutside = rootView.findViewById(R.id.tv_add_outside);
        tvAdd.setOnClickListener(btnAddOnClickListener);
        tvAddOutside.setOnClickListener(btnAddOutsideOnClickListener);
        RecyclerView rv_already_in = rootView.findViewById(R.id.rv_already_in);
        rv_already_in.setLayoutManager(new LinearLayoutManager(this));
        joinSessionListAdapter = new HardwareJoinSessionAdapter(this);
        rv_already_in.setAdapter(joinSessionListAdapter);
        // Row taps come back to this activity's onClick(JoinSessionItem).
        joinSessionListAdapter.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_SESSION_SINGLE_REQUEST_CODE && data != null) {
                BaseSession mSession = data.getParcelableExtra("key.single.select.session.result");
                String mSessionKey = mSession.getSessionKey();
                // The picked session's type is decoded from its key: 2 joins that group for the
                // hardware user and reloads on success, while 1 opens ExtraInfoActivity for the
                // contact rather than adding it here.
                if (SessionKeyBuilder.getSessionType(mSessionKey) == 2) {
                    subGroup().joinGroup(hardwareUserId, SessionKeyBuilder.getSessionId(mSessionKey), "", "").observe(this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult vimResult) {
                            if (vimResult.isSuccess()) {
                                loadJoinSession();
                            } else {
                                showToast(vimResult);
                            }
                        }
                    });
                } else if (SessionKeyBuilder.getSessionType(mSessionKey) == 1) {
                    Intent mIntent = new Intent(this, ExtraInfoActivity.class);
                    // The session id is narrowed from long to int for the user_id extra, the same
                    // narrowing delFriend gets below.
                    mIntent.putExtra("user_id", ((int) SessionKeyBuilder.getSessionId(mSessionKey)));
                    mIntent.putExtra("hardware_user_id", hardwareUserId);
                    startActivity(mIntent);
                }
            } else if (requestCode == SELECT_SESSION_GROUP_REQUEST_CODE && data != null) {
                // A missing id extra yields -1L, which is passed to joinGroup unchanged.
                long mGroupId = data.getLongExtra("activity.select.group.id.key", -1L);
                subGroup().joinGroup(hardwareUserId, mGroupId, "", "").observe(this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        if (vimResult.isSuccess()) {
                            loadJoinSession();
                        } else {
                            showToast(vimResult);
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // Both extras are required; if either reads as -1 this returns true instead of deferring
        // to the base class.
        sessionType = getIntent().getIntExtra("join_session_type", -1);
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        if (sessionType == -1 || hardwareUserId == -1) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onClick(HardwareJoinSessionAdapter.JoinSessionItem joinSessionItem) {
        // Rows whose getSession returns null do nothing when tapped.
        BaseSession session = joinSessionItem.getSession();
        if (session != null) {
            String mSessionKey = session.getSessionKey();
            long sessionId = SessionKeyBuilder.getSessionId(mSessionKey);
            // This local sessionType, decoded from the tapped row's key, shadows the field, so the
            // menu follows the row's own type.
            int sessionType = SessionKeyBuilder.getSessionType(mSessionKey);
            // The label starts as a generic delete text and is replaced by exit-group or
            // delete-friend wording when the type matches.
            String title = getString(R.string.menu_delete);
            if (sessionType == VIMConstants.SESSION_GROUP) {
                title = getString(R.string.tv_exit_group);
            } else if (sessionType == VIMConstants.SESSION_SINGLE) {
                title = getString(R.string.tv_delete_friend);
            }
            // The option id is checked in the click listener so that only this option starts the
            // removal.
            final String hardwareDelSessionFlag = "hardware.del.session";
            SimpleBottomDialog.OptionItem optionItem = new SimpleBottomDialog.OptionItem(hardwareDelSessionFlag, title);
            new SimpleBottomDialog(this).setOptionItem(Collections.singletonList(optionItem)).setItemClickListener(itemMenu -> {
                if (hardwareDelSessionFlag.equals(itemMenu.getId())) {
                    LiveData<VIMResult> liveData = null;
                    // A contact is removed with delFriend and a key of type 2 with exitGroup; if
                    // neither matches, no request is sent and an invalid-parameter toast is shown.
                    if (sessionType == VIMConstants.SESSION_SINGLE) {
                        liveData = subUser().delFriend(hardwareUserId, ((int) sessionId));
                    } else if (SessionKeyBuilder.getSessionType(mSessionKey) == 2) {
                        liveData = subGroup().exitGroup(hardwareUserId, sessionId);
                    }
                    if (liveData != null) {
                        liveData.observe(HardwareJoinSessionManageActivity.this, new Observer<VIMResult>() {
                            @Override
                            public void onChanged(VIMResult vimResult) {
                                // A successful removal reloads the list so the row disappears.
                                if (vimResult.isSuccess()) {
                                    loadJoinSession();
                                } else {
                                    showToast(vimResult);
                                }
                            }
                        });
                    } else {
                        showToastShort(R.string.tv_param_invalid);
                    }
                }
            }).show();
        }
    }
}
