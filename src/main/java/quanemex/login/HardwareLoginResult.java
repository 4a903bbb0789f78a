/*
 * Mutable result holder that pairs the logged-in User and Hardware with the account and password
 * used; the fields are public and the setters store values without checks.
 */
package quanemex.login;

import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.user.User;

/**
 * 自动登录结果实体
 */
public class HardwareLoginResult {

    /**
     * Stays null until setUser is called; toString then prints -1 as the user ID.
     */
    public User user = null;

    public Hardware hardware = null;

    public String account = "";

    public String password = "";

    /**
     * 获取登录的账号
     *
     * @return 登录账号字符串
     */
    public String getAccount() {
        return account;
    }

    /**
     * @hide
     */
    public void setHardware(Hardware hardware) {
        this.hardware = hardware;
    }

    /**
     * @hide
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * @hide
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * @hide
     */
    public Hardware getHardware() {
        return hardware;
    }

    /**
     * @hide
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 获取登录密码
     *
     * @return 登录密码
     */
    public String getPassword() {
        return password;
    }

    /**
     * 获取已登录的用户信息
     *
     * @return 用户信息实体
     */
    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        // Any non-null password prints as *** and a null one as null, so the password text stays
        // out of the string; hardware is printed through its own toString.
        return "HardwareLoginResult{" +
                "userId=" + (user == null ? "-1" : user.getUserId()) +
                ", hardware=" + hardware +
                ", account='" + account + '\'' +
                ", password='" + (password == null ? "null" : "***") + '\'' +
                '}';
    }

}
