/*
 * On device boot, this receiver decides whether to start an automatic login. It requires two
 * things: the privacy-protocol flag and the auto-start switch must both be set in FeatureSwitch,
 * and the version code stored there must match the installed app's version code. When both hold,
 * it starts autoLogin and observes the returned LiveData until a final state arrives, then
 * detaches the observer. The activity check is only logged and does not affect the decision.
 */
package com.melvabex.quanemex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.CommonUtil;

import quanemex.login.LoginManager;
import quanemex.login.LoginState;
import quanemex.prefs.FeatureSwitch;

public class BootCompletedReceiver extends BroadcastReceiver {

    private boolean hasActivity(){
        return AppManager.hasActivity();
    }

    /**
     * If reading either switch throws, the initial true is kept, so a read failure permits
     * auto-start rather than blocking it.
     */
    private boolean isAllowAutoStart(){
        boolean isAllowAutoStart = true;
        try{
            isAllowAutoStart = FeatureSwitch.getInstance().getBoolean(FeatureSwitch.FeatureKey.IS_READ_PRIVACY_PROTOCOL) && FeatureSwitch.getInstance().isAutoStartEnabled();
        }catch (Exception e){
            e.printStackTrace();
        }
        return isAllowAutoStart;
    }

    /**
     * Compares the version code saved in FeatureSwitch with the installed one. Any difference,
     * such as saved 41 against installed 42, counts as a first entry at this version. On an
     * exception the value stays true, which suppresses auto-login.
     */
    private boolean isFirstEnter(Context context) {
        boolean firstEnter = true;
        try{
            int versionCode = FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.VERSIONCODE);
            int vcode = CommonUtil.getVersionCode(context);
            firstEnter = versionCode != vcode;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  firstEnter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action reach this receiver but do nothing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            boolean hasActivity = hasActivity();
            boolean isAA = isAllowAutoStart();
            boolean firstEnter = isFirstEnter(context);
            Log.d("VIMApplication#","UIRestoreBootCompletedReceiver#hasActivity: "+ hasActivity +
                    ", isAllowAutoStart: "+  isAA + ", firstEnter: "+firstEnter);
            if(isAA && !firstEnter){
                LiveData<LoginState> liveData = LoginManager.getInstance().autoLogin(context);
                // Stop observing once the login has reached a final state
                liveData.observeForever(new Observer<LoginState>() {
                    @Override
                    public void onChanged(LoginState loginState) {
                        // Intermediate states leave the observer attached. observeForever has no
                        // lifecycle owner, so this removeObserver call is the only thing that ends
                        // the observation.
                        if( loginState == LoginState.LOGIN_SUCCESS || loginState == LoginState.LOGIN_FAILED || loginState == LoginState.INIT_FAILED){
                            liveData.removeObserver(this);
                            Log.d("VIMApplication#","UIRestoreBootReceiver Login result: "+loginState);
                        }
                    }
                });
            }
        }
    }
}
