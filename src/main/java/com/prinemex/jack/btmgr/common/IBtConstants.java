/*
 * Holds three protocol identifier strings as implicit public static final constants.
 */
package com.prinemex.jack.btmgr.common;

public interface IBtConstants {

    String PROTOCOL_VOIS = "quanemex";
    String PROTOCOL_BENSHI = "benshi";
    String PROTOCOL_ZHIXIN = "zhixin";
}
