/*
 * Holds a Manifest in a public field and returns it unchanged.
 */
package com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.manifest;

public class ManifestFile {
    public Manifest mManifestFile;

    public Manifest getManifest() {
        return mManifestFile;
    }
}
