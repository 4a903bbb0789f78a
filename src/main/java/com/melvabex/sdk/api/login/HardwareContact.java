package com.melvabex.sdk.api.login;

/**
 * A contact set on a hardware device, for an emergency call or behind a button. type 1 is a
 * phone number, 2 a friend and 3 a group; id is the friend's or group's id.
 */
public class HardwareContact {

    private final int type;
    private final String name;
    private final String number;
    private long id;
    private String avatar;

    public HardwareContact(int type, String name, String number) {
        this.type = type;
        this.name = name;
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
