package com.melvabex.sdk.api.sms;

import androidx.lifecycle.LiveData;

/**
 * The result is not returned directly; it arrives later through the returned LiveData.
 */
public interface IVerificationCode {

    /**
     * get mobile verification code
     *
     * @param templateCode template code
     * @param countryCode  country code
     * @param phone        phone
     */
    LiveData<Integer> getMobVerificationCode(String templateCode, String countryCode, String phone);
}
