package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.manifest;

/**
 * The manifest of a DFU distribution package (manifest.json in the zip), as held by
 * {@link ManifestFile}: the names of the application's firmware image and init packet.
 */
public class Manifest {
    public String applicationBinFile;
    public String applicationDatFile;
}
