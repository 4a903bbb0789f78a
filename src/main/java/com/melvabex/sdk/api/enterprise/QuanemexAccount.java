/*
 * Holds the country code, account and password for a sign-in, with a validity check and a string
 * form that hides the password.
 */
package com.melvabex.sdk.api.enterprise;

import android.text.TextUtils;

public class QuanemexAccount {
    /**
     * Starts as an empty string rather than null, so isValid passes when the country code is never
     * set; only an explicit setCountryCode(null) fails it.
     */
    private String countryCode = "";
    private String account;
    private String password;

    /**
     * 获取账号
     *
     * @return 账号
     */
    public String getAccount() {
        return account;
    }

    /**
     * 获取国家码
     *
     * @return 国家码
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 获取密码
     *
     * @return 密码
     */
    public String getPassword() {
        return password;
    }

    /**
     * 判断参数是否合理
     */
    public boolean isValid() {
        // Empty strings fail just as null does, because TextUtils.isEmpty treats both as empty;
        // for example account "" makes the result false even with a password set.
        return !TextUtils.isEmpty(account)
                && !TextUtils.isEmpty(password)
                && countryCode != null;
    }

    /**
     * 设置账号
     *
     * @param account 账号
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 设置国家码
     *
     * @param countryCode 国家码
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 设置密码
     *
     * @param password 密码
     */
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // A non-null password always prints as ***, even an empty one, and only a null password
        // prints as null.
        return "QuanemexAccount{" +
                "countryCode='" + countryCode + '\'' +
                ", account='" + account + '\'' +
                ", password='" + (password == null ? "null" : "***") + '\'' +
                '}';
    }
}
