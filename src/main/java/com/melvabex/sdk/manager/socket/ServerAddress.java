package com.melvabex.sdk.manager.socket;

import android.text.TextUtils;

/**
 * The message server's address as the login server hands it out: a first and a second ip and one
 * port. The first ip is used when it is set, otherwise the second.
 */
public class ServerAddress {

    private final String ip1;
    private final String ip2;
    private final int port;

    public ServerAddress(String ip1, String ip2, int port) {
        this.ip1 = ip1;
        this.ip2 = ip2;
        this.port = port;
    }

    public String getIp() {
        return TextUtils.isEmpty(ip1) ? ip2 : ip1;
    }

    public int getPort() {
        return port;
    }

    /**
     * Valid once one of the ips is set and the port is a real one.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(getIp()) && port > 0 && port <= 65535;
    }
}
