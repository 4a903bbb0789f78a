/*
 * Lets the user search for chat groups either by typed text or by picking a group category, and
 * opens the matching result screen. A listener binds to the IM service and caches it and the
 * logged-in user. A text watcher shows the by-number and by-name options only while the input
 * holds text. Clicks turn into intents carrying the text and a search type, or a category code.
 * While open, the screen listens for group events and closes itself once the logged-in user has
 * joined a group.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class SearchGroupActivity extends BaseActivity implements View.OnClickListener {

    private Logger logger = Logger.getLogger(SearchGroupActivity.class);
    private ImageView backImage;
    private EditText searchInput;
    private TextView searchButton;
    private TextView searchByNumberView;
    private TextView searchByNameView;

    /**
     * Filled only once the service reports ready; the group-event handler reads it to check
     * membership.
     */
    private UserEntity currentUser;
    private IMService imService;
    /**
     * Caches the service and its login user on ready, and clears the service reference on
     * disconnect.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceReady() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                return;
            }
            currentUser = imService.getConnectionManager().getLoginUser();
            if (currentUser == null) {
                return;
            }
        }

        @Override
        public void onServiceDisconnected() {
            imService = null;
        }
    };

    /**
     * Only the length matters: typing "a" shows both search options, and deleting back to "" hides
     * them again.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                setSearchViewsVisible(true);
            }else {
                setSearchViewsVisible(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which inflates the layout into getRootView().
        setContentView(getRootView());
        initViews();
        imServiceListener.connect(this);
        // Lets GroupEvent posts reach onEventMainThread; it is paired with unregisterEventBus in
        // onDestroy.
        registerEventBus(this);
    }

    private void initViews() {
        setTitleLayoutVisibility(View.GONE);
        getTitleLine().setVisibility(View.GONE);
        // Passing a root attaches the inflated layout and returns that root, so the lookups below
        // search the whole hierarchy.
        View convertView = LayoutInflater.from(this).inflate(R.layout.activity_search_group, getRootView());
        backImage = (ImageView) convertView.findViewById(R.id.img_search_back);
        searchInput = (EditText) convertView.findViewById(R.id.et_input_search_content);
        searchButton = (TextView) convertView.findViewById(R.id.tv_search);
        searchByNumberView = (TextView) convertView.findViewById(R.id.tv_search_group_by_number);
        searchByNameView = (TextView) convertView.findViewById(R.id.tv_search_group_by_name);
        // Hidden at start because the input is empty and the watcher fires only on a change.
        setSearchViewsVisible(false);
        bindListeners();
    }

    public void onServiceReady() {

    }

    private void bindListeners() {
        backImage.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchByNumberView.setOnClickListener(this);
        searchByNameView.setOnClickListener(this);
        searchInput.addTextChangedListener(searchTextWatcher);
    }

    private void setSearchViewsVisible(boolean visible) {
        if (visible) {
            searchByNumberView.setVisibility(View.VISIBLE);
            searchByNameView.setVisibility(View.VISIBLE);
        }else {
            searchByNumberView.setVisibility(View.GONE);
            searchByNameView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The plain search button and the by-name option both send type 2, and the by-number
        // option sends type 1. Any other view id does nothing.
        switch (v.getId()) {
            case R.id.img_search_back:
                finish();
                break;
            case R.id.tv_search_group_by_number:
                // 1: search by number, 2: search by name
                startSearch(1);
                break;
            case R.id.tv_search:
            case R.id.tv_search_group_by_name:
                startSearch(2);
                break;
        }
    }

    /**
     * Maps each category view to a fixed code that is forwarded unchanged to the category screen.
     * Ids not listed are ignored.
     */
    public void onGroupClassClick(View v) {
        switch (v.getId()) {
            case R.id.tv_education:
                openGroupByClass(65536);
                break;
            case R.id.tv_company:
                openGroupByClass(131072);
                break;
            case R.id.tv_trade:
                openGroupByClass(196608);
                break;
            case R.id.tv_interest:
                openGroupByClass(262144);
                break;
            case R.id.tv_make_friend:
                openGroupByClass(327680);
                break;
            case R.id.tv_family:
                openGroupByClass(458752);
                break;
            case R.id.tv_leisure:
                openGroupByClass(393216);
                break;
            case R.id.tv_other:
                openGroupByClass(Integer.MAX_VALUE);
                break;
        }
    }

    /**
     * Uses the same "search_group_type" key as startSearch, but here it carries a category code
     * instead of 1 or 2.
     */
    private void openGroupByClass(int type) {
        Intent intent = new Intent(SearchGroupActivity.this, SearchGroupByClassActivity.class);
        intent.putExtra("search_group_type", type);
        startActivity(intent);
    }

    /**
     * Empty input only shows a prompt toast and opens nothing. Otherwise the raw text and the type
     * are sent to the result screen.
     */
    private void startSearch(int searchType) {
        String content = searchInput.getText().toString();
        if (TextUtils.isEmpty(content)){
            showToast("请输入要搜索的群组");
        }else {
            Intent intent = new Intent(SearchGroupActivity.this, SearchGroupResultActivity.class);
            intent.putExtra("search_group_content", content);
            intent.putExtra("search_group_type", searchType);
            startActivity(intent);
        }
    }

    /**
     * Only CHANGE_GROUP_MEMBER_SUCCESS is handled. The event code is used as the group id, and the
     * screen closes only if that group is found and currently lists the logged-in user as a
     * member.
     */
    public void onEventMainThread(GroupEvent event){
        switch (event.getEvent()){
            case CHANGE_GROUP_MEMBER_SUCCESS:
                GroupEntity saveGroup = imService.getSessionManager().findGroup(event.getCode());
                if(saveGroup!= null && imService.getSessionManager().checkGroupMember(saveGroup.getId(),currentUser.getId())){
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
        // Releases the service binding and the event subscription made in onCreate.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
