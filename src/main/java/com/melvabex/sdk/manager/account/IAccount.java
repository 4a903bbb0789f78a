/*
 * Account and web API contract for the SDK. Most calls return LiveData of a VIMResult for callers
 * to observe, while a few return VIMResult directly and give the result in the same call. The
 * generic variants take a Function that maps the response string into the caller's type Y.
 */
package com.melvabex.sdk.manager.account;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.sms.IVerificationCode;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import quanemex.common2.DeviceInfo2;

public interface IAccount {
    LiveData<VIMResult> findPassword(String countryCode, String phone, String pwd, String code);

    LiveData<VIMResult> getFindPasswordVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode);

    LiveData<VIMResult> getRegisterVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode);

    LiveData<VIMResult> getUnRegisterVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode);

    LiveData<VIMResult> unRegister(String countryCode, String phone, String verCode);

    LiveData<VIMResult> bindPhone(String countryCode, String phone, int userId, String vercode);

    LiveData<VIMResult> changePassword(String oldPwd, String newPwd);

    LiveData<VIMResult> getBindPhoneVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode, int userId, String password);

    LiveData<VIMResult> register(String phone, String countryCode, String password, String nickName, LocationInfo locationInfo, String verCode);


    /**
     * Reports the given location together with an interval value.
     */
    LiveData<VIMResult> reportLocation(int interval, LocationInfo locationInfo);

    String getToken();
    LiveData<VIMResult<String>> loadTracks(int targetId, String date);
    /**
     * The asynchronous form of getWebApiResponse, with the same url and parameter map.
     */
    LiveData<VIMResult<String>> loadWebApiResponse(String url, Map<String, Object> params);


    /**
     * Returns the response directly instead of through LiveData.
     */
    VIMResult<String> getWebApiResponse(String url, Map<String, Object> params);
    <Y> VIMResult<Y> getWebApiResult(String url, String json, Function<String, Y> mapFunc);
    <Y> LiveData<VIMResult<Y>> loadWebApiResult(String url, String json, Function<String, Y> mapFunc);

    /**
     * An overload that sends a File along with string-valued parameters.
     */
    LiveData<VIMResult<String>> loadWebApiResponse(String url, File file, Map<String, String> params);

    LiveData<VIMResult<String>> loadResponseData(String url, Map<String, Object> params);

    LiveData<VIMResult<String>> loadHardwareWebMenuUrl(String hardwareImei, String hardwareProduct, String url);

    LiveData<VIMResult> loadSmartPhoneAuthenticationResponse();

    /**
     * Takes a DeviceInfo2 to validate and yields a DeviceInfo2 in the result.
     */
    LiveData<VIMResult<DeviceInfo2>> loadBtAuthenticationResponse(DeviceInfo2 validateInfo);

    LiveData<VIMResult<String>> loadRenewSimCard(String payId, String imsi);

    VIMResult<String> getTextToMp3Response(String content);

    /**
     * Combines the message's session and sender ids from TtsMsgInfo with the speech text, speed
     * and volume from TtsMsgContent.
     */
    VIMResult<String> getTextMsgToPttResponse(TtsMsgInfo ttsMsgInfo, TtsMsgContent ttsMsgContent);

    LiveData<VIMResult> downloadFile(String fileId, String targetPath);

    LiveData<VIMResult<String>> loadSOSTimes(int userId);

    LiveData<VIMResult<String>> loadWxOrders(String payId);

    LiveData<VIMResult<String>> loadHardwareInfo(int targetUserId);

    /**
     * Returns the resource as an InputStream inside the result.
     */
    VIMResult<InputStream> fetchMelvabexResource(String url);
}
