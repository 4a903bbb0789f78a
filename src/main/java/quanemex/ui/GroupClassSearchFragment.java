/*
 * Shows one class of public groups in a pull-to-refresh list that loads more pages as the user
 * scrolls. The first page is requested once the view exists, the fragment is resumed and
 * isUserDataReady() holds. After that, pull-to-refresh reloads page 0 and stopping at the bottom
 * of the list asks for the next page. loadGroups starts each request and onGroupsResult applies
 * it; they share isSearching, currentPage and isSearchEnd, so only one request runs at a time and
 * no page is asked for after the last one. onDestroyView resets the view-bound flags so a
 * recreated view loads again.
 */
package quanemex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.SearchGroupByClassResult;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.CommonPublicGroupAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupClassSearchFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance; onActivityCreated reads the service type back from the
     * arguments, so it survives recreation of the fragment.
     */
    public static final String SERVICE_TYPE_KEY = "serviceType";
    public static final String DELAY_LOAD_TIME_KEY = "delayLoadTime";

    public final Logger logger = Logger.getLogger(GroupClassSearchFragment.class);
    public RecyclerView recyclerView;
    public CommonPublicGroupAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Refreshes always start at initialPage; currentPage holds the page last applied, so a scroll
     * load asks for currentPage + 1.
     */
    public final int initialPage = 0;
    public int serviceType = 0;
    public int currentPage = 0;
    /**
     * isSearching is set just before a request and cleared in onGroupsResult and onDestroyView.
     * While it is true, loadGroups returns at once.
     */
    public boolean isSearching = false;
    /**
     * Set from isLastPage of the latest result; while true, only a refresh can start a new
     * request.
     */
    public boolean isSearchEnd = false;
    /**
     * hasLoadedOnce makes tryInitialLoad fire once per view; isResumed follows onResume and
     * onPause.
     */
    public boolean hasLoadedOnce = false;
    public boolean isResumed = false;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = this::refreshGroups;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only asks for more when scrolling stops near the end; loadGroups(false) still does
            // nothing if a request is running or the last page has arrived.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolledToBottom()) {
                loadGroups(false);
            }
        }
    };

    /**
     * Values go into the arguments Bundle, not fields, so the framework can restore them when it
     * recreates the fragment.
     */
    public static GroupClassSearchFragment newInstance(int groupClass, int delayLoadTime) {
        GroupClassSearchFragment fragment = new GroupClassSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SERVICE_TYPE_KEY, groupClass);
        bundle.putInt(DELAY_LOAD_TIME_KEY, delayLoadTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from both initData and onResume because either may come last. Setting hasLoadedOnce
     * before loading stops the other caller from loading again. Example: initData runs before the
     * resume and does nothing; onResume then loads page 0.
     */
    public final void tryInitialLoad() {
        if (isUserDataReady() && isResumed && !hasLoadedOnce) {
            hasLoadedOnce = true;
            loadGroups(true);
        }
    }

    /**
     * Used only to make log lines readable; a value with no case falls back to its decimal text,
     * so 5 logs as "5".
     */
    public final String classLabel(int service) {
        switch (service) {
            case 262144:
                return "INTERSET_CLASS";
            case 458752:
                return "FAMILY_CLASS";
            case 65536:
                return "EDUCATION_CLASS";
            case 131072:
                return "COMPANY_CLASS";
            case 196608:
                return "TRADE_CLASS";
            case 393216:
                return "LEISUER_CLASS";
            case 327680:
                return "MAKE_FRIEND_CLASS";
            case 1996488705:
                return "HOT_CLASS_TOP10";
            case 1996488706:
                return "HOT_CLASS_MORE";
            case 2147483647:
                return "OTHER_CLASS";
            default:
                return String.valueOf(service);
        }
    }

    // True when the list is idle and the last visible item is within the final two positions.
    public final boolean isScrolledToBottom() {
        // The cast relies on onCreateView installing a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (null == layoutManager) {
            return false;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        // With one or no attached children this returns false. Example: with 20 items it returns
        // true once lastVisible is 18 or 19.
        if (RecyclerView.SCROLL_STATE_IDLE == recyclerView.getScrollState() && visibleCount > 1) {
            return lastVisible >= totalCount - 2;
        }
        return false;
    }

    public final void onGroupClicked(VIMGroup item) {
        // Taps are ignored while the list is scrolling or settling; the key is built from the
        // group id and the value 2 passed to SessionKeyBuilder.
        if (null != item && RecyclerView.SCROLL_STATE_IDLE == recyclerView.getScrollState()) {
            String sessionKey = SessionKeyBuilder.getSessionKey(item.getGroupId(), 2);
            PageJumpUtils.openGroupInfoActivity(requireContext(), sessionKey);
        }
    }

    public final void refreshGroups() {
        loadGroups(true);
    }

    /**
     * A null result, payload or list all become an empty list. On page 0 that clears the adapter;
     * on a later page it appends nothing.
     */
    public final void onGroupsResult(int index, boolean dropDown, VIMResult result) {
        SearchGroupByClassResult searchResult = (null == result ? null : (SearchGroupByClassResult) result.getResult());
        List<VIMGroup> groupList = (null == searchResult ? null : searchResult.getGroupList());
        int size = (null == groupList ? 0 : groupList.size());
        List<VIMGroup> groups = new ArrayList<>();
        if (size > 0) {
            groups.addAll(groupList);
        }
        logger.d("searchGroup#index: %s, class: %s, size: %s",
                index, classLabel(serviceType), size);

        // Stops the spinner that loadGroups(true) started.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (index > 0) {
            adapter.appendData(groups);
        } else {
            adapter.setData(groups);
        }
        // Recording the page just received makes the next scroll load ask for index + 1.
        currentPage = index;
        isSearching = false;
        // A null payload leaves isSearchEnd false, so a later scroll can retry.
        isSearchEnd = (null != searchResult && searchResult.isLastPage());
        // The footer gets state 2 once the last page has arrived and 0 otherwise. It is shown only
        // after a scroll load that still ends at the bottom.
        boolean loadMoreVisible = (!dropDown && isScrolledToBottom());
        int state = (isSearchEnd ? 2 : 0);
        adapter.setLoadMoreState(state, loadMoreVisible);
    }

    /**
     * dropDown true reloads from initialPage with the refresh spinner; false asks for the page
     * after currentPage.
     */
    public final void loadGroups(boolean dropDown) {
        logger.i("searchGroup#groupClass: %s, dropDown: %s, isSearching: %s, isSearchEnd: %s",
                classLabel(serviceType), dropDown, isSearching, isSearchEnd);
        if (isSearching) {
            return;
        }
        // A refresh runs even after the last page; a scroll load runs only while pages remain.
        // Example: with currentPage 3 and isSearchEnd false, page 4 is requested.
        if (dropDown || !isSearchEnd) {
            int index = (dropDown ? initialPage : (currentPage + 1));
            if (dropDown) {
                refreshLayout.setRefreshing(true);
            } else if (isScrolledToBottom()) {
                // Footer state 1 marks a page in flight; it is shown only if the list is at the
                // bottom.
                adapter.setLoadMoreState(1, true);
            }
            isSearching = true;
            // index and dropDown are captured, so the callback knows which page it is applying.
            // Binding to the view lifecycle owner means no result reaches this view after it is
            // destroyed.
            VIMManager.instance().getGroup()
                    .searchGroupByClass(index, serviceType)
                    .observe(getViewLifecycleOwner(), result -> onGroupsResult(index, dropDown, result));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the views and adapter made in onCreateView, so those must exist before this runs.
        refreshLayout.setOnRefreshListener(refreshListener);
        adapter.setOnClickListener(this::onGroupClicked);
        recyclerView.addOnScrollListener(scrollListener);
        tryInitialLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            // With no arguments, serviceType stays 0.
            serviceType = arguments.getInt(SERVICE_TYPE_KEY);
        }
        logger.i("onActivityCreated# %s", classLabel(serviceType));
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_common_public_group, container, false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView = rootView.findViewById(R.id.rlv_common_public_group);
        recyclerView.setLayoutManager(manager);
        // A new adapter is made for each view, tied to that view's lifecycle.
        adapter = new CommonPublicGroupAdapter(getViewLifecycleOwner());
        recyclerView.setAdapter(adapter);
        refreshLayout = rootView.findViewById(R.id.swp_topic_refresh);
        refreshLayout.setColorSchemeResources(R.color.main_color);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        logger.w("onDestroyView# %s", classLabel(serviceType));
        // Detaches the listeners and resets hasLoadedOnce and isSearching. A recreated view then
        // gets a fresh first load and is not blocked by a request left pending on the old view.
        refreshLayout.setOnRefreshListener(null);
        adapter.setOnClickListener(null);
        adapter = null;
        hasLoadedOnce = false;
        isSearching = false;
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Clearing isResumed keeps tryInitialLoad from loading until the next onResume.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        logger.i("onResume# %s", classLabel(serviceType));
        tryInitialLoad();
    }
}
