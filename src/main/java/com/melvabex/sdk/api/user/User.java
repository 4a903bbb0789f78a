package com.melvabex.sdk.api.user;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A user as stored in the User table. userId and number are each unique, so inserting a user
 * with a known userId or number replaces that row.
 */
@Entity(indices = {@Index(value = {"userId"}, unique = true), @Index(value = {"number"}, unique = true)})
public class User {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int userId;
    private String number;
    private int type;
    private int sex;
    private String nick;
    private String avatar;
    private String email;
    private String phone;
    private String countryCode;
    private int status;
    private String signature;
    private long createTime;
    private String extend;

    public long getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public int getSex() {
        return sex;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getStatus() {
        return status;
    }

    public String getSignature() {
        return signature;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExtend() {
        return extend;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
