package quanemex.uirestore;

/**
 * Answer of UIRestoreManager: whether the SDK service (and, when asked for, the login) is ready.
 */
public interface UIRestoreCallback {
    void onRestore(boolean isServiceReady);
}
