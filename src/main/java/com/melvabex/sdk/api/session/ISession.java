/*
 * Declares the messaging operations of a session, mostly addressed by a session key string. Send,
 * forward, resend and revoke calls return LiveData of the resulting VIMMessage, while status
 * changes such as setSessionRead, removeSession and clearMessage return LiveData of a VIMResult.
 * Incoming messages are exposed as an Observable, with or without a session key. A group of burst
 * methods sets, loads, reads synchronously or steps forward and back through a default burst
 * session.
 */
package com.melvabex.sdk.api.session;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.LocationMessage;
import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.sdk.api.session.message.UrlMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;

public interface ISession {

    Observable<VIMMessage> getReceiveMessageObservable();

    Observable<VIMMessage> getReceiveMessageObservable(String sessionKey);

    LiveData<VIMMessage> sendText(String sessionKey, @NonNull String content);

    LiveData<VIMMessage> sendImage(String sessionKey, String localPath);

    LiveData<VIMMessage> sendLocation(String sessionKey, LocationMessage data);

    LiveData<VIMMessage> sendVideo(String sessionKey, VideoMessage data);

    LiveData<VIMMessage> sendUrl(String sessionKey, UrlMessage data);

    LiveData<VIMMessage> sendFile(String sessionKey, FileMessage data);

    LiveData<VIMMessage> shareQR(String sessionKey, ShareQRMessage data);

    LiveData<VIMMessage> forwardMessage(String sessionKey, long localMessageId);

    /**
     * Unlike the other send calls this one is addressed by a numeric group id, not a session key,
     * and also takes an RfConfig, a location and a type string.
     */
    LiveData<VIMMessage> sendSOSByBtRfDevice(long groupId, RfConfig config, LocationInfo location, String type);

    LiveData<VIMMessage> resendMessage(long messageId);

    LiveData<VIMMessage> sendCustomData(String sessionKey, @NonNull String data);

    LiveData<VIMMessage> sendCmdRing(String sessionKey);

    LiveData<VIMResult> startMonitoring(int type);

    LiveData<VIMResult> stopMonitoring(int type);

    LiveData<VIMResult<String>> setDefaultBurstSession(String sessionKey);

    LiveData<String> loadDefaultBurstSession();

    LiveData<VIMResult<VIMMessage>> burstRequest(String OppositeUserName);

    void switchNextSessionAsDefaultBurst();

    void switchPrevSessionAsDefaultBurst();

    String getDefaultBurstSession();

    void burstRelease(String userName);

    LiveData<VIMResult> setSessionRead(String sessionKey);

    LiveData<VIMMessage> revocationMessage(long messageId);

    LiveData<VIMResult> removeSession(String sessionKey);

    /**
     * clearMessage takes a numeric session id, while removeSession and setSessionRead take a
     * session key; the overload below takes no argument.
     */
    LiveData<VIMResult> clearMessage(long sessionId);

    LiveData<VIMResult> clearMessage();
}
