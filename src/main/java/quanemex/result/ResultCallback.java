/*
 * Declares a single callback that receives a Result whose payload has type T.
 */
package quanemex.result;

/**
 * @noinspection UnusedDeclaration
 */
public interface ResultCallback<T> {
    void onResult(Result<T> result);
}
