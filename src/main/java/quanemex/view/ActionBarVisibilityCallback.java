/*
 * Deprecated callback declaring argument-less onShow and onHide hooks.
 */
package quanemex.view;

@Deprecated
public interface ActionBarVisibilityCallback {
    void onShow();
    void onHide();
}
