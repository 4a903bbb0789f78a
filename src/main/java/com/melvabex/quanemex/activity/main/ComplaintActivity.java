/*
 * Shows a screen for reporting a group, a user or a single message, chosen by the integer type
 * passed in the intent along with the id of the reported target. initData reads the extras, fills
 * the reason grid and starts two observers: one shows the target's display name in quotes, the
 * other, only for message reports, previews the message as text or as an image. Tapping a grid
 * cell records a one-based reason number. The submit button shows a loading dialog, waits on a
 * countdown, then shows a success toast and closes the screen. initView creates the adapter that
 * initData fills, so initView must run first.
 */
package com.melvabex.quanemex.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.TextMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.Arrays;

import quanemex.adapter.ComplaintTypeAdapter;
import quanemex.channel.CountdownLiveData;

public class ComplaintActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener {

    /**
     * Values expected in the complaint.type extra; TYPE_CONTENT and TYPE_USER both resolve
     * reportId as a user, and TYPE_GROUP resolves it as a group.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_GROUP = 3;
    private final Logger logger = Logger.getLogger(ComplaintActivity.class);
    private TextView tvComplaintTitle;
    private TextView tvComplaintName;
    private TextView tvComplaintTypeHint;
    private TextView tvComplaintContent;
    private ImageView ivComplaint;
    private TextView tvSubmitComplaint;
    private EditText etComplaintContent;
    private RecyclerView rvComplaintType;
    /**
     * One-based reason number, equal to the grid position plus one, so the default 1 matches the
     * first reason.
     */
    private int complaintType = 1;
    /**
     * Reason labels in grid order; the array stays empty until initData fills it.
     */
    private String[] complaintTypeArrays = new String[]{};
    private ComplaintTypeAdapter complaintTypeAdapter;

    private final View.OnClickListener btnSubmitComplaintClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The loading dialog is dismissed by the countdown observer below, which only the
            // three known type constants reach.
            showLoadingDialog();
            etComplaintContent.getText().toString();
            switch (type) {
                case TYPE_CONTENT:
                case TYPE_USER:
                case TYPE_GROUP:
                    // The complaint is acknowledged after a short delay
                    new CountdownLiveData(500).observe(ComplaintActivity.this, aLong -> {
                        // Runs when the countdown emits; because this activity is the observer's
                        // owner, the callback is dropped once the activity is destroyed.
                        dismissLoadingDialog();
                        showToastShort(getString(R.string.tv_complaint_success));
                        finish();
                    });
                    break;
            }
        }
    };
    /**
     * Complaint kind from the intent, one of the TYPE_ constants, or -1 when the extra is missing.
     */
    private int type;
    /**
     * Id of the reported group or user, depending on type; -1 when the extra is absent.
     */
    private int reportId;
    /**
     * Id of the reported message, read only for TYPE_CONTENT.
     */
    private int msgId;
    private String content;
    private int remoteReportId;
    private int remoteReportType;
    private int msgSenderId;
    private String remoteDesc;
    private long remoteTimeStamp;
    private int sessionType;
    private int sessionId;


    @Override
    public void initData() {
        type = getIntent().getIntExtra("complaint.type", -1);
        reportId = getIntent().getIntExtra("complaint.report.id", -1);
        msgId = getIntent().getIntExtra("complaint.message.id", -1);
        content = getIntent().getStringExtra("complaint.complaint.content");
        logger.d("initData#type = %s,reportId = %s", type, reportId);
        // Nine reasons whose order fixes complaintType, e.g. the eighth label gives 8 and the last
        // one, other, gives 9.
        complaintTypeArrays = new String[]{getString(R.string.tv_complaint_pornographic),
                getString(R.string.tv_complaint_illusory),
                getString(R.string.tv_complaint_garbage),
                getString(R.string.tv_complaint_attack),
                getString(R.string.tv_complaint_illegal),
                getString(R.string.tv_complaint_harmful),
                getString(R.string.tv_complaint_defraud),
                getString(R.string.tv_complaint_enmity),
                getString(R.string.tv_other)};
        complaintTypeAdapter.setData(Arrays.asList(complaintTypeArrays));
        // Both loads are LiveData observations, so the name and the preview appear when the data
        // arrives, not when these calls return.
        getComplainedInfo();
        loadComplainedContent();
    }

    /**
     * A null result is ignored and the name view keeps what the layout set; a group named Hikers
     * is shown as ' “ Hikers ” '.
     */
    private void getComplainedInfo() {
        if (type == TYPE_GROUP) {
            groupData().getGroup(reportId).observe(ComplaintActivity.this, new Observer<VIMGroup>() {
                @Override
                public void onChanged(VIMGroup group) {
                    if (group == null) return;
                    logger.d("getGroup#groupId = %s,groupName = %s", group.getGroupId(), group.getGroupName());
                    String reportName = " “ " + group.getGroupName() + " ” ";
                    tvComplaintName.setText(reportName);
                }
            });
        } else {
            // Any non-group type, including -1, looks up reportId as a user.
            userData().loadUser(reportId).observe(ComplaintActivity.this, new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser user) {
                    if (user == null) return;
                    String reportName = " “ " + user.getDisplayName() + " ” ";
                    tvComplaintName.setText(reportName);
                }
            });
        }
    }

    /**
     * For other types this only hides the hint, and no message is loaded.
     */
    private void loadComplainedContent() {
        tvComplaintTypeHint.setVisibility(type == TYPE_CONTENT ? View.VISIBLE : View.GONE);
        if (type == TYPE_CONTENT) {
            sessionData().getMessage(msgId).observe(ComplaintActivity.this, new Observer<VIMMessage>() {
                @Override
                public void onChanged(VIMMessage message) {
                    // A missing message hides both preview views.
                    if (message == null) {
                        tvComplaintContent.setVisibility(View.GONE);
                        ivComplaint.setVisibility(View.GONE);
                        return;
                    }
                    // An image message is shown in the image view only
                    tvComplaintContent.setVisibility(message.getDisplayType() == VIMMessage.DISPLAY_TYPE_IMAGE ? View.GONE : View.VISIBLE);
                    // Display types not listed below leave the text view as it was. Only images,
                    // locations, files and videos touch the image view.
                    switch (message.getDisplayType()) {
                        // Relies on the visibility line above to show the text view.
                        case VIMMessage.DISPLAY_TYPE_TEXT:
                            TextMessage textMessage = message.getContentMessage().getTextMessage();
                            tvComplaintContent.setText(textMessage.getText());
                            break;
                        case VIMMessage.DISPLAY_TYPE_IMAGE:
                            ivComplaint.setVisibility(View.VISIBLE);
                            ImageMessage imageMessage = message.getContentMessage().getImageMessage();
                            GlideUtils.showImage(ivComplaint, imageMessage.getUrl());
                            break;
                        // PTT and audio messages show the same audio label.
                        case VIMMessage.DISPLAY_TYPE_PTT:
                        case VIMMessage.DISPLAY_TYPE_AUDIO:
                            tvComplaintContent.setText(getString(R.string.latestmsg_display_for_audio));
                            break;
                        // These cases set both views explicitly instead of relying on the earlier
                        // visibility line.
                        case VIMMessage.DISPLAY_TYPE_VIDEO:
                            tvComplaintContent.setVisibility(View.VISIBLE);
                            ivComplaint.setVisibility(View.GONE);
                            tvComplaintContent.setText(getString(R.string.latestmsg_display_for_video));
                            break;
                        case VIMMessage.DISPLAY_TYPE_LOCATION:
                            tvComplaintContent.setVisibility(View.VISIBLE);
                            ivComplaint.setVisibility(View.GONE);
                            tvComplaintContent.setText(getString(R.string.latestmsg_display_for_location_info));
                            break;
                        case VIMMessage.DISPLAY_TYPE_FILE:
                            tvComplaintContent.setVisibility(View.VISIBLE);
                            ivComplaint.setVisibility(View.GONE);
                            tvComplaintContent.setText(getString(R.string.latestmsg_display_for_file));
                            break;
                        case VIMMessage.DISPLAY_TYPE_SERVICE_NORMAL:
                            tvComplaintContent.setText(getString(R.string.latestmsg_display_for_service));
                            break;
                        case VIMMessage.DISPLAY_TYPE_SERVICE_TAXI:
                            tvComplaintContent.setText(getString(R.string.latestmsg_display_for_service_taxi));
                            break;
                    }
                }
            });
        }

    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_complaints);
        // Resizes the window for the keyboard so the complaint box stays reachable, and keeps the
        // keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // With a non-null root, inflate attaches the layout to the base view and returns that
        // root, so the lookups below search it.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_complaint, getBaseView());
        tvComplaintTitle = viewGroup.findViewById(R.id.tv_complaint_title);
        tvComplaintName = viewGroup.findViewById(R.id.tv_complaint_name);
        tvComplaintTypeHint = viewGroup.findViewById(R.id.tv_complaint_type_hint);
        tvComplaintContent = viewGroup.findViewById(R.id.tv_complaint_content);
        tvComplaintContent.setVisibility(type == TYPE_CONTENT ? View.VISIBLE : View.GONE);
        ivComplaint = viewGroup.findViewById(R.id.iv_complaint);
        tvSubmitComplaint = viewGroup.findViewById(R.id.tv_submit_complaint);
        tvSubmitComplaint.setOnClickListener(btnSubmitComplaintClickListener);
        etComplaintContent = viewGroup.findViewById(R.id.et_complaint_content);
        rvComplaintType = viewGroup.findViewById(R.id.rv_complaint_type);
        // Three columns, so the nine reasons fill three rows.
        rvComplaintType.setLayoutManager(new GridLayoutManager(this, 3));
        complaintTypeAdapter = new ComplaintTypeAdapter(this);
        rvComplaintType.setAdapter(complaintTypeAdapter);
        complaintTypeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rejects negative positions such as RecyclerView.NO_POSITION (-1).
        if (position < 0) return;
        // E.g. a tap on position 2 stores 3.
        complaintType = position + 1;
        complaintTypeAdapter.setSelectedPosition(position);
        // A full refresh, so the previously selected cell is also redrawn.
        complaintTypeAdapter.notifyDataSetChanged();
    }
}
