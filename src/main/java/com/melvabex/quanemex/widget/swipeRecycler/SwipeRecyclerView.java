package com.melvabex.quanemex.widget.swipeRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list with pull-to-refresh and load-more: a RecyclerView inside a SwipeRefreshLayout. When
 * load-more is enabled, scrolling to the last item asks the listener for the next page once;
 * stopLoadingMore allows the next request, onNoMore stops them until the list is refreshed.
 */
public class SwipeRecyclerView extends FrameLayout {

    public interface OnLoadListener {
        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private OnLoadListener onLoadListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean noMore;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (loadMoreEnable && !loadingMore && !noMore && onLoadListener != null
                && !swipeRefreshLayout.isRefreshing()) {
            loadingMore = true;
            onLoadListener.onLoadMore();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    /**
     * Ends a refresh; a refreshed list may load more pages again.
     */
    public void complete() {
        swipeRefreshLayout.setRefreshing(false);
        noMore = false;
    }

    public void stopLoadingMore() {
        loadingMore = false;
    }

    public void onNoMore() {
        noMore = true;
        loadingMore = false;
    }
}
