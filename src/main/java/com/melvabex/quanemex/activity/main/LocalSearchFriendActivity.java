/*
 * Searches locally known sessions by name. initData creates the adapter and observes two
 * SessionListLiveData sources, built with 256 and 512, whose updates are merged into one map keyed
 * by session key. Searches filter that map's values by substring match on the session name. Typing
 * updates results live through the TextWatcher, and Enter runs the same search, with a toast for
 * an empty query. Clicking a result opens a chat when the session key's type is 2 and a user
 * profile when it is 1, using MyInfoActivity for the signed-in user's own id.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.UserInfoActivity;
import com.melvabex.quanemex.adapter.LocalSearchFriendAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import quanemex.prefs.PrefsManager;
import quanemex.session3.SessionListLiveData;

public class LocalSearchFriendActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener {

    private EditText etInputSearchText;
    private TextView tvSearchResultHint;
    private RecyclerView rlvSearchResult;
    private LocalSearchFriendAdapter mSearchFriendAdapter;

    Logger logger = Logger.getLogger(LocalSearchFriendActivity.class);

    /**
     * Shared by both observers. A later session object with a key already present does not replace
     * the stored one, and entries are never removed here, so sessions dropped from the live lists
     * still show up in results.
     */
    private final HashMap<String, BaseSession> localContactHashMap = new HashMap<>();

    private final Observer<Collection<BaseSession>> friendListObserver = new Observer<Collection<BaseSession>>() {
        @Override
        public void onChanged(Collection<BaseSession> baseSessions) {
            if (baseSessions != null) {
                // The loop walks a copy of the delivered collection rather than the collection
                // itself.
                ArrayList<BaseSession> sessionSet = new ArrayList<>(baseSessions);
                for (BaseSession session : sessionSet) {
                    if (!localContactHashMap.containsKey(session.getSessionKey())) {
                        localContactHashMap.put(session.getSessionKey(), session);
                    }
                }
            }
        }
    };

    /**
     * Same merge into the same map as friendListObserver, so a key delivered by both sources keeps
     * whichever object arrived first.
     */
    private final Observer<Collection<BaseSession>> groupListObserver = new Observer<Collection<BaseSession>>() {
        @Override
        public void onChanged(Collection<BaseSession> baseSessions) {
            if (baseSessions != null) {
                ArrayList<BaseSession> sessionSet = new ArrayList<>(baseSessions);
                for (BaseSession session : sessionSet) {
                    if (!localContactHashMap.containsKey(session.getSessionKey())) {
                        localContactHashMap.put(session.getSessionKey(), session);
                    }
                }
            }
        }
    };

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down event of Enter is handled; returning true consumes it, while every
            // other key returns false and passes through to the EditText.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                String keyword = etInputSearchText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToastShort(R.string.tv_search_content_empty_hint);
                    return true;
                }
                // The search runs synchronously on this thread between showing and dismissing the
                // dialog.
                showLoadingDialog();
                List<BaseSession> sessionList = searchResult(keyword);
                if (sessionList.size() <= 0) {
                    // An empty result clears the adapter with null rather than an empty list and
                    // shows the no-content hint.
                    mSearchFriendAdapter.setData(null);
                    tvSearchResultHint.setVisibility(View.VISIBLE);
                    tvSearchResultHint.setText(getString(R.string.tv_search_result_no_content));
                } else {
                    mSearchFriendAdapter.setData(sessionList);
                    tvSearchResultHint.setVisibility(View.GONE);
                }
                dismissLoadingDialog();
                return true;
            }
            return false;
        }
    };

    /**
     * onTextChanged and afterTextChanged both run for each edit, so the empty-keyword reset
     * happens twice. Non-empty text is searched only in onTextChanged.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString().trim();
            // The adapter receives the trimmed keyword on every change, including when it is
            // empty.
            mSearchFriendAdapter.setKeyword(keyword);
            if (TextUtils.isEmpty(keyword)) {
                mSearchFriendAdapter.setData(null);
                tvSearchResultHint.setVisibility(View.VISIBLE);
                tvSearchResultHint.setText(getString(R.string.tv_search_local_session_hint));
            } else {
                List<BaseSession> sessionList = searchResult(keyword);
                if (sessionList.size() <= 0) {
                    mSearchFriendAdapter.setData(null);
                    tvSearchResultHint.setVisibility(View.VISIBLE);
                    tvSearchResultHint.setText(getString(R.string.tv_search_result_no_content));
                } else {
                    mSearchFriendAdapter.setData(sessionList);
                    tvSearchResultHint.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String keyword = s.toString().trim();
            mSearchFriendAdapter.setKeyword(keyword);
            if (TextUtils.isEmpty(keyword)) {
                mSearchFriendAdapter.setData(null);
                tvSearchResultHint.setVisibility(View.VISIBLE);
                tvSearchResultHint.setText(getString(R.string.tv_search_local_session_hint));
            }
        }
    };

    /**
     * Case-sensitive substring match with String.contains over every stored session, so "an"
     * matches "Dan" but not "Anna". Results follow HashMap iteration order, which is unspecified.
     */
    private List<BaseSession> searchResult(String keyword) {
        List<BaseSession> sessions = new ArrayList<>();
        for (BaseSession session : localContactHashMap.values()) {
            if (session.getName().contains(keyword)) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    @Override
    public void initData() {
        mSearchFriendAdapter = new LocalSearchFriendAdapter(this);
        // rlvSearchResult is assigned in initView, so this depends on initView having run first.
        rlvSearchResult.setAdapter(mSearchFriendAdapter);
        mSearchFriendAdapter.setOnItemClickListener(this);
        // Both sources feed the same map, so a search only sees sessions these observers have
        // received before it runs.
        new SessionListLiveData(256).observe(LocalSearchFriendActivity.this, friendListObserver);
        new SessionListLiveData(512).observe(LocalSearchFriendActivity.this, groupListObserver);
    }

    @Override
    public void initView() {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_local_search_friend, getBaseView());
        setBaseTitleVisible(View.GONE);
        tvSearchResultHint = rootView.findViewById(R.id.tv_search_result_hint);
        etInputSearchText = rootView.findViewById(R.id.et_input_search_text);
        etInputSearchText.addTextChangedListener(searchTextWatcher);
        etInputSearchText.setOnKeyListener(onKeyListener);

        rlvSearchResult = rootView.findViewById(R.id.rlv_search_result);
        rlvSearchResult.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(View v, int position) {
        // Null until initData has created the adapter.
        if (mSearchFriendAdapter != null) {
            BaseSession session = mSearchFriendAdapter.getSession(position);
            if (session == null) {
                return;
            }
            // The session type is decoded from the key; a type other than 1 or 2 does nothing on
            // click.
            if (SessionKeyBuilder.getSessionType(session.getSessionKey()) == 2) {
                PageJumpUtils.getInstance(LocalSearchFriendActivity.this).openChatActivity(session.getSessionKey());
            } else if (SessionKeyBuilder.getSessionType(session.getSessionKey()) == 1) {
                // Matching the session id against the stored user id sends the user's own entry to
                // MyInfoActivity instead of the profile page.
                if (SessionKeyBuilder.getSessionId(session.getSessionKey()) == PrefsManager.getInstance().getUserId()) {
                    Intent intent = new Intent(this, MyInfoActivity.class);
                    startActivity(intent);
                } else {
                    // The session id is cast to int to fill the "user_id" extra.
                    PageJumpUtils.getInstance(LocalSearchFriendActivity.this).pageJumpWithIntType(UserInfoActivity.class, "user_id", (int) SessionKeyBuilder.getSessionId(session.getSessionKey()));
                }
            }
        }
    }
}
