/*
 * Single-method callback that receives an OperationResult when an operation finishes.
 */
package quanemex.storage;

public interface Callback2<T> {
    void onResult(OperationResult<T> result);
}
