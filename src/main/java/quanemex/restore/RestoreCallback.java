package quanemex.restore;

/**
 * Answer of RestoreManager: whether the SDK service (and, when asked for, the login) is ready.
 */
public interface RestoreCallback {
    void onRestore(boolean isServiceReady);
}
