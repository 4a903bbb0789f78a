/*
 * Mutable holder of a connection state meant to be one of the three STATUS_ codes; isConnected is
 * true only for STATUS_CONNECTED, and neither the constructor nor the setter checks the range.
 */
package com.melvabex.common;

public class SocketStatus {

    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECTED = 2;
    public static final int STATUS_DISCONNECTED = 3;

    private int status;

    public SocketStatus(int status){
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public boolean isConnected(){
        return getStatus() == STATUS_CONNECTED;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
