package quanemex.floating;

import android.app.Activity;
import android.view.View;

/**
 * A floating view that follows the app's screens: shown and hidden on request, attached to the
 * current activity.
 */
public interface FloatingViewHolder {

    void show();

    void hide();

    Activity getActivity();

    View getView();
}
