/*
 * Lets the user type a search term, searches groups through the SDK and returns the chosen group's
 * id to the caller. startSearchGroup picks the search mode from the text, onRefresh resets paging
 * and calls loadData, and each SDK reply, observed on this activity's lifecycle, goes to
 * onGetSearchGroup, which fills or extends the adapter and records whether more pages exist. The
 * fields searchContent, searchGroupType, searchGroupIndex and isNotLoadData carry this state
 * between calls, so startSearchGroup must set the first two before a refresh or a later load-more
 * uses them. Tapping a row finishes the activity with RESULT_OK.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.SearchGroupByKeyResult;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SearchGroupSelectAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.swipeRecycler.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import quanemex.channel.ItemClickListener;

public class SearchGroupSelectActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.OnLoadListener, ItemClickListener<VIMGroup> {
    /**
     * Minimum length for a digits-only term to be treated as a group number; shorter or
     * non-numeric terms go to the name search.
     */
    private final int SEARCH_CONTENT_LENGTH = 6;
    /**
     * Intent extra read in initView for the screen title.
     */
    public final static String ACTIVITY_TITLE_KEY = "search.group.select.title.key";
    /**
     * Result extra that holds the picked group's id, set in onClick(VIMGroup).
     */
    public final static String SELECT_GROUP_ID_KEY = "activity.select.group.id.key";
    private final Logger logger = Logger.getLogger(this.getClass());
    private SwipeRecyclerView swipeRecycler;
    private SearchGroupSelectAdapter searchGroupSelectAdapter;
    private String searchContent = "";
    /**
     * 1 means search by number and 3 by name; it stays 0 until the first search, and then loadData
     * just clears the list.
     */
    private int searchGroupType = 0;
    /**
     * Page index for the name search; onRefresh resets it to 0 and onLoadMore pre-increments it.
     */
    private int searchGroupIndex = 0;
    /**
     * Set once a reply shows there are no further pages; it makes onLoadMore do nothing until the
     * next refresh clears it.
     */
    private boolean isNotLoadData = false;
    private long searchGroupId = 0;
    private EditText etInputSearchContent;
    private TextView tvSearchContent;
    private TextView tvNotSearchData;
    private ImageView imgSearchBack;

    /**
     * Matches zero or more digits, so an empty string also passes; startSearchGroup rejects empty
     * input before this is called.
     */
    private boolean isNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    private void loadData(int searchIndex) {
        logger.d("loadData#reqServiceIndex = %s", searchIndex);
        try {
            // A new list for each call, filled by whichever callback replies and then handed to
            // onGetSearchGroup.
            List<VIMGroup> groupList = new ArrayList<>();
            // search type 1: by group number, 3: by name
            if (searchGroupType == 1) {
                // A number search yields at most one group, so it always replaces the list and
                // marks no more pages; a failed result shows a toast and still replaces the list
                // with an empty one.
                VIMManager.instance().getGroup().searchGroupByNumber(searchContent).observe(this, (result) -> {
                    if (result != null) {
                        if (result.isSuccess()) {
                            if (result.getResult() != null) {
                                groupList.add(result.getResult());
                            }
                        } else {
                            showToast(result);
                        }
                        onGetSearchGroup(false, groupList, true);
                    }
                });
            } else if (searchGroupType == 3) {
                logger.d("loadData#SEARCH_TYPE_NAME");
                // Pages by searchIndex: page 0 replaces the list and later pages append. A page
                // with fewer than 10 groups counts as the last, so 10 groups keep load-more open
                // while 7 close it. A null result body counts as an empty page.
                VIMManager.instance().getGroup().searchGroupByKey(searchIndex, searchContent).observe(this, (result) -> {
                    if (result != null) {
                        SearchGroupByKeyResult searchGroupByKeyResult = result.getResult();
                        List<VIMGroup> groupList2 = searchGroupByKeyResult != null ? searchGroupByKeyResult.getGroupList() : null;
                        if (groupList2 != null) {
                            groupList.addAll(groupList2);
                        }
                        onGetSearchGroup(searchIndex > 0, groupList, groupList.size() < 10);
                    }

                });
            } else {
                // With no search type chosen, the list is cleared and paging is marked finished.
                onGetSearchGroup(false, groupList, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops both the pull-to-refresh and the load-more spinners before touching the data, then
     * stores the flag in the field so onLoadMore can check it.
     */
    private void onGetSearchGroup(boolean append, @NonNull List<VIMGroup> groupList, boolean isNotLoadData) {
        swipeRecycler.complete();
        swipeRecycler.stopLoadingMore();
        if (append) {
            searchGroupSelectAdapter.appendData(groupList);
        } else {
            searchGroupSelectAdapter.setData(groupList);
        }
        int searchItemCount = groupList.size();
        // The no-results text shows only for a first page with zero groups; an empty appended page
        // leaves the rows already shown and keeps it hidden.
        tvNotSearchData.setVisibility(searchItemCount > 0 || append ? View.GONE : View.VISIBLE);
        this.isNotLoadData = isNotLoadData;
        if (this.isNotLoadData) {
            swipeRecycler.onNoMore();
        }
    }

    /**
     * The hint text is updated even when it is hidden, so it always matches the current input;
     * tapping it starts the search.
     */
    private void setSearchTypeVisible(boolean show, String searchContent) {
        tvSearchContent.setVisibility(show ? View.VISIBLE : View.GONE);
        tvSearchContent.setText(getString(R.string.tv_search_group_content_hint, searchContent));
    }

    private TextWatcher etInputTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clickable search hint shows only while the box has text.
            if (s.length() > 0) {
                setSearchTypeVisible(true, s.toString());
            } else {
                setSearchTypeVisible(false, "");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Reads the box into searchContent and sets searchGroupType before refreshing, since loadData
     * reads both fields. For example, "123456" searches by number, while "12345" or "abc123"
     * searches by name.
     */
    private void startSearchGroup() {
        searchContent = etInputSearchContent.getText().toString();
        if (TextUtils.isEmpty(searchContent)) {
            showToastShort(getString(R.string.tv_please_input_search_content));
            return;
        }
        searchGroupType = 1;
        if (searchContent.length() < SEARCH_CONTENT_LENGTH || !isNumber(searchContent)) {
            searchGroupType = 3;
        }
        onRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        imgSearchBack.setOnClickListener(this);
        tvSearchContent.setOnClickListener(this);
        etInputSearchContent.addTextChangedListener(etInputTextChangeListener);
        etInputSearchContent.setOnEditorActionListener(this);
        searchGroupSelectAdapter.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_search_group_select, getBaseView());
        setBaseTitleText(getIntent().getStringExtra(ACTIVITY_TITLE_KEY));
        imgSearchBack = findViewById(R.id.img_search_back);
        etInputSearchContent = findViewById(R.id.et_input_search_content);
        tvSearchContent = findViewById(R.id.tv_search_content);
        setSearchTypeVisible(false, "");
        tvNotSearchData = findViewById(R.id.tv_not_search_data);
        swipeRecycler = findViewById(R.id.swp_refresh);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // initData attaches listeners to these views and to this adapter, so initView has to run
        // before it.
        searchGroupSelectAdapter = new SearchGroupSelectAdapter();

        SwipeRefreshLayout swipeRefreshLayout = swipeRecycler.getSwipeRefreshLayout();
        RecyclerView recyclerView = swipeRecycler.getRecyclerView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(searchGroupSelectAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.swap_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRecycler.setOnLoadListener(this);
        // Load-more starts switched off; onLoadMore only runs if the widget triggers it.
        swipeRecycler.setLoadMoreEnable(false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; returning false leaves the event
        // unconsumed, so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearchGroup();
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        if (!isNotLoadData) {
            // The pre-increment makes the request that follows page 0 ask for page 1.
            loadData(++searchGroupIndex);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and shows the refresh spinner, which onGetSearchGroup stops when a reply
        // arrives.
        searchGroupIndex = 0;
        isNotLoadData = false;
        swipeRecycler.getRecyclerView().scrollToPosition(0);
        swipeRecycler.getSwipeRefreshLayout().setRefreshing(true);
        loadData(searchGroupIndex);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_search_back) {
            finish();
        } else if (v.getId() == R.id.tv_search_content) {
            startSearchGroup();
        }
    }

    @Override
    public void onClick(VIMGroup vimGroup) {
        Intent intent = new Intent();
        // Only the group id goes back; the caller reads it under SELECT_GROUP_ID_KEY.
        intent.putExtra(SELECT_GROUP_ID_KEY, vimGroup.getGroupId());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
