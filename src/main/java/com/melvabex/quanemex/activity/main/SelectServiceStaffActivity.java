/*
 * Lets the user pick a staff member for a chat session and returns the choice to the caller. The
 * session key comes in the "chat_session_key" extra, and creation is intercepted when it is
 * missing. Staff arrive in pages from business().searchSessionStaff: a pull-to-refresh reloads
 * page 0 and replaces the list, and scrolling to rest near the bottom asks for the next page and
 * appends it. The refresh and scroll paths share searchIndex, isSearching and isSearchEnd, so only
 * one request runs at a time and scroll paging stops after the last page. Tapping a row returns
 * its id and name.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.sdk.api.business.SearchStaffResult;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SelectServiceStaffAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceStaffActivity extends BaseActivity {

    /**
     * Extra keys under which the result intent carries the chosen staff id and name.
     */
    public static final String KEY_STAFF_ID = "select.service.staff.staff.id.key";
    public static final String KEY_STAFF_NAME = "select.service.staff.staff.name.key";

    private final Logger logger = Logger.getLogger(getClass());

    private String sessionKey;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swpRefresh;

    private SelectServiceStaffAdapter adapter;

    private final int DEFAULT_SEARCH_INDEX = 0;
    /**
     * Page index of the last completed load; a scroll load asks for searchIndex + 1.
     */
    private int searchIndex = DEFAULT_SEARCH_INDEX;

    /**
     * isSearching blocks overlapping requests until the observer runs; isSearchEnd stops scroll
     * loads once the server reports the last page, but a refresh ignores it.
     */
    private boolean isSearching = false;
    private boolean isSearchEnd = false;

    private final SwipeRefreshLayout.OnRefreshListener refreshListener = () -> searchSessionStaff(true);

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checked only when the list comes to rest, so one fling to the end triggers at most
            // one request.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isBottomVisible()) {
                    searchSessionStaff(false);
                }
            }
        }
    };

    /**
     * True when the list is idle, more than one child is on screen, and the last visible position
     * is within the final two items; with 20 items, a last visible position of 18 or 19 counts as
     * the bottom.
     */
    private boolean isBottomVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 1) {
                if (lastVisiblePosition >= totalItemCount - 2) {
                    return true;
                }
            }
        }
        return false;
    }

    private void searchSessionStaff(boolean dropDown) {
        logger.i("searchSessionStaff#dropDown: %s, isSearching: %s, isSearchEnd: %s", dropDown, isSearching, isSearchEnd);
        // A refresh runs even after the last page and a scroll load does not; either one is
        // dropped while a request is in flight.
        if (isSearching || !dropDown && isSearchEnd) {
            return;
        }
        // After pages 0 and 1 have loaded, searchIndex is 1, so a scroll asks for page 2 and a
        // refresh asks for page 0.
        int index = dropDown ? DEFAULT_SEARCH_INDEX : searchIndex + 1;
        if (dropDown) {
            swpRefresh.setRefreshing(true);
        } else if (isBottomVisible()) {
            // The footer state changes before the request only when the bottom is still on screen.
            adapter.setLoadMoreState(1, true);
        }
        isSearching = true;
        business().searchSessionStaff(sessionKey, index, 0).observe(SelectServiceStaffActivity.this, r -> {
            // A null response or result counts as an empty page: a refresh clears the list, an
            // append adds nothing, and isSearchEnd becomes false, so scrolling can try again.
            SearchStaffResult searchResult = null;
            if(null != r) {
                searchResult = r.getResult();
            }
            List<VIMStaff> tempList = new ArrayList<>();
            List<VIMStaff> staffList = null;
            if (null != searchResult) {
                staffList = searchResult.getStaffList();
            }
            int size = (staffList == null ? 0 : staffList.size());
            if (size > 0) {
                tempList.addAll(staffList);
            }
            logger.d("searchSessionStaff#index: %s, size: %s", index, size);
            if (swpRefresh.isRefreshing()) {
                swpRefresh.setRefreshing(false);
            }
            // Page 0 replaces the adapter data and later pages are appended to it.
            if (index > DEFAULT_SEARCH_INDEX) {
                adapter.appendData(tempList);
            } else {
                adapter.setData(tempList);
            }
            // The index is recorded only when the response arrives, so the next scroll builds on
            // the page just received.
            searchIndex = index;
            isSearching = false;
            isSearchEnd = null != searchResult && searchResult.isLastPage();

            // Footer state 2 marks the last page and 0 marks any other page; the second argument
            // is true only for a scroll load whose bottom is still visible.
            adapter.setLoadMoreState(isSearchEnd ? 2 : 0, !dropDown && isBottomVisible());
        });
    }


    @Override
    public void initData() {
        super.initData();

        // Selecting a row sets RESULT_OK with the staff id and name, then closes the screen.
        adapter.setOnClickListener(staff -> {
            Intent data = new Intent();
            data.putExtra(KEY_STAFF_ID, staff.getStaffId());
            data.putExtra(KEY_STAFF_NAME, staff.getName());
            setResult(RESULT_OK, data);
            finish();
        });

        swpRefresh.setOnRefreshListener(refreshListener);
        recyclerView.addOnScrollListener(scrollListener);
        // The first load goes through the refresh path, so it starts at page 0 and shows the
        // spinner.
        searchSessionStaff(true);
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_select_service_staff, getBaseView());
        setBaseTitleText(R.string.tv_select_default);

        recyclerView = findViewById(R.id.rlv_staff);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectServiceStaffAdapter(this);
        recyclerView.setAdapter(adapter);

        swpRefresh = findViewById(R.id.swp_refresh);
        swpRefresh.setColorSchemeResources(R.color.main_color);

    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // A missing or empty session key returns true instead of deferring to the base class,
        // since every search needs this key.
        sessionKey = getIntent().getStringExtra("chat_session_key");
        if (TextUtils.isEmpty(sessionKey)) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // Detaches the refresh, click and scroll listeners so none of them calls back into this
        // activity after it is destroyed.
        swpRefresh.setOnRefreshListener(null);
        adapter.setOnClickListener(null);
        adapter = null;
        recyclerView.removeOnScrollListener(scrollListener);

        super.onDestroy();
    }
}
