/*
 * Holds the outcome of a bind request: a status code and verification code fixed at construction,
 * plus an optional Hardware attached afterwards through setHardware.
 */
package com.melvabex.sdk.api.login;

/**
 * 当硬件未绑定的时候绑定硬件后返回的信息。
 */
public class BindHardwareResult {

    private final int status;//1表示绑定成功
    private final String verCode;
    /**
     * Stays null until setHardware is called, because the constructor does not take it.
     */
    private Hardware hardware;

    public BindHardwareResult(int status,String verCode){
        this.status = status;
        this.verCode = verCode;
    }

    /**
     * 绑定设备之后的详细信息。
     * 
     * @return
     */
    public Hardware getHardware() {
        return hardware;
    }

    /**
     * 操作状态。
     *
     * @return
     */
    public int getStatus() {
        return status;
    }

    public String getVerCode(){
        return verCode;
    }

    /**
     * 是否绑定成功。
     * @return
     */
    public boolean isAccept(){
        // Any status other than 1, such as 0 or 2, gives false.
        return status == 1;
    }

    public void setHardware(Hardware hardware) {
        this.hardware = hardware;
    }
}
