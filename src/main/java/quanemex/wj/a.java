package quanemex.wj;

/**
 * The result of analysing one camera frame, handed to the scan callback.
 */
public final class a<T> {
    private final T result;

    public a(T result) {
        this.result = result;
    }

    /**
     * What the analyzer read from the frame.
     */
    public T i() {
        return result;
    }
}
