package quanemex.converter;

/**
 * Receives the result of an SDK manager's asynchronous call, already converted for the caller.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
