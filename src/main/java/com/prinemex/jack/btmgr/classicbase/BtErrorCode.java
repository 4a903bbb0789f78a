/*
 * Error kinds a device hands to its listener's onError along with an int error type; getAll lists
 * all five constants in declaration order.
 */
package com.prinemex.jack.btmgr.classicbase;

public enum  BtErrorCode {
    ERR_CONNECT_TIMEOUT, ERR_SPP_SOCKET_OPEN, ERR_SPP_SOCKET_IO, ERR_SCO_OPEN_TIMEOUT, ERR_SPP_TRY_MAX;


    static public BtErrorCode[] getAll(){
        return new BtErrorCode[] {
                ERR_CONNECT_TIMEOUT,
                ERR_SPP_SOCKET_OPEN,
                ERR_SPP_SOCKET_IO,
                ERR_SCO_OPEN_TIMEOUT,
                ERR_SPP_TRY_MAX,
        };
    }
}
