/*
 * Long-press callback that receives an item of type T and returns a boolean.
 */
package quanemex.util3;

public interface LongClickListener<T> {
    boolean onLongClick(T object);
}
