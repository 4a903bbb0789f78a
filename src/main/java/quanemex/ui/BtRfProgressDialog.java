package quanemex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseDialogFragment;
import com.melvabex.quanemex.widget.WaveProgress;
import com.melvabex.sdk.api.bluetooth.BtRfRcvProgress;

/**
 * Progress of a photo being received over the RF device: blocks received out of all blocks,
 * following the device's receive progress until the photo is complete, then closing.
 */
public class BtRfProgressDialog extends BaseDialogFragment {

    private final BtRfRcvProgress startProgress;
    private WaveProgress progress;

    public BtRfProgressDialog() {
        this.startProgress = null;
    }

    public BtRfProgressDialog(BtRfRcvProgress startProgress) {
        this.startProgress = startProgress;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_bt_rf_receive_progress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        progress = view.findViewById(R.id.wav_progress);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        showProgress(startProgress);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {
        if (startProgress == null) {
            dismissAllowingStateLoss();
            return;
        }
        ble().loadBtRfDeviceReceiveProgress(startProgress.getDeviceId())
                .observeSticky(getViewLifecycleOwner(), this::showProgress);
    }

    private void showProgress(BtRfRcvProgress rcvProgress) {
        if (rcvProgress == null || progress == null) {
            return;
        }
        progress.setMaxValue(Math.max(1, rcvProgress.getTotalBlockSize()));
        progress.setValue(rcvProgress.getCurrentBlockIndex());
        if (rcvProgress.isReceived()) {
            dismissAllowingStateLoss();
        }
    }
}
