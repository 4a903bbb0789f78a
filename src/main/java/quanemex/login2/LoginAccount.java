/*
 * Result of HardwareService.bindHardware: a state code fixed at construction, plus an account and
 * password that start as empty strings and can be replaced afterwards through the setters.
 */
package quanemex.login2;

public class LoginAccount {
    public final int state;
    public String account;
    public String password;

    public LoginAccount(int state) {
        this.state = state;
        account = "";
        password = "";
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getState() {
        return state;
    }
}
