package com.melvabex.sdk.api.system;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;

public interface ISystem {

    /**
     * These are the documented choices for the type argument of sendSmsVerifyCode and
     * sendEmailVerifyCode. Both calls also take the sign from getVerifyCodeImage, so fetch the
     * image code first.
     */
    String VERIFICATION_TYPE_LOGIN = "work-login";
    String VERIFICATION_TYPE_RESET_PASSWORD = "work-resetpassword";
    String VERIFICATION_TYPE_BIND_PHONE = "work-bind-phone";
    String VERIFICATION_TYPE_BIND_EMAIL = "work-bind-email";

    String getDeviceAvatar(int deviceType);

    Observable<PushNotificationMessage> getNotificationMessageObservable();

    Observable<SystemNotification> getSystemNotificationObservable();

    /**
     * Each observable carries one notification kind. ReportLocationNotification has no fields, so
     * for that one only its arrival matters.
     */
    Observable<ReportLocationNotification> getReportLocationNotificationObservable();

    Observable<ShareLocationNotification> getShareLocationNotificationObservable();

    Observable<PermissionMissingNotification> getPermissionMissingNotificationObservable();

    Observable<GlobalKeyEvent> getGlobalKeyEventObservable();

    /**
     * Get a picture verification code for verifying operations.
     *
     * @param width  input the width of the captcha.
     * @param height input the height of the captcha.
     * @return callback data will be sent to main thread.
     * @see ImageVerifyCode
     */
    LiveData<VIMResult<ImageVerifyCode>> getVerifyCodeImage(int width, int height);

    /**
     * send verification code by phone.
     *
     * @param phone           phone number.
     * @param countryDialCode country dial code.
     * @param type            the type of the generated verification code.
     *                        <ul>
     *                        <li>{@link ISystem#VERIFICATION_TYPE_LOGIN}</li>
     *                        <li>{@link ISystem#VERIFICATION_TYPE_RESET_PASSWORD}</li>
     *                        <li>{@link ISystem#VERIFICATION_TYPE_BIND_EMAIL}</li>
     *                        <li>{@link ISystem#VERIFICATION_TYPE_BIND_PHONE}</li>
     *                        </ul>
     * @param sign            input the sign of the {@link ImageVerifyCode}
     * @param languageCode    if you have a language preference, enter the language code.
     *                        <ul>
     *                        <li>"en"</li>
     *                        <li>"zh"</li>
     *                        </ul>
     * @return callback data will be sent to main thread.
     */
    LiveData<VIMResult<String>> sendSmsVerifyCode(String phone, String countryDialCode, String type, String sign, String languageCode);

    /**
     * send verification code by email.
     *
     * @param email        email.
     * @param type         the type of the generated verification code.
     *                     <ul>
     *                     <li>{@link ISystem#VERIFICATION_TYPE_LOGIN}</li>
     *                     <li>{@link ISystem#VERIFICATION_TYPE_RESET_PASSWORD}</li>
     *                     <li>{@link ISystem#VERIFICATION_TYPE_BIND_EMAIL}</li>
     *                     <li>{@link ISystem#VERIFICATION_TYPE_BIND_PHONE}</li>
     *                     </ul>
     * @param sign         input the sign of the {@link ImageVerifyCode}
     * @param languageCode if you have a language preference, enter the language code.
     *                     <ul>
     *                     <li>"en"</li>
     *                     <li>"zh"</li>
     *                     </ul>
     * @return callback data will be sent to main thread.
     */
    LiveData<VIMResult<String>> sendEmailVerifyCode(String email, String type, String sign, String languageCode);


    /**
     * sessionKey is marked non-null for all three calls. A click is reported in one call, while
     * down and up are two separate calls for press and release.
     */
    void sendPttKeyClickEvent(@NonNull String sessionKey);

    void sendPttKeyDownEvent(@NonNull String sessionKey);

    void sendPttKeyUpEvent(@NonNull String sessionKey);
}
