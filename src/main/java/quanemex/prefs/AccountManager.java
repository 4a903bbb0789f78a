package quanemex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The stored sign-in: account (phone number or account name), password, user id, area code and
 * login type, kept in one preferences file so the login screens can fill their fields and the
 * start screen can log in locally. Login type "0" is account login (no area code), "1" phone
 * login. Status "0" marks a cleared record. The login account is the user number of the signed-in
 * user, used to tag crash reports.
 */
public class AccountManager {

    private static final String PREFS_NAME = "Account.ini";
    private static final String KEY_PHONE = "account.phone";
    private static final String KEY_PASSWORD = "account.password";
    private static final String KEY_USER_ID = "account.user.id";
    private static final String KEY_AREA_CODE = "account.area.code";
    private static final String KEY_LOGIN_TYPE = "account.login.type";
    private static final String KEY_LOGIN_ACCOUNT = "account.login.account";

    private static AccountManager instance;
    private SharedPreferences prefs;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored record, or null before init or when nothing was ever saved.
     */
    public AccountInfo getAccount() {
        if (prefs == null || !prefs.contains(KEY_PHONE)) {
            return null;
        }
        return new AccountInfo(prefs.getString(KEY_PHONE, ""), prefs.getString(KEY_PASSWORD, ""),
                prefs.getInt(KEY_USER_ID, 0), prefs.getString(KEY_AREA_CODE, ""),
                prefs.getString(KEY_LOGIN_TYPE, ""));
    }

    public LoginInfo getLoginInfo() {
        return getAccount();
    }

    public LoginIdentity getLoginIdentity() {
        return getAccount();
    }

    public LoginIdentity getCurrentAccount() {
        return getAccount();
    }

    public LoginIdentity getUser() {
        return getAccount();
    }

    /**
     * The record only when it holds a password.
     */
    public LoginIdentity getCredential() {
        AccountInfo info = getAccount();
        return info == null || TextUtils.isEmpty(info.getPassword()) ? null : info;
    }

    /**
     * Saves a successful login. An empty area code marks an account login.
     */
    public void saveLogin(String account, String password, int userId, String areaCode) {
        setLoginInfo(account, password, userId, areaCode);
    }

    public void saveAccount(String account, String password, int userId, String areaCode) {
        setLoginInfo(account, password, userId, areaCode);
    }

    public void updateLoginInfo(String account, String password, int userId, String areaCode) {
        setLoginInfo(account, password, userId, areaCode);
    }

    public void setLoginInfo(String account, String password, int userId, String areaCode) {
        prefs.edit()
                .putString(KEY_PHONE, account)
                .putString(KEY_PASSWORD, password)
                .putInt(KEY_USER_ID, userId)
                .putString(KEY_AREA_CODE, areaCode)
                .putString(KEY_LOGIN_TYPE, TextUtils.isEmpty(areaCode) ? "0" : "1")
                .apply();
    }

    public String getUserName() {
        AccountInfo info = getAccount();
        return info == null ? "" : info.getPhone();
    }

    public int getUserId() {
        AccountInfo info = getAccount();
        return info == null ? 0 : info.getUserId();
    }

    public String getPassword() {
        AccountInfo info = getAccount();
        return info == null ? "" : info.getPassword();
    }

    public void setPassword(String password) {
        prefs.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getLoginAccount() {
        return prefs == null ? "" : prefs.getString(KEY_LOGIN_ACCOUNT, "");
    }

    public void setLoginAccount(String account) {
        prefs.edit().putString(KEY_LOGIN_ACCOUNT, account).apply();
    }

    public void setAccount(String account) {
        setLoginAccount(account);
    }

    /**
     * One stored sign-in; LoginInfo and AccountInfo are the same record seen by other screens.
     */
    public static class LoginIdentity {
        private final String phone;
        private final String password;
        private final int userId;
        private final String areaCode;
        private final String loginType;

        LoginIdentity(String phone, String password, int userId, String areaCode, String loginType) {
            this.phone = phone;
            this.password = password;
            this.userId = userId;
            this.areaCode = areaCode;
            this.loginType = loginType;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }

        public int getUserId() {
            return userId;
        }

        public int getId() {
            return userId;
        }

        public int getAccountId() {
            return userId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getStatus() {
            return TextUtils.isEmpty(phone) ? "0" : "1";
        }
    }

    public static class LoginInfo extends LoginIdentity {
        LoginInfo(String phone, String password, int userId, String areaCode, String loginType) {
            super(phone, password, userId, areaCode, loginType);
        }
    }

    public static class AccountInfo extends LoginInfo {
        AccountInfo(String phone, String password, int userId, String areaCode, String loginType) {
            super(phone, password, userId, areaCode, loginType);
        }
    }
}
