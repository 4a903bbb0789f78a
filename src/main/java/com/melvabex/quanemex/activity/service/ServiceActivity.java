/*
 * Lists services in a swipe-refresh recycler with load-more, and opens ServiceDetailActivity for a
 * tapped service or ServiceFavoriteListActivity from the title's right text. A refresh resets
 * reqServiceIndex to 0 and a load-more advances it while hasNoMoreData is false. Both go through
 * loadData, which logs the index and calls complete() on the recycler to end its loading state.
 * initData triggers the first refresh, so it needs the recycler set up by initView.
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

public class ServiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRecyclerView.OnLoadListener, RecyclerViewItemClick.OnItemClickListener {
    private Logger logger = Logger.getLogger(getClass());
    private TextView tvNoServiceHint;
    private SwipeRecyclerView swipeRecycler;
    private ServiceListAdapter serviceListAdapter;
    /**
     * Page index of the latest request; refresh sets 0 and each load-more adds 1.
     */
    private int reqServiceIndex = 0;
    private boolean hasNoMoreData = false;

    private void loadData(int reqServiceIndex) {
        logger.d("loadData#reqServiceIndex = %s", reqServiceIndex);
        try {
            // Ends the refresh or load-more indicator; any exception here is printed and swallowed
            // rather than crashing the screen.
            swipeRecycler.complete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Adapter and click listener are attached before onRefresh so the first load has a target.
        serviceListAdapter = new ServiceListAdapter(this, 1);
        swipeRecycler.setAdapter(serviceListAdapter);
        serviceListAdapter.setOnItemClickListener(this);
        onRefresh();
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_service);
        LayoutInflater.from(this).inflate(R.layout.activity_service, getBaseView());

        TextView tvBaseTitleRightText = getTvBaseTitleRightText();
        tvBaseTitleRightText.setText(R.string.tv_my_favorite);
        tvBaseTitleRightText.setVisibility(View.VISIBLE);

        tvNoServiceHint = findViewById(R.id.tv_no_service_hint);
        swipeRecycler = findViewById(R.id.swp_refresh);
        SwipeRefreshLayout swipeRefreshLayout = swipeRecycler.getSwipeRefreshLayout();

        // 创建布局管理器：
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 给RecyclerView对象设置布局管理器：
        swipeRecycler.getRecyclerView().setLayoutManager(layoutManager);

        // 设置进度条的颜色主题
        swipeRefreshLayout.setColorSchemeResources(R.color.swap_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRecycler.setOnLoadListener(this);
        swipeRecycler.setLoadMoreEnable(true);

        tvBaseTitleRightText.setOnClickListener(btnMyFavoriteClickListener);
    }

    private final View.OnClickListener btnMyFavoriteClickListener = v -> {
        Intent intent = new Intent(ServiceActivity.this, ServiceFavoriteListActivity.class);
        startActivity(intent);
    };

    @Override
    public void onItemClick(View view, int position) {
        Service service = serviceListAdapter.getItem(position);
        logger.d("onItemClick#serviceEntity.name = %s", service.getName());
        Intent intent = new Intent(this, ServiceDetailActivity.class);
        // The detail screen receives the id under the "service_id" extra.
        intent.putExtra("service_id", service.getServiceId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        if (!hasNoMoreData) {
            // Pre-increment advances the index and then passes it. The first load-more
            // sends 1, the page after the first refresh.
            loadData(++reqServiceIndex);
        }
    }

    @Override
    public void onRefresh() {
        // Scrolls to the top before showing the spinner so the reloaded first page starts in view.
        swipeRecycler.getRecyclerView().scrollToPosition(0);
        swipeRecycler.getSwipeRefreshLayout().setRefreshing(true);
        // The index is reset to 0 so a refresh always starts from the first page.
        reqServiceIndex = 0;
        loadData(reqServiceIndex);
    }
}
