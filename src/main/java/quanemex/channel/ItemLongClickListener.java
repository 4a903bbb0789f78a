/*
 * Callback that is handed the long-pressed item of type T; its boolean result goes back to the
 * caller.
 */
package quanemex.channel;

public interface ItemLongClickListener<T> {
    boolean onLongClick(T item);
}
