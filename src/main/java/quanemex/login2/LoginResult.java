/*
 * Mutable result of HardwareService.connectHardware, filled through setters. It carries server
 * time, ban details, the user, a token, the per-user LoginConfig, and the hardware's identity,
 * configuration, state and credentials. Every field starts at Java's default, null or 0, until
 * set.
 */
package quanemex.login2;

import com.melvabex.sdk.api.user.User;

public class LoginResult {
    public long serverTime;
    public String forbidIp;
    public long forbidDuration;
    public User user;
    public String token;

    public LoginConfig loginUserConfig;
    public String hardwareId;
    /**
     * Kept as a String here, while the HardwareService update calls deliver HardwareConfig
     * objects; nothing in this class converts between the two.
     */
    public String hardwareConfig;
    public int hardwareState;
    public String verificationCode;
    public String hardwareAccount;
    public String hardwarePassword;

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setForbidIp(String forbidIp) {
        this.forbidIp = forbidIp;
    }

    public String getForbidIp() {
        return forbidIp;
    }

    public void setForbidDuration(long forbidDuration) {
        this.forbidDuration = forbidDuration;
    }

    public long getForbidDuration() {
        return forbidDuration;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setLoginUserConfig(LoginConfig loginUserConfig) {
        this.loginUserConfig = loginUserConfig;
    }

    public LoginConfig getLoginUserConfig() {
        return loginUserConfig;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareConfig(String hardwareConfig) {
        this.hardwareConfig = hardwareConfig;
    }

    public String getHardwareConfig() {
        return hardwareConfig;
    }

    public void setHardwareState(int hardwareState) {
        this.hardwareState = hardwareState;
    }

    public int getHardwareState() {
        return hardwareState;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setHardwareAccount(String hardwareAccount) {
        this.hardwareAccount = hardwareAccount;
    }

    public String getHardwareAccount() {
        return hardwareAccount;
    }

    public void setHardwarePassword(String hardwarePassword) {
        this.hardwarePassword = hardwarePassword;
    }

    public String getHardwarePassword() {
        return hardwarePassword;
    }

    /**
     * Prints only the user's id and nick, hardwareId and hardwareState, so the token, passwords
     * and verification code stay out of the text; a null user prints as "[xxx]". Example: user id
     * 7 with nick "ann", hardwareId "h1" and state 2 gives LoginResult{[7,ann], hardwareId='h1',
     * hardwareState=2}, and a null hardwareId prints as 'null'.
     */
    @Override
    public String toString() {
        return "LoginResult{" +
                (user != null?"[" + user.getUserId() + "," + user.getNick() + "]":"[xxx]") +
                ", hardwareId='" + hardwareId + '\'' +
                ", hardwareState=" + hardwareState +
                '}';
    }
}
