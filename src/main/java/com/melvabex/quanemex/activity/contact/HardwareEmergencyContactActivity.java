/*
 * Manages a device user's emergency contacts: friends picked from sessions and dialable phone
 * contacts, each kind capped by a limit from the server. initData creates the keyed map and starts
 * two requests, one for the config and one for the SOS count. Their observers fill the list and
 * the two tip texts. Adding or deleting copies the map, edits the copy and sends all its values
 * through saveEmergencyContactList. The reply goes back into onHandleGetHardwareConfig, which
 * rebuilds the map, the list and the limits.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.EmergencyContactListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HardwareEmergencyContactActivity extends BaseActivity implements View.OnClickListener {
    private EmergencyContactListAdapter adapter;
    /**
     * Keyed by getEmergencyContactKey, so each type and number pair appears once; rebuilt from
     * each server config.
     */
    private ConcurrentHashMap<String, HardwareContact> emergencyContactMap;
    /**
     * Per-type caps read by hasRemain. Both stay 0 until a config arrives, so both add buttons
     * refuse until then.
     */
    private int sosSingleLimit;
    private int sosPhoneLimit;
    private TextView tvTips01;
    private TextView tvTips02;
    private int hardwareUserId;
    private final int INTENT_SELECT_FRIEND = 0x331;
    private final int INTENT_ADD_DIAL_CONTACT = 0x332;

    /**
     * Builds the key from type and number. For example, type 1 with number 5550100 gives
     * "1_5550100"; the same number under another type gets a separate key.
     */
    private String getEmergencyContactKey(@NonNull HardwareContact contact){
        return String.format("%s_%s", contact.getType(), contact.getNumber());
    }

    /**
     * Returns a new list rather than the map's live values view; its order follows the map's
     * iteration, not insertion.
     */
    private List<HardwareContact> getEmergencyContactList(){
        return new ArrayList<>(emergencyContactMap.values());
    }

    /**
     * Dismisses before the null check, so a null result still closes the loading dialog shown in
     * initData.
     */
    private final Observer<VIMResult<HardwareConfig>> hardwareConfigObserver = result -> {
        dismissLoadingDialog();
        if (null == result){
            return;
        }
        if (result.isSuccess()){
            onHandleGetHardwareConfig(result.getResult());
        }else{
            showToast(result);
        }
    };

    private final Observer<VIMResult<Integer>> sosTimesObserver = new Observer<VIMResult<Integer>>() {
        @Override
        public void onChanged(VIMResult<Integer> integerVIMResult) {
            // Shows the count only when the request succeeded with a non-null value; any other
            // case shows the failure text in the same tip.
            if (null != integerVIMResult.getResult() && integerVIMResult.isSuccess()){
                Integer result = integerVIMResult.getResult();
                tvTips02.setText(Html.fromHtml(getString(R.string.tv_emergency_contact_tips_02, String.valueOf(result))));
            }else{
                tvTips02.setText(Html.fromHtml(getString(R.string.tv_emergency_contact_tips_02, getString(R.string.tv_load_sos_times_fail))));
            }
        }
    };

    /**
     * Handles save replies like the config observer, but with no dialog to dismiss, since saves
     * show none.
     */
    private final Observer<VIMResult<HardwareConfig>> setEmergencyContactsResultObserver = result -> {
        if (null == result){
            return;
        }
        if (result.isSuccess()){
            onHandleGetHardwareConfig(result.getResult());
        }else{
            showToast(result);
        }
    };

    /**
     * Counts current contacts of the given type and compares the count with its cap. With
     * sosSingleLimit 3, two type 2 contacts give true and three give false. Type 1 uses
     * sosPhoneLimit, and any other type always returns false.
     */
    private boolean hasRemain(int type){
        int count = 0;
        for(HardwareContact contact : emergencyContactMap.values()){
            if (contact.getType() == type){
                count++;
            }
        }
        if (type == 2){
            return sosSingleLimit > count;
        }else if(type == 1){
            return sosPhoneLimit > count;
        }else{
            return false;
        }
    }

    private void onHandleAddEmergencyContact(@NonNull HardwareContact hardwareContact){
        // The server call gets the edited copy, so emergencyContactMap changes only when the reply
        // is handled. A contact whose key already exists replaces the old one instead of adding.
        Map<String, HardwareContact> pending = new HashMap<>(emergencyContactMap);
        pending.put(getEmergencyContactKey(hardwareContact), hardwareContact);
        saveEmergencyContactList(new ArrayList<>(pending.values()));
    }

    private void onHandleGetHardwareConfig(HardwareConfig hardwareConfig){
        // Cleared before the null check, so a null config empties the map while the list, the
        // limits and the first tip keep their old values.
        emergencyContactMap.clear();
        if (null != hardwareConfig){
            List<HardwareContact> contacts = hardwareConfig.getEmergencyContactList();
            if (null != contacts && contacts.size() > 0){
                for(HardwareContact contact: contacts){
                    emergencyContactMap.put(getEmergencyContactKey(contact), contact);
                }
            }

            // Guarded because the adapter is only created in initView.
            if (null != adapter){
                adapter.setData(getEmergencyContactList());
            }
            sosSingleLimit = hardwareConfig.getSosSingleLimit();
            sosPhoneLimit = hardwareConfig.getSosPhoneLimit();
            // The tip is formatted from both limits and parsed as HTML.
            tvTips01.setText(Html.fromHtml(getString(R.string.tv_emergency_contact_tips_01, sosSingleLimit, sosPhoneLimit)));
        }
    }

    private void saveEmergencyContactList(List<HardwareContact> list){
        // No loading dialog here; the reply goes to setEmergencyContactsResultObserver, which
        // rebuilds everything on success.
        subLogin().setEmergencyContacts(hardwareUserId,list)
                .observe(this, setEmergencyContactsResultObserver);
    }

    @Override
    public void initData() {
        // The map is created here, before any observer or click handler reads it.
        emergencyContactMap = new ConcurrentHashMap<>();
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        showLoadingDialog();
        // The config and SOS count requests run independently, each with its own observer, and
        // either may finish first.
        subLogin().getConfig(hardwareUserId)
                .observe(this, hardwareConfigObserver);
        subLogin().loadSOSTimes(hardwareUserId)
                .observe(this, sosTimesObserver);
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_emergency_contact);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_hardware_emergency_contact, getBaseView());
        tvTips01 = rootView.findViewById(R.id.tv_emergency_contact_tips_01);
        tvTips02 = rootView.findViewById(R.id.tv_emergency_contact_tips_02);
        TextView tvAddFriend = rootView.findViewById(R.id.tv_add_friend);
        tvAddFriend.setOnClickListener(this);
        TextView tvAddDialContact = rootView.findViewById(R.id.tv_dial_contact);
        tvAddDialContact.setOnClickListener(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_emergency_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmergencyContactListAdapter();
        recyclerView.setAdapter(adapter);
        // Removes the item's key from a copy and sends the rest; the visible list changes only
        // after the server replies.
        adapter.setDeleteListener(item -> {
            Map<String, HardwareContact> pending = new HashMap<>(emergencyContactMap);
            pending.remove(getEmergencyContactKey(item));
            saveEmergencyContactList(new ArrayList<>(pending.values()));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null){
            if (requestCode == INTENT_SELECT_FRIEND){
                BaseSession selectSession = data.getParcelableExtra("key.single.select.session.result");
                if (null != selectSession){
                    // Friend picks become type 2 contacts, with an id derived from the session
                    // key.
                    HardwareContact contact = new HardwareContact(2, selectSession.getName(), selectSession.getNumber());
                    contact.setId(SessionKeyBuilder.getSessionId(selectSession.getSessionKey()));
                    contact.setAvatar(selectSession.getAvatar());
                    onHandleAddEmergencyContact(contact);
                }
            }else if(requestCode == INTENT_ADD_DIAL_CONTACT){
                // Name and number come from PhoneContactEditActivity's result extras and make a
                // type 1 contact with no id or avatar set.
                String name = data.getStringExtra("phone.contact.edit.name.result");
                String number = data.getStringExtra("phone.contact.edit.number.result");
                HardwareContact contact = new HardwareContact(1, name, number);
                onHandleAddEmergencyContact(contact);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_friend){
            // The limit is checked before the picker opens, against the contacts counted at that
            // moment.
            if (hasRemain(2)){
                Intent selectSessionIntent = new Intent(this, SingleSelectSessionActivity.class);
                // No extras bundle is sent; the result needs only the chosen session.
                selectSessionIntent.putExtra("key.single.select.session.type", 1);
                startActivityForResult(selectSessionIntent, INTENT_SELECT_FRIEND);
            }else{
                showToastShort(getString(R.string.tv_add_emergency_single_limit, sosSingleLimit));
            }
        }else if (id == R.id.tv_dial_contact){
            if (hasRemain(1)){
                startActivityForResult(new Intent(this, PhoneContactEditActivity.class), INTENT_ADD_DIAL_CONTACT);
            }else{
                showToastShort(getString(R.string.tv_add_emergency_phone_limit, sosPhoneLimit));
            }
        }
    }
}
