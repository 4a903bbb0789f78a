/*
 * Holds one integer command code, set once in the constructor; RING and UNKNOWN are the two codes
 * defined here.
 */
package com.melvabex.sdk.api.session.message;

public class CommandMessage {

    public static final int COMMAND_TYPE_RING = 1;
    public static final int COMMAND_TYPE_UNKNOWN = -1;

    private int cmdType;

    public CommandMessage(int cmdType) {
        this.cmdType = cmdType;
    }


    public int getCmdType() {
        return cmdType;
    }
}
