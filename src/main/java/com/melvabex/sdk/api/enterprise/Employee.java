/*
 * Mutable Room entity for one person's membership in a corp, holding profile, contact, role and
 * presence fields as raw ints and strings. A few helpers give derived views: getName picks a
 * display name, and the is* checks turn the int codes into booleans, with isOnline combining three
 * of them. These helpers are read-only and differ in strictness, since some accept any nonzero
 * code and others only the exact value 1.
 */
package com.melvabex.sdk.api.enterprise;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique (corpNumber, quanemexUserId) pair allows one row per user in each corp, so the same user
 * may appear in several corps. The other indexes cover state, status and department within a corp.
 */
@Entity(
        tableName = "Employee",
        indices = {
                @Index(value = {"corpNumber", "quanemexUserId"}, unique = true),
                @Index(value = {"corpNumber", "state", "status"}),
                @Index(value = {"corpNumber", "departmentId"})
        }
)
public class Employee {

    // Room assigns id when it is 0 on insert. quanemexUserId together with corpNumber is the unique
    // key of the employee.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long quanemexUserId;
    private String nick;
    private String avatar;
    private String jobNumber;
    private String quanemexNumber;
    private String phone;
    private String countryCode;
    private String corpNumber;
    // departmentId is a plain number with no foreign key; the (corpNumber, departmentId) index
    // serves lookups of a corp's department members.
    private long departmentId;
    private int departManagerType;
    private String position;
    //0-男
    //1-女
    private int sex;
    //State state (0-enable,1-disabled)
    private int state;
    //用户类型 //0-user,1-admin,2-owner
    private int type;
    //管理员状态 (0-普通员工,1-管理员)
    private int cropManagerType;
    private String bindPhone;
    private String bindEmail;
    private long created;
    private long updated;
    //用户状态 1-在线，0-不在线
    private int onLine;
    // No code list is given for status; isOnline only requires it to be 0.
    private int status;
    //定位分享开关 0：关闭， 1：开启
    private int locationShare;
    //定位上报频率
    private int traceReportFrequency;
    private String extend;
    //TTS开关 1：开启
    private int tts;

    // Room reads and writes each private column through its getter and setter, so renaming a field
    // means renaming both accessors to match.
    public String getAvatar() {
        return avatar;
    }

    public String getBindEmail() {
        return bindEmail;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public String getCorpNumber() {
        return corpNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreated() {
        return created;
    }

    public int getCropManagerType() {
        return cropManagerType;
    }

    public int getDepartManagerType() {
        return departManagerType;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public String getExtend() {
        return extend;
    }

    public long getId() {
        return id;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public int getLocationShare() {
        return locationShare;
    }

    // Display name is the trimmed nick. It falls back to quanemexNumber when nick is null, empty or
    // only whitespace. Example: " Ann " gives "Ann"; "   " gives quanemexNumber, which may itself be
    // null.
    public String getName() {
        String name = getNick();
        if (name != null) {
            // trim removes only characters up to U+0020, so a nick made only of full-width spaces
            // (U+3000) survives and is returned as the name.
            name = name.trim();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return getQuanemexNumber();
    }

    // Returns the raw nick, untrimmed and possibly null; getName gives the display name.
    public String getNick() {
        return nick;
    }

    // Raw flag only; isOnline also checks state and status before trusting it.
    public int getOnLine() {
        return onLine;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getTraceReportFrequency() {
        return traceReportFrequency;
    }

    public int getTts() {
        return tts;
    }

    public int getType() {
        return type;
    }

    public long getUpdated() {
        return updated;
    }

    public String getQuanemexNumber() {
        return quanemexNumber;
    }

    public long getQuanemexUserId() {
        return quanemexUserId;
    }

    // Reads cropManagerType, not type, so a row with type 2 (owner) but cropManagerType 0 gives
    // false; any nonzero cropManagerType gives true.
    public boolean isCorpAdmin() {
        return getCropManagerType() != 0;
    }

    // Any nonzero departManagerType gives true, and the value is not checked against the
    // employee's departmentId.
    public boolean isDepartAdmin() {
        return getDepartManagerType() != 0;
    }

    // Needs exactly 1, so a value of 2 gives false, unlike the admin checks that accept any
    // nonzero value.
    public boolean isEnableLocationShare() {
        return getLocationShare() == 1;
    }

    // Needs exactly 1; 0 and any other value mean off.
    public boolean isEnableTts() {
        return getTts() == 1;
    }

    // All three must hold: state 0, status 0 and onLine 1 give true, while a disabled row (state
    // 1) with onLine 1 gives false.
    public boolean isOnline() {
        return getState() == 0 && getStatus() == 0 && getOnLine() == 1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindEmail(String bindEmail) {
        this.bindEmail = bindEmail;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCropManagerType(int cropManagerType) {
        this.cropManagerType = cropManagerType;
    }

    public void setDepartManagerType(int departManagerType) {
        this.departManagerType = departManagerType;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setLocationShare(int locationShare) {
        this.locationShare = locationShare;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    // Setting state to 1 makes isOnline false whatever onLine holds.
    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTraceReportFrequency(int traceReportFrequency) {
        this.traceReportFrequency = traceReportFrequency;
    }

    public void setTts(int tts) {
        this.tts = tts;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setQuanemexNumber(String quanemexNumber) {
        this.quanemexNumber = quanemexNumber;
    }

    // quanemexUserId is half of the unique key, so saving a value already used with the same
    // corpNumber violates the index.
    public void setQuanemexUserId(long quanemexUserId) {
        this.quanemexUserId = quanemexUserId;
    }
}
