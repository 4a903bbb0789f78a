/*
 * Loads the native security library when the class is first used, and exposes its message and
 * password encryption and decryption through one shared, lazily created instance.
 */
package com.melvabex.quanemex;

public class Security {

    static {
        System.loadLibrary("security");
    }

    public native byte[] EncryptMsg(String sourceMsg);

    public native byte[] DecryptMsg(String sourceMsg);

    public native byte[] EncryptPass(String sourcePass);

    public static Security instance;

    public static Security getInstance() {
        synchronized (Security.class) {
            if (instance == null) {
                instance = new Security();
            }
            return instance;
        }
    }
}
