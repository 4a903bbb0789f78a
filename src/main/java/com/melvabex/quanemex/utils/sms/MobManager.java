/*
 * Holds, as a single shared instance, the state of a verification-code request: a LiveData result
 * and a flag for a pending task. getMobVerificationCode returns whatever result is stored and does
 * not use its phone, code or template arguments. reset clears both fields, so a later caller sees
 * no result and no pending task.
 */
package com.melvabex.quanemex.utils.sms;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.sdk.api.sms.IVerificationCode;

public class MobManager implements IVerificationCode {

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance under double-checked locking.
     */
    private static volatile MobManager instance;

    public final String MOB_REGISTER_VER_STR = "16563387";
    public final String MOB_UNREGISTER_VER_STR = "1233231";
    public final String MOB_CHANGE_PASSWORD_VER_STR = "16563386";
    public final String MOB_CHANGE_VER_STR = "6340418";

    private MutableLiveData<Integer> getVerificationCodeResult = null;

    private boolean hasGetVerificationCodeTask = false;

    private MobManager() {
    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from creating two instances.
     */
    public static MobManager getInstance() {
        if (instance == null) {
            synchronized (MobManager.class) {
                if (instance == null) {
                    instance = new MobManager();
                }
            }
        }
        return instance;
    }

    @Override
    public LiveData<Integer> getMobVerificationCode(String phone, String code, String tempId) {
        return getVerificationCodeResult;
    }

    public boolean hasGetVerificationCodeTask() {
        return hasGetVerificationCodeTask;
    }

    public void reset() {
        getVerificationCodeResult = null;
        hasGetVerificationCodeTask = false;
    }
}
