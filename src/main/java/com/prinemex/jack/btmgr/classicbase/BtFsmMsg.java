/*
 * Message kinds for the device state machine: stop and init, bond and connection changes,
 * reconnects and timeouts, the SPP socket lifecycle and its I/O errors, and SCO requests and
 * state. No explicit codes are set, so any numeric form has to come from ordinal() or array
 * position, and that changes if constants are reordered or inserted.
 */
package com.prinemex.jack.btmgr.classicbase;

public enum BtFsmMsg {
    BT_FSM_STOP_MSG,
    BT_FSM_BTDEV_INIT_MSG,
    BT_FSM_STATE_MSG,
    BT_FSM_SUB_FSM_CLOSED,
    BT_FSM_BOUND_STATE_CHANGED_MSG,
    BT_FSM_CONNECT_STATE_CHANGED_MSG,
    BT_FSM_RECONNECT_MSG,
    BT_FSM_CONNECT_TIMEOUT_MSG,
    BT_FSM_DISCONNECT_MSG,
    BT_FSM_CONNECT_SPP_MSG,
    BT_FSM_SPP_CONNECTING_MSG,
    BT_FSM_SPP_READ_READY_MSG,
    BT_FSM_SPP_WRITE_READY_MSG,
    BT_FSM_SPP_CONNECTED_MSG,
    BT_FSM_CONNECT_SPP_ERROR_MSG,
    BT_FSM_DISCONNECT_SPP_MSG,
    BT_FSM_SEND_SPP_DATA_MSG,
    BT_FSM_SPP_GET_INPUTSTREAM_ERROR_MSG,
    BT_FSM_SPP_GET_OUTPUTSTREAM_ERROR_MSG,
    BT_FSM_SPP_READ_ERROR_MSG,
    BT_FSM_SPP_WRITE_ERROR_MSG,
    BT_FSM_SPP_SOCKET_CLOSED_MSG,
    BT_FSM_SCO_ADD_MSG,
    BT_FSM_SCO_EXECUTE_COMMAND_MSG,
    BT_FSM_SCO_EXECUTE_TIMEOUT_MSG,
    BT_FSM_SCO_EXECUTE_CLOSE_TIMEOUT_MSG,
    BT_FSM_SCO_STATE_CHANGED_MSG;

    /**
     * Returns a new array of all 27 constants in declaration order on each call, so index i
     * matches ordinal i.
     */
    static public BtFsmMsg[] getAll(){
        return new BtFsmMsg[]{
                BT_FSM_STOP_MSG,
                BT_FSM_BTDEV_INIT_MSG,
                BT_FSM_STATE_MSG,
                BT_FSM_SUB_FSM_CLOSED,
                BT_FSM_BOUND_STATE_CHANGED_MSG,
                BT_FSM_CONNECT_STATE_CHANGED_MSG,
                BT_FSM_RECONNECT_MSG,
                BT_FSM_CONNECT_TIMEOUT_MSG,
                BT_FSM_DISCONNECT_MSG,
                BT_FSM_CONNECT_SPP_MSG,
                BT_FSM_SPP_CONNECTING_MSG,
                BT_FSM_SPP_READ_READY_MSG,
                BT_FSM_SPP_WRITE_READY_MSG,
                BT_FSM_SPP_CONNECTED_MSG,
                BT_FSM_CONNECT_SPP_ERROR_MSG,
                BT_FSM_DISCONNECT_SPP_MSG,
                BT_FSM_SEND_SPP_DATA_MSG,
                BT_FSM_SPP_GET_INPUTSTREAM_ERROR_MSG,
                BT_FSM_SPP_GET_OUTPUTSTREAM_ERROR_MSG,
                BT_FSM_SPP_READ_ERROR_MSG,
                BT_FSM_SPP_WRITE_ERROR_MSG,
                BT_FSM_SPP_SOCKET_CLOSED_MSG,
                BT_FSM_SCO_ADD_MSG,
                BT_FSM_SCO_EXECUTE_COMMAND_MSG,
                BT_FSM_SCO_EXECUTE_TIMEOUT_MSG,
                BT_FSM_SCO_EXECUTE_CLOSE_TIMEOUT_MSG,
                BT_FSM_SCO_STATE_CHANGED_MSG
        };
    }


}
