package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data binding runtime's binding base class (the runtime is not served by Maven
 * Central): the root view a binding was made for.
 */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
