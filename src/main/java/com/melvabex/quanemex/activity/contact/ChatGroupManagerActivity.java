/*
 * Group management screen for one chat session. initView inflates the layout and looks up the
 * rows, switches and spinners. initData reads the session key from the intent, observes the
 * group's LiveData and re-renders the controls whenever a relevant field changes, then
 * initListener wires rows to sub-screens and attaches the switch and spinner handlers. The
 * handlers send SDK requests and observe their LiveData results, comparing against mGroupEntity so
 * that a control showing the current value sends no request. Failed requests show a toast; the
 * switches are reverted, the spinners are not.
 */
package com.melvabex.quanemex.activity.contact;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import quanemex.prefs.PrefsManager;

public class ChatGroupManagerActivity extends BaseActivity {

    private final Logger logger = Logger.getLogger(getClass());
    private View layoutEditGroupInfo;
    private View layoutGroupSilence;
    private SwitchCompat swGroupSilence;
    private SwitchCompat swGroupInVisible;
    private View layoutAddGroupMethod;
    private TextView tvAddMethods;
    private View layoutGroupBlackList;
    private View layoutGroupChangeLogs;
    private View layoutTransferGroup;
    private Spinner audioSpinner;
    private Spinner burstTypeSpinner;
    private View layoutGroupInvisible;
    /**
     * Read from the "chat_session_key" intent extra in initData, passed unchanged to every
     * sub-screen, and reduced to a session id for the group lookup and the burst type request.
     */
    private String curSessionKey;
    /**
     * Null until the first non-null group arrives; both switch handlers return early while it is
     * null.
     */
    private VIMGroup mGroupEntity;
    /**
     * Holds the latest request's result so its observers can be removed before a newer request
     * replaces it.
     */
    private LiveData<VIMResult> changeGroupAudioQualitySource;
    private LiveData<VIMResult> changeGroupBurstTypeSource;
    /**
     * Keys are the audio quality bits the group offers and values their labels; SparseArray keeps
     * keys in ascending order, so spinner position i maps back to keyAt(i).
     */
    SparseArray<String> supportAudioRate = new SparseArray<>();
    /**
     * Burst type code to label, filled with keys 0, 1 and 2 on each render, so a spinner position
     * equals its code.
     */
    SparseArray<String> supportBurstType = new SparseArray<>();

    /**
     * Called at the end of initData and relies on the view fields from initView already being set.
     * Each PageJumpUtils call binds a row to open its screen with the session key; the transfer
     * row also passes a handle type.
     */
    private void initListener() {
        PageJumpUtils.getInstance(ChatGroupManagerActivity.this)
                .pageJumpWithType(layoutAddGroupMethod, JoinGroupMethodActivity.class,
                        "chat_session_key", curSessionKey);
        PageJumpUtils.getInstance(ChatGroupManagerActivity.this)
                .pageJumpWithType(layoutEditGroupInfo, EditGroupInfoActivity.class,
                        "chat_session_key", curSessionKey);
        PageJumpUtils.getInstance(ChatGroupManagerActivity.this)
                .pageJumpWithType(layoutTransferGroup, GroupMemberListActivity.class,
                        "chat_session_key", curSessionKey, "handle_group_type", 106);
        PageJumpUtils.getInstance(ChatGroupManagerActivity.this)
                .pageJumpWithType(layoutGroupBlackList, GroupMemberBlackListActivity.class,
                        "chat_session_key", curSessionKey);
        PageJumpUtils.getInstance(ChatGroupManagerActivity.this)
                .pageJumpWithType(layoutGroupChangeLogs, GroupChangeLogsActivity.class,
                        "chat_session_key", curSessionKey);
        // The invisible switch uses a checked-change listener filtered by isPressed, while the
        // silence switch uses a click listener. In both cases the programmatic setChecked calls in
        // the render and revert paths send no request.
        swGroupInVisible.setOnCheckedChangeListener(swGroupInvisibleOnCheckedChangeListener);
        swGroupSilence.setOnClickListener(swGroupSilenceOnClickChangeListener);
        audioSpinner.setOnItemSelectedListener(audioBitrateSelectListener);
        burstTypeSpinner.setOnItemSelectedListener(burstTypeSelectListener);
    }

    /**
     * Fires on a user choice and can also fire when the render sets the adapter and selection.
     * Comparing with the group's current burst type stops such a programmatic selection from
     * sending a request.
     */
    private final AdapterView.OnItemSelectedListener burstTypeSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            int burstType = supportBurstType.keyAt(position);
            if (burstType == mGroupEntity.getBurstType()) {
                return;
            }
            // Detaches the previous request's observer first, so a late result from an older
            // change cannot show a toast after a newer one.
            if (changeGroupBurstTypeSource != null) {
                changeGroupBurstTypeSource.removeObservers(ChatGroupManagerActivity.this);
                changeGroupBurstTypeSource = null;
            }
            // Unlike the audio request, this one addresses the group by the session id taken from
            // the key rather than by mGroupEntity's group id.
            changeGroupBurstTypeSource = VIMManager.instance().getGroup().setGroupBurstType(SessionKeyBuilder.getSessionId(curSessionKey), burstType);
            changeGroupBurstTypeSource.observe(ChatGroupManagerActivity.this, changeResultObserver);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };

    private final AdapterView.OnItemSelectedListener audioBitrateSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            // Example: audio support 6 (bits 2 and 4) gives keys 2 and 4, so picking position 1
            // yields quality 4.
            int audioSupport = supportAudioRate.keyAt(position);
            if (audioSupport == mGroupEntity.getAudioQuality()) {
                return;
            }
            if (changeGroupAudioQualitySource != null) {
                changeGroupAudioQualitySource.removeObservers(ChatGroupManagerActivity.this);
                changeGroupAudioQualitySource = null;
            }
            // Re-checks that the chosen bit is in the group's audio support mask. If it is not, no
            // request is sent, although the previous observer has already been detached above.
            if ((mGroupEntity.getAudioSupport() & audioSupport) > 0) {
                changeGroupAudioQualitySource = VIMManager.instance().getGroup().changeGroupAudioQuality(mGroupEntity.getGroupId(), audioSupport);
                changeGroupAudioQualitySource.observe(ChatGroupManagerActivity.this, changeResultObserver);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Shared by both spinners. It only reports failures by toast and leaves the spinner on the
     * failed choice; a success or a null result does nothing.
     */
    private Observer<VIMResult> changeResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            logger.d("changeGroupAudioQuality");
            if (vimResult != null && !vimResult.isSuccess()) {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(ChatGroupManagerActivity.this, vimResult.getResultCode()));
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener swGroupInvisibleOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // isPressed is true only while the user is touching the switch, so the checked changes
            // made when onChanged renders and by the failure reverts below stop here.
            if (!compoundButton.isPressed()) {
                return;
            }
            if (mGroupEntity == null) {
                return;
            }
            logger.d("view#swGroupInvisibleOnCheckedChangeListener");
            if (isChecked) {
                // Checked means invisible, so the group is closed. On failure a toast is shown
                // and the switch is reverted.
                VIMManager.instance().getGroup().setGroupClose(mGroupEntity.getGroupId()).observe(ChatGroupManagerActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        if (vimResult != null && !vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(ChatGroupManagerActivity.this, vimResult.getResultCode()));
                            swGroupInVisible.setChecked(false);
                        }
                    }
                });
            } else {
                // Unchecked opens the group; on failure the switch goes back to checked.
                VIMManager.instance().getGroup().setGroupOpen(mGroupEntity.getGroupId()).observe(ChatGroupManagerActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        if (vimResult != null && !vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(ChatGroupManagerActivity.this, vimResult.getResultCode()));
                            swGroupInVisible.setChecked(true);
                        }
                    }
                });
            }
        }
    };

    private View.OnClickListener swGroupSilenceOnClickChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mGroupEntity == null) {
                return;
            }
            logger.d("view#swGroupInvisibleOnCheckedChangeListener");
            //禁言请求 mGroupEntity.getShutUpStatus() ==通道状态，0开启，1关闭
            if (mGroupEntity.getShutUpStatus() == 0) {
                // The request is chosen from the group's stored status, not from the switch's new
                // state. Status 0 turns silence on, and the render shows the switch checked for
                // status 1.
                LiveData<VIMResult> resultLiveData = VIMManager.instance().getGroup().enableGroupKeepSilence(mGroupEntity.getGroupId());
                resultLiveData.observe(ChatGroupManagerActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        // Unlike the other observers, this one treats a null result as failure and
                        // unchecks the switch back to its state before the tap.
                        if (vimResult == null) {
                            showToastShort(R.string.tv_group_all_silence_fail);
                            swGroupSilence.setChecked(false);
                            return;
                        }
                        if (!vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(ChatGroupManagerActivity.this, vimResult.getResultCode()));
                            swGroupSilence.setChecked(false);
                            return;
                        }
                        showToastShort(R.string.tv_group_all_silence_success);
                    }
                });
            } else {
                //开启请求
                LiveData<VIMResult> resultLiveData = VIMManager.instance().getGroup().disableGroupKeepSilence(mGroupEntity.getGroupId());
                resultLiveData.observe(ChatGroupManagerActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        // Lifting silence is handled the same way: a null or failed result
                        // re-checks the switch.
                        if (vimResult == null) {
                            showToastShort(R.string.tv_cancel_group_all_silence_fail);
                            swGroupSilence.setChecked(true);
                            return;
                        }
                        if (!vimResult.isSuccess()) {
                            showToastShort(ToolUtils.getInstance().analyzeResultCode(ChatGroupManagerActivity.this, vimResult.getResultCode()));
                            swGroupSilence.setChecked(true);
                            return;
                        }
                        showToastShort(R.string.tv_cancel_group_all_silence_success);
                    }
                });
            }
        }
    };

    @Override
    public void initData() {

        curSessionKey = getIntent().getStringExtra("chat_session_key");
        // The observer is tied to this activity's lifecycle. Each emission passes through
        // isGroupChanged, so updates to unlisted fields do not rebuild the switches and spinners.
        VIMManager.instance().getGroupData().getGroup(SessionKeyBuilder.getSessionId(curSessionKey)).observe(ChatGroupManagerActivity.this, new Observer<VIMGroup>() {

            // The last non-null group seen, compared field by field against each new emission.
            VIMGroup lastGroup = null;

            // A change in id, shut-up status, public type, auth type, owner, audio support, audio
            // quality or burst type re-renders the screen. A null
            // group is ignored and leaves lastGroup unchanged.
            private boolean isGroupChanged(VIMGroup vimGroup) {
                if (vimGroup != null) {
                    // Example: the first emission, with lastGroup null, always counts as changed.
                    // A later one that differs only in a field not listed here returns false but
                    // still becomes lastGroup.
                    boolean ret = (lastGroup == null || (lastGroup.getGroupId() != vimGroup.getGroupId())
                            || (lastGroup.getShutUpStatus() != vimGroup.getShutUpStatus()
                            || lastGroup.getOwnerId() != vimGroup.getOwnerId()
                            || lastGroup.getAudioSupport() != vimGroup.getAudioSupport()
                            || lastGroup.getAudioQuality() != vimGroup.getAudioQuality()
                            || lastGroup.getBurstType() != vimGroup.getBurstType()
                            || lastGroup.getPublicType() != vimGroup.getPublicType()
                            || lastGroup.getAuthType() != vimGroup.getAuthType()));
                    lastGroup = vimGroup;
                    return ret;
                }
                return false;
            }

            @Override
            public void onChanged(VIMGroup vimGroup) {
                if (isGroupChanged(vimGroup)) {
                    mGroupEntity = vimGroup;
                    // The transfer row is shown only when the signed-in user id from PrefsManager
                    // equals the group's owner id.
                    if (mGroupEntity.getOwnerId() == PrefsManager.getInstance().getUserId()) {
                        layoutTransferGroup.setVisibility(View.VISIBLE);
                    } else {
                        layoutTransferGroup.setVisibility(View.GONE);
                    }

                    swGroupInVisible.setChecked(mGroupEntity.getPublicType() == IGroupData.PUBLIC_TYPE_CLOSE);
                    swGroupSilence.setChecked(mGroupEntity.getShutUpStatus() == 1);
                    // Auth types 1 to 3 pick the join-method hint; any other value leaves the
                    // previous text in place.
                    switch (mGroupEntity.getAuthType()) {
                        case 1:
                            tvAddMethods.setText(R.string.tv_commit_anyone_join);
                            break;
                        case 2:
                            tvAddMethods.setText(R.string.tv_need_administrator_ensure);
                            break;
                        case 3:
                            tvAddMethods.setText(R.string.tv_need_password_or_administrator_ensure);
                            break;
                        default:
                            break;
                    }

                    // audio support is a bit mask of the available audio qualities
                    supportAudioRate.clear();
                    // Example: support 5 (bits 1 and 4) puts keys 1 and 4, giving a two-item
                    // spinner of satellite and middle.
                    if ((mGroupEntity.getAudioSupport() & 1) > 0) {
                        supportAudioRate.put(1, getString(R.string.audio_quality_satellite));
                    }
                    if ((mGroupEntity.getAudioSupport() & 2) > 0) {
                        supportAudioRate.put(2, getString(R.string.audio_quality_low));
                    }
                    if ((mGroupEntity.getAudioSupport() & 4) > 0) {
                        supportAudioRate.put(4, getString(R.string.audio_quality_middle));
                    }
                    if ((mGroupEntity.getAudioSupport() & 8) > 0) {
                        supportAudioRate.put(8, getString(R.string.audio_quality_high));
                    }
                    if ((mGroupEntity.getAudioSupport() & 16) > 0) {
                        supportAudioRate.put(16, getString(R.string.audio_quality_music));
                    }
                    int audioQualityLen = supportAudioRate.size();
                    // With no supported bits the spinner's adapter is not replaced.
                    if (audioQualityLen > 0) {
                        String[] dataArray = new String[audioQualityLen];
                        for (int i = 0; i < audioQualityLen; i++) {
                            dataArray[i] = supportAudioRate.valueAt(i);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ChatGroupManagerActivity.this, android.R.layout.simple_list_item_1, dataArray);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        audioSpinner.setAdapter(adapter);
                        // indexOfKey maps the current quality to its spinner position and returns
                        // a negative value when that quality is not a key.
                        audioSpinner.setSelection(supportAudioRate.indexOfKey(mGroupEntity.getAudioQuality()));
                    }

                    // put replaces existing keys, so repeated renders keep exactly three entries
                    // and the fixed-size array of 3 is always filled.
                    supportBurstType.put(0, getString(R.string.speak_priority_row_wheat));
                    supportBurstType.put(1, getString(R.string.speak_priority_grab_wheat));
                    supportBurstType.put(2, getString(R.string.speak_priority_steal));
                    String[] dataArray = new String[3];
                    for (int i = 0; i < supportBurstType.size(); i++) {
                        dataArray[i] = supportBurstType.valueAt(i);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ChatGroupManagerActivity.this, android.R.layout.simple_list_item_1, dataArray);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    burstTypeSpinner.setAdapter(adapter);
                    // If this selection fires burstTypeSelectListener, its equality check returns
                    // without sending a request.
                    burstTypeSpinner.setSelection(supportBurstType.indexOfKey(mGroupEntity.getBurstType()));
                }
            }
        });
        // Runs once, after the group observer is registered, so the listeners are attached a
        // single time however many group updates arrive.
        initListener();
    }

    @Override
    public void initView() {
        // The rows reuse shared item layouts, so each row's label is set through the same text
        // view id, and the two switch rows both find their switch as switch_msg_notice within
        // their own row.
        setBaseTitleText(getString(R.string.tv_group_manager));
        View view = LayoutInflater.from(ChatGroupManagerActivity.this).inflate(R.layout.activity_chat_group_manager, getBaseView());
        layoutEditGroupInfo = view.findViewById(R.id.layout_edit_group_infos);
        ((TextView)layoutEditGroupInfo.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_edit_group_info);
        layoutGroupSilence = view.findViewById(R.id.layout_group_silence);
        ((TextView)layoutGroupSilence.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_group_all_silence);
        swGroupSilence = layoutGroupSilence.findViewById(R.id.switch_msg_notice);
        layoutAddGroupMethod = view.findViewById(R.id.layout_add_group_method);
        ((TextView)layoutAddGroupMethod.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_join_group_way);
        tvAddMethods = layoutAddGroupMethod.findViewById(R.id.tv_individual_setting_tips);
        layoutGroupBlackList = view.findViewById(R.id.layout_group_black_list);
        ((TextView)layoutGroupBlackList.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_group_black_list);
        layoutGroupChangeLogs = view.findViewById(R.id.layout_group_change_logs);
        ((TextView)layoutGroupChangeLogs.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_group_change_logs);
        layoutGroupInvisible = view.findViewById(R.id.layout_group_invisible);
        ((TextView)layoutGroupInvisible.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_group_invisible);
        swGroupInVisible = layoutGroupInvisible.findViewById(R.id.switch_msg_notice);
        audioSpinner = view.findViewById(R.id.spinner_bitrate);
        burstTypeSpinner = view.findViewById(R.id.spinner_burst_type);
        layoutTransferGroup = view.findViewById(R.id.layout_transfer_grouper);
        ((TextView)layoutTransferGroup.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_change_grouper);
    }
}
