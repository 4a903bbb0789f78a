/*
 * Maps the key codes in key-event payloads to constants. Codes 0x10 to 0x1E have named keys, and
 * BE_NONE_KEY (-1) marks no match. The KEY_STATUS constants are a separate value space for the
 * status byte that follows the key code. valueOf(int) does a linear search over values(), and
 * getAllKeys lists every constant in declaration order.
 */
package com.prinemex.jack.btmgr.devices.BEVendor;

public enum BEKey {
	
	BE_PTT_KEY 				(0x10),
	BE_VOL_UP_KEY 	 		(0x11),
	BE_VOL_DOWN_KEY				(0x12),
	BE_NEXT_GROUP_KEY			(0x13),
	BE_PREV_GROUP_KEY			(0x14),
	BE_REWIND_KEY				(0x15),
	BE_MUTE_ALL_KEY				(0x16),
	BE_SEND_POS_KEY				(0x17),
	BE_SKIP_CURRENT_KEY			(0x18),
	BE_AI_VOICE_KEY				(0x19),
	BE_BROADCAST_KEY			(0x1A),
	BE_GROUP1_KEY			    (0x1b),
	BE_GROUP2_KEY			    (0x1c),
	BE_GROUP3_KEY			    (0x1d),
	BE_JUMP_TO_CURRENT_KEY      (0x1e),
	BE_NONE_KEY		 			(-1);


	 
	public int code;
	 
	/**
	 * These overlap numerically with key codes such as BE_PTT_KEY (0x10). They apply only to the
	 * second payload byte, never to the first.
	 */
	public static final int KEY_STATUS_DOWN = 0x10;
	public static final int KEY_STATUS_UP = 0x11;
	public static final int KEY_STATUS_PRESS = 0x12;
	public static final int KEY_STATUS_LONG = 0x13;
	
	private BEKey(int code) {
		this.code = code;
	}

	public static BEKey[] getAllKeys () {
	return new BEKey[] {
		BE_PTT_KEY,
		BE_VOL_UP_KEY,
		BE_VOL_DOWN_KEY,
		BE_NEXT_GROUP_KEY,
		BE_PREV_GROUP_KEY,
		BE_REWIND_KEY,
		BE_MUTE_ALL_KEY,
		BE_SEND_POS_KEY,
		BE_SKIP_CURRENT_KEY,
		BE_AI_VOICE_KEY,
		BE_BROADCAST_KEY,
		BE_GROUP1_KEY,
		BE_GROUP2_KEY,
		BE_GROUP3_KEY,
		BE_JUMP_TO_CURRENT_KEY,
		BE_NONE_KEY};
	}

 public int getValue() {
	 return this.code;
 }

 
 /**
  * Returns the first constant whose code matches, or BE_NONE_KEY. For example, 0x13 gives
  * BE_NEXT_GROUP_KEY, and 0x20 gives BE_NONE_KEY.
  */
 public static BEKey valueOf ( int code) {
	 BEKey pro = BE_NONE_KEY;
	 for (BEKey cmd: BEKey.values()) {
		 if(cmd.getValue() == code) {
			 pro = cmd;
			 break;
		 }
	 }
	 return pro;
 }
}
