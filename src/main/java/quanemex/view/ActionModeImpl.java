/*
 * Concrete ActionMode that shows its title, subtitle and custom view in an ActionBarContextView
 * and routes menu events to an ActionMode.Callback. The constructor builds the mode's own menu
 * from the context view's context. Item clicks reach the callback's onActionItemClicked through a.
 * b reruns invalidate, which calls onPrepareActionMode, and then calls the context view's o.
 * finish calls onDestroyActionMode at most once and does not touch the context view.
 */
package quanemex.view;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.d;
import androidx.appcompat.view.menu.h;
import androidx.appcompat.view.menu.l;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ActionModeImpl extends ActionMode implements d.a {
    public Context context;
    public ActionBarContextView contextView;
    public ActionMode.Callback callback;
    /**
     * Held weakly, so the mode does not keep the view alive. getCustomView returns null once the
     * view is collected or was never set.
     */
    public WeakReference<View> customView;
    public d menu;
    /**
     * Set by finish so repeated calls do not notify the callback again.
     */
    public boolean finished;
    public boolean finishOnBack;

    public ActionModeImpl(Context context, ActionBarContextView contextView,
                          ActionMode.Callback callback, boolean finishOnBack) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        this.menu = new d(contextView.getContext()).a0(1);
        this.menu.Y(this);
        this.finishOnBack = finishOnBack;
    }

    @Override
    public boolean a(@NonNull d menu, @NonNull MenuItem menuItem) {
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void b(@NonNull d menu) {
        invalidate();
        contextView.o();
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        return customView != null ? customView.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Returns a new inflater on each call, bound to the context view's context like the menu
        // built in the constructor.
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public void invalidate() {
        // Refreshes item state through onPrepareActionMode; onCreateActionMode is not called here.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isWindowFocusable() {
        return contextView.s();
    }

    @Override
    public boolean isFinishOnBackEnabled() {
        return finishOnBack;
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        // Resolves the string through the context passed to the constructor, not the context
        // view's context; setTitle(int) does the same.
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Updates both the base flag read by isTitleOptional and the context view, keeping the two
        // in agreement.
        super.setTitleOptional(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

    public void onMenuModeChange(d menu, boolean allMenusAreClosing) {
        //NO-OP
    }

    public void onSubMenuOpened(l sub) {
        //NO-OP
    }

    public boolean onSubMenuSelected(l sub) {
        // A submenu with no visible items is reported as handled without creating an h. Both
        // branches return true.
        if (!sub.hasVisibleItems()) {
            return true;
        }
        new h(contextView.getContext(), sub).k();
        return true;
    }
}
