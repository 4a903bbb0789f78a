/*
 * Base dialog fragment that, on each start until the service is ready, asks UIRestoreManager to
 * restore the SDK service, with login when user data is required but not yet ready. The restore
 * callback then either calls the initData hook or finishes the host activity and restarts the app.
 * It also gives shortcuts to the VIMManager singleton's BLE, session and log, plus the stored user
 * id. One reused, centered Toast serves all showToast calls and is cancelled in onDestroyView.
 */
package com.melvabex.quanemex.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.session.ISession;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;
import com.melvabex.quanemex.utils.ToolUtils;

import quanemex.prefs.PrefsManager;
import quanemex.uirestore.UIRestoreCallback;
import quanemex.uirestore.UIRestoreManager;

public class BaseDialogFragment extends DialogFragment {

    private Toast toast;
    /**
     * Computed per instance from the runtime class, so each subclass logs under its own simple
     * name.
     */
    private final String DIALOG_FRAGMENT_NAME = this.getClass().getSimpleName();
    /**
     * Set only by the restore callback. It stays false until restoration succeeds, so every
     * onStart before then starts a new restoration.
     */
    private boolean serviceReady = false;

    /**
     * Hook run from the restore callback once the service is reported ready; the default does
     * nothing.
     */
    public void initData() {
    }

    private void loadService() {
        Boolean userDataReady = isUserDataReady();
        // Login is requested only when the subclass needs user data and it is missing. With
        // needUserData() returning false, restoreService is used even if user data is not ready.
        boolean needLogin = needUserData() && !userDataReady;
        log("UIRestoreDialogFragment#%s  userDataReady: %s, needLogin: %s", DIALOG_FRAGMENT_NAME, userDataReady, needLogin);
        // A false result finishes the host activity and restarts the app; both calls need the
        // fragment to still be attached when the callback fires.
        UIRestoreCallback listener = isServiceReady -> {
            serviceReady = isServiceReady;
            log("UIRestoreFragmentAuthCallback#[%s]  isServiceReady: %s ", DIALOG_FRAGMENT_NAME, isServiceReady);
            if (serviceReady) {
                initData();
            } else {
                requireActivity().finish();
                IMUIHelper.restartApp(requireContext(), "from " + DIALOG_FRAGMENT_NAME);
            }
        };
        // Restoration is scoped to the view lifecycle owner, so the callback is tied to this
        // fragment's view.
        if (needLogin) {
            UIRestoreManager.getInstance().restoreWithLogin(getViewLifecycleOwner(), requireContext(), listener);
        } else {
            UIRestoreManager.getInstance().restoreService(getViewLifecycleOwner(), requireContext(), listener);
        }
    }

    public final IBLE ble() {
        return VIMManager.instance().getBle();
    }

    public final boolean isServiceReady() {
        return serviceReady;
    }

    public final Boolean isUserDataReady() {
        return VIMManager.instance().isUserDataReady();
    }

    /**
     * Subclasses override this to return false when they can run without logged-in user data.
     */
    public boolean needUserData() {
        return true;
    }

    /**
     * A null format logs nothing; otherwise args are applied with String.format before being
     * handed to the SDK log.
     */
    public void log(final String formatMsg, final Object... args) {
        if (formatMsg != null) {
            VIMManager.instance().log(String.format(formatMsg, args));
        }
    }

    public final int loginId() {
        return PrefsManager.getInstance().getUserId();
    }

    @Override
    public void onDestroyView() {
        // Cancelled and cleared so the toast does not outlive the view, and the next showToast
        // builds a fresh one.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        InputMethodManagerUtils.fixInputMethodManagerLeak(requireContext());
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once ready, later starts skip restoration, so initData is not called again on them.
        if (!isServiceReady()) {
            loadService();
        }
    }

    public final ISession session() {
        return VIMManager.instance().getSession();
    }

    public Context requireActivityContext() {
        return getActivity() != null ? getActivity() : requireContext();
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            // The single Toast is reused, so a new message replaces the current text instead of
            // stacking toasts.
            if (null == toast) {
                toast = Toast.makeText(requireActivityContext(), message, Toast.LENGTH_SHORT);
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void showToast(int messageId) {
        showToast(requireActivityContext().getString(messageId));
    }

    /**
     * Null result gives the generic failure text. Success gives the success text. A failure uses
     * its reason if present, otherwise its code mapped by ToolUtils.
     */
    public void showToast(VIMResult result) {
        String errMsg = requireActivityContext().getString(R.string.tv_service_result_falure);
        if (null != result) {
            if (result.isSuccess()) {
                errMsg = requireActivityContext().getString(R.string.tv_success);
            } else {
                if (result.hasResultReason()) {
                    errMsg = result.getResultReason();
                } else {
                    errMsg = ToolUtils.getInstance().analyzeResultCode(requireActivityContext(), result.getResultCode());
                }
            }
        }
        showToast(errMsg);
    }
}
