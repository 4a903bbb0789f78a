package quanemex.qq;

/**
 * Stand-in for the QQ SDK's share callback (the QQ SDK is not served by Maven Central).
 */
public interface UiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
