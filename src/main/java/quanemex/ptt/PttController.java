/*
 * Lets a PTT component be given, and return, its PttListener.
 */
package quanemex.ptt;

public interface PttController {
    String PTT_TAG = "F2 PTT";

    void setListener(PttListener listener);

    PttListener getListener();

}
