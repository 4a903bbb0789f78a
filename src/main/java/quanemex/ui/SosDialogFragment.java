/*
 * Sends an SOS over a radio device for one session. A three-second countdown runs first, and the
 * user can cancel it. After that a loop switches the device to each channel in RfHelper's
 * frequency map in turn and sends the SOS message after each switch. Every device call is wrapped
 * in TimeoutTaskLiveData, and switchMap chains the channel switch to the send, so each step
 * produces one VIMResult for sendObserver. sendObserver moves on to the next channel or ends
 * through onAutoSendFinished, which may set the device channel once more before closing the
 * dialog. Location updates run for the life of the view, and the latest fix, if any, is passed
 * with each message.
 */
package quanemex.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseDialogFragment;
import com.melvabex.quanemex.support.RfHelper;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.SimpleDialog;

import quanemex.channel.CountdownLiveData;
import androidx.arch.core.util.Function;
import quanemex.location5.LocationImpl;

public class SosDialogFragment extends BaseDialogFragment implements ILocation.LocationListener {

    /**
     * These are finish states for onAutoSendFinished. STATE_DONE and STATE_FAILED return to
     * currentConfig and send once more, while STATE_NEXT_CHANNEL is used after a cancel and
     * restores originalConfig.
     */
    public final int STATE_DONE = 0;
    public final int STATE_NEXT_CHANNEL = 1;
    public final int STATE_FAILED = 2;

    /**
     * This is the position in channelMap of the next channel to try, and nextRfConfig advances it.
     */
    public int channelIndex;
    public final int totalCountdownMillis = 3000;
    public String messagePrefix;
    public String messageSuffix;
    public SparseArray<String> channelMap;

    /**
     * The flag is set when a cancel arrives after the countdown has ended. sendObserver checks it
     * only after a successful send.
     */
    public boolean cancelRequested = false;
    public CountdownLiveData countdownTimer;
    public final Observer<Long> countdownObserver = SosDialogFragment.this::onCountdownTick;
    public TextView countText;
    public TextView cancelButton;
    public ProgressBar loadingBar;
    /**
     * This holds the active switch-and-send chain, so that its forever-observer can be detached.
     */
    public LiveData<VIMResult> sendLiveData;
    public LocationInfo location = null;
    public RfConfig currentConfig;
    public final RfConfig originalConfig;
    public final String sessionKey;

    private String getSessionKey() {
        return sessionKey;
    }

    /**
     * Used by the fragment manager when it recreates the dialog; with no session it closes.
     */
    public SosDialogFragment() {
        this(null, null);
    }

    public SosDialogFragment(String sessionKey, RfConfig originalConfig) {
        this.sessionKey = sessionKey;
        this.originalConfig = originalConfig;
    }

    public final boolean isChannelListExhausted() {
        // For a map of 3 channels this is true once channelIndex reaches 3, meaning every channel
        // has been tried once.
        return channelIndex >= channelMap.size();
    }

    public final void onAutoSendFinished(int finishStatus) {
        log("BtRfSosDialogFragment#onAutoSendFinished: %s", finishStatus);
        // This step clears any suffix before the final channel call.
        messageSuffix = "";
        LiveData<VIMResult> changeBtRfChannel = null;
        if (finishStatus == STATE_DONE || finishStatus == STATE_FAILED) {
            // The device goes back to currentConfig, and switchChannelLiveData also sends the SOS
            // once more on that channel.
            changeBtRfChannel = switchChannelLiveData(currentConfig);
        } else if (originalConfig != null) {
            // After a cancel, this restores the channel the device had before. Without an
            // originalConfig the dialog simply closes.
            changeBtRfChannel = new TimeoutTaskLiveData(ble().changeBtRfDeviceChannel(getSessionId(), originalConfig), "CancelTaskResumeChannel");
        }
        if (changeBtRfChannel != null) {
            final LiveData<VIMResult> task = changeBtRfChannel;
            task.observe(this, new Observer<VIMResult>() {
                @Override
                public void onChanged(VIMResult vimResult) {
                    // The observer removes itself so that a later emission cannot run toast and
                    // dismiss a second time.
                    task.removeObserver(this);
                    if (!vimResult.isSuccess()) {
                        showToast(vimResult);
                    }
                    // The dialog closes whether the final channel call succeeded or not.
                    dismiss();
                }
            });
        } else {
            dismiss();
        }
    }

    public final void updateCountdownText(long remainingMs) {
        if (remainingMs <= 0L) {
            countText.setText("");
        } else {
            // Integer division truncates, so 2500 ms shows as 2 and the starting 3000 ms shows as
            // 3.
            int seconds = (int) (remainingMs / 1000L);
            countText.setText(requireContext().getString(R.string.tv_sos_count, seconds));
        }
    }

    public final void onCountdownTick(Long aLong) {
        updateCountdownText(aLong);
        if (aLong <= 0) {
            // Clearing the field tells onCancelConfirmed that the countdown has ended and sending
            // has begun.
            countdownTimer = null;
            long sessionId = getSessionId();
            // The device's sending buffer is cleared before the first channel switch and send.
            ble().clearBtRfDeviceSendingBuffer(sessionId);
            showLoadingBar();
            resumeSending();
        }
    }

    public final void onCancelClicked(View view) {
        new SimpleDialog.Builder()
                .setTitle(requireContext().getString(R.string.label_cancel_sos))
                .setMessage(requireContext().getString(R.string.label_cancel_sos_hint))
                .setOnPositiveEvent(SosDialogFragment.this::onCancelConfirmed)
                .build()
                .showNow(getActivity().getSupportFragmentManager(), "dialog_cancel_sos");
    }

    /**
     * While the countdown is still running nothing has been sent, so it is stopped and the dialog
     * closes at once. Otherwise a send is in progress, and the cancel waits for the next
     * successful result.
     */
    public final void onCancelConfirmed(SimpleDialog.Event dirt) {
        if (countdownTimer != null) {
            countdownTimer.removeObserver(countdownObserver);
            dismiss();
        } else {
            cancelRequested = true;
        }
    }

    public Observer<VIMResult> sendObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            // The chain detaches after one result, so each resumeSending call is answered exactly
            // once.
            if (sendLiveData != null) {
                sendLiveData.removeObserver(sendObserver);
                sendLiveData = null;
            }
            // A null result becomes -123, the same code that TimeoutTaskLiveData posts when it
            // times out.
            int resultCode = vimResult == null ? -123 : vimResult.getResultCode();
            log("BtRfSosDialogFragment#onBtRfSendTxtObserver#errorCode:%s", resultCode);
            if (resultCode == 0) {
                // A pending cancel wins over the remaining channels. Any non-zero code ends with
                // STATE_FAILED, whether or not a cancel is pending.
                if (cancelRequested) {
                    onAutoSendFinished(STATE_NEXT_CHANNEL);
                } else if (!isChannelListExhausted()) {
                    resumeSending();
                } else {
                    onAutoSendFinished(STATE_DONE);
                }
            } else {
                showResultCodeToast(resultCode);
                onAutoSendFinished(STATE_FAILED);
            }
        }
    };

    public final void showResultCodeToast(int resultCode) {
        ToolUtils tool = ToolUtils.getInstance();
        showToast(tool.analyzeResultCode(requireActivityContext(), resultCode));
    }

    public final void showLoadingBar() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingBar() {
        loadingBar.setVisibility(View.GONE);
    }

    public final String getMessagePrefix() {
        return "";
    }

    // Switches the device channel, then sends the SOS message once the switch succeeded.
    public final LiveData<VIMResult> switchChannelLiveData(RfConfig config) {
        LiveData<VIMResult> changeBtRfDeviceChannel = ble().changeBtRfDeviceChannel(getSessionId(), config);
        LiveData<VIMResult> timeoutLiveData = new TimeoutTaskLiveData(changeBtRfDeviceChannel, "ChangeConfigTask");
        // switchMap moves to sendMessage's LiveData only after the timed channel switch reports a
        // result.
        return Transformations.switchMap(timeoutLiveData, (Function<VIMResult, LiveData<VIMResult>>) this::sendMessage);
    }

    public final long getSessionId() {
        return SessionKeyBuilder.getSessionId(getSessionKey());
    }

    public final RfConfig nextRfConfig() {
        // The index wraps back to 0 if the map is already used up. sendObserver never calls this
        // in that state, because it finishes with STATE_DONE instead.
        if (isChannelListExhausted()) {
            channelIndex = 0;
        }
        // The post-increment reads the key at the current position and then advances. With keys
        // {5, 9}, the first call returns the config for 5 and leaves channelIndex at 1. The local
        // channelIndex holds the map key, not the position.
        int channelIndex = channelMap.keyAt(this.channelIndex++);
        String chName = channelMap.get(channelIndex, "xxx");
        RfConfig config = RfHelper.getRfConfig(channelIndex);
        // The frequency comes from RfHelper for the same key, and the feature code is forced to
        // -1.
        config.setChannelFrq(RfHelper.getChannelFrequency(channelIndex));
        config.setFeatureCode(-1);
        messageSuffix = "";
        return config;
    }

    public final void resumeSending() {
        sendLiveData = switchChannelLiveData(nextRfConfig());
        // observeForever ties this chain to no lifecycle, so sendObserver and onDestroyView remove
        // it by hand.
        sendLiveData.observeForever(sendObserver);
    }

    public final RfConfig findLowBandwidthConfig() {
        // An originalConfig on a low-bandwidth channel is copied with its channel, feature code
        // and bandwidth index. Otherwise the first map entry whose name RfHelper treats as low
        // bandwidth is used. If none qualifies, the result is null.
        if (originalConfig != null && RfHelper.isLowBandwidth(originalConfig.getChannelIndex())) {
            return new RfConfig(originalConfig.getChannelIndex(),
                    originalConfig.getFeatureCode(), originalConfig.getBandwidthIndex());
        }
        for (int i = 0; i < channelMap.size(); i++) {
            String channelName = channelMap.valueAt(i);
            if (RfHelper.isLowBandwidth(channelName)) {
                return RfHelper.getRfConfig(channelMap.keyAt(i));
            }
        }
        return null;
    }

    public final void startLocation() {
        log("BtRfSosDialogFragment#startLocation");
        // The interval value 1000 is passed to LocationImpl, and each fix arrives in onLocation.
        LocationImpl.getInstance().startLocation(1000, this);
    }

    public final void stopLocation() {
        LocationImpl.getInstance().stopLocation(this);
        log("BtRfSosDialogFragment#stopLocation");
    }

    public final LiveData sendMessage(VIMResult vimResult) {
        LiveData sendTask = null;
        // When the channel switch failed, nothing is sent, and a LiveData that already holds the
        // failure code goes straight to sendObserver.
        if (vimResult.isSuccess()) {
            LiveData<VIMResult> sendSosMessage = sendSosMessage();
            TimeoutTaskLiveData timeoutTaskLiveData = new TimeoutTaskLiveData(sendSosMessage, "SendMessageTask");
            sendTask = Transformations.map(timeoutTaskLiveData, (Function<VIMResult, VIMResult>) result ->
                    result);
        } else {
            sendTask = new MutableLiveData<VIMResult>(new VIMResult(vimResult.getResultCode()));
        }
        return sendTask;
    }

    public final LiveData<VIMResult> sendSosMessage() {
        // The message uses currentConfig, not the config the loop just switched to, along with the
        // latest location, which may be null, and the prefix joined to the suffix.
        LiveData<VIMMessage> sendTask =
                session().sendSOSByBtRfDevice(getSessionId(), currentConfig, location,
                        messagePrefix + messageSuffix);
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        return Transformations.switchMap(sendTask, (Function<VIMMessage, LiveData<VIMResult>>) value -> {
            int sendStatus = value.getSendStatus();
            int errorCode = value.getSendResultCode();
            // Send status 1 posts nothing, so the shared liveData stays silent until another
            // status arrives or the enclosing TimeoutTaskLiveData posts -123 after 15 seconds.
            if (sendStatus != 1) {
                liveData.postValue(new VIMResult(errorCode));
            }
            return liveData;
        });
    }

    @Override
    public void onLocation(LocationInfo locationInfo) {
        log("BtRfSosDialogFragment#onLocation");
        this.location = locationInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background lets the layout draw its own dialog shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_fragment_bt_rf_sos, container);
    }

    @Override
    public void initData() {
        super.initData();
        // A dialog recreated through the no-argument constructor has no session, so it closes
        // without starting location or the countdown.
        if (sessionKey == null) {
            dismissAllowingStateLoss();
            return;
        }
        startLocation();
        channelMap = RfHelper.getFrequencyMap();
        channelIndex = 0;
        setCancelable(false);
        currentConfig = findLowBandwidthConfig();
        if (currentConfig != null) {
            // The frequency is filled in from the config's channel index before the first send
            // uses it.
            currentConfig.setChannelFrq(RfHelper.getChannelFrequency(currentConfig.getChannelIndex()));
        }
        messagePrefix = getMessagePrefix();
        countdownTimer = new CountdownLiveData(totalCountdownMillis,
                1000L);
        updateCountdownText(totalCountdownMillis);
        // A forever-observer keeps the countdown running independently of the lifecycle state, and
        // onCancelConfirmed and onDestroyView remove it.
        countdownTimer.observeForever(countdownObserver);
        cancelButton.setOnClickListener(SosDialogFragment.this::onCancelClicked);
    }

    @Override
    public void onStart() {
        try {
            final Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                // The width is 75% of the screen, and the height is the smaller of that width and
                // 75% of the screen height. On a 1080x2400 screen both come out at 810.
                int width = (int) (ScreenTools.instance(getActivity()).getScreenWidth() * 0.75f);
                int height = (int) (ScreenTools.instance(getActivity()).getScreenHeight() * 0.75f);
                lp.width = width;
                lp.height = Math.min(lp.width, height);
                if (window != null) {
                    window.setLayout(lp.width, lp.height);
                }
            }
        } catch (Exception e) {
        }
        // Any exception in the sizing step is ignored, so super.onStart always runs.
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initData and the countdown callbacks both use these fields, so they have to be bound
        // before either runs.
        countText = view.findViewById(R.id.tv_count);
        cancelButton = view.findViewById(R.id.tv_btn_cancel);
        loadingBar = view.findViewById(R.id.pg_loading);
        hideLoadingBar();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Both LiveData observers were added with observeForever, so they must be removed here, or
        // they would go on calling into a destroyed view.
        stopLocation();
        if (countdownTimer != null) {
            countdownTimer.removeObserver(countdownObserver);
            countdownTimer = null;
        }
        if (sendLiveData != null) {
            sendLiveData.removeObserver(sendObserver);
            sendLiveData = null;
        }
        log("BtRfSosDialogFragment#onDestroyView");
        super.onDestroyView();
    }

    // Forwards the source's result, or posts error -123 if none arrives within 15 seconds.
    public class TimeoutTaskLiveData extends MediatorLiveData<VIMResult> {

        public final String taskName;
        /**
         * The timeout is 15 seconds and applies separately to each wrapped task.
         */
        public final int timeoutMillis = 15 * 1000;

        public TimeoutTaskLiveData(final LiveData<VIMResult> getter, String taskName) {
            // Without a name, the timeout and result log lines use the default name "unKnownTask".
            if (TextUtils.isEmpty(taskName)) {
                taskName = "unKnownTask";
            }
            this.taskName = taskName;
            CountdownLiveData timeout = new CountdownLiveData(timeoutMillis);
            addSource(timeout, new Observer<Long>() {
                @Override
                public void onChanged(Long aLong) {
                    LiveData realSource = getter;
                    if (aLong <= 0L) {
                        log("BtRfSosDialogFragment#%s#timeout", TimeoutTaskLiveData.this.taskName);
                        if (realSource != null) {
                            // Detaching the source means a result that arrives after the timeout
                            // is ignored.
                            removeSource(getter);
                        }
                        postValue(new VIMResult(-123));
                    }
                }
            });
            // With a null source only the timeout can emit, so the result is always -123 after 15
            // seconds.
            if (getter != null) {
                addSource(getter, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        log("BtRfSosDialogFragment#%s#onGetResult", TimeoutTaskLiveData.this.taskName);
                        // Stopping the timeout ensures it cannot post -123 after a real result.
                        // Each later emission from the source is forwarded as well.
                        removeSource(timeout);
                        postValue(vimResult);
                    }
                });
            }
        }
    }

}
