/*
 * Lets the user pick a chat session from two collapsible lists and returns its key under
 * "chat_session_key", the extra that SelectServiceStaffActivity reads. Two SessionListLiveData
 * sources, built with 256 and 512, each feed an observer that copies the sessions, sorts them with
 * sessionComparator and hands them to that list's adapter. Tapping a header row flips its icon's
 * selected state and shows or hides the matching list. initData relies on initView having already
 * found the RecyclerViews it attaches adapters to.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SessionAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.pinyin.ComparatorUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import quanemex.session3.SessionListLiveData;

public class SelectSessionActivity extends BaseActivity {
    Logger logger = Logger.getLogger(SelectSessionActivity.class);


    private ImageView ivContactsSelect;

    private ImageView ivGroupSelect;

    private RecyclerView rvContacts;

    private RecyclerView rvGroup;

    private SessionAdapter contactsSessionAdapter;

    private SessionAdapter groupSessionAdapter;

    /**
     * The LiveData delivers a Collection, so it is copied into a List before sorting; a null
     * update is ignored and the current rows stay.
     */
    private final Observer<Collection<BaseSession>> friendListObserver = sessions -> {
        if (null != sessions) {
            List<BaseSession> temp = new ArrayList<>(sessions);
            Collections.sort(temp, new ComparatorUtils.sessionComparator());
            contactsSessionAdapter.setData(temp);
        }
    };

    /**
     * Same handling as the contacts observer, applied to the group adapter.
     */
    private final Observer<Collection<BaseSession>> groupListObserver = sessions -> {
        if (null != sessions) {
            List<BaseSession> temp = new ArrayList<>(sessions);
            Collections.sort(temp, new ComparatorUtils.sessionComparator());
            groupSessionAdapter.setData(temp);
        }
    };


    @Override
    public void initData() {
        contactsSessionAdapter = new SessionAdapter(this);
        groupSessionAdapter = new SessionAdapter(this);
        contactsSessionAdapter.setOnItemClickListener(contactSessionItemClickListener);
        groupSessionAdapter.setOnItemClickListener(groupSessionItemClickListener);
        rvContacts.setAdapter(contactsSessionAdapter);
        rvGroup.setAdapter(groupSessionAdapter);

        // Both sources are observed with this activity as lifecycle owner, so their updates stop
        // once it is destroyed.
        new SessionListLiveData(256)
                .observe(SelectSessionActivity.this, friendListObserver);
        new SessionListLiveData(512)
                .observe(SelectSessionActivity.this, groupListObserver);
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.select_session);
        // Inflated into the base view; the returned view is used to look up the child views below.
        View cacheSocieties = LayoutInflater.from(this).inflate(R.layout.activity_select_session, getBaseView());

        ConstraintLayout ctlGroup = cacheSocieties.findViewById(R.id.ctl_group);
        ConstraintLayout ctlContacts = cacheSocieties.findViewById(R.id.ctl_contact);
        ivGroupSelect = cacheSocieties.findViewById(R.id.iv_group_select);
        ivContactsSelect = cacheSocieties.findViewById(R.id.iv_contact_select);
        rvGroup = cacheSocieties.findViewById(R.id.rv_group);
        rvContacts = cacheSocieties.findViewById(R.id.rv_contacts);
        rvGroup.setLayoutManager(new LinearLayoutManager(this));
        rvContacts.setLayoutManager(new LinearLayoutManager(this));

        ctlGroup.setOnClickListener(btnGroupClickListener);
        ctlContacts.setOnClickListener(btnContactsClickListener);
    }

    /**
     * The icon's selected state is the only record of whether the group list is expanded; the list
     * is visible only while the icon is selected.
     */
    private final View.OnClickListener btnGroupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ivGroupSelect.setSelected(!ivGroupSelect.isSelected());
            rvGroup.setVisibility(ivGroupSelect.isSelected() ? View.VISIBLE : View.GONE);
        }
    };


    /**
     * Same toggle as the group header, for the contacts list.
     */
    private final View.OnClickListener btnContactsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ivContactsSelect.setSelected(!ivContactsSelect.isSelected());
            rvContacts.setVisibility(ivContactsSelect.isSelected() ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * The position is resolved through the adapter; if no session is found there, the screen stays
     * open and no result is set.
     */
    private final RecyclerViewItemClick.OnItemClickListener contactSessionItemClickListener = new RecyclerViewItemClick.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            logger.d("contactSessionItemClickListener#position = %s", position);
            BaseSession session = contactsSessionAdapter.getSession(position);
            if (session == null) {
                return;
            }
            String sessionKey = session.getSessionKey();
            Intent intent = new Intent();
            intent.putExtra("chat_session_key", sessionKey);
            setResult(RESULT_OK,intent);
            finish();
        }
    };

    /**
     * Same as the contacts handler, but it reads from the group adapter.
     */
    private final RecyclerViewItemClick.OnItemClickListener groupSessionItemClickListener = new RecyclerViewItemClick.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            logger.d("groupSessionItemClickListener#position = %s", position);
            BaseSession session = groupSessionAdapter.getSession(position);
            if (session == null) {
                return;
            }
            String sessionKey = session.getSessionKey();
            Intent intent = new Intent();
            intent.putExtra("chat_session_key", sessionKey);
            setResult(RESULT_OK,intent);
            finish();
        }
    };
}
