/*
 * Supplies the load-more footer layout and the ids of its loading, load-failed and load-ended
 * views from app resources, so the LoadMoreView base can find and show each state.
 */
package com.melvabex.quanemex.widget.baseRecyclerHelper;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.widget.baseRecyclerHelper.loadMore.LoadMoreView;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
