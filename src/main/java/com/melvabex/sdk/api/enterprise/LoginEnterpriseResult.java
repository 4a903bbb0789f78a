/*
 * Carries the outcome of an enterprise login as a plain mutable holder: a login account string, an
 * encrypted-password string, the account record, the caller's own employee record and the
 * corporation. Every field starts null and stays null until its setter runs, and no setter checks
 * its input.
 */
package com.melvabex.sdk.api.enterprise;

public class LoginEnterpriseResult{
    private String encryptPassword;
    private String loginAccount;
    private QuanemexAccount account;
    private Employee myself;
    private Corp corp;


    public QuanemexAccount getAccount() {
        return account;
    }

    public Corp getCorp() {
        return corp;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public Employee getMyself() {
        return myself;
    }

    public void setAccount(QuanemexAccount account) {
        this.account = account;
    }

    public void setCorp(Corp corp) {
        this.corp = corp;
    }

    public void setEncryptPassword(String encryptPassword) {
        this.encryptPassword = encryptPassword;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setMyself(Employee myself) {
        this.myself = myself;
    }
}
