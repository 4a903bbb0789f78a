package com.melvabex.sdk.api.login;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;

import java.util.List;

/**
 * Login, binding and session calls. Most are asynchronous and deliver a VIMResult through the
 * returned LiveData.
 */
public interface ILogin {

    /**
     * 发起登录事件，登录结果显示在返回码结果中。
     * @param account  用户名。
     * @param password 密码。
     * @return
     */
    LiveData<VIMResult<Integer>> login(String account, String password, String nativeHardwareName);

    /**
     * 功能同上，使用加密后的密码。
     * @param account
     * @param encryptPassword
     * @param nativeHardwareName
     * @return
     */
    LiveData<VIMResult<Integer>> loginByEncryptPassword(String account, String encryptPassword, String nativeHardwareName);

    /**
     * 修改密码。
     * @param oldPassword
     * @param newPassword
     * @return
     */
    LiveData<VIMResult> changePassword(String oldPassword, String newPassword);

    /**
     * 登出事件，通过返回码监听返回状态。
     * @return
     */
    LiveData<VIMResult> logout();

    /**
     * 退出，通过返回码监听返回状态。
     * @return
     */
    LiveData<VIMResult> exit();

    /**
     * 发起绑定硬件事件，通过返回码监听返回状态。
     * @param hardwareId 设备的ID
     * @return
     */
    LiveData<VIMResult<BindHardwareResult>> bindHardware(String hardwareId,String verCode);

    /**
     * 解绑设备。
     * 
     * @return
     */
    LiveData<VIMResult> unbindHardware();

    /**
     * 获取绑定后的硬件信息。
     * 
     * @return
     */
    LiveData<VIMResult<List<Hardware>>> getHardware();

    /**
     * 绑定手机
     * @param countryCode 国家区号
     * @param id 用户名
     * @param code 验证码
     * @param newPassword 新密码
     * @return
     */
    LiveData<VIMResult> bindPhone(String countryCode,String id,int code,String newPassword);

    /**
     * Event streams for kick-out, network login success and incoming bind requests. The bind
     * stream carries the requester's BinderInfo.
     */
    Observable<Integer> getKickOutObservable();
    Observable<Integer> getNetLoginSuccessObservable();
    Observable<BinderInfo> getBindObservable();

    /**
     * 获取登录的token
     * @return
     */
    String getToken();

    /**
     * 锁定绑定设备。
     *
     * @return
     */
    LiveData<VIMResult> lockHardware();

    /**
     * 不锁定绑定的设备。
     *
     * @return
     */
    LiveData<VIMResult> unLockHardware();

    /**
     * 手机端登录。
     *
     * @param account
     * @param password
     * @param nativeHardwareName
     * @return
     */
    LiveData<VIMResult<Integer>> localLogin(String account, String password, String nativeHardwareName);

    /**
     * Same as localLogin, but takes an already encrypted password, like loginByEncryptPassword.
     */
    LiveData<VIMResult<Integer>> localLoginByEncryptPassword(String account, String encryptPassword, String nativeHardwareName);

    /**
     * The ServiceConfig is not wrapped in a VIMResult, so this call has no result code to report
     * failure.
     */
    LiveData<ServiceConfig> loadServiceConfig();

    LiveData<VIMResult<List<WxOrder>>> loadWxOrders(String orderId);

    /**
     * Accepts a pending bind request. hardwareRefuseBind rejects one. Each takes the requesting
     * user's id.
     */
    LiveData<VIMResult> hardwareAcceptBind(int fromUserId);

    /**
     * Overload of bindHardware without a verification code.
     */
    LiveData<VIMResult<BindHardwareResult>> bindHardware(String hardwareId);

    LiveData<VIMResult> hardwareRefuseBind(int userId);

    LiveData<VIMResult<HardwareLoginInfo>> loadHardwareLoginResult();

    /**
     * Returns no LiveData, so this call itself gives the caller no result.
     */
    void hardwareLogin();

    String getHardwareId();

    String getHardwareName();
}
