/*
 * Lets the user pick, add and delete auto-reply texts, and stores the picked one through the SDK
 * config. initData observes two SDK LiveData sources, the selected content and the full list, and
 * passes each value into the adapter, skipping it if initView has not yet created the adapter.
 * Adding goes through an edit screen started for a result, whose text comes back in
 * onActivityResult; deleting goes through a dialog opened by a long click. The confirm button in
 * the title bar only closes the screen, because a choice is saved as soon as an item is clicked.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMAutoReplyContent;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SelectAutoReplyContentAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.List;

public class SelectAutoReplyContentActivity extends BaseActivity implements RecyclerViewItemClick.OnLongClickListener, RecyclerViewItemClick.OnItemClickListener, com.melvabex.quanemex.adapter.SelectAutoReplyContentAdapter.AddClickListener {

    private Logger logger = Logger.getLogger(SelectAutoReplyContentActivity.class);

    private RecyclerView rlvAutoReply;
    private SelectAutoReplyContentAdapter mSelectAutoReplyContentAdapter;
    private Dialog addContentDialog;
    private Dialog deleteItemDialog;
    // position of the item the delete dialog currently refers to
    private int deleteItemPosition;
    private TextView tvSure;
    /**
     * Request code for the edit screen, matched in onActivityResult.
     */
    private final int INTENT_ADD_AUTO_REPLAY_REQUEST_CODE = 0x8001;

    /**
     * Character limit passed to the add dialog.
     */
    private final int AUTO_REPLAY_MAX_LENGTH = 100;

    /**
     * Positions 0 to 2 inclusive are protected from deletion, because onLongClick compares with
     * <=.
     */
    private final int CAN_NOT_CHANGE_COUNT = 2;

    @Override
    public void initData() {
        try {
            VIMManager.instance().getConfig().loadSelectAutoReplyContent().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String value) {
                    // Empty values are ignored, so the adapter keeps its previous selection.
                    if (!TextUtils.isEmpty(value)) {
                        if (mSelectAutoReplyContentAdapter != null) {
                            mSelectAutoReplyContentAdapter.setSelectedContent(value);
                        }
                    }
                }
            });
            VIMManager.instance().getConfig().loadAutoReplyContentList().observe(this, new Observer<List<VIMAutoReplyContent>>() {
                @Override
                public void onChanged(List<VIMAutoReplyContent> contents) {
                    if (contents != null) {
                        if (mSelectAutoReplyContentAdapter != null) {
                            mSelectAutoReplyContentAdapter.setData(contents);
                        }
                    }
                }
            });
        } catch (Exception e) {
            logger.d("Exception#%s", e);
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_set_auto_reply_content));
        tvSure = getTvBaseTitleRightText();
        tvSure.setText(getString(R.string.ensure));
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setTextColor(getResources().getColor(R.color.main_text_color));
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_select_auto_reply_content, getBaseView());
        rlvAutoReply = contentView.findViewById(R.id.rlv_auto_reply);
        rlvAutoReply.setLayoutManager(new LinearLayoutManager(this));
        mSelectAutoReplyContentAdapter = new SelectAutoReplyContentAdapter(this);
        mSelectAutoReplyContentAdapter.setOnItemClickListener(this);
        mSelectAutoReplyContentAdapter.setOnLongClickListener(this);
        mSelectAutoReplyContentAdapter.setAddClickListener(this);
        rlvAutoReply.setAdapter(mSelectAutoReplyContentAdapter);
        tvSure.setOnClickListener(sureClickListener);
    }

    private View.OnClickListener sureClickListener = (view) -> {
        try {
            if (mSelectAutoReplyContentAdapter != null) {
                finish();
            }
        } catch (Exception e) {
            logger.d("Exception#%s", e);
        }
    };

    private void showDeleteItemDialog(int position) {
        // Kept in a field rather than captured, because the dialog and its listeners are built
        // only once and must act on the position of the latest long click.
        deleteItemPosition = position;
        if (deleteItemDialog == null) {
            View view = View.inflate(this, R.layout.dialog_delete_item, null);
            deleteItemDialog = DialogUtils.getInstance().getDialog(this, view, 160);
            TextView cancelButton = view.findViewById(R.id.tv_negative_button);
            TextView sureButton = view.findViewById(R.id.tv_positive_button);
            // The handler on tv_negative_button dismisses the dialog and removes the item at
            // deleteItemPosition from the adapter, while tv_positive_button only dismisses it.
            cancelButton.setOnClickListener((vCancel) -> {
                try {
                    if (mSelectAutoReplyContentAdapter != null) {
                        deleteItemDialog.dismiss();
                        mSelectAutoReplyContentAdapter.removeAutoReplyContent(deleteItemPosition);
                    }
                } catch (Exception e) {
                    logger.d("Exception#%s", e);
                }
            });
            sureButton.setOnClickListener((lvSure) -> deleteItemDialog.dismiss());
        }
        // Stops the reused dialog from being shown a second time while it is already open.
        if (!deleteItemDialog.isShowing()) {
            deleteItemDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit returns here, before data is read.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case INTENT_ADD_AUTO_REPLAY_REQUEST_CODE: {
                // The new text comes back in the "base.edit.activity.content" extra and is added
                // to the adapter.
                String addVal = data.getStringExtra("base.edit.activity.content");
                mSelectAutoReplyContentAdapter.addAutoReplyContent2(addVal);
            }
            break;
        }
    }

    @Override
    public void onAddClickListener(View view) {
        new DefaultEditBuilder(INTENT_ADD_AUTO_REPLAY_REQUEST_CODE).setMaxLength(AUTO_REPLAY_MAX_LENGTH).setTitle(getString(R.string.tv_add_auto_reply_content)).setShowTitle(true).startDefaultEditDialogForResult(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mSelectAutoReplyContentAdapter == null) {
            return;
        }
        mSelectAutoReplyContentAdapter.selectItem(position);
        // Saves the id of the item at the clicked position, read from the adapter's list after
        // selectItem has marked it.
        VIMManager.instance().getConfig().setAutoReplyContent(mSelectAutoReplyContentAdapter.getAutoReplyContents().get(position).getId());
    }

    @Override
    public boolean onLongClick(View view, int position) {
        // For example, a long press on position 2 shows the toast, while one on position 3 opens
        // the delete dialog; both paths return true to consume the long press.
        if (position <= CAN_NOT_CHANGE_COUNT) {
            showToastShort(R.string.tv_not_change_system_text);
            return true;
        }
        showDeleteItemDialog(position);
        return true;
    }
}
