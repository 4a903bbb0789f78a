/*
 * Shows favourite services in the same swipe-refresh recycler layout as the service list, with
 * ServiceListAdapter constructed with 2 and listening for item taps and cancel taps. A refresh
 * resets reqConcernServiceIndex to 0 and a load-more advances it while hasNoMoreData is false;
 * loadData only logs the requested index. Tapping an item opens ServiceDetailActivity with that
 * service's id.
 */
package com.melvabex.quanemex.activity.service;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.ServiceListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.swipeRecycler.SwipeRecyclerView;

public class ServiceFavoriteListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        ServiceListAdapter.OnCancelConcernListener, RecyclerViewItemClick.OnItemClickListener, SwipeRecyclerView.OnLoadListener {
    private Logger logger = Logger.getLogger(ServiceFavoriteListActivity.class);
    private ServiceListAdapter serviceListAdapter;
    private SwipeRecyclerView swipeRecycler;
    private TextView tvNoFavoriteService;
    /**
     * Page index of the latest request; refresh sets 0 and each load-more adds 1.
     */
    private int reqConcernServiceIndex = 0;
    private boolean hasNoMoreData = false;

    private void loadData(int reqConcernServiceIndex) {
        logger.d("loadData#reqConcernServiceIndex = %s", reqConcernServiceIndex);
    }

    @Override
    public void initData() {
        // Adapter and both listeners are attached before onRefresh so the first load has a target.
        serviceListAdapter = new ServiceListAdapter(this, 2);
        swipeRecycler.setAdapter(serviceListAdapter);
        serviceListAdapter.setOnItemClickListener(this);
        serviceListAdapter.setOnCancelConcernListener(this);
        onRefresh();
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_my_favorite));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_service_favorite_list, getBaseView());
        tvNoFavoriteService = rootView.findViewById(R.id.tv_no_favorite_service_hint);
        swipeRecycler = rootView.findViewById(R.id.swp_refresh);
        SwipeRefreshLayout swipeRefreshLayout = swipeRecycler.getSwipeRefreshLayout();

        // 创建布局管理器：
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 给RecyclerView对象设置布局管理器：
        swipeRecycler.getRecyclerView().setLayoutManager(layoutManager);

        // 设置进度条的颜色主题
        swipeRefreshLayout.setColorSchemeResources(R.color.swap_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRecycler.setOnLoadListener(this);
        // Enables load-more so reaching the list end calls onLoadMore.
        swipeRecycler.setLoadMoreEnable(true);
    }

    @Override
    public void onCancelConcernListener(View view, int position) {
        serviceListAdapter.getItem(position);
    }

    @Override
    public void onItemClick(View view, int position) {
        Service service = serviceListAdapter.getItem(position);
        logger.d("onItemClick#serviceEntity.name = %s", service.getName());
        Intent intent = new Intent(this, ServiceDetailActivity.class);
        // Same "service_id" extra key as the service list, so the detail screen reads both the
        // same way.
        intent.putExtra("service_id", service.getServiceId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        if (!hasNoMoreData) {
            // Pre-increment advances the index first and then passes it. onRefresh resets it
            // to 0.
            loadData(++reqConcernServiceIndex);
        }
    }

    @Override
    public void onRefresh() {
        // Scrolls to the top before showing the spinner so the reloaded first page starts in view.
        swipeRecycler.getRecyclerView().scrollToPosition(0);
        swipeRecycler.getSwipeRefreshLayout().setRefreshing(true);
        reqConcernServiceIndex = 0;
        loadData(reqConcernServiceIndex);
    }
}
