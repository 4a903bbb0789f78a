/*
 * Checked exception with no message, used to signal an aborted upload.
 */
package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception;

public class UploadAbortedException extends Exception {
	public static final long serialVersionUID = -6901728550661937942L;

}
