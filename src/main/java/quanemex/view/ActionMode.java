package quanemex.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * Represents a contextual mode of the user interface with a title, subtitle,
 * custom view and menu.
 */
public abstract class ActionMode {
    /**
     * Stored only for clients; this class never reads the tag itself.
     */
    public Object tag;
    /**
     * ActionModeImpl also forwards this flag to its context view when it is set.
     */
    public boolean titleOptional;

    /**
     * @return The tag object set with {@link #setTag(Object)}.
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Set an optional tag object that clients may use to identify this mode.
     *
     * @param tag Arbitrary object to store along with this ActionMode instance
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Set the title of this action mode.
     *
     * @param title Title text
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Set the subtitle of this action mode.
     *
     * @param subtitle Subtitle text
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Return the current title.
     * @return title
     */
    public abstract CharSequence getTitle();

    /**
     * Return the current subtitle.
     * @return subtitle
     */
    public abstract CharSequence getSubtitle();

    /**
     * Set the title of this action mode.
     *
     * @param resId Resource ID of the title string
     */
    public abstract void setTitle(int resId);

    /**
     * Set the subtitle of this action mode.
     *
     * @param resId Resource ID of the subtitle string
     */
    public abstract void setSubtitle(int resId);

    /**
     * Set the action mode's custom view.
     *
     * @param view Custom view to use
     */
    public abstract void setCustomView(View view);

    /**
     * Invalidate the action mode and refresh menu content.
     */
    public abstract void invalidate();

    /**
     * Finish and close this action mode. The action mode's ActionMode.Callback will have its
     * onDestroyActionMode method called.
     */
    public abstract void finish();

    /**
     * Returns the menu of actions that this action mode presents.
     * @return menu
     */
    public abstract Menu getMenu();

    /**
     * Returns the current custom view for this action mode.
     * @return View
     */
    public abstract View getCustomView();

    /**
     * Returns a MenuInflater with the ActionMode's context.
     * @return MenuInflater
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * @return true if the title of this action mode has been marked as optional.
     */
    public boolean isTitleOptional() {
        return titleOptional;
    }

    /**
     * Mark the title as optional or not.
     *
     * @param titleOptional true if the title is optional
     *
     * @see #isTitleOptional()
     */
    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * Default is false. ActionModeImpl asks its context view instead.
     */
    public boolean isWindowFocusable() {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean isFinishOnBackEnabled() {
        return true;
    }

    /**
     * Callback interface for action modes; handles events raised by a user's
     * interaction with an action mode.
     */
    public interface Callback {
        /**
         * Called when the mode starts; ActionModeImpl's invalidate calls onPrepareActionMode
         * instead, so this is not repeated on the same menu.
         */
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        /**
         * Called to report a user click on an action button.
         *
         * @param mode The current ActionMode
         * @param item The item that was clicked
         * @return true if this callback handled the event, false if the standard MenuItem
         * invocation should continue.
         */
        boolean onActionItemClicked(ActionMode mode, MenuItem item);


        /**
         * Called when an action mode is about to be exited and destroyed.
         *
         * @param mode The current ActionMode being destroyed
         */
        void onDestroyActionMode(ActionMode mode);
    }
}
