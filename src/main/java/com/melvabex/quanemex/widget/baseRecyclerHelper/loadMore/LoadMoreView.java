package com.melvabex.quanemex.widget.baseRecyclerHelper.loadMore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * The load-more footer of a list: its layout and the views shown while loading, after a failed
 * load and at the end of the data.
 */
public abstract class LoadMoreView {

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();
}
