/*
 * Lets the user pick contacts and groups from two sorted, collapsible lists and returns the picks
 * as session keys. initView reads the launching intent's extras and wires the views and listeners.
 * initData must run after it, because it attaches adapters to those list views, subscribes each
 * adapter to a session feed and pre-checks the keys passed in. Row clicks toggle checks held by
 * the two adapters and update the count on the title button. That button reads both adapters'
 * checked ids to build the result.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.pinyin.ComparatorUtils;
import com.melvabex.quanemex.widget.SortSideBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import quanemex.adapter.ContactListAdapter;
import quanemex.adapter.GroupSessionAdapter;
import quanemex.session3.SessionListLiveData;

public class SelectContactsOrGroupActivity extends BaseActivity {

    /**
     * Index of the custom session group being edited, removed from the loaded groups so that
     * group's own keys do not block picking them again; -1 when the extra is absent.
     */
    private int muteGroupPosition;
    private ImageView ivGroupSelect;
    private ImageView ivContactsSelect;
    private ListView listViewContacts;
    private ListView listViewGroup;
    private ContactListAdapter contactsListAdapter;
    private GroupSessionAdapter groupListAdapter;
    private TextView dialogContact;
    private SortSideBar sortSideBarGroup;
    private SortSideBar sortSideBarContact;
    /**
     * Session keys passed in by the caller; when the extra is absent this is null, nothing is
     * pre-checked and the other groups' keys are never loaded.
     */
    private ArrayList<String> alreadySelectList;
    /**
     * 0 or 1 picks the title; only 0 also loads the other custom groups' keys for the conflict
     * check.
     */
    private int selectType;
    Logger logger = Logger.getLogger(SelectContactsOrGroupActivity.class);
    /**
     * Session keys already held by other custom session groups; a row whose rebuilt key is in here
     * cannot be checked. Only the observer in initData fills it, so it stays empty unless
     * selectType is 0 and alreadySelectList is non-null.
     */
    private List<String> cusGroupSessionKeyList = new ArrayList<>();

    /**
     * Copies the snapshot before sorting so the delivered collection itself is not reordered; a
     * null update leaves the shown list as it was.
     */
    private final Observer<Collection<BaseSession>> friendListObserver = contacts -> {
        if (contacts != null) {
            List<BaseSession> sourceDateList = new ArrayList<>(contacts);
            Collections.sort(sourceDateList, new ComparatorUtils.sessionComparator());
            contactsListAdapter.setSessions(sourceDateList);
        }
    };

    /**
     * Same sorting as the contact observer. Each update holds the whole group list, so the rows
     * shown are cleared before appendSessions adds it.
     */
    private final Observer<Collection<BaseSession>> groupListObserver = contacts -> {
        if (contacts != null) {
            List<BaseSession> sourceDateList = new ArrayList<>(contacts);
            Collections.sort(sourceDateList, new ComparatorUtils.sessionComparator());
            groupListAdapter.sessions.clear();
            groupListAdapter.appendSessions(sourceDateList);
            // appendSessions tells nothing when the update is empty
            groupListAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Tapping the group header flips its selected flag and shows or hides the group list and its
     * sidebar together, so the two always match.
     */
    private final View.OnClickListener btnGroupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ivGroupSelect.setSelected(!ivGroupSelect.isSelected());
            listViewGroup.setVisibility(ivGroupSelect.isSelected() ? View.VISIBLE : View.GONE);
            sortSideBarGroup.setVisibility(ivGroupSelect.isSelected() ? View.VISIBLE : View.GONE);
        }
    };
    private final View.OnClickListener btnContactsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ivContactsSelect.setSelected(!ivContactsSelect.isSelected());
            listViewContacts.setVisibility(ivContactsSelect.isSelected() ? View.VISIBLE : View.GONE);
            sortSideBarContact.setVisibility(ivContactsSelect.isSelected() ? View.VISIBLE : View.GONE);
        }
    };
    private TextView tvSelectAmount;

    /**
     * Contact ids become single-session keys and group ids become group keys, contacts first. With
     * nothing checked it shows a toast and stays open; otherwise it returns the keys and closes.
     */
    private final View.OnClickListener confirmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<String> tempList = new ArrayList<>();
            for (Integer cid : contactsListAdapter.getCheckedIds()) {
                String friendSessionKey = SessionKeyBuilder.getSessionKey(cid, VIMConstants.SESSION_SINGLE);
                tempList.add(friendSessionKey);
            }
            for (Long gid : groupListAdapter.getCheckedIds()) {
                String groupSessionKey = SessionKeyBuilder.getSessionKey(gid, VIMConstants.SESSION_GROUP);
                tempList.add(groupSessionKey);
            }
            if (tempList.size() <= 0) {
                showToastShort(R.string.tv_pls_add_contact_or_group);
                return;
            }
            Intent intent = new Intent();
            // The caller must read this exact extra name to get the list.
            intent.putStringArrayListExtra("selecet_contacts_and_group_key", tempList);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Asks the adapter for the position of the touched letter's section and scrolls the contact
     * list there.
     */
    private final SortSideBar.OnTouchingLetterChangedListener contactsChangedListener = new SortSideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            int position = contactsListAdapter.getPositionForSection(s.charAt(0));
            listViewContacts.setSelection(position);
        }
    };
    private final SortSideBar.OnTouchingLetterChangedListener groupChangedListener = new SortSideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            int position = groupListAdapter.getPositionForSection(s.charAt(0));
            listViewGroup.setSelection(position);
        }
    };

    /**
     * A checked row is unchecked at once; an unchecked row is checked only if it is not disabled
     * and no other custom group holds it.
     */
    private final AdapterView.OnItemClickListener contactAdaptOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BaseSession sessionItem = contactsListAdapter.getItem(position);
            if (sessionItem != null) {
                // The session id is cast to int because the contact adapter's checked ids are
                // Integer values, as the confirm loop reads them.
                if (contactsListAdapter.isChecked((int) SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()))) {
                    contactsListAdapter.setChecked((int) SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()), false);
                    contactsListAdapter.notifyDataSetChanged();
                } else {

                    if (contactsListAdapter.isDisabled((int) SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()))){
                        return;
                    }
                    if (cusGroupSessionKeyList != null && cusGroupSessionKeyList.size() > 0) {
                        for (String itemSessionKey : cusGroupSessionKeyList) {
                            // Rebuilds the row's key with type 1 to compare with the other groups'
                            // keys; for a row with id 42, if any other group holds
                            // getSessionKey(42, 1), a toast is shown and nothing is checked.
                            String itemContactSessionKey = SessionKeyBuilder.getSessionKey((int) SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()),
                                    1);
                            if (itemSessionKey.equals(itemContactSessionKey)) {
                                showToastShort(getString(R.string.tv_user_is_in_other_mute_group));
                                return;
                            }
                        }
                    }
                    contactsListAdapter.setChecked((int) SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()), true);
                    contactsListAdapter.notifyDataSetChanged();
                    // The label counts checks across both lists: 2 contacts and 1 group format
                    // select_contact_num with 3.
                    if (contactsListAdapter.getCheckedIds().size() > 0 || groupListAdapter.getCheckedIds().size() > 0) {
                        String checkNum = String.format(getResources().getString(R.string.select_contact_num),
                                contactsListAdapter.getCheckedIds().size() + groupListAdapter.getCheckedIds().size());
                        tvSelectAmount.setText(checkNum);
                    } else {
                        tvSelectAmount.setText(R.string.ensure);
                    }
                }
            }
        }
    };

    /**
     * Same rules as the contact click, except that group ids stay long and the conflict key is
     * rebuilt with type 2.
     */
    private final AdapterView.OnItemClickListener groupAdaptOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BaseSession sessionItem = groupListAdapter.getItem(position);
            if (sessionItem != null) {
                if (groupListAdapter.isChecked(SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()))) {
                    groupListAdapter.setChecked(SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()), false);
                    groupListAdapter.notifyDataSetChanged();
                } else {
                    if (groupListAdapter.isDisabled(SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()))){
                        return;
                    }
                    if (cusGroupSessionKeyList != null && cusGroupSessionKeyList.size() > 0) {
                        for (String itemSessionKey : cusGroupSessionKeyList) {
                            String itemGroupSessionKey = SessionKeyBuilder.getSessionKey(SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()),
                                    2);
                            if (itemSessionKey.equals(itemGroupSessionKey)) {
                                showToastShort(getString(R.string.tv_group_is_in_other_mute_group));
                                return;
                            }
                        }
                    }

                    groupListAdapter.setChecked(SessionKeyBuilder.getSessionId(sessionItem.getSessionKey()), true);
                    groupListAdapter.notifyDataSetChanged();
                    if (groupListAdapter.getCheckedIds().size() > 0 || contactsListAdapter.getCheckedIds().size() > 0) {
                        String checkNum = String.format(getResources().getString(R.string.select_contact_num),
                                groupListAdapter.getCheckedIds().size() + contactsListAdapter.getCheckedIds().size());
                        tvSelectAmount.setText(checkNum);
                    } else {
                        tvSelectAmount.setText(R.string.ensure);
                    }
                }
            }
        }
    };


    @Override
    public void initView() {
        // The layout is inflated into the base activity's container; the extras read here are used
        // again in initData.
        View mainView = LayoutInflater.from(this).inflate(R.layout.activity_select_contacts_or_group, getBaseView());
        selectType = getIntent().getIntExtra("select_contacts_or_group_type", -1);
        alreadySelectList = getIntent().getStringArrayListExtra("already_select_contact_and_group_list");
        muteGroupPosition = getIntent().getIntExtra("mute_group_list_position", -1);
        // Any other selectType leaves the base title as it is.
        if (selectType == 0) {
            setBaseTitleText(R.string.add_friend_add);
        } else if (selectType == 1) {
            setBaseTitleText(R.string.select_session);
        }
        // The title bar's right text serves as both the confirm button and the selection counter,
        // and starts as the plain confirm label.
        tvSelectAmount = getTvBaseTitleRightText();
        tvSelectAmount.setVisibility(View.VISIBLE);
        tvSelectAmount.setText(R.string.ensure);
        tvSelectAmount.setBackgroundColor(getResources().getColor(R.color.swap_refresh));
        tvSelectAmount.setTextColor(getResources().getColor(R.color.white));
        dialogContact = mainView.findViewById(R.id.dialog_contact);
        View ctlGroup = (ConstraintLayout) mainView.findViewById(R.id.ctl_group);
        View ctlContacts = (ConstraintLayout) mainView.findViewById(R.id.ctl_contact);
        ivGroupSelect = mainView.findViewById(R.id.iv_group_select);
        ivContactsSelect = mainView.findViewById(R.id.iv_contact_select);
        listViewGroup = mainView.findViewById(R.id.listview_group);
        listViewContacts = mainView.findViewById(R.id.listview_contacts);
        sortSideBarGroup = mainView.findViewById(R.id.sidebar_group);
        sortSideBarContact = mainView.findViewById(R.id.sidebar_contacts);


        ctlGroup.setOnClickListener(btnGroupClickListener);
        ctlContacts.setOnClickListener(btnContactsClickListener);
        sortSideBarContact.setOnTouchingLetterChangedListener(contactsChangedListener);
        sortSideBarGroup.setOnTouchingLetterChangedListener(groupChangedListener);
        // Both sidebars share one text view to show the touched letter.
        sortSideBarContact.setTextView(dialogContact);
        sortSideBarGroup.setTextView(dialogContact);
        listViewGroup.setOnItemClickListener(groupAdaptOnItemClickListener);
        listViewContacts.setOnItemClickListener(contactAdaptOnItemClickListener);
        tvSelectAmount.setOnClickListener(confirmOnClickListener);

    }

    @Override
    public void initData() {
        // Each adapter is created before its feed is observed, because the observer writes into
        // the adapter as soon as the feed delivers.
        contactsListAdapter = new ContactListAdapter(this);
        contactsListAdapter.setMode(2);
        new SessionListLiveData(256).observe(this, friendListObserver);
        groupListAdapter = new GroupSessionAdapter(this);
        groupListAdapter.setMode(2);
        new SessionListLiveData(512).observe(this, groupListObserver);
        listViewContacts.setAdapter(contactsListAdapter);

        listViewGroup.setAdapter(groupListAdapter);

        // Pre-checks the passed-in keys: type 1 keys go to the contacts, type 2 keys to the
        // groups, and other types are ignored. The counter text is set only if something got
        // checked.
        if (alreadySelectList != null) {
            if (alreadySelectList.size() > 0) {
                for (String itemSessionKey : alreadySelectList) {
                    if (SessionKeyBuilder.getSessionType(itemSessionKey) == 1) {
                        contactsListAdapter.setChecked((int) SessionKeyBuilder.getSessionId(itemSessionKey), true);
                    }
                    if (SessionKeyBuilder.getSessionType(itemSessionKey) == 2) {
                        groupListAdapter.setChecked((int) SessionKeyBuilder.getSessionId(itemSessionKey), true);
                    }
                }
                if (groupListAdapter.getCheckedIds().size() > 0 || contactsListAdapter.getCheckedIds().size() > 0) {
                    String checkNum = String.format(getResources().getString(R.string.select_contact_num),
                            groupListAdapter.getCheckedIds().size() + contactsListAdapter.getCheckedIds().size());
                    tvSelectAmount.setText(checkNum);
                }

            }
            if (selectType == 0) {
                // Collect the session keys already used by the other custom session groups
                VIMManager.instance().getConfig().loadCustomSessionGroup().observe(this, new Observer<List<VIMCustomSessionGroup>>() {
                    @Override
                    public void onChanged(List<VIMCustomSessionGroup> vimCustomSessionGroups) {
                        if (vimCustomSessionGroups != null) {
                            if (vimCustomSessionGroups.size() > 0) {
                                // Drops the entry at muteGroupPosition so the group being edited
                                // is not counted against itself, then gathers every remaining
                                // group's keys, skipping null or empty key lists.
                                vimCustomSessionGroups.remove(muteGroupPosition);
                            }
                            for (VIMCustomSessionGroup itemGroup : vimCustomSessionGroups) {
                                if (itemGroup.getSessionKeyList() != null && itemGroup.getSessionKeyList().size() > 0) {
                                    cusGroupSessionKeyList.addAll(itemGroup.getSessionKeyList());
                                }
                            }
                        }

                    }
                });
            }

        }
    }
}
