/*
 * Sends the SDK's account, device, location, speech and web API requests over the HttpClient from
 * the socket service and reports results as VIMResult values. Most methods build a JSON body
 * carrying app_id, et (from getExpireTime) and sign (encryptPassword of et plus the app key). They
 * choose a base url (getAddress, getHostUrl or a url from the caller) and pass the request to one
 * of four handlers. postSimpleRequest returns only code and reason, postAndParseData also returns
 * data and valid, postVerificationRequest reads the SMS mode, and executeSyncRequest waits for the
 * reply. Each of these four handlers stops the login heartbeat when errcode equals
 * tokenExpiredCode. The speech calls also record the failing token in invalidTokens.
 */
package com.melvabex.sdk.manager.account;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.sms.IVerificationCode;
import com.melvabex.sdk.api.socket.HttpClient;
import com.melvabex.sdk.api.socket.HttpResult;
import com.melvabex.sdk.manager.VIMService;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import quanemex.executor.AppExecutors;
import quanemex.login.DeviceIds;
import quanemex.common2.ApiResult;
import quanemex.common2.DeviceInfo2;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

/**
 * The constructor hands the VIMService to ServiceFacade. getService, getSocketService,
 * getLoginController, getContext, getAddress, getTimestamp and encryptPassword are all inherited
 * and not defined here.
 */
public class AccountImpl extends ServiceFacade implements IAccount {
    public AccountImpl(VIMService ctx) {
        super(ctx);
    }

    /**
     * Used twice: as the connect timeout on every built request except file uploads, and as the
     * offset that getExpireTime adds to the current timestamp.
     */
    public final int connectTimeout = 300;
    /**
     * Server errcode that every JSON handler treats as an expired token. isTokenExpired matches it
     * as the "(31)" suffix on a result reason.
     */
    public final int tokenExpiredCode = 31;
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Tokens that a speech call found expired. This class only adds to the set, so a token stays
     * rejected by isTokenValid until getToken returns a different one.
     */
    public final Set<String> invalidTokens = new HashSet<>();

    private HttpClient getHttpClient() {
        return getSocketService().getHttpClient();
    }

    /**
     * The et value is the inherited timestamp plus connectTimeout, as a decimal string. For
     * example, a getTimestamp() of 1000 gives "1300". The same string must feed both the et field
     * and the sign input, so each builder reads it once into a local.
     */
    public final String getExpireTime() {
        return String.valueOf(getTimestamp() + connectTimeout);
    }

    public final String getAppId() {
        return getService().getAppId();
    }

    /**
     * Returns the service's app key. In this class it only appears inside the sign input and is
     * never sent as its own field.
     */
    public final String getAppSecret() {
        return getService().getAppKey();
    }

    public final String getLocale() {
        Locale locale;
        // From API level N the configuration holds a locale list, and its first entry is the
        // preferred one. Older releases expose a single locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getContext().getResources().getConfiguration().locale;
        }
        if (locale == null) {
            return "";
        }
        // Joins language and country with a dash, e.g. "en" and "US" give "en-US". A locale with
        // no country gives a trailing dash, such as "en-".
        return String.format("%s-%s", locale.getLanguage(), locale.getCountry());
    }

    public final String getHostUrl() {
        return getService().getThirdServerAddress();
    }

    /**
     * Only stops the login heartbeat. The token itself is left in place, so getToken may still
     * return it afterwards.
     */
    public final void clearLoginInfo() {
        getLoginController().stopHeartbeat();
    }

    /**
     * Posts the request asynchronously and returns a LiveData that receives exactly one value
     * through postValue. A network failure or a non-successful response gives -101. An unparsable
     * body gives -115. An exception thrown by post itself gives -100 with the exception message. A
     * parsed body gives 0 when errcode is 0, otherwise -100.
     */
    public final LiveData<VIMResult<String>> postAndParseData(HttpClient.RequestBuild request) {
        String logText = request == null ? "" : request + "\n";
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();
        try {
            getHttpClient().post(request, new HttpClient.Callback() {
                @Override
                public void onFailure(Exception e) {
                    //Http Request error.
                    logger.debug("onFailure#reqeust:%s\nex: %s", logText, e);
                    liveData.postValue(new VIMResult<>(-101, ""));
                }

                @Override
                public void onResponse(HttpClient.Response response) {
                    boolean isSuccess = response != null && response.isSuccessful();
                    if (!isSuccess) {
                        logger.debug("onResponse#reqeust:%s\nrsp: %s", logText, response);
                    }
                    if (isSuccess) {
                        try {
                            // The body must be a JSON object with an integer errcode and a string
                            // errmsg. A missing field makes get return null, so the call throws
                            // and falls through to -115.
                            JsonObject rspJson = new JsonParser().parse(response.getMessage()).getAsJsonObject();
                            int errorCode = rspJson.get("errcode").getAsInt();
                            // Decodes errmsg as form-encoded UTF-8, so "+" turns into a space. It
                            // then appends the code, e.g. errmsg "ok" with errcode 0 becomes
                            // "ok(0)". isTokenExpired relies on this suffix.
                            String errorMsg = URLDecoder.decode(rspJson.get("errmsg").getAsString(), "UTF-8") + "(" + errorCode + ")";
                            String data = "";
                            int valid = 1;
                            if (rspJson.has("data")) {
                                // When data is present but is not an object, getAsJsonObject
                                // throws, and the whole response becomes -115 rather than an empty
                                // result.
                                JsonObject jsonDataObject = rspJson.get("data").getAsJsonObject();
                                data = jsonDataObject.toString();
                            }
                            // Parsing valid is guarded on its own, so a bad valid field only falls
                            // back to 1 and does not fail the response. For example, {"valid":0}
                            // gives valid 0, while a missing or non-numeric valid gives 1.
                            try {
                                if (!TextUtils.isEmpty(data)) {
                                    JsonObject jsonData = new JsonParser().parse(data).getAsJsonObject();
                                    if (jsonData.has("valid")) {
                                        valid = jsonData.get("valid").getAsInt();
                                    }
                                }
                            } catch (Exception ex) {
                                valid = 1;
                            }
                            // Stops the heartbeat before the result is posted, so observers see
                            // the error after the login state has changed.
                            if (errorCode == tokenExpiredCode) {
                                clearLoginInfo();
                            }
                            VIMResult<String> result = new VIMResult<>(errorCode == 0 ? 0 : -100);
                            result.setResultReason(errorMsg);
                            result.setValid(valid);
                            result.setResult(data);
                            liveData.postValue(result);
                        } catch (Exception e) {
                            logger.error("getHttpResponseData#reqeust:%s\nex: %s", logText, e);
                            liveData.postValue(new VIMResult<>(-115, ""));
                        }
                    } else {
                        liveData.postValue(new VIMResult<>(-101, ""));
                    }
                }
            });
        } catch (Exception e) {
            // Reached only when post throws synchronously. Callback errors are handled inside the
            // callback.
            logger.error("getHttpResponseData#reqeust:%s\nex: %s", logText, e);
            VIMResult<String> result = new VIMResult<>(-100, "");
            result.setResultReason(e.getMessage());
            liveData.postValue(result);
        }
        return liveData;
    }

    @Override
    public LiveData<VIMResult> bindPhone(String countryCode, String phone, int userId, String vercode) {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("phone", phone);
        params.put("country_code", countryCode);
        params.put("system", "android");
        params.put("vercode", vercode);
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/users/bind-phone?access-token=" + getToken(), json);
        return postSimpleRequest(httpRequest);
    }

    @Override
    public LiveData<VIMResult> changePassword(String oldPwd, String newPwd) {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("old_password", encryptPassword(oldPwd));
        params.put("new_password", encryptPassword(newPwd));
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/users/change-password?access-token=" + getToken(), json);
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        LiveData<VIMResult> rspLiveData = postSimpleRequest(httpRequest);
        rspLiveData.observeForever(new Observer<VIMResult>() {
            @Override
            public void onChanged(VIMResult value) {
                // Removing the observer inside onChanged detaches it after one delivery. Without
                // this, the observer would stay registered on rspLiveData indefinitely.
                rspLiveData.removeObserver(this);
                liveData.postValue(value);
            }
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> findPassword(String countryCode, String phone, String pwd, String code) {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("phone", phone);
        params.put("country_code", countryCode);
        params.put("system", "android");
        params.put("vercode", code);
        params.put("password", encryptPassword(pwd));
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/users/client/reset-password", json);
        return postSimpleRequest(httpRequest);
    }

    @Override
    public LiveData<VIMResult> getBindPhoneVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode, int userId, String password) {
        String url = "/v1/users/bind-phone-vercode?access-token=" + getToken();
        HttpClient.RequestBuild httpRequest = buildVerificationRequest(url, countryCode, phone);
        return requestVerificationCode(httpRequest, tempCode, countryCode, phone, verificationCode);
    }

    @Override
    public LiveData<VIMResult> getFindPasswordVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode) {
        String url = "/v1/users/client/reset-password-vercode";
        HttpClient.RequestBuild httpRequest = buildVerificationRequest(url, countryCode, phone);
        return requestVerificationCode(httpRequest, tempCode, countryCode, phone, verificationCode);
    }

    @Override
    public LiveData<VIMResult> getRegisterVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode) {
        String url = "/v1/users/client/regist-vercode";
        HttpClient.RequestBuild httpRequest = buildVerificationRequest(url, countryCode, phone);
        return requestVerificationCode(httpRequest, tempCode, countryCode, phone, verificationCode);
    }

    @Override
    public LiveData<VIMResult> getUnRegisterVerCode(String tempCode, String countryCode, String phone, IVerificationCode verificationCode) {
        String url = "/v1/users/unregist-vercode?access-token=" + getToken();
        HttpClient.RequestBuild httpRequest = buildVerificationRequest(url, countryCode, phone);
        return requestVerificationCode(httpRequest, tempCode, countryCode, phone, verificationCode);
    }

    @Override
    public VIMResult<String> getTextMsgToPttResponse(TtsMsgInfo ttsMsgInfo, TtsMsgContent ttsMsgContent) {
        String token = getToken();
        if (isTokenValid(token)) {
            String timestamp = getExpireTime();
            String appId = getAppId();
            Map<String, Object> params = new HashMap<>();
            params.put("app_id", appId);
            params.put("et", timestamp);
            params.put("sign", encryptPassword(timestamp + getAppSecret()));
            params.put("sdk_version", getLoginController().getSdkVersion());
            params.put("from_id", ttsMsgInfo.getSenderId());
            params.put("session_id", ttsMsgInfo.getSessionId());
            params.put("session_type", ttsMsgInfo.getSessionType());
            params.put("people", ttsMsgContent.userName);
            params.put("place", ttsMsgContent.sessionName);
            params.put("message", ttsMsgContent.content);
            params.put("speed", ttsMsgContent.speed);
            params.put("vol", ttsMsgContent.vol);
            String json = new Gson().toJson(params);
            HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/speech/synthesis?access-token=" + token, json);
            VIMResult<String> rsp = executeSyncRequest(httpRequest);
            // After an expired-token reply, the same token is blocked for later calls. For
            // example, a second call with that token returns -99 without contacting the server.
            if (isTokenExpired(rsp)) {
                markTokenInvalid(token);
            }
            return rsp;
        }
        return new VIMResult<>(-99);
    }

    @Override
    public VIMResult<String> getTextToMp3Response(String content) {
        if (!TextUtils.isEmpty(content)) {
            String timestamp = getExpireTime();
            String appId = getAppId();
            String token = getToken();
            Map<String, Object> params = new HashMap<>();
            params.put("app_id", appId);
            params.put("et", timestamp);
            params.put("sign", encryptPassword(timestamp + getAppSecret()));
            params.put("sdk_version", getLoginController().getSdkVersion());
            params.put("text", content);
            // Speed and volume are fixed at 8 for this request, while the message variant takes
            // them from ttsMsgContent.
            params.put("speed", 8);
            params.put("vol", 8);
            String json = new Gson().toJson(params);
            HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/speech/synthesis/mp3?access-token=" + token, json);
            VIMResult<String> rsp = executeSyncRequest(httpRequest);
            if (isTokenExpired(rsp)) {
                markTokenInvalid(token);
            }
            return rsp;
        }
        return new VIMResult<>(-99);
    }

    @Override
    public String getToken() {
        return getLoginController().getToken();
    }

    @Override
    public VIMResult<String> getWebApiResponse(String url, Map<String, Object> params) {
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("app_id", getAppId());
        reqParams.put("et", timestamp);
        reqParams.put("sign", encryptPassword(timestamp + getAppSecret()));
        reqParams.put("sdk_version", "20260507");
        // The caller's params are merged last, so a key such as "et" or "sign" in params replaces
        // the computed value. A null params sends only the base fields.
        if (params != null) {
            reqParams.putAll(params);
        }
        String json = new Gson().toJson(reqParams);
        HttpClient.RequestBuild httpRequest = buildRawJsonRequest(appendQueryParam(url, "access-token", token), json);
        return executeSyncRequest(httpRequest);
    }

    @Override
    public <Y> VIMResult<Y> getWebApiResult(String url, String json, Function<String, Y> mapFunc) {
        VIMResult<String> rsp = executeSyncRequest(buildSignedUrlRequest(url, json));
        VIMResult<Y> result = new VIMResult<>(rsp.getResultCode());
        result.setResultReason(rsp.getResultReason());
        if (rsp.isSuccess() && mapFunc != null) {
            try {
                Y value = mapFunc.apply(rsp.getResult());
                result.setResult(value);
            } catch (Exception ex) {
                logger.error("execute#ex: %s", ex);
                result.setResultCode(-115);
                result.setResultReason(ex.getMessage());
            }
        }
        return result;
    }

    @Override
    public LiveData<VIMResult<DeviceInfo2>> loadBtAuthenticationResponse(DeviceInfo2 validateInfo) {
        MediatorLiveData<VIMResult<DeviceInfo2>> liveData = new MediatorLiveData<>();
        liveData.postValue(new VIMResult<>(-120, validateInfo));
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("name", validateInfo.getName());
        params.put("address", validateInfo.getAddress());
        params.put("identifier", validateInfo.getUuid());
        params.put("vendor", validateInfo.getVendorId());
        params.put("protocol", validateInfo.getProtocol());
        params.put("user_name", validateInfo.getWlNumber());
        params.put("uuid", validateInfo.getDeviceId());
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/bluetooths/authentication/authenticate", json);
        LiveData<VIMResult<String>> rspLiveData = postAndParseData(httpRequest);
        // As a MediatorLiveData source, rspLiveData is observed only while liveData has an active
        // observer. Until then the copy step does not run.
        liveData.addSource(rspLiveData, result -> {
            VIMResult<DeviceInfo2> curResult = liveData.getValue();
            curResult.setResultCode(result.getResultCode());
            curResult.setResultReason(result.getResultReason());
            liveData.postValue(curResult);
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<String>> loadHardwareInfo(int targetUserId) {
        String token = getToken();
        String timestamp = getExpireTime();
        String appId = getAppId();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("user_id", targetUserId);
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/subusers/get-device-info?access-token=" + token, json);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult<String>> loadHardwareWebMenuUrl(String hardwareImei, String hardwareProduct, String url) {
        String token = getToken();
        String timestamp = getExpireTime();
        String appId = getAppId();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("imei", hardwareImei);
        params.put("product", hardwareProduct);
        String json = new Gson().toJson(params);
        logger.info("loadHardwareWebMenuUrl#url: %s \njson: %s", url, json);
        HttpClient.RequestBuild httpRequest = buildRawJsonRequest(appendQueryParam(url, "access-token", token), json);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult<String>> loadRenewSimCard(String payId, String imsi) {
        // Either value empty returns -125 immediately with no request. The url uses getHostUrl
        // rather than getAddress.
        if (TextUtils.isEmpty(payId) || TextUtils.isEmpty(imsi)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("payid", payId);
        params.put("imsi", imsi);
        String json = new Gson().toJson(params);
        // The renew endpoint lives on getHostUrl, and the token is concatenated without encoding.
        String url = getHostUrl() + "/v1/simcard/app/renew?access-token=" + token;
        HttpClient.RequestBuild httpRequest = buildRawJsonRequest(url, json);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult<String>> loadResponseData(String url, Map<String, Object> params) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();
        // Gson serialises a null map as the text "null", so that becomes the request body.
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildRawJsonRequest(url, json);
        logger.info("loadResponseData#url: %s \njson: %s", url, json);
        try {
            getHttpClient().post(httpRequest, new HttpClient.Callback() {
                @Override
                public void onFailure(Exception e) {
                    logger.debug("loadResponseData#onFailure#ex: %s", e);
                    liveData.postValue(new VIMResult<>(-101, ""));
                }

                @Override
                public void onResponse(HttpClient.Response response) {
                    boolean isSuccess = response != null && response.isSuccessful();
                    if (!isSuccess) {
                        logger.debug("loadResponseData#onResponse#rsp: %s", response);
                    }
                    if (isSuccess) {
                        // Any successful HTTP response counts as 0, whatever its JSON says, and no
                        // expired-token check runs here.
                        liveData.postValue(new VIMResult<>(0, response.getMessage()));
                    } else {
                        liveData.postValue(new VIMResult<>(-101, ""));
                    }
                }
            });
        } catch (Exception e) {
            logger.error("loadResponseData#ex: %s", e);
            VIMResult<String> result = new VIMResult<>(-100, "");
            result.setResultReason(e.getMessage());
            liveData.postValue(result);
        }
        return liveData;
    }

    @Override
    public LiveData<VIMResult<String>> loadSOSTimes(int userId) {
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("user_id", userId);
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/subusers/get-sos-times?access-token=" + token, json);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult> loadSmartPhoneAuthenticationResponse() {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("imei", DeviceIds.getImei(getContext()));
        params.put("imac", DeviceIds.getMacAddress(getContext()));
        params.put("bmac", DeviceIds.getBluetoothAddress(getContext()));
        params.put("hardware_id", getLoginController().getHardwareId());
        params.put("hardware_name", getLoginController().getHardwareName());
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/devices/client/auth-smartphone", json);
        return postSimpleRequest(httpRequest);
    }

    @Override
    public LiveData<VIMResult<String>> loadTracks(int targetId, String date) {
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("date", date);
        params.put("user_id", targetId);
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/subusers/get-track?access-token=" + token, json);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult<String>> loadWebApiResponse(String url, Map<String, Object> params) {
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("app_id", getAppId());
        reqParams.put("et", timestamp);
        reqParams.put("sign", encryptPassword(timestamp + getAppSecret()));
        reqParams.put("sdk_version", "20260507");
        if (params != null) {
            reqParams.putAll(params);
        }
        String json = new Gson().toJson(reqParams);
        url = appendQueryParam(url, "access-token", token);
        HttpClient.RequestBuild httpRequest = buildRawJsonRequest(url, json);
        return postAndParseData(httpRequest);
    }

    @Override
    public <Y> LiveData<VIMResult<Y>> loadWebApiResult(String url, String json, Function<String, Y> mapFunc) {
        MutableLiveData<VIMResult<Y>> liveData = new MutableLiveData<>();
        AppExecutors.getExecutor().execute(() -> {
            VIMResult<Y> rsp = getWebApiResult(url, json, mapFunc);
            liveData.postValue(rsp);
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<String>> loadWebApiResponse(String url, File file, Map<String, String> params) {
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("app_id", getAppId());
        reqParams.put("et", timestamp);
        reqParams.put("sign", encryptPassword(timestamp + getAppSecret()));
        reqParams.put("sdk_version", "20260507");
        if (params != null) {
            reqParams.putAll(params);
        }
        url = appendQueryParam(url, "access-token", token);
        // buildFileRequest sets neither language nor connect timeout, unlike the JSON builders.
        HttpClient.RequestBuild httpRequest = buildFileRequest(url, file, reqParams);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult<String>> loadWxOrders(String payId) {
        if (TextUtils.isEmpty(payId)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("payid", payId);
        String json = new Gson().toJson(params);
        String url = getHostUrl() + "/v1/simcard/app/get-orders?access-token=" + token;
        HttpClient.RequestBuild httpRequest = buildRawJsonRequest(url, json);
        return postAndParseData(httpRequest);
    }

    @Override
    public LiveData<VIMResult> register(String phone, String countryCode, String password, String nickName, LocationInfo locationInfo, String verCode) {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("phone", phone);
        params.put("country_code", countryCode);
        params.put("system", "android");
        params.put("vercode", verCode);
        params.put("password", encryptPassword(password));
        params.put("nick", nickName);
        params.put("latitude", locationInfo != null ? String.valueOf(locationInfo.getLatitude()) : "");
        params.put("longitude", locationInfo != null ? String.valueOf(locationInfo.getLongitude()) : "");
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/users/client/regist", json);
        return postSimpleRequest(httpRequest);
    }

    @Override
    public LiveData<VIMResult> reportLocation(int interval, LocationInfo locationInfo) {
        String token = getToken();
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("latitude", locationInfo.getLatitude());
        params.put("longitude", locationInfo.getLongitude());
        params.put("bearing", locationInfo.getBearing());
        params.put("speed", locationInfo.getSpeed());
        params.put("location_type", 0);
        params.put("interval", interval);
        String json = new Gson().toJson(params);
        String url = getHostUrl() + "/v1/users/location/report-user-location?access-token=" + token;
        HttpClient.RequestBuild request = buildRawJsonRequest(url, json);
        return postSimpleRequest(request);
    }

    @Override
    public LiveData<VIMResult> unRegister(String countryCode, String phone, String verCode) {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("phone", phone);
        params.put("country_code", countryCode);
        params.put("system", "android");
        params.put("vercode", verCode);
        String json = new Gson().toJson(params);
        HttpClient.RequestBuild httpRequest = buildApiRequest("/v1/users/unregist?access-token=" + getToken(), json);
        LiveData<VIMResult> rspLiveData = postSimpleRequest(httpRequest);
        return Transformations.map(rspLiveData, input -> {
            if (input.isSuccess()) {
                getLoginController().stopHeartbeat();
            }
            return input;
        });
    }

    /**
     * Attaches the file and form params to the url as given. No JSON body is set.
     */
    public final HttpClient.RequestBuild buildFileRequest(String url, File file, Map<String, String> params) {
        return new HttpClient.RequestBuild(url).setFile(file).addParams(params);
    }

    /**
     * The api path is appended to the getAddress() value. buildRawJsonRequest, by contrast, takes
     * the full url as given. Both set the locale and connectTimeout.
     */
    public final HttpClient.RequestBuild buildApiRequest(String api, String json) {
        String url = getAddress() + api;
        return new HttpClient.RequestBuild(url).setLanguage(getLocale()).setConnectTimeout(connectTimeout).setJson(json);
    }

    public final String appendQueryParam(String url, String key, String value) {
        if (!TextUtils.isEmpty(url)) {
            // Encode the url except its structural characters, then decode the result back.
            Uri.Builder builder = Uri.parse(Uri.encode(url, "/:?&=")).buildUpon();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
            // The final decode also decodes the appended value, so the token appears unescaped in
            // the returned string.
            return Uri.decode(builder.toString());
        }
        // An empty or null url gives an empty string, even when a key and value are supplied.
        return "";
    }

    /**
     * Maps an HTTP status or a negative HttpClient code to an SDK code. For example, 503 gives
     * -131, 504 gives -132, -1 gives -102, and 404 or -99 falls to -101.
     */
    public final int mapHttpCode(int httpCode) {
        // 504 is tested before the >= 500 range. Without this order, a gateway timeout would map
        // to -131 instead of -132.
        if (httpCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT || httpCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
            return -132;
        } else if (httpCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            return -131;
        } else if (httpCode == -1) {
            return -102;
        } else if (httpCode == -2) {
            return -133;
        } else if (httpCode == -3) {
            return -134;
        } else if (httpCode == -4) {
            return -135;
        } else if (httpCode == -5) {
            return -101;
        } else if (httpCode == -100) {
            return -125;
        }
        return -101;
    }

    /**
     * Waits for getResponse and parses the body the same way as postAndParseData. The differences
     * are that a failed HTTP status goes through mapHttpCode and that an exception from the client
     * gives -101 instead of -100.
     */
    public final VIMResult<String> executeSyncRequest(HttpClient.RequestBuild request) {
        String logText = request == null ? "" : request + "\n";
        try {
            HttpResult<String> rsp = getHttpClient().getResponse(request);
            // A null response is treated as HTTP code -99, which mapHttpCode turns into -101.
            int httpCode = rsp == null ? -99 : rsp.getCode();
            boolean isSuccess = rsp != null && rsp.isSuccess();
            if (!isSuccess) {
                logger.debug("onResponse#request；%s, httpCode: %s\n rsp: %s", logText, httpCode, rsp);
            }
            if (isSuccess) {
                try {
                    JsonObject rspJson = new JsonParser().parse(rsp.getData()).getAsJsonObject();
                    int errorCode = rspJson.get("errcode").getAsInt();
                    String errorMsg = URLDecoder.decode(rspJson.get("errmsg").getAsString(), "UTF-8") + "(" + errorCode + ")";
                    String data = "";
                    int valid = 1;
                    if (rspJson.has("data")) {
                        JsonObject jsonDataObject = rspJson.get("data").getAsJsonObject();
                        data = jsonDataObject.toString();
                    }
                    try {
                        if (!TextUtils.isEmpty(data)) {
                            JsonObject jsonData = new JsonParser().parse(data).getAsJsonObject();
                            if (jsonData.has("valid")) {
                                valid = jsonData.get("valid").getAsInt();
                            }
                        }
                    } catch (Exception ex) {
                        valid = 1;
                    }
                    if (errorCode == tokenExpiredCode) {
                        clearLoginInfo();
                    }
                    VIMResult<String> result = new VIMResult<>(errorCode == 0 ? 0 : -100);
                    result.setResultReason(errorMsg);
                    result.setValid(valid);
                    result.setResult(data);
                    return result;
                } catch (Exception e) {
                    logger.error("syncGetHttpResponseData#reqeust:%s\nex: %s", logText, e);
                    return new VIMResult<>(-115, "");
                }
            }
            // Reached only when isSuccess is false, so every non-successful reply is reported by
            // mapped code with empty data.
            return new VIMResult<>(mapHttpCode(httpCode), "");
        } catch (Exception e) {
            logger.error("syncGetHttpResponseData#reqeust:%s\nex: %s", logText, e);
            return new VIMResult<>(-101, "");
        }
    }

    /**
     * A token is usable when it is non-empty and has not been recorded by markTokenInvalid.
     */
    public final boolean isTokenValid(String token) {
        return !TextUtils.isEmpty(token) && !invalidTokens.contains(token);
    }

    /**
     * executeSyncRequest keeps a server error only as -100 with the reason "errmsg(errcode)", so an
     * expired token is told by that suffix.
     */
    private boolean isTokenExpired(VIMResult<String> rsp) {
        return rsp.getResultCode() == -100 && rsp.getResultReason() != null
                && rsp.getResultReason().endsWith("(" + tokenExpiredCode + ")");
    }

    public final void markTokenInvalid(String token) {
        invalidTokens.add(token);
    }

    /**
     * Uses the url as given, with the locale, connectTimeout and JSON body. An empty json is used
     * for the download and stream requests.
     */
    public final HttpClient.RequestBuild buildRawJsonRequest(String url, String json) {
        return new HttpClient.RequestBuild(url).setLanguage(getLocale()).setConnectTimeout(connectTimeout).setJson(json);
    }

    /**
     * Puts appid, et, a shortened sign and the token into the query string instead of the body.
     * Uri.Builder encodes each value. The token parameter is left out when the token is empty.
     */
    public final HttpClient.RequestBuild buildSignedUrlRequest(String url, String json) {
        String timestamp = getExpireTime();
        String appId = getAppId();
        // The url signature uses only characters 12..19 of the full sign.
        String sign = encryptPassword(timestamp + getAppSecret()).substring(12, 20);
        String token = getToken();
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("appid", appId);
        builder.appendQueryParameter("et", timestamp);
        builder.appendQueryParameter("sign", sign);
        if (!TextUtils.isEmpty(token)) {
            builder.appendQueryParameter("token", token);
        }
        return new HttpClient.RequestBuild(builder.build().toString()).setLanguage(getLocale()).setConnectTimeout(connectTimeout).setJson(json);
    }

    /**
     * Builds the shared body for all four verification-code requests on getAddress. The body has
     * no vercode field.
     */
    public final HttpClient.RequestBuild buildVerificationRequest(String api, String countryCode, String phone) {
        String timestamp = getExpireTime();
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("et", timestamp);
        params.put("sign", encryptPassword(timestamp + getAppSecret()));
        params.put("phone", phone);
        params.put("country_code", countryCode);
        params.put("system", "android");
        String json = new Gson().toJson(params);
        String url = getAddress() + api;
        logger.info("getDefaultHttpRequest#url: %s \njson: %s", url, json);
        // Only the verification requests set a read timeout, fixed at 30.
        return new HttpClient.RequestBuild(url).setLanguage(getLocale()).setConnectTimeout(connectTimeout).setReadTimeout(30).setJson(json);
    }

    /**
     * The server first decides the SMS mode. A non-zero code or a non-mob mode is passed through
     * with its reason. In mob mode the code comes from verificationCode, and its Integer result
     * becomes the VIMResult code.
     */
    public final LiveData<VIMResult> requestVerificationCode(
            HttpClient.RequestBuild request, String templateCode, String countryCode, String phone, IVerificationCode verificationCode) {
        LiveData<ApiResult> rspLiveData = postVerificationRequest(request);
        return Transformations.switchMap(rspLiveData, input -> {
            if (input.getResultCode() == 0) {
                if (input.isUseMob()) {
                    if (verificationCode == null) {
                        // Mob mode without an IVerificationCode cannot obtain a code, so it yields
                        // -122 instead of calling it.
                        return new MutableLiveData<>(new VIMResult<>(-122, ""));
                    }
                    return Transformations.map(verificationCode.getMobVerificationCode(templateCode, countryCode, phone), code -> {
                        logger.debug("getMobVerificationCode#countryCode: %s, phone: %s, result: %s", countryCode, phone, code);
                        return new VIMResult<>(code.intValue(), "");
                    });
                }
                VIMResult vimResult = new VIMResult<>(input.getResultCode());
                vimResult.setResultReason(input.getResultReason());
                return new MutableLiveData<>(vimResult);

            } else {
                VIMResult vimResult = new VIMResult<>(input.getResultCode());
                vimResult.setResultReason(input.getResultReason());
                return new MutableLiveData<>(vimResult);
            }
        });
    }

    public final LiveData<ApiResult> postVerificationRequest(
            HttpClient.RequestBuild request) {
        MutableLiveData<ApiResult> liveData = new MutableLiveData<>();
        // One ApiResult is created per call and mutated in whichever path runs. Failure paths
        // other than a synchronous throw leave its reason unset.
        ApiResult vrCode = new ApiResult();
        try {
            getHttpClient().post(request, new HttpClient.Callback() {
                @Override
                public void onFailure(Exception e) {
                    //Http Request error.
                    logger.debug("onFailure#ex: %s", e);
                    vrCode.setResultCode(-101);
                    liveData.postValue(vrCode);
                }

                @Override
                public void onResponse(HttpClient.Response response) {
                    logger.debug("onResponse#rsp: %s", response);
                    if (response != null && response.isSuccessful()) {
                        try {
                            JsonObject rspJson = new JsonParser().parse(response.getMessage()).getAsJsonObject();
                            int errorCode = rspJson.get("errcode").getAsInt();
                            String errorMsg = URLDecoder.decode(rspJson.get("errmsg").getAsString(), "UTF-8");
                            String systemType = "";
                            String verCode = "";
                            if (rspJson.has("data")) {
                                JsonObject dataObj = rspJson.getAsJsonObject("data");
                                if (dataObj.has("smstype")) {
                                    systemType = dataObj.get("smstype").getAsString();
                                }
                                if (dataObj.has("vercode")) {
                                    verCode = dataObj.get("vercode").getAsString();
                                }
                            }
                            // The verification code is masked as "******" in the log when present,
                            // so only its presence is recorded.
                            logger.debug("getHttpVerificationCodeResponse#errorCode: %s, errorMsg: %s, systemType: %s, verCode: %s", errorCode, errorMsg, systemType, TextUtils.isEmpty(verCode) ? "" : "******");
                            if (errorCode == tokenExpiredCode) {
                                clearLoginInfo();
                            }
                            // Unlike the data handlers, the reason here has no "(errcode)" suffix.
                            vrCode.setResultCode(errorCode == 0 ? 0 : -100);
                            vrCode.setResultReason(errorMsg);
                            // The mob path is taken only when smstype is exactly "mob". A missing
                            // data object or field leaves it false.
                            vrCode.setUseMob("mob".equals(systemType));
                        } catch (Exception e) {
                            logger.error("onResponse#ex: %s", e);
                            vrCode.setResultCode(-115);
                        }
                    } else {
                        vrCode.setResultCode(-101);
                    }
                    liveData.postValue(vrCode);
                }
            });
        } catch (Exception e) {
            // A synchronous throw from post gives -100 with the exception message, matching the
            // other async handlers.
            vrCode.setResultCode(-100);
            vrCode.setResultReason(e.getMessage());
            liveData.postValue(vrCode);
        }
        return liveData;
    }

    /**
     * Like postAndParseData, but it ignores data and valid and keeps errmsg without the code
     * suffix. The outcome codes are the same: -101, -115, -100 or 0.
     */
    public final LiveData<VIMResult> postSimpleRequest(HttpClient.RequestBuild request) {
        String logText = request == null ? "" : request + "\n";
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        try {
            getHttpClient().post(request, new HttpClient.Callback() {
                @Override
                public void onFailure(Exception e) {
                    //Http Request error.
                    logger.debug("onFailure#reqeust:%s\nex: %s", logText, e);
                    liveData.postValue(new VIMResult<>(-101, ""));
                }

                @Override
                public void onResponse(HttpClient.Response response) {
                    boolean isSuccess = response != null && response.isSuccessful();
                    if (!isSuccess) {
                        logger.debug("onResponse#reqeust:%s\nrsp: %s", logText, response);
                    }
                    if (isSuccess) {
                        try {
                            JsonObject rspJson = new JsonParser().parse(response.getMessage()).getAsJsonObject();
                            int errorCode = rspJson.get("errcode").getAsInt();
                            String errorMsg = URLDecoder.decode(rspJson.get("errmsg").getAsString(), "UTF-8");
                            if (errorCode == tokenExpiredCode) {
                                clearLoginInfo();
                            }
                            VIMResult result = new VIMResult<>(errorCode == 0 ? 0 : -100);
                            result.setResultReason(errorMsg);
                            liveData.postValue(result);
                        } catch (Exception e) {
                            logger.error("getHttpResponse#reqeust:%s\nex: %s", logText, e);
                            liveData.postValue(new VIMResult<>(-115, ""));
                        }
                    } else {
                        liveData.postValue(new VIMResult<>(-101, ""));
                    }
                }
            });
        } catch (Exception e) {
            logger.error("getSimpleHttpResponse#reqeust:%s\nex:%s", logText, e);
            VIMResult result = new VIMResult<>(-100, "");
            result.setResultReason(e.getMessage());
            liveData.postValue(result);
        }
        return liveData;
    }

    @Override
    public LiveData<VIMResult> downloadFile(String fileId, String targetPath) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        // The result starts at -100, and that value is visible only if no callback runs. Each
        // callback overwrites the code before posting.
        VIMResult result = new VIMResult<>(-100);
        // This call sits outside any try, so an exception from downloadFile reaches the caller
        // instead of the LiveData.
        getHttpClient().downloadFile(buildRawJsonRequest(fileId, ""), targetPath, new HttpClient.Callback() {
            @Override
            public void onFailure(Exception e) {
                String reason = "error";
                // A null exception leaves the reason as "error". Otherwise the reason is the
                // exception's toString.
                if (e != null) {
                    reason = e.toString();
                }
                result.setResultCode(-101);
                result.setResultReason(reason);
                liveData.postValue(result);
            }

            @Override
            public void onResponse(HttpClient.Response response) {
                if (response != null && response.isSuccessful()) {
                    result.setResultCode(0);
                } else {
                    result.setResultCode(-101);
                }
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    @Override
    public VIMResult<InputStream> fetchMelvabexResource(String url) {
        String timestamp = getExpireTime();
        // The header carries the full sign, unlike buildSignedUrlRequest, which sends only eight
        // characters of it.
        String sign = encryptPassword(timestamp + getAppSecret());
        String appId = getAppId();
        String token = getToken();
        HttpClient.RequestBuild request = buildRawJsonRequest(url, "")
                .addHeader("wl-appid", appId)
                .addHeader("wl-et", timestamp)
                .addHeader("wl-sign", sign)
                .addHeader("wl-token", token);
        HttpResult<InputStream> result = getHttpClient().getStream(request);
        int httpCode = result == null ? -99 : result.getCode();
        boolean ok = result != null && result.isSuccess();
        if (!ok) {
            logger.debug("fetchMelvabexResource:%s, ret:%s", request, result);
        }
        int code = ok ? 0 : mapHttpCode(httpCode);
        // The stream is returned even when the code is non-zero, provided the result is non-null.
        // It is not closed here, so the caller must close it.
        return new VIMResult<>(code, result == null ? null : result.getData());
    }
}
