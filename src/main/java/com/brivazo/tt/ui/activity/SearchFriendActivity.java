/*
 * Shows the contact list from the message manager, filters it as the user types, and offers a row
 * that treats the typed text as a phone number to search. Views are built only after the IM
 * service connects, because the adapter and every lookup need imService. Tapping that row or
 * pressing Enter resolves the number locally through findByPhone; unknown numbers go to a server
 * search. The search reply comes back as FriendEvent SEARCH_USER, which opens a profile for one
 * match or lists several. Invites sent from the adapter come back as SEND_INVITE.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.AddressEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.ResultAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendActivity extends BaseActivity {

    Logger logger = Logger.getLogger(SearchFriendActivity.class);

    /**
     * The row that searches the typed number; it is hidden whenever the input is empty.
     */
    private LinearLayout searchPhoneLayout;
    /**
     * Mirrors the trimmed input on each change, and both search paths read the number from here,
     * not from the EditText.
     */
    private TextView phoneText;
    private ListView resultList;
    private ResultAdapter resultAdapter;
    private IMService imService;
    private EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Views are not built here; initViews runs in the connection callback once imService
        // exists.
        serviceListener.connect(this);
    }

    private IMServiceListener serviceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = serviceListener.getIMService();
            if (imService == null) {
                ActivityLogger.info("views#the imService is null");
            } else {
                // Registering before initViews means replies can only reach a screen that has its
                // adapter and views.
                registerEventBus(SearchFriendActivity.this);
                initViews();
            }
        }

        @Override
        public void onIMServiceDisconnected() {

        }
    };


    /**
     * Selection needs no action; an invite shows the loading dialog, which the SEND_INVITE reply
     * dismisses.
     */
    private ResultAdapter.AdapterCallback adapterListener = new ResultAdapter.AdapterCallback() {
        @Override
        public void onSelect(AddressEntity entity) {

        }

        @Override
        public void onInvite(AddressEntity entity) {
            imService.getMessageManager().sendInvite(entity.getUserId());
            showLoadingDialog();
        }
    };

    /**
     * Same steps as the Enter key. Your own number or an existing friend shows a toast; a known
     * user opens MemberInfoActivity with search_friend_detail 0. A matched entry with no cached
     * user is only logged, and an unmatched number goes to the server search.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final String txt = phoneText.getText().toString().trim();

            AddressEntity entity = imService.getMessageManager()
                    .findByPhone(txt);

            if (entity != null) {
                if (imService.getConnectionManager().getLoginId() == entity
                        .getUserId()) {//是自己
                    showToastRes(R.string.toast_phone_is_yourself);
                    return;
                }

                if (imService.getMessageManager()
                        .isFriend(entity.getUserId())) {
                    showToastRes(R.string.toast_phone_is_friend);
                    return;
                }

                UserEntity userEntity = imService.getMessageManager()
                        .findUser(entity.getUserId());
                if (userEntity == null) {
                    logger.info("views#the userentity is null");
                } else {
                    Intent intent = new Intent(SearchFriendActivity.this,
                            MemberInfoActivity.class);
                    intent.putExtra("user_id", userEntity.getPeerId());
                    intent.putExtra("search_friend_detail", 0);
                    startActivity(intent);
                }
            } else {
                showLoadingDialog();
                imService.getMessageManager().searchUser(txt);
            }
        }
    };

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of Enter is handled and consumed; other keys, and the Enter
            // key-up, return false so the EditText processes them normally.
            if ((keyCode == KeyEvent.KEYCODE_ENTER)
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                final String txt = phoneText.getText().toString().trim();
                AddressEntity entity = imService.getMessageManager()
                        .findByPhone(txt);
                if (entity != null) {
                    if (imService.getConnectionManager().getLoginId() == entity
                            .getUserId()) {//是自己
                        showToastRes(R.string.toast_phone_is_yourself);
                        return true;
                    }

                    if (imService.getMessageManager()
                            .isFriend(entity.getUserId())) {
                        showToastRes(R.string.toast_phone_is_friend);
                        return true;
                    }

                    UserEntity userEntity = imService.getMessageManager()
                            .findUser(entity.getUserId());
                    if (userEntity == null) {
                        logger.info("views#the userentity is null");
                    } else {
                        Intent intent = new Intent(SearchFriendActivity.this,
                                MemberInfoActivity.class);
                        intent.putExtra("user_id", userEntity.getPeerId());
                        intent.putExtra("search_friend_detail", 0);
                        startActivity(intent);
                    }
                } else {
                    showLoadingDialog();
                    imService.getMessageManager().searchUser(txt);
                }
                return true;
            }
            return false;
        }

    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Runs on every edit: empty input hides the search row and restores the full contact
            // list. Otherwise the row shows and the list is filtered, and with no matches the
            // adapter gets null.
            String query = s.toString().trim();
            phoneText.setText(query);
            resultAdapter.setKeyword(query);
            if (query.isEmpty()) {
                searchPhoneLayout.setVisibility(View.GONE);
                resultAdapter.setData(imService.getMessageManager()
                        .getContacts());
            } else {
                searchPhoneLayout.setVisibility(View.VISIBLE);
                List<AddressEntity> result = imService.getMessageManager()
                        .searchContacts(query);
                if (result != null && result.size() > 0) {
                    resultAdapter.setData(result);
                } else {
                    resultAdapter.setData(null);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };


    private void initViews() {
        // Hides the base title bar; this layout provides its own back control, which reaches
        // onBackClick.
        setTitleLayoutVisibility(View.GONE);

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.activity_search_friend, getRootView());

        searchPhoneLayout = (LinearLayout) layout
                .findViewById(R.id.layout_search_phone);
        searchPhoneLayout.setVisibility(View.GONE);
        searchPhoneLayout.setOnClickListener(searchClickListener);
        phoneText = (TextView) layout.findViewById(R.id.txt_search_phone);
        resultList = (ListView) layout.findViewById(R.id.listview_search_result);
        // The adapter needs the service to act on rows, which is why this runs only after
        // connection.
        resultAdapter = new ResultAdapter(this, imService,
                1, false);
        resultList.setAdapter(resultAdapter);
        // The adapter serves as both the data source and the row click handler; invites from it
        // come back through adapterListener.
        resultList.setOnItemClickListener(resultAdapter);
        resultAdapter.setCallback(adapterListener);
        resultAdapter.setData(imService.getMessageManager().getContacts());


        searchInput = (EditText) layout.findViewById(R.id.et_input_search_text);
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnKeyListener(keyListener);
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    /**
     * SEND_INVITE: status 0 is success, any other value is failure, and the rows are refreshed
     * afterward. SEARCH_USER with a non-zero status only closes the dialog. An empty result shows
     * a toast. One match opens its profile but keeps this screen. Several matches are converted to
     * AddressEntity rows and replace the list.
     */
    public void onEventMainThread(FriendEvent friendEvent) {
        logger.debug("onEventMainThread#FriendEvent!");
        switch (friendEvent.getEvent()) {
            case SEND_INVITE:
                dismissLoadingDialog();
                if (friendEvent.getStatus() == 0) {
                    showToastRes(R.string.toast_send_invite_finish);
                } else {
                    showToastRes(R.string.toast_send_invite_fail);
                }
                resultAdapter.notifyDataSetChanged();
                break;
            case SEARCH_USER: {
                dismissLoadingDialog();
                int status = friendEvent.getStatus();
                if (0 == status) {
                    try {
                        List<UserEntity> userInfoList = friendEvent.getUsers();

                        if (userInfoList == null || userInfoList.size() == 0) {
                            showToastRes(R.string.toast_user_not_exist);
                            logger.debug("onEventMainThread SEARCH_USER failure");
                        } else if (userInfoList.size() == 1) {
                            UserEntity users = userInfoList
                                    .get(0);
                            Intent intent = new Intent(this,
                                    MemberInfoActivity.class);
                            intent.putExtra("user_id", users.getPeerId());
                            intent.putExtra("search_friend_detail", 0);
                            startActivity(intent);
                        } else {
                            //显示列表
                            searchPhoneLayout.setVisibility(View.VISIBLE);

                            List<AddressEntity> result = new ArrayList<AddressEntity>();
                            for (UserEntity users : userInfoList) {
                                AddressEntity addressEntity = new AddressEntity();
                                addressEntity.setUserId(users.getPeerId());
                                addressEntity.setRealName(users.getRealName());
                                addressEntity.setGender(users.getGender());
                                // A missing phone becomes "", and updated holds whole seconds of
                                // the current time, so 123456 ms gives 123.
                                addressEntity.setPhone(TextUtils.isEmpty(users.getPhone()) ? "" : users.getPhone());
                                addressEntity.setNickName(users.getMainName());
                                addressEntity.setAvatar(users.getAvatar());
                                addressEntity.setLocalCode(users.getLocalCode());
                                addressEntity
                                        .setUpdated((int) (System.currentTimeMillis() / 1000));

                                result.add(addressEntity);
                            }

                            resultAdapter.setData(result);
                        }
                        logger.debug("onEventMainThread SEARCH_USER");
                    } catch (Exception e) {
                        logger.error("FriendEvent#SEARCH_USER#ex : %s", e);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the event-bus registration and the service binding; unregistering also runs if
        // the service never connected.
        super.onDestroy();
        unregisterEventBus(this);
        serviceListener.disconnect(this);
    }
}
