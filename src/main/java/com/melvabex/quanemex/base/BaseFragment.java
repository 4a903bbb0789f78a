/*
 * Base fragment with the same start-time service restoration as the dialog base: restore with or
 * without login, then initData or an app restart. It adds a lazily built loading dialog and a
 * single reused centered Toast. It also exposes VIMManager logging and the stored user id. Toast
 * and input-method cleanup happen in onDestroyView. getAccount fetches the SDK's account manager
 * by reflection.
 */
package com.melvabex.quanemex.base;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.ToolUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import quanemex.prefs.PrefsManager;
import quanemex.uirestore.UIRestoreCallback;
import quanemex.uirestore.UIRestoreManager;

public class BaseFragment extends Fragment {
    /**
     * Built lazily by showLoadingDialog, reused by later calls, and cleared when dismissed.
     */
    private Dialog loadingDialog;
    private Toast toast;
    /**
     * False until the restore callback reports success; onStart keeps retrying restoration while
     * it is false.
     */
    private boolean serviceReady = false;

    private final String FRAGMENT_NAME = this.getClass().getSimpleName();

    private void loadService() {
        Boolean userDataReady = isUserDataReady();
        // For example, needUserData() true with user data not ready means login restore; any false
        // operand means plain service restore.
        boolean needLogin = needUserData() && !userDataReady;
        log("UIRestoreFragment#%s  userDataReady: %s, needLogin: %s", FRAGMENT_NAME, userDataReady, needLogin);
        // A failed restore finishes the activity and restarts the app, naming this fragment's
        // class as the source.
        UIRestoreCallback listener = isServiceReady -> {
            serviceReady = isServiceReady;
            log("UIRestoreFragmentAuthCallback#[%s]  isServiceReady: %s ", FRAGMENT_NAME, isServiceReady);
            if (serviceReady) {
                initData();
            } else {
                requireActivity().finish();
                IMUIHelper.restartApp(requireContext(), "from "+ FRAGMENT_NAME);
            }
        };
        if (needLogin) {
            UIRestoreManager.getInstance().restoreWithLogin(getViewLifecycleOwner(), requireContext(), listener);
        } else {
            UIRestoreManager.getInstance().restoreService(getViewLifecycleOwner(), requireContext(), listener);
        }
    }

    public void initData() {
    }

    /**
     * Only a showing dialog is dismissed and dropped; a built but hidden dialog is kept for reuse.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // Reaches the SDK's internal service through reflection to get its account manager.
    public IAccount getAccount() {
        // Any failure here returns null after a warning log, so callers must handle a null
        // account. Failures include a missing field, class or method, a failed invoke or a bad
        // cast.
        try {
            Field serviceField = VIMManager.class.getDeclaredField("service");
            serviceField.setAccessible(true);
            Class vimService = Class.forName("com.melvabex.sdk.manager.VIMService");
            // getMethod finds only public methods, so getAccount must be public on that class.
            Method getAccountMethod = vimService.getMethod("getAccount");
            // The field is read from the singleton instance and getAccount is invoked on the
            // object it holds.
            return (IAccount) getAccountMethod.invoke(serviceField.get(VIMManager.instance()));
        } catch (Exception e) {
            android.util.Log.w("BaseFragment", "getAccount#ex", e);
            return null;
        }
    }

    public final boolean isServiceReady() {
        return serviceReady;
    }

    public final Boolean isUserDataReady() {
        return VIMManager.instance().isUserDataReady();
    }

    /**
     * Return false in a subclass to restore the service without requiring login.
     */
    public boolean needUserData() {
        return true;
    }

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
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Runs before super.onDestroyView, while requireContext can still reach the context.
        InputMethodManagerUtils.fixInputMethodManagerLeak(requireContext());
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restoration runs only until it succeeds once for this instance.
        if (!isServiceReady()) {
            loadService();
        }
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (null == toast) {
                // Unlike the dialog base, the toast is built from requireContext.
                toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT);
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void showToast(VIMResult result) {
        // getString needs the fragment attached. Null results show the failure text, successes the
        // success text, and failures their reason or else their mapped code.
        String errMsg = getString(R.string.tv_service_result_falure);
        if (null != result) {
            if (result.isSuccess()) {
                errMsg = getString(R.string.tv_success);
            } else {
                if (result.hasResultReason()) {
                    errMsg = result.getResultReason();
                } else {
                    errMsg = ToolUtils.getInstance().analyzeResultCode(requireContext(), result.getResultCode());
                }
            }
        }
        showToast(errMsg);
    }

    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public void showLoadingDialog() {
        // The dialog, its layout and its width are set up only on first use.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity(), R.style.BottomDialog);
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);
            loadingDialog.setContentView(contentView);
            loadingDialog.setCanceledOnTouchOutside(true);
            // Layout params are read only after setContentView, since inflating with a null parent
            // leaves them unset.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            int screenWeight = getResources().getDisplayMetrics().widthPixels;
            // Width is the screen width minus 260dp. For example, on a 1080 px wide screen where
            // dip2px(260) returns 780, the content is 300 px wide.
            params.width = screenWeight - ScreenTools.instance(getActivity()).dip2px(260);
            contentView.setLayoutParams(params);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
        // Repeated calls while the dialog is visible do nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
