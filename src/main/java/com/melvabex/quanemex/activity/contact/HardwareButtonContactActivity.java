/*
 * Lets the user assign a friend or group contact to each hardware button of a device user, or
 * clear a button's contact. initData fetches the config, and onGetHardwareConfig turns it into
 * sorted list rows. Tapping a row opens a bottom dialog. Its ButtonOptionListener either launches
 * the session picker tagged with the button index, or removes the button's entry. Every change
 * copies contactMap, edits the copy and sends the whole map through updateButtonContact;
 * contactMap itself is replaced only from the server's reply.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.login.HardwareButton;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.HardwareButtonContactListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.channel.ItemClickListener;

public class HardwareButtonContactActivity extends BaseActivity {
    private HardwareButtonContactListAdapter adapter;
    /**
     * Button index to assigned contact, as last returned by the server; null until the first
     * config is handled.
     */
    private ConcurrentHashMap<Long, HardwareContact> contactMap;
    /**
     * Read from the launching intent in initData, -1 when the extra is absent, and sent with every
     * request.
     */
    private int hardwareUserId;
    /**
     * Request codes for the picker; onActivityResult uses them both to accept a result and to
     * choose the contact type number.
     */
    private final int INTENT_SELECT_FRIEND_SESSION = 0x414;
    private final int INTENT_SELECT_GROUP_SESSION = 0x415;
    /**
     * Key under which the button index travels in the extras bundle to the picker and back.
     */
    private final String BUNDLE_BUTTON_INDEX = "bundle.hardware.button.index";
    private final String ITEM_FRIEND = "item_friend";
    private final String ITEM_GROUP = "item_group";
    private final String ITEM_DELETE = "item_delete";
    /**
     * Built once in initView and shared by every dialog opened afterwards.
     */
    private List<SimpleBottomDialog.OptionItem> dialogItemList;

    /**
     * Rebuilds the list from a config. A null config or an empty button list gives an empty list.
     * contactMap is replaced by the config's map, and later edits start from a copy of it. It keeps
     * its old value when the config is null.
     */
    private void onGetHardwareConfig(HardwareConfig hardwareConfig) {
        List<HardwareButtonContactListAdapter.HardwareButtonItem> list = new ArrayList<>();
        if (null != hardwareConfig) {
            contactMap = hardwareConfig.getBtnContactMap();
            List<HardwareButton> buttonList = hardwareConfig.getButtonList();
            int size = null == buttonList ? 0 : buttonList.size();
            if (size > 0) {
                for(HardwareButton button : buttonList){
                    // The lookup uses the button's index as a Long, the map's key type. A button
                    // without an entry gets a null contact, and so does every button when the map
                    // is null.
                    HardwareContact contact = null;
                    if (null != contactMap){
                        contact = contactMap.get(Long.valueOf(button.getIndex()));
                    }
                    list.add(new HardwareButtonContactListAdapter.HardwareButtonItem(button, contact));
                }
            }
        }
        // Rows are ordered by HardwareButtonItem's natural ordering, not by the server's button
        // order.
        Collections.sort(list);
        // adapter is created in initView and used here without a null check, so initView must have
        // run before a config result arrives.
        adapter.setData(list);
    }

    /**
     * One listener per dialog, bound to the tapped button's index. The index is packed into extras
     * once, in the constructor, so both picker options carry it.
     */
    public class ButtonOptionListener implements ItemClickListener<SimpleBottomDialog.OptionItem>{
        public final long buttonIndex;
        public final Bundle extras;

        public ButtonOptionListener(long buttonIndex) {
            this.buttonIndex = buttonIndex;
            extras = new Bundle();
            extras.putLong(BUNDLE_BUTTON_INDEX, buttonIndex);
        }

        @Override
        public void onClick(SimpleBottomDialog.OptionItem item) {
            if (ITEM_FRIEND.equals(item.getId())){
                // Friend and group use different type values and request codes; the request code
                // that comes back later decides the contact type.
                Intent selectSessionIntent = new Intent(HardwareButtonContactActivity.this, SingleSelectSessionActivity.class);
                selectSessionIntent.putExtra("key.single.select.session.type", 256);
                selectSessionIntent.putExtra("key.single.select.session.bundle", extras);
                startActivityForResult(selectSessionIntent, INTENT_SELECT_FRIEND_SESSION);
            }else if (ITEM_GROUP.equals(item.getId())){
                Intent selectSessionIntent = new Intent(HardwareButtonContactActivity.this, SingleSelectSessionActivity.class);
                selectSessionIntent.putExtra("key.single.select.session.type", 512);
                selectSessionIntent.putExtra("key.single.select.session.bundle", extras);
                startActivityForResult(selectSessionIntent, INTENT_SELECT_GROUP_SESSION);
            }else if (ITEM_DELETE.equals(item.getId())){
                // Edits a copy so contactMap still mirrors the server until the reply comes back.
                // buttonIndex is a long, so it boxes to Long and matches the map's keys; an index
                // with no entry leaves the copy unchanged, and the full map is still sent.
                Map<Long, HardwareContact> pending = new HashMap<>(contactMap);
                pending.remove(buttonIndex);
                updateButtonContact(pending);
            }
        }
    }

    /**
     * Pushes the whole edited map. On success, the list and contactMap are rebuilt from the
     * returned config; on failure contactMap keeps what the server has.
     */
    private void updateButtonContact(Map<Long, HardwareContact> pending) {
        showLoadingDialog();
        subLogin().setButtonContacts(hardwareUserId, pending)
                .observe(this, result -> {
                    // Dismissed before either branch, so the dialog closes on failure too.
                    dismissLoadingDialog();
                    if (result.isSuccess()){
                        onGetHardwareConfig(result.getResult());
                    }else{
                        showToast(result);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        showLoadingDialog();
        // Same handling as updateButtonContact: the list is built only on success, otherwise the
        // result is shown as a toast.
        subLogin().getConfig(hardwareUserId)
                .observe(this, result -> {
                    dismissLoadingDialog();
                    if (result.isSuccess()){
                        onGetHardwareConfig(result.getResult());
                    }else{
                        showToast(result);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(R.string.tv_button_contact);
        LayoutInflater.from(this).inflate(R.layout.activity_hardware_button_contact, getBaseView());
        RecyclerView recyclerView = findViewById(R.id.rv_button_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HardwareButtonContactListAdapter();
        recyclerView.setAdapter(adapter);
        // Fixed ids let ButtonOptionListener tell the three options apart whatever the localized
        // labels say.
        dialogItemList = Arrays.asList(
                new SimpleBottomDialog.OptionItem(ITEM_FRIEND, getString(R.string.tv_friend)),
                new SimpleBottomDialog.OptionItem(ITEM_GROUP, getString(R.string.tv_group)),
                new SimpleBottomDialog.OptionItem(ITEM_DELETE, getString(R.string.menu_delete))
        );
        // Each tap builds a new dialog with a fresh listener, so a later picker result or delete
        // applies to the row that was tapped.
        adapter.setOnClickListener(item ->
            new SimpleBottomDialog(this)
                    .setOptionItem(dialogItemList)
                    .setItemClickListener(new ButtonOptionListener(item.getIndex()))
                    .show()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && null != data){
            if (requestCode == INTENT_SELECT_FRIEND_SESSION || requestCode == INTENT_SELECT_GROUP_SESSION){
                BaseSession selectSession = data.getParcelableExtra("key.single.select.session.result");
                // The extras bundle sent by ButtonOptionListener is read back to learn which
                // button the choice is for; without it, or without a session, nothing is sent.
                Bundle bundle = data.getBundleExtra("key.single.select.session.bundle");
                if (null != selectSession && null != bundle){
                    long index = bundle.getLong(BUNDLE_BUTTON_INDEX);
                    // The type number is 2 when the friend request code came back and 3 for the
                    // group one.
                    HardwareContact contact = new HardwareContact(requestCode == INTENT_SELECT_FRIEND_SESSION ? 2 : 3,
                            selectSession.getName(), selectSession.getNumber());
                    // The contact id is derived from the session key.
                    contact.setId(SessionKeyBuilder.getSessionId(selectSession.getSessionKey()));
                    contact.setAvatar(selectSession.getAvatar());
                    // HashMap's copy constructor throws on a null map, so an empty map is created
                    // when no config has set contactMap yet.
                    if (null == contactMap) contactMap = new ConcurrentHashMap<>();
                    Map<Long, HardwareContact> pending = new HashMap<>(contactMap);
                    // put replaces any contact already on this button, so one button holds at most
                    // one contact.
                    pending.put(index, contact);
                    updateButtonContact(pending);
                }
            }
        }
    }
}
