package com.melvabex.sdk.api.business;

/**
 * The driver of an appointment order, as the business server describes it.
 */
public class Driver {

    private long id;
    private String number;
    private String phone;
    private String nick;
    private String avatar;
    private String plateNumber;
    private String carModel;

    public String getPhone() {
        return phone;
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

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }
}
