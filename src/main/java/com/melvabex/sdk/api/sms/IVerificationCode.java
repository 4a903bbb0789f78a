package com.melvabex.sdk.api.sms;

import androidx.lifecycle.LiveData;

/**
 * The result is not returned directly; it arrives later through the returned LiveData.
 */
public interface IVerificationCode {

    /**
     * get mobile verification code
     *
     * @param areacode  area code
     * @param mobile    phone
     * @param languageCode language code
     */
    LiveData<Integer> getMobVerificationCode(String areacode, String mobile, String languageCode);
}
