package com.melvabex.sdk.api.enterprise;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows only one row per pair of quanemexUserId and corpNumber, so one user can
 * appear once in each corp.
 */
@Entity(indices = {@Index(value = {"quanemexUserId","corpNumber"}, unique = true)})
public class Personnel {
    // Room treats an id of 0 as unset and generates a new key on insert, so a new row should leave
    // id at its default.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long quanemexUserId;
    private String corpNumber;
    private String quanemexNumber;
    private int type;
    private int status;
    private int memberType;
    private String nick;
    private int sex;
    private String phone;
    private String avatar;
    private int traceReportFrequency;
    private int onLine;
    // updated and created are plain longs set only by callers; nothing in this class fills them
    // in.
    private long updated;
    private long created;

    public String getAvatar() {
        return avatar;
    }

    public String getCorpNumber() {
        return corpNumber;
    }

    public long getCreated() {
        return created;
    }

    public long getId() {
        return id;
    }

    public int getMemberType() {
        return memberType;
    }

    // Display name: nick when it is set, otherwise quanemexNumber when nick is null or empty. Returns
    // null if both are unset.
    public String getName() {
        // TextUtils.isEmpty is true for both null and "", so either case falls through to
        // quanemexNumber.
        if(TextUtils.isEmpty(nick)) {
            return quanemexNumber; //  fallback to quanemex number.
        }
        return nick;
    }

    public String getNick() {
        return nick;
    }

    public int getOnLine() {
        return onLine;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getTraceReportFrequency() {
        return traceReportFrequency;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTraceReportFrequency(int traceReportFrequency) {
        this.traceReportFrequency = traceReportFrequency;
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

    public void setQuanemexUserId(long quanemexUserId) {
        this.quanemexUserId = quanemexUserId;
    }
}
