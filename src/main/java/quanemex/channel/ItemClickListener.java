/*
 * Callback that is handed the clicked item, typed by the element type T.
 */
package quanemex.channel;

public interface ItemClickListener<T> {
    void onClick(T item);
}
