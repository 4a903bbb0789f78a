package com.melvabex.sdk.api.business;

/**
 * The customer of an appointment or scheduled bus order.
 */
public class Passenger {

    private long id;
    private String number;
    private String phone;
    private String nick;
    private String avatar;

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPhone() {
        return phone;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
