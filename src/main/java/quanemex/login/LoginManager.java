package quanemex.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.VIMApplication;
import com.melvabex.sdk.VIMManager;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

/**
 * Automatic login without a screen (app start, boot): initialises the application, then signs in
 * locally with the stored account. The returned LiveData walks through the LoginState steps and
 * ends in one final state.
 */
public class LoginManager {

    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * The signed-in user's id, 0 before a login.
     */
    public int getUserId() {
        return PrefsManager.getInstance().getUserId();
    }

    public LiveData<LoginState> autoLogin(Context context) {
        Context appContext = context.getApplicationContext();
        MutableLiveData<LoginState> state = new MutableLiveData<>(LoginState.INITIALIZING);
        LiveData<Boolean> init = ((VIMApplication) appContext).init2();
        init.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                init.removeObserver(this);
                if (ready == null || !ready) {
                    state.setValue(LoginState.INIT_FAILED);
                } else if (VIMManager.instance().isLocalLogin()) {
                    state.setValue(LoginState.LOGIN_SUCCESS);
                } else {
                    login(appContext, state);
                }
            }
        });
        return state;
    }

    private void login(Context context, MutableLiveData<LoginState> state) {
        AccountManager.AccountInfo info = AccountManager.getInstance().getAccount();
        if (info == null || TextUtils.isEmpty(info.getPhone()) || TextUtils.isEmpty(info.getPassword())) {
            state.setValue(LoginState.LOGIN_FAILED);
            return;
        }
        state.setValue(LoginState.LOGGING_IN);
        LiveData<VIMResult<Integer>> result = VIMManager.instance().getLogin()
                .localLogin(info.getPhone(), info.getAreaCode(), info.getPassword());
        result.observeForever(new Observer<VIMResult<Integer>>() {
            @Override
            public void onChanged(VIMResult<Integer> vimResult) {
                result.removeObserver(this);
                if (vimResult != null && vimResult.isSuccess()) {
                    PrefsManager.getInstance().init(context, vimResult.getResult());
                    state.setValue(LoginState.LOGIN_SUCCESS);
                } else {
                    state.setValue(LoginState.LOGIN_FAILED);
                }
            }
        });
    }
}
