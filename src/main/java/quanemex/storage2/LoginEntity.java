/*
 * Room entity for one user's login record, with transient flags for a login in progress.
 * hasCountryCode rejects an empty code and "0". isLoginReady accepts either account and password
 * credentials, or a desktop client (clientType 33) that holds a device token.
 */
package quanemex.storage2;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

// Login info
@Entity(indices = @Index(value = {"userId"}, unique = true))
public class LoginEntity {
    // id is not autoGenerate, so the caller must set it before insert. userId is separately
    // unique, giving one row per user.
    @PrimaryKey
    public long id;

    public int clientType;

    public String account;

    public int userId;

    public String countryCode;

    public String deviceToken;

    public String password;

    public boolean supportAutoLogin;
    // @Ignore keeps logging and netLogin out of the table, so each row read back from Room starts
    // with both false.
    @Ignore
    public boolean logging = false;

    @Ignore
    public boolean netLogin = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isLogging() {
        return logging;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isNetLogin() {
        return netLogin;
    }

    public void setNetLogin(boolean netLogin) {
        this.netLogin = netLogin;
    }

    public boolean hasCountryCode() {
        // TextUtils.isEmpty treats null and "" alike, so null, "" and "0" all give false.
        return !TextUtils.isEmpty(getCountryCode()) && !"0".equals(getCountryCode());
    }

    public boolean isSupportAutoLogin() {
        return supportAutoLogin;
    }

    public void setSupportAutoLogin(boolean supportAutoLogin) {
        this.supportAutoLogin = supportAutoLogin;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isDesktopClient() {
        return clientType == 33;
    }

    /**
     * Has account, country code and password, or is a desktop client with a device token.
     */
    public boolean isLoginReady() {
        // Here countryCode only needs to be non-null, a looser test than hasCountryCode. For
        // example, account "a", countryCode "0" and password "p" count as ready, though
        // hasCountryCode is false.
        return ((!TextUtils.isEmpty(getAccount())) && (getCountryCode() != null) && !TextUtils.isEmpty(getPassword()))
                || (isDesktopClient() && !TextUtils.isEmpty(getDeviceToken()));
    }
}
