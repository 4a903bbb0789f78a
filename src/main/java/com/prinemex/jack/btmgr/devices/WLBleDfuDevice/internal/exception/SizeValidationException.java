/*
 * Checked IOException subclass that carries a message explaining which size check failed during
 * validation.
 */
package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception;

import java.io.IOException;

/**
 * Signals that a size validation failed.
 */
public class SizeValidationException extends IOException {
	public static final long serialVersionUID = -6467104024030837875L;

	public SizeValidationException(final String message) {
		super(message);
	}
}
