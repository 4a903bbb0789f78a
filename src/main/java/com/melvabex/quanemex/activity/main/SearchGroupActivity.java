/*
 * Collects a group search query and hands it to SearchGroupResultActivity, or opens
 * SearchGroupByClassActivity for a fixed category. While the input is non-empty, a hint row
 * echoing the text is shown. Tapping that row or pressing the keyboard's search action runs
 * startSearchGroup, which chooses between a group-number search and a keyword search. Category
 * taps ignore the text entirely and pass only a type code.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索群页面
 */
public class SearchGroupActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    //控件
    private ImageView imgSearchBack;
    private EditText etInputSearchContent;
    private TextView tvSearchContent;
    /**
     * Minimum length for an all-digit query to be sent as a group-number search.
     */
    private final int SEARCH_CONTENT_LENGTH = 6;

    @Override
    public void initView() {
        this.setContentView(R.layout.activity_search_group);
        imgSearchBack = this.findViewById(R.id.img_search_back);
        etInputSearchContent = this.findViewById(R.id.et_input_search_content);
        tvSearchContent = this.findViewById(R.id.tv_search_content);
        // Starts with the hint row hidden, since the field is empty.
        setSearchTypeVisible(false, "");
        initListener();
    }

    @Override
    public void initData() {

    }

    private void initListener() {
        imgSearchBack.setOnClickListener(this);
        tvSearchContent.setOnClickListener(this);
        etInputSearchContent.addTextChangedListener(etInputTextChangeListener);
        etInputSearchContent.setOnEditorActionListener(this);
    }

    private TextWatcher etInputTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int currentLength = s.length();
            // Any non-empty text, spaces included, shows the hint row with the raw untrimmed text.
            if (currentLength > 0) {
                setSearchTypeVisible(true, s.toString());
            } else {
                setSearchTypeVisible(false, "");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isNumber(String content) {
        // The * also matches an empty string, so callers must reject empty input first, as
        // startSearchGroup does.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(content);
        return isNum.matches();
    }

    private void setSearchTypeVisible(boolean isVisible, String content) {
        tvSearchContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The hint text is refreshed even when the row is hidden. When hiding, the empty string is
        // formatted in.
        tvSearchContent.setText(getString(R.string.tv_search_group_content_hint, content));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_search_back) {
            finish();
        } else if (id == R.id.tv_search_content) {
            startSearchGroup();
        }
    }

    private void startSearchGroup() {
        String content = etInputSearchContent.getText().toString();
        // The text is not trimmed. An empty field shows a toast and nothing is launched.
        if (TextUtils.isEmpty(content)) {
            showToastShort(getString(R.string.tv_please_input_search_content));
            return;
        }
        //3：按关键字搜索，1：按群号搜索
        int searchType = 3;
        // Example: "123456" has six digits, so it becomes type 1, while "12345" and "12345a" stay
        // type 3. SearchGroupResultActivity branches on this same value.
        if (content.length() >= SEARCH_CONTENT_LENGTH && isNumber(content)) {
            searchType = 1;
        }
        Intent searchGroupResult = new Intent(this, SearchGroupResultActivity.class);
        searchGroupResult.putExtra("search_group_content", content);
        searchGroupResult.putExtra("search_group_type", searchType);
        startActivity(searchGroupResult);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored. Returning false leaves the IME's default handling in
        // place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearchGroup();
        }
        return false;
    }

    /**
     * Each category view id maps to a fixed type code. An id not listed here launches nothing.
     */
    public void onGroupClassClick(View view){
        int id = view.getId();
        if (id == R.id.tv_education) {
            startIntent(65536);
        } else if (id == R.id.tv_company) {
            startIntent(131072);
        } else if (id == R.id.tv_trade) {
            startIntent(196608);
        } else if (id == R.id.tv_interest) {
            startIntent(262144);
        } else if (id == R.id.tv_leisure) {
            startIntent(393216);
        } else if (id == R.id.tv_make_friend) {
            startIntent(327680);
        } else if (id == R.id.tv_family) {
            startIntent(458752);
        } else if (id == R.id.tv_other) {
            startIntent(Integer.MAX_VALUE);
        }
    }

    private void startIntent(int type){
        // Uses the same search_group_type key, but here it carries a category code instead of 1 or
        // 3.
        Intent intent = new Intent(this,SearchGroupByClassActivity.class);
        intent.putExtra("search_group_type",type);
        startActivity(intent);
    }
}
