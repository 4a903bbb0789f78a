/*
 * Shows the results of a group search for a keyword passed in the launching intent, loads more
 * results as the user scrolls, and lets the user open a group's info or join it. onCreate reads
 * the keyword and search type, builds the list and connects to the IM service. The first search is
 * sent only after the service connects and a login user is found. Results, failures, end of data,
 * group info and membership changes arrive as GroupEvent callbacks on the main thread. These
 * callbacks update the adapter and the paging flags that the scroll listener checks before it asks
 * for the next page.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.SearchGroupAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupResultActivity extends BaseActivity
        implements SearchGroupAdapter.GroupItemListener, ItemClickHelper.OnItemClickListener {

    private Logger logger = Logger.getLogger(SearchGroupResultActivity.class);

    private RecyclerView groupRecyclerView;
    private TextView emptyTextView;
    private LinearLayoutManager layoutManager;
    private SearchGroupAdapter groupAdapter;

    // service
    private IMService imService;
    private UserEntity loginUser;

    /**
     * Replaced by the intent extra in onCreate; if that is missing or empty the activity finishes
     * at once.
     */
    private String keyword = "";
    /**
     * Offset passed to searchGroups. At 0 a result replaces the adapter data, and above 0 it is
     * appended; the scroll listener sets it from the item count.
     */
    private int pageIndex = 0;
    /**
     * Handle returned by searchGroup and used to fetch the matching result list; while it is
     * empty, showSearchResult does nothing.
     */
    private String searchSeqNum = "";
    /**
     * Intent value 1 selects session search kind 2, value 2 selects kind 3, and any other value
     * selects kind 1.
     */
    private int searchType = 0;

    /**
     * Stays -1 until the first downward scroll; the scroll listener ignores state changes until
     * then.
     */
    private int lastVisiblePosition = -1;
    /**
     * Set by SEARCH_GROUP_END and cleared by SEARCH_GROUP_FAIL; while true, no further page is
     * requested.
     */
    private boolean noMoreData = false;
    /**
     * True from the moment a search is sent until a non-empty result or a failure arrives, so only
     * one page request is pending at a time.
     */
    private boolean loading = false;
    /**
     * The empty-state text replaces the list only the first time an empty result comes back.
     */
    private boolean firstEmptyShown = true;

    /**
     * Set by onItemClick and read when GET_GROUP_INFO_SUCCESS arrives; 0 means no group has been
     * chosen.
     */
    private int selectedGroupId = 0;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        keyword = getIntent().getStringExtra("search_group_content");
        searchType = getIntent().getIntExtra("search_group_type", 0);

        if (TextUtils.isEmpty(keyword)) {
            finish();
        } else {
            initViews();
            // The search needs imService, so it starts in onIMServiceConnected, not here.
            imServiceListener.connect((this));
            registerEventBus(this);
        }

    }

    private void initViews() {
        setTitleText(getString(R.string.tv_search_result));
        // Passing the root view attaches the layout to it, so the returned view is the root and
        // the lookups below search the whole screen.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search_group_result, getRootView());
        groupRecyclerView = (RecyclerView) view.findViewById(R.id.rlv_search_group_result);
        emptyTextView = (TextView) view.findViewById(R.id.tv_not_search_data);

        layoutManager = new LinearLayoutManager(this);
        groupRecyclerView.setLayoutManager(layoutManager);
        groupAdapter = new SearchGroupAdapter(this);
        groupRecyclerView.setAdapter(groupAdapter);
        groupAdapter.setGroupItemListener((SearchGroupAdapter.GroupItemListener) this);
        groupAdapter.setOnItemClickListener((ItemClickHelper.OnItemClickListener)this);

        // This listener drives paging: it tracks the last visible row and requests the next page
        // when the list stops near its end.
        groupRecyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * The parameter is the result offset: 0 from onIMServiceConnected, pageIndex from the scroll
     * listener. imService is used without a null check, so it must already be connected. Setting
     * loading blocks further page requests until showSearchResult or a failure clears it.
     */
    private void searchGroups(int type) {
        if (searchType == 1) {
            searchSeqNum = imService.getSessionManager().searchGroup(2, keyword, type);
        } else if (searchType == 2) {
            searchSeqNum = imService.getSessionManager().searchGroup(3, keyword, type);
        } else {
            searchSeqNum = imService.getSessionManager().searchGroup(1, keyword, type);
        }
        loading = true;
        logger.debug("group#startSearchGroup#event is : %s", type);
    }

    @Override
    public void onItemClick(View view, int position) {
        GroupEvent.GroupUpdateInfo group = groupAdapter.getItem(position);
        if (group != null && imService != null) {
            // Taps made while the list is still scrolling or settling are ignored. The group info
            // request is answered by GET_GROUP_INFO_SUCCESS or GET_GROUP_INFO_FAIL, which close
            // the loading dialog.
            if (groupRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                this.selectedGroupId = group.getGroupId();
                showLoadingDialog();
                imService.getSessionManager().requestGroupInfo(this.selectedGroupId);
            }
        }
    }

    @Override
    public void onJoinClick(View view, int position) {
        if (imService != null) {
            GroupEvent.GroupUpdateInfo group = groupAdapter.getItem(position);
            if (group != null) {
                // If the login user is already a member, only a toast is shown.
                if (imService.getSessionManager().isGroupMember(group.getGroupId(), loginUser.getPeerId())) {
                    showToast(getString(R.string.tv_has_join_group_tips));
                } else {
                    // groups of this type can be joined without verification
                    if (group.getPublicType() == 1) {
                        showLoadingDialog();
                        // Completion shows up as CHANGE_GROUP_MEMBER_SUCCESS, which closes the
                        // dialog and finishes this screen.
                        imService.getSessionManager().joinGroup(group.getGroupId(), "", "");
                    } else {
                        // Groups with any other public type go to RequestJoinGroupActivity with
                        // the group id and that public type.
                        Intent intent = new Intent(SearchGroupResultActivity.this, RequestJoinGroupActivity.class);
                        intent.putExtra("group_id", group.getGroupId());
                        intent.putExtra("group_auth_type", group.getPublicType());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    private void showSearchResult() {
        if (imService != null && !TextUtils.isEmpty(searchSeqNum)) {
            // The casts below require the session manager to return an ArrayList; any other List
            // type throws ClassCastException.
            List<GroupEvent.GroupUpdateInfo> groupUpdateInfoList = imService.getSessionManager().getSearchResult(searchSeqNum);
            if (groupUpdateInfoList != null && groupUpdateInfoList.size() > 0) {
                logger.debug("group#getSearcResult#the size is : %s", groupUpdateInfoList.size());
                loading = false;
                if (pageIndex > 0) {
                    groupAdapter.addData((ArrayList<GroupEvent.GroupUpdateInfo>) groupUpdateInfoList);
                } else {
                    groupAdapter.setData((ArrayList<GroupEvent.GroupUpdateInfo>) groupUpdateInfoList);
                }
            } else {
                // On an empty result loading stays true, and after the first empty result the list
                // and empty text are left as they are.
                if (firstEmptyShown) {
                    this.firstEmptyShown = false;
                    groupRecyclerView.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Called for each posted GroupEvent; every branch that ends a request also closes the loading
     * dialog.
     */
    public void onEventMainThread(GroupEvent event) {
        logger.debug("group#onEventMainThread#event is : %s", event.getEvent().toString());
        switch (event.getEvent()) {

            case SEARCH_GROUP_SUCCESS:
                dismissLoadingDialog();
                showSearchResult();
                break;
            case SEARCH_GROUP_FAIL:
                dismissLoadingDialog();
                showToast("搜索群组失败，请重新搜索...");
                // Both flags are reset so that the next time the list stops at its end, a retry is
                // sent.
                if (groupAdapter != null) {
                    groupAdapter.setLoadingMore(false);
                    groupAdapter.setNoMoreData(false);
                }
                noMoreData = false;
                loading = false;
                break;
            // Only the end flag changes; loading stays as it was.
            case SEARCH_GROUP_END:
                dismissLoadingDialog();
                if (groupAdapter != null){
                    groupAdapter.setNoMoreData(true);
                }
                noMoreData = true;
                break;
            case GET_GROUP_INFO_SUCCESS:
                dismissLoadingDialog();
                // The group is looked up by the id saved in onItemClick and opened by its session
                // key; a missing group or id gives the not-exist toast.
                if (imService != null && selectedGroupId > 0){
                    GroupEntity group = imService.getSessionManager().findGroup(selectedGroupId);
                    if(group != null){
                        IntentHelper.with(this).launch(GroupInfoActivity.class,
                                "chat_session_key", group.getSessionKey());
                    }else {
                        showToast(getString(R.string.tv_group_not_exist));
                    }
                }else {
                    showToast(getString(R.string.tv_group_not_exist));
                }
                break;
            case GET_GROUP_INFO_FAIL:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_group_not_exist));
                break;
            case CHANGE_GROUP_MEMBER_SUCCESS:
                // Acts only for group type 0 events, where the event code holds the group id. It
                // reacts only when the login user is among the changed member ids and is now a
                // member, which is how a join sent from this screen completes.
                if (event.getGroupType() == 0){
                    if (imService != null){
                        GroupEntity group = imService.getSessionManager().findGroup(event.getCode());
                        if (group != null){
                            List<Integer> userIds = event.getMemberIds();
                            if (userIds != null && userIds.size() > 0
                                    && userIds.contains(loginUser.getPeerId())){
                                if (imService.getSessionManager().isGroupMember(
                                        group.getGroupId(), loginUser.getPeerId())){
                                    dismissLoadingDialog();
                                    // A chat opens only for group type 1, but the screen finishes
                                    // after any confirmed join.
                                    if (group.getGroupType() == 1){
                                        AppUtils.startChat(this,
                                                group.getSessionKey(), group.getGroupName());
                                    }
                                    finish();
                                }
                            }else {
                                logger.debug("不是用户自己操作");
                            }

                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
        // Disconnects and unregisters here, matching the connect and register in onCreate.
        imServiceListener.disconnect((this));
        unregisterEventBus(this);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (lastVisiblePosition >= 0 && groupAdapter != null){
                logger.debug("group#btnRecycleListener#event newState is : %s,isNotLoadData is : %s," +
                        "adapter count is : %s,lastVisibleItemPosition : %s", newState, noMoreData,
                        groupAdapter.getItemCount(), lastVisiblePosition);
                // For example, with 20 items a last visible position of 18 or 19 counts as the
                // end. A request is sent only if the last page was not final and no request is
                // pending.
                if (!noMoreData && !loading && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lastVisiblePosition + 2 == groupAdapter.getItemCount() || lastVisiblePosition + 1 ==
                                groupAdapter.getItemCount())) {

                    groupAdapter.setNoMoreData(false);
                    groupAdapter.setLoadingMore(true);
                    logger.debug("group#btnRecycleListener# the size is : %s", groupAdapter.getItemCount());
                    // With 20 items the next request uses offset 19. With no items it uses 0, and
                    // the result then replaces the list instead of being appended.
                    pageIndex = groupAdapter.getItemCount() > 0? groupAdapter.getItemCount() - 1: groupAdapter.getItemCount();
                    searchGroups(pageIndex);
                }
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager != null) {
                // Upward scrolls leave the stored position at its last downward value.
                if (dy > 0) { //检测上下滚动
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    logger.debug("group#onScrolled#event lastVisibleItemPosition is : %s", layoutManager
                            .findLastVisibleItemPosition());
                }
            }
        }
    };

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null){
                // Without login info no search is sent and the loading dialog is not shown.
                loginUser = imService.getLoginManager().getLoginInfo();
                if (loginUser != null){
                    registerEventBus((SearchGroupResultActivity.this));
                    searchGroups(0);
                    showLoadingDialog();
                }
            }
        }
        @Override
        public void onIMServiceDisconnected() {
            // The click handlers check imService for null, so they do nothing after a disconnect.
            imService = null;
        }
    };

}
