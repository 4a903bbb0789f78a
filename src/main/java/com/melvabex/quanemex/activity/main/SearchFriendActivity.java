/*
 * Lets the user look up other users by a typed key, then open either a user's profile or the
 * add-friend step from the results. Typing into the input field copies the trimmed text into a
 * clickable search row and passes it to the adapter through setKeyword. The search itself starts
 * only when that row is clicked or Enter is pressed, and a successful result's user list goes to
 * the adapter's setData. An optional hardware user id from the launching intent is forwarded to
 * both follow-up screens and relaxes the already-a-friend check. initView must run before
 * initData, because initData attaches the adapter to the RecyclerView that initView looks up.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.SearchUserResult;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.ExtraInfoActivity;
import com.melvabex.quanemex.activity.contact.UserInfoActivity;
import com.melvabex.quanemex.adapter.SearchFriendAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener, SearchFriendAdapter.OnAddFriendListener {

    private SearchFriendAdapter mSearchFriendAdapter;
    private ConstraintLayout ctlSearchContent;
    private TextView txtSearchPhone;
    private RecyclerView rlvSearchResult;
    /**
     * Fallback list shown when the input is cleared. initData creates it empty, so clearing the
     * query empties the result list.
     */
    private List<VIMUser> addressEntityList;
    /**
     * -1 means the intent carried no hardware_user_id. Any other value is passed on to
     * UserInfoActivity and ExtraInfoActivity.
     */
    private int hardwareUserId;
    //点击搜索栏，按输入内容搜索用户
    private View.OnClickListener layoutSearchPhoneOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // There is no emptiness check here because this row is visible only while the trimmed
            // input is non-empty, as searchTextWatcher sets it.
            String searchKey = txtSearchPhone.getText().toString().trim();
            VIMManager.instance().getUser().searchUser(searchKey).observe(SearchFriendActivity.this, new Observer<VIMResult<SearchUserResult>>() {
                @Override
                public void onChanged(VIMResult<SearchUserResult> searchUserResultVIMResult) {
                    // A null or failed result is ignored, so the previous results stay on screen.
                    if (searchUserResultVIMResult != null && searchUserResultVIMResult.isSuccess()) {
                        List<VIMUser> userList = searchUserResultVIMResult.getResult().getUserList();
                        mSearchFriendAdapter.setData(userList);
                    }
                }
            });
        }
    };

    //输入法搜索事件
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // 回车键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String searchKey = txtSearchPhone.getText().toString().trim();
                // An empty key is rejected with a toast, and the Enter press is still consumed.
                if(TextUtils.isEmpty(searchKey)){
                    showToastShort(R.string.tv_search_content_empty_hint);
                    return true;
                }
                VIMManager.instance().getUser().searchUser(searchKey).observe(SearchFriendActivity.this, new Observer<VIMResult<SearchUserResult>>() {
                    @Override
                    public void onChanged(VIMResult<SearchUserResult> searchUserResultVIMResult) {
                        if (searchUserResultVIMResult != null && searchUserResultVIMResult.isSuccess()) {
                            List<VIMUser> userList = searchUserResultVIMResult.getResult().getUserList();
                            mSearchFriendAdapter.setData(userList);
                        }
                    }
                });
                // Returning true consumes the Enter key-down, so the EditText does not handle it
                // as well.
                return true;
            }
            // Every other key, and the Enter key-up, returns false and is handled normally by the
            // EditText.
            return false;

        }
    };
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String search = s.toString().trim();
            // Writes the trimmed text into txtSearchPhone, which both search paths read back as
            // the search key.
            txtSearchPhone.setText(search);
            // mSearchFriendAdapter is created in initData, so this watcher relies on initData
            // having run before any text change.
            mSearchFriendAdapter.setKeyword(search);
            // An empty query hides the search row and resets the list to addressEntityList. A
            // non-empty query only shows the row and leaves the last results in place.
            if (search.isEmpty()) {
                ctlSearchContent.setVisibility(View.GONE);
                mSearchFriendAdapter.setData(addressEntityList);
            } else {
                ctlSearchContent.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void initView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_search_friend, getBaseView());
        setBaseTitleVisible(View.GONE);
        ctlSearchContent = viewGroup.findViewById(R.id.ctl_search_content);
        // Stays hidden until the watcher sees non-empty text.
        ctlSearchContent.setVisibility(View.GONE);
        ctlSearchContent.setOnClickListener(layoutSearchPhoneOnClickListener);
        txtSearchPhone = viewGroup.findViewById(R.id.txt_search_phone);
        EditText et_search_text = viewGroup.findViewById(R.id.et_input_search_text);
        et_search_text.addTextChangedListener(searchTextWatcher);
        et_search_text.setOnKeyListener(onKeyListener);
        rlvSearchResult = viewGroup.findViewById(R.id.rlv_search_result);
        rlvSearchResult.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        hardwareUserId = getIntent().getIntExtra("hardware_user_id",-1);
        mSearchFriendAdapter = new SearchFriendAdapter(this);
        mSearchFriendAdapter.setOnItemClickListener(this);
        mSearchFriendAdapter.setOnAddFriendListener(this);
        rlvSearchResult.setAdapter(mSearchFriendAdapter);
        addressEntityList = new ArrayList<VIMUser>();

    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Ignores clicks that arrive before initData has created the adapter. A null item at the
        // position is ignored too.
        if (mSearchFriendAdapter == null) return;

        VIMUser model = (VIMUser) mSearchFriendAdapter.getItem(position);
        if (model == null) return;
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", model.getUserId());
        if(hardwareUserId!=-1){
            intent.putExtra("hardware_user_id",hardwareUserId);
        }
        startActivity(intent);

    }

    @Override
    public void onAddFriendListener(View itemView, int position) {
        if (mSearchFriendAdapter == null) return;
        VIMUser model = (VIMUser) mSearchFriendAdapter.getItem(position);
        if (model == null) return;
        // Without a hardware user id, an existing friend cannot be added again and gets a toast
        // instead. With one, the add step opens even for friends.
        if(hardwareUserId==-1&&model.isFriend()){
            showToastShort(R.string.tv_other_are_friend);
            return;
        }
        Intent intent = new Intent(this, ExtraInfoActivity.class);
        intent.putExtra("user_id", model.getUserId());
        if(hardwareUserId!=-1){
            intent.putExtra("hardware_user_id",hardwareUserId);
        }
        startActivity(intent);

    }

    @Override
    public void onBackClick(View v) {
        finish();
    }
}
