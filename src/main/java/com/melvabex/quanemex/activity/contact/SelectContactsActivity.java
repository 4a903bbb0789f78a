/*
 * Shows either the friend or the group session list, sorted, and returns the tapped session to the
 * caller. The caller chooses the list with EXTRA_TYPE_NAME, and initView starts a
 * SessionListLiveData for that list. The matching observer rebuilds the adapter on every emission.
 * onItemClick puts the session key, name and avatar into the result under the EXTRA_ constants and
 * finishes.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.pinyin.ComparatorUtils;
import com.melvabex.quanemex.widget.SortSideBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import quanemex.adapter.ContactListAdapter2;
import quanemex.session3.SessionListLiveData;

public class SelectContactsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final String EXTRA_AVATAR_NAME = "contacts.result.session.avatar.extra.name";
    public static final String EXTRA_NAME_NAME = "contacts.result.session.name.extra.name";
    public static final String EXTRA_SESSION_NAME = "contacts.result.session.key.extra.name";
    /**
     * Expected to hold TYPE_FRIEND or TYPE_GROUP; a missing extra reads as TYPE_INVALID.
     */
    public static final String EXTRA_TYPE_NAME = "contacts.type.extra.name";

    public static final int TYPE_INVALID = 0;
    public static final int TYPE_FRIEND = 1;
    public static final int TYPE_GROUP = 2;


    private ListView listViewContact;
    private ContactListAdapter2 contactsListAdapter;

    @Override
    public void initView() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_contacts_list, getBaseView());
        SortSideBar sortList = root.findViewById(R.id.sidrbar_contacts);
        listViewContact = root.findViewById(R.id.listview_contacts);
        int type = getIntent().getIntExtra(EXTRA_TYPE_NAME, TYPE_INVALID);
        if (type == TYPE_FRIEND) {
            setBaseTitleText(R.string.main_contact);
            // Friends and groups come from separate SessionListLiveData instances; the group list
            // also hides the sort side bar.
            SessionListLiveData liveData = new SessionListLiveData(256);
            liveData.observe(this, friendListObserver);
        } else if (type == TYPE_GROUP) {
            setBaseTitleText(R.string.tv_group_list);
            sortList.setVisibility(View.GONE);
            SessionListLiveData liveData = new SessionListLiveData(512);
            liveData.observe(this, groupListObserver);
        } else {
            // Any other type closes the screen without setting a result.
            finish();
        }
    }

    private final Observer<Collection<BaseSession>> friendListObserver = new Observer<Collection<BaseSession>>() {
        @Override
        public void onChanged(Collection<BaseSession> userSessions) {
            if (userSessions != null) {
                // Copies the collection so it can be sorted with sessionComparator without
                // changing the source; a fresh adapter is built on each emission, so the list
                // always shows the latest set.
                List<BaseSession> contacts = new ArrayList<>(userSessions);
                Collections.sort(contacts, new ComparatorUtils.sessionComparator());
                // crate list adaptor then set it
                contactsListAdapter = new ContactListAdapter2(SelectContactsActivity.this, contacts, 0);
                listViewContact.setAdapter(contactsListAdapter);
                // The click listener is set only after data has arrived, so onItemClick never runs
                // before contactsListAdapter exists.
                listViewContact.setOnItemClickListener(SelectContactsActivity.this);
            }
        }
    };

    private final Observer<Collection<BaseSession>> groupListObserver = new Observer<Collection<BaseSession>>() {
        @Override
        public void onChanged(Collection<BaseSession> groupSessions) {
            if (groupSessions != null) {
                List<BaseSession> groups = new ArrayList<>(groupSessions);
                Collections.sort(groups, new ComparatorUtils.sessionComparator());
                // crate list adaptor then set it
                contactsListAdapter = new ContactListAdapter2(SelectContactsActivity.this, groups, 1);
                listViewContact.setAdapter(contactsListAdapter);
                listViewContact.setOnItemClickListener(SelectContactsActivity.this);
            }
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // get selected item name
        BaseSession contact = contactsListAdapter.getItem(position);
        // Only the key, name and avatar are returned; the caller reads them with the EXTRA_
        // constants after RESULT_OK.
        String sessionKey = contact.getSessionKey();
        String sessionName = contact.getName();
        String avatarUrl = contact.getAvatar();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SESSION_NAME, sessionKey);
        intent.putExtra(EXTRA_NAME_NAME, sessionName);
        intent.putExtra(EXTRA_AVATAR_NAME, avatarUrl);
        setResult(RESULT_OK, intent);
        finish();
    }
}
