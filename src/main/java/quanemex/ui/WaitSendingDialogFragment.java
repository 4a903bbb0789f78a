/*
 * Dialog showing progress while queued data for one session drains, letting the user close it or
 * clear the queue. The session key and total live in the arguments, and onViewCreated reads them
 * back and sizes the progress wave. A CountdownLiveData drives onTick, which reads the queued size
 * for the session from ble(), advances the progress and dismisses once nothing is queued or the
 * tick value is no longer positive. Confirming the clear prompt empties that session's queue and
 * closes the dialog.
 */
package quanemex.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseDialogFragment;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.widget.WaveProgress;

import quanemex.channel.CountdownLiveData;

public class WaitSendingDialogFragment extends BaseDialogFragment {

    public WaveProgress progress;
    public final Logger logger = Logger.getLogger(getClass());
    public TextView stopSendText;
    public String sessionKey;
    public int maxValue;
    /**
     * Each instance builds its own timer in the constructor. initData observes it with the
     * activity as owner, so onDestroy removes those observers.
     */
    public CountdownLiveData timer;

    /**
     * Used by the fragment manager when it recreates the dialog; the session and total come back
     * from the arguments, and with no session it closes.
     */
    public WaitSendingDialogFragment() {
        this(null, 0);
    }

    /**
     * Both values go into fields and into the arguments; onViewCreated reloads the fields from the
     * arguments, so a recreated dialog gets them back.
     */
    public WaitSendingDialogFragment(String sessionKey, int total) {
        this.sessionKey = sessionKey;
        maxValue = total;
        Bundle args = new Bundle();
        args.putString("session_key", sessionKey);
        args.putInt("total", total);
        setArguments(args);
        timer = new CountdownLiveData(180000L, 600L);
    }

    private long getSessionId() {
        return SessionKeyBuilder.getSessionId(getSessionKey());
    }

    private String getSessionKey() {
        return sessionKey;
    }

    private void onBackClicked(View view) {
        dismiss();
    }

    /**
     * Progress is the total minus what is still queued, never below the value already shown.
     * Example: max 100, last 60, queued 30 gives 70; if the queue then grows to 50, it stays at
     * 70.
     */
    private void updateProgress(int sendBuffSendSize) {
        int maxValue = (int) progress.getMaxValue();
        int lastValue = (int) progress.getValue();
        int currentValue = Math.max(maxValue - sendBuffSendSize, lastValue);
        logger.i("setProgress#value: %s, [%s -> %s]", currentValue, lastValue, maxValue);
        progress.setValue(currentValue);
    }

    // Keeps the dialog open while data is still queued and time remains.
    public final void onTick(Long time) {
        int sendBuffSendSize = ble().getBtRfDeviceSendCacheSize(getSessionId());
        logger.i("time: %s, sendBuffSendSize: %s", time, sendBuffSendSize);
        updateProgress(sendBuffSendSize);
        // Example: 5 queued with a tick of 0 dismisses, and so does 0 queued with any tick.
        if (sendBuffSendSize > 0 && time > 0) {
            return;
        }
        dismiss();
    }

    public final void onClearConfirmed(SimpleDialog.Event event) {
        // Clears the queue for this session, then closes this dialog too.
        ble().clearBtRfDeviceSendingBuffer(getSessionId());
        dismiss();
    }

    public final void showClearConfirm(View view) {
        new SimpleDialog.Builder()
                .setTitle(requireActivityContext().getString(R.string.clear_sending_buffer))
                .setMessage(requireActivityContext().getString(R.string.clear_sending_buffer_content))
                .setOnPositiveEvent(this::onClearConfirmed)
                .build()
                .showNow(requireFragmentManager(), "dialog_clear_sending_buffer");
    }

    @Override
    public void initData() {
        super.initData();
        // With no session key the dialog closes before the timer is observed, so no tick ever
        // runs; dismissAllowingStateLoss does not throw if state is already saved.
        if (sessionKey == null) {
            dismissAllowingStateLoss();
            return;
        }
        timer.observe(requireActivity(), this::onTick);
        stopSendText.setOnClickListener(this::showClearConfirm);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // onStart later replaces this transparent background with the shaped drawable.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_fragment_bt_rf_wait_sending, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.removeObservers(requireActivity());
        logger.i("onDestroy");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Failures while styling the window are logged, not thrown, so the dialog still shows.
        try {
            Window dialogWindow = null == getDialog() ? null : getDialog().getWindow();
            if (null != dialogWindow) {
                dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivityContext(), R.drawable.shape_main_bg_color));
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                if (null != params) {
                    // Example: a 1080 by 2340 screen gives a 918 by 1287 window; if attributes are
                    // null, setLayout(-1, -1) fills the screen instead.
                    params.width = (int) (ScreenTools.instance(getActivity()).getScreenWidth() * 0.85f);
                    params.height = (int) (ScreenTools.instance(getActivity()).getScreenHeight() * 0.55f);
                    dialogWindow.setAttributes(params);
                    logger.i("onStart#setAttributes: (%s, %s) ", params.width, params.height);
                } else {
                    dialogWindow.setLayout(-1, -1);
                    logger.i("onStart#setLayout");
                }
            }
        } catch (Exception e) {
            logger.w("onStart#ex: %s ", e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fields are reloaded from the arguments before super.onViewCreated, and the wave starts
        // at 0 with the total as its maximum.
        sessionKey = requireArguments().getString("session_key");
        maxValue = requireArguments().getInt("total");
        progress = view.findViewById(R.id.wav_progress);
        progress.setValue(0.0f);
        progress.setMaxValue(maxValue);
        stopSendText = view.findViewById(R.id.tv_stop_send);
        view.findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        view.findViewById(R.id.tv_cancel).setOnClickListener((v)->dismiss());
        super.onViewCreated(view, savedInstanceState);
    }
}
