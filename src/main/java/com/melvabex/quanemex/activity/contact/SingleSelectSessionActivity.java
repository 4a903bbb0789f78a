/*
 * Shows a list of sessions of one type and returns the tapped one to the caller. The type comes
 * from the intent and defaults to 256; a SessionListLiveData for that type feeds the adapter. A
 * tap puts the session and the caller's own bundle into the result and finishes. The caller's
 * bundle is echoed back unchanged, so the caller can carry context through the pick.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SingleSelectSessionAdapter;
import com.melvabex.quanemex.base.BaseActivity;

import quanemex.session3.SessionListLiveData;

public class SingleSelectSessionActivity extends BaseActivity {

    public static final String KEY_SINGLE_SELECT_TITLE = "key.single.select.session.title";
    public static final String KEY_SINGLE_SELECT_TYPE = "key.single.select.session.type";
    public static final String KEY_SINGLE_SELECT_RESULT = "key.single.select.session.result";
    public static final String KEY_SINGLE_SELECT_BUNDLE = "key.single.select.session.bundle";

    private SingleSelectSessionAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        int sessionType = intent.getIntExtra(KEY_SINGLE_SELECT_TYPE, 256);
        SessionListLiveData sessionListLiveData = new SessionListLiveData(sessionType);
        // The lambda reads the adapter field when data arrives, so initView must have assigned it
        // before the first list is delivered.
        sessionListLiveData.observe(this, sessions -> adapter.setData(sessions));
    }


    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_single_select_session, getBaseView());
        String title = getIntent().getStringExtra(KEY_SINGLE_SELECT_TITLE);
        setBaseTitleText(TextUtils.isEmpty(title) ? getString(R.string.tv_select_default) : title);
        RecyclerView recyclerView = findViewById(R.id.rlv_session);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new SingleSelectSessionAdapter());
        adapter.setOnClickListener(session -> {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(KEY_SINGLE_SELECT_RESULT, session);
            // Whatever bundle the caller passed under the same key is echoed back unchanged, which
            // lets it carry context through the pick.
            resultIntent.putExtra(KEY_SINGLE_SELECT_BUNDLE, getIntent().getBundleExtra(KEY_SINGLE_SELECT_BUNDLE));
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
    }
}
