/*
 * Shows the groups matching a query passed in the intent. The search is either a single lookup by
 * group number or paged keyword results with pull-to-refresh and load-more. onRefresh resets the
 * page index, and loadData requests a page, choosing the call by the type extra. The result
 * callbacks fill or extend the adapter and call complete and stopLoadingMore on SwipeRecyclerView.
 * A keyword page shorter than ten items sets isNotLoadData, after which onLoadMore requests
 * nothing. Tapping an item while the list is idle opens that group's info screen.
 */
package com.melvabex.quanemex.activity.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.SearchGroupByKeyResult;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SearchGroupResultAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.swipeRecycler.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupResultActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.OnLoadListener {

    private SwipeRecyclerView swipeRecycler;
    private SearchGroupResultAdapter mSearchGroupResultAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView tvNotSearchData;

    private Logger logger = Logger.getLogger(SearchGroupResultActivity.class);

    private String searchContent = "";
    /**
     * Page index sent to searchGroupByKey, where 0 is the first page.
     */
    private int searchGroupIndex = 0;
    /**
     * 1 means search by group number and 3 means search by keyword. Any other value makes loadData
     * send no request.
     */
    private int searchGroupType = 0;
    /**
     * Set once a keyword page returns fewer than ten groups. From then on, onLoadMore does
     * nothing.
     */
    private boolean isNotLoadData = false;

    private long searchGroupId = 0;

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_search_result));
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search_group_result, getBaseView());
        searchContent = getIntent().getStringExtra("search_group_content");
        // Defaults to 1, the number search, when the extra is missing.
        searchGroupType = getIntent().getIntExtra("search_group_type", 1);
        // A missing or empty query closes the screen before any view is looked up, so no request
        // is sent.
        if (TextUtils.isEmpty(searchContent)) {
            finish();
            return;
        }
        tvNotSearchData = view.findViewById(R.id.tv_not_search_data);
        swipeRecycler = view.findViewById(R.id.swp_refresh);
        SwipeRefreshLayout swipeRefreshLayout = swipeRecycler.getSwipeRefreshLayout();
        RecyclerView recyclerView = swipeRecycler.getRecyclerView();
        recyclerView.setLayoutManager(mLinearLayoutManager);
        swipeRefreshLayout.setColorSchemeResources(R.color.swap_refresh);
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        mSearchGroupResultAdapter = new SearchGroupResultAdapter(this);
        recyclerView.setAdapter(mSearchGroupResultAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRecycler.setOnLoadListener(this);
        swipeRecycler.setLoadMoreEnable(false);
        mSearchGroupResultAdapter.setOnItemClickListener(this);
        // Runs the first search right away, with the refresh spinner showing.
        onRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        swipeRecycler.getRecyclerView().scrollToPosition(0);//滚动到顶部
        // The spinner is stopped again by complete() in loadData and its callbacks.
        swipeRecycler.getSwipeRefreshLayout().setRefreshing(true);
        // The index is reset to 0, so a refresh loads the first page, which replaces the list
        // instead of appending.
        searchGroupIndex = 0;
        loadData(searchGroupIndex);
    }

    @Override
    public void onLoadMore() {
        // Once a short page has been seen, further load-more requests are dropped.
        if(!isNotLoadData) {
            // Pre-increment: the first load-more requests page 1, the page after the refresh's.
            loadData(++searchGroupIndex);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Group model = mSearchGroupResultAdapter.getGroup(position);
        // Taps are ignored while the list is still scrolling or settling.
        if (model != null && swipeRecycler.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            searchGroupId = model.getGroupId();
            // The group is opened through a session key built from its id and the group session
            // type.
            PageJumpUtils.openGroupInfoActivity(this, SessionKeyBuilder.getSessionKey(searchGroupId, VIMConstants.SESSION_GROUP));
        }
    }

    /**
     * The callbacks capture serviceIndex, so each response knows whether it answers the first page
     * or a later one.
     */
    private void loadData(int serviceIndex) {
        logger.d("loadData#reqServiceIndex = %s", serviceIndex);
        try {
            //1：按群号搜索
            if (searchGroupType == 1) {
                // A fresh list is created on every call, so a refresh shows at most the one group
                // found instead of adding to the previous result.
                List<VIMGroup> groups = new ArrayList<>();
                VIMManager.instance().getGroup().searchGroupByNumber(searchContent).observe(this, new Observer<VIMResult<VIMGroup>>() {
                    @Override
                    public void onChanged(final VIMResult<VIMGroup> groupResult) {
                        if (groupResult != null) {
                            if (groupResult.isSuccess() && groupResult.getResult() != null) {
                                groups.add(groupResult.getResult());
                                mSearchGroupResultAdapter.setData(groups);
                            } else {
                                // A failed lookup or a success with no group shows the no-data
                                // text and leaves the adapter's data unchanged.
                                tvNotSearchData.setVisibility(View.VISIBLE);
                            }
                            swipeRecycler.complete();
                            swipeRecycler.stopLoadingMore();
                        } else {
                            swipeRecycler.complete();
                            swipeRecycler.stopLoadingMore();
                        }
                    }
                });
            } else if (searchGroupType == 3) {
                //3：按关键字搜索
                logger.d("loadData#SEARCH_TYPE_NAME");
                VIMManager.instance().getGroup().searchGroupByKey(serviceIndex, searchContent).observe(this, new Observer<VIMResult<SearchGroupByKeyResult>>() {
                    @Override
                    public void onChanged(VIMResult<SearchGroupByKeyResult> groupsResult) {
                        if (groupsResult != null) {
                            if (groupsResult.isSuccess()) {
                                List<VIMGroup> groups = groupsResult.getResult().getGroupList();
                                if (groups != null) {
                                    // An empty page shows the no-data text, and a non-empty page
                                    // hides it.
                                    tvNotSearchData.setVisibility(groups.size() > 0 ? View.GONE : View.VISIBLE);
                                    // Page 0 replaces the adapter's data, and later pages are
                                    // appended.
                                    if (serviceIndex <= 0) {
                                        mSearchGroupResultAdapter.setData(groups);
                                    } else {
                                        mSearchGroupResultAdapter.appendData(groups);
                                    }
                                    swipeRecycler.complete();
                                    swipeRecycler.stopLoadingMore();
                                    // Fewer than ten groups is treated as the last page. Example:
                                    // a page of 7 sets isNotLoadData and shows the no-more state,
                                    // while a page of 10 allows another load-more.
                                    if (groups.size() < 10) {
                                        isNotLoadData = true;
                                        swipeRecycler.onNoMore();
                                    }
                                } else {
                                    swipeRecycler.complete();
                                    swipeRecycler.stopLoadingMore();
                                }
                            }
                        } else {
                            swipeRecycler.complete();
                            swipeRecycler.stopLoadingMore();
                        }
                    }
                });
            }
            // Runs as soon as the request is registered, for every search type, including types
            // that send no request.
            swipeRecycler.complete();
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed, and the screen stays
            // as it is.
            e.printStackTrace();
        }
    }
}
