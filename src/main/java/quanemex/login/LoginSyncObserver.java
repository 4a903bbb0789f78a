/*
 * Forwards the first value of the login sync chain to the state machine as EVENT_SYNC_DATA_RESULT.
 * It removes itself before sending, so later emissions from the observeForever registration in
 * LoginState.startSyncChain send nothing more.
 */
package quanemex.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;

public class LoginSyncObserver implements Observer<VIMResult> {

    public final LoginServer.LoginState loginState;

    public final LiveData syncSource;

    public LoginSyncObserver(final LoginServer.LoginState loginState, final LiveData syncSource) {
        this.loginState = loginState;
        this.syncSource = syncSource;
    }

    @Override
    public void onChanged(VIMResult result) {
        syncSource.removeObserver(this);
        LoginServer loginServer = loginState.getLoginServer();
        loginServer.sendEventMessage(loginServer.obtainMessage(LoginEvent.EVENT_SYNC_DATA_RESULT.ordinal(), result));
    }
}
