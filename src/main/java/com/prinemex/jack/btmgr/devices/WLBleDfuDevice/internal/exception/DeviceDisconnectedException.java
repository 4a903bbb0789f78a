/*
 * Checked exception that carries a message describing a device disconnection.
 */
package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception;

public class DeviceDisconnectedException extends Exception {
	public static final long serialVersionUID = -6901728550661937942L;

	public DeviceDisconnectedException(final String message) {
		super(message);
	}
}
