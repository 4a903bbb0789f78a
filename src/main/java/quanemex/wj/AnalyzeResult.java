package quanemex.wj;

/**
 * The result of analysing one camera frame, handed to the scan callback.
 */
public final class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    /**
     * What the analyzer read from the frame.
     */
    public T getResult() {
        return result;
    }
}
