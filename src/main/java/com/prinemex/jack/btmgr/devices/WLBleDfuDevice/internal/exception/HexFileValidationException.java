package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception;

import java.io.IOException;

/**
 * Signals that validation of a hex file failed.
 */
public class HexFileValidationException extends IOException {
	public static final long serialVersionUID = -6467104024030837875L;

	/**
	 * As an IOException, it is also caught by handlers for general I/O failures.
	 */
	public HexFileValidationException(final String message) {
		super(message);
	}
}
