package quanemex.login;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;

import quanemex.login2.LoginConfig;
import quanemex.login2.LoginResult;

/**
 * Most results arrive through LiveData. tryLocalLogin, changePassword and getSession return
 * synchronously.
 */
public interface ILoginRepository {

    /**
     * These status codes are distinct values, not a contiguous range, since nothing is defined
     * between 1 and 8.
     */
    int STATUS_OFFLINE = 0;

    int STATUS_ONLINE = 1;

    int STATUS_LOCKED = 8;

    /**
     * 本地尝试登录
     *
     * @param uid      用户id
     * @param password 密码
     * @return true：尝试成功；false：尝试失败
     */
    boolean tryLocalLogin(int uid, String password);

    /**
     * 使用普通账号登录
     *
     * @param account  帐号
     * @param password 密码
     * @param countryCode 区号
     * @return LiveData<LoginResult> 接口调用结果
     */
    LiveData<VIMResult<LoginResult>> loginWithAccount(String account, String password, String countryCode);

    /**
     * 注册普通账号
     *
     * @param account  帐号
     * @param password 密码
     * @param countryCode 区号
     * @return LiveData<LoginResult> 接口调用结果
     */
    LiveData<VIMResult<LoginResult>> registerAccount(String account, String password, String countryCode);

    /**
     * 获取SDK登录状态。
     *
     * @return SDK登录状态。
     */
    LiveData<LoginConfig> getLoginState();

    /**
     * 设置SDK状态。
     *
     * @param status SDK状态。
     */
    void setStatus(int status);

    /**
     * 修改密码
     *
     * @param password    旧密码
     * @param newPassword 新密码
     * @return true:修改成功；false：修改失败
     */
    boolean changePassword(String password, String newPassword);

    /**
     * 获取最近的登录结果
     *
     * @return 登录结果LiveData
     */
    LiveData<VIMResult<LoginResult>> getLatestResult();

    /**
     * 注销
     */
    void logout();

    /**
     * 使用硬件设备登录
     *
     * @return 登录结果LiveData
     */
    LiveData<VIMResult<LoginResult>> hardwareLogin();

    /**
     * 设置登录模式
     *
     * @param loginMode 登录模式
     */
    void setLoginMode(int loginMode);

    /**
     * 设置登录失败累计次数
     *
     * @param count 登录失败累计次数
     */
    void setRetryCount(int count);

    /**
     * 保存账号密码
     *
     * @param account  账号
     * @param password 密码
     */
    void saveCredentials(String account, String password);

    /**
     * 获取会话
     *
     * @return 会话
     */
    LoginResult getSession();

    /**
     * 清除会话
     */
    void clearSession();

    /**
     * 同步基础数据
     *
     * @param immediate 是否立即同步基础数据
     * @return LiveData<VIMResult> 接口调用结果。
     */
    LiveData<VIMResult> requestSync(boolean immediate);

}
