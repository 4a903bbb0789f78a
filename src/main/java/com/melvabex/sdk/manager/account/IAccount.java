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

/**
 * Account and web-API operations. Methods returning LiveData deliver their result through it; the
 * others return the VIMResult to the caller directly.
 */
public interface IAccount {
    LiveData<VIMResult> findPassword(String sessionId, String phoneNumber, String userName, String verCode);

    LiveData<VIMResult> getFindPasswordVerCode(String sessionId, String phoneNumber, String userName, IVerificationCode strPass);

    LiveData<VIMResult> getRegisterVerCode(String sessionId, String userName, String strPass, IVerificationCode code);

    LiveData<VIMResult> getUnRegisterVerCode(String sessionId, String userName, String phoneNumer, IVerificationCode code);

    LiveData<VIMResult> unRegister(String userName, String verCode, String strPass);

    LiveData<VIMResult> bindPhone(String strPass, String userName, int phoneNumber, String verCode);

    LiveData<VIMResult> changePassword(String oldPassword, String newPassword);

    LiveData<VIMResult> getBindPhoneVerCode(String sessionId, String regionCode, String areaCode, IVerificationCode listener, int phoneNumber, String strPass);

    LiveData<VIMResult> register(String verCode, String areaCode, String phoneNumber, String userName, LocationInfo location, String strPass);


    LiveData<VIMResult> reportLocation(int code, LocationInfo info);

    String getToken();
    LiveData<VIMResult<String>> loadTracks(int duration, String dayZero);
    LiveData<VIMResult<String>> loadWebApiResponse(String dir, Map<String, Object> params);


    VIMResult<String> getWebApiResponse(String dir, Map<String, Object> params);
    <Y> VIMResult<Y> getWebApiResult(String dir, String param, Function<String, Y> parser);
    <Y> LiveData<VIMResult<Y>> loadWebApiResult(String dir, String param, Function<String, Y> parser);

    /**
     * Overload taking a file body and string headers instead of a parameter map.
     */
    LiveData<VIMResult<String>> loadWebApiResponse(String dir, File params, Map<String, String> headers);

    LiveData<VIMResult<String>> loadResponseData(String sessionId, Map<String, Object> dstAddress);

    LiveData<VIMResult<String>> loadHardwareWebMenuUrl(String userName, String menuId, String menuUrl);

    LiveData<VIMResult> loadSmartPhoneAuthenticationResponse();

    LiveData<VIMResult<DeviceInfo2>> loadBtAuthenticationResponse(DeviceInfo2 response);

    LiveData<VIMResult<String>> loadRenewSimCard(String iccid, String password);

    VIMResult<String> getTextToMp3Response(String msg);

    /**
     * Takes the message's identifiers and its spoken text with its speed and volume.
     */
    VIMResult<String> getTextMsgToPttResponse(TtsMsgInfo info, TtsMsgContent msgContent);

    LiveData<VIMResult> downloadFile(String fileName, String path);

    LiveData<VIMResult<String>> loadSOSTimes(int duration);

    LiveData<VIMResult<String>> loadWxOrders(String orderId);

    LiveData<VIMResult<String>> loadHardwareInfo(int userId);

    /**
     * Returns the resource as an InputStream inside the result; the caller reads from that stream.
     */
    VIMResult<InputStream> fetchMelvabexResource(String fullPath);
}
