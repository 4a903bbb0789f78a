/*
 * Numeric command codes for the BE frame protocol. Codes 1 to 11 are requests, 256 and 257 are
 * device-initiated indications, and CMD_NONE (-1) is the fallback. getValue narrows a code to the
 * two-byte field written into outgoing frames. valueOf(int) maps a received code, with the reply
 * bit already masked off by the caller, back to a constant.
 */
package com.prinemex.jack.btmgr.devices.BEVendor;

public enum BECommnad {
	
	CMD_GET_SEQID 				(1),
	CMD_SET_SEQID 				(2),
	CMD_GET_VERSION 			(3),
	CMD_GET_VENDOR 				(4),	
	CMD_GET_BATTERY				(5),
	CMD_SET_INCOMING_ID			(6),
	CMD_PTT_STATUS				(7),
	CMD_NET_STATUS				(8),
	CMD_SET_SESSION_NAME		(9),
	CMD_START_TONE_PLAY         (10),
	CMD_GET_LAST_KEY_EVENT		(11),

	CMD_TONE_PLAY_DONE_IND  	(256),
	CMD_KEY_EVENT_IND			(257),
	CMD_NONE		 			(-1);
	
	public final int value;
	
	private BECommnad(int i) {
		this.value = i;
	}

	public static BECommnad[] getAllCommands () {
		return new BECommnad[] {
			CMD_GET_SEQID,
			CMD_SET_SEQID,
			CMD_GET_VERSION,
			CMD_GET_VENDOR,	
			CMD_GET_BATTERY,
			CMD_SET_INCOMING_ID,
			CMD_PTT_STATUS,
			CMD_NET_STATUS,
			CMD_SET_SESSION_NAME,
			CMD_START_TONE_PLAY,
			CMD_GET_LAST_KEY_EVENT,

			CMD_TONE_PLAY_DONE_IND,
			CMD_KEY_EVENT_IND,
			CMD_NONE};	
	}

	/**
	 * Every code fits in 16 bits, so the cast loses nothing. For example, 257 becomes 0x0101,
	 * while CMD_NONE becomes (short)-1, which is 0xFFFF on the wire.
	 */
	public short getValue() {
		return (short)value;
	}

	/**
	 * Unknown codes return CMD_NONE, and handleFrame then ignores the frame. For example, 0x105 or
	 * 12 both give CMD_NONE, and 0x101 gives CMD_KEY_EVENT_IND.
	 */
	public static BECommnad valueOf ( int value) {
		switch (value) {
		case 0x01:
			return CMD_GET_SEQID;
		case 0x02:
			return CMD_SET_SEQID;
		case 0x03:
			return CMD_GET_VERSION;
		case 0x04:
			return CMD_GET_VENDOR;
		case 0x05:
			return CMD_GET_BATTERY;
		case 0x06:
			return CMD_SET_INCOMING_ID;
		case 0x07:
			return CMD_PTT_STATUS;
		case 0x08:
			return CMD_NET_STATUS;
		case 0x09:
			return CMD_SET_SESSION_NAME;
		case 0xA:
			return CMD_START_TONE_PLAY;
		case 0xB:
			return CMD_GET_LAST_KEY_EVENT;
		case 0x100:
			return CMD_TONE_PLAY_DONE_IND;
		case 0x101:
			return CMD_KEY_EVENT_IND;
		default:
			return CMD_NONE;
		}
	}
}
