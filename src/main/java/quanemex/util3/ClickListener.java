/*
 * Callback that receives the clicked item of type T.
 */
package quanemex.util3;

public interface ClickListener<T> {

    void onClick(T object);
}
