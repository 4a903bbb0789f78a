/*
 * Lists the users on the block list and lets a long press remove one of them. initView sets up the
 * RecyclerView and adapter, and initData fetches the block list from the SDK and hands it to the
 * adapter. A long press stores the chosen user and shows a bottom dialog that is built once and
 * then reused. Its remove button sends that user's id for removal, reloads the list on success,
 * shows a translated error on failure, and then closes the dialog.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.UserBlackListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserBlackListActivity extends BaseActivity implements RecyclerViewItemClick.OnLongClickListener {

    private final Logger logger = Logger.getLogger(UserBlackListActivity.class);

    private UserBlackListAdapter blackListAdapter;
    /**
     * Set on every long press and read when remove is tapped, so it links the two steps.
     */
    private VIMUser selectUser;
    /**
     * Created on first use in showRemoveMemberDialog and kept for later presses.
     */
    private Dialog mRemoveMemberDialog;

    @Override
    public void initData() {
        // Also called again after a successful removal, which fetches the list anew and replaces
        // the adapter data.
        VIMManager.instance().getUser().getBlackList().observe(this, new Observer<VIMResult<List<VIMUser>>>() {
            @Override
            public void onChanged(VIMResult<List<VIMUser>> listVIMResult) {
                logger.d("getBlackList#size = %s", listVIMResult.getResult().size());
                List<VIMUser> users = listVIMResult.getResult();
                blackListAdapter.setData(users);
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_user_black_list));
        View lyView = LayoutInflater.from(this).inflate(R.layout.activity_user_black_list, getBaseView());
        RecyclerView recyclerView = lyView.findViewById(R.id.rv_black_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        blackListAdapter = new UserBlackListAdapter(this);
        recyclerView.setAdapter(blackListAdapter);
        blackListAdapter.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View itemView, int postion) {
        logger.d("onLongClick#position = %s", postion);
        // The position indexes the adapter's current data, so the user is resolved at press time.
        selectUser = blackListAdapter.getUser(postion);
        showRemoveMemberDialog();
        return true;
    }

    private final View.OnClickListener btnRemoveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The removal call takes a set of ids, so a set holding just the selected user is
            // built.
            Set<Integer> userIdList = new HashSet<>(1);
            userIdList.add(selectUser.getUserId());
            VIMManager.instance().getUser().removeUserFromBlackList(userIdList).observe(UserBlackListActivity.this, new Observer<VIMResult>() {
                @Override
                public void onChanged(VIMResult vimResult) {
                    if (vimResult == null) {
                        return;
                    }
                    logger.d("removeUserFromBlackList#isSuccess = %s", vimResult.isSuccess());
                    if (!vimResult.isSuccess()) {
                        showToastShort(ToolUtils.getInstance()
                                .analyzeResultCode(UserBlackListActivity.this, vimResult.getResultCode()));
                    } else {
                        // On success the list is reloaded so the removed user disappears.
                        initData();
                    }
                    // The dialog closes after both success and failure, but stays open if the
                    // result is null.
                    mRemoveMemberDialog.dismiss();
                }
            });
        }
    };

    private void showRemoveMemberDialog() {
        // Built only once. The remove listener reads selectUser at click time, so reusing the
        // dialog still acts on the latest pressed user.
        if (mRemoveMemberDialog == null) {
            mRemoveMemberDialog = new Dialog(this, R.style.BottomDialog);
            View lyView = LayoutInflater.from(this).inflate(R.layout.dialog_remove_member_from_black_list, null);
            TextView tvRemove = lyView.findViewById(R.id.tv_remove);
            TextView tvCancel = lyView.findViewById(R.id.tv_cancel);
            tvRemove.setOnClickListener(btnRemoveClickListener);
            tvCancel.setOnClickListener(view -> mRemoveMemberDialog.dismiss());
            mRemoveMemberDialog.setContentView(lyView);
            Window window = mRemoveMemberDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            // Spans the full screen width, with the height taken from measuring the content with
            // unspecified constraints.
            params.width = getResources().getDisplayMetrics().widthPixels;
            lyView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            params.height = lyView.getMeasuredHeight();
            params.alpha = 20.0f;
            window.setAttributes(params);
        }
        // Skips show() when the dialog is already visible, so a repeated long press does not show
        // it twice.
        if (mRemoveMemberDialog != null && !mRemoveMemberDialog.isShowing()) {
            mRemoveMemberDialog.show();
        }
    }
}
