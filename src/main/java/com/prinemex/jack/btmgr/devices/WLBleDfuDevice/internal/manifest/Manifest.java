package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.manifest;

/**
 * The manifest of a DFU distribution package, as held by {@link ManifestFile}.
 */
public class Manifest {
}
