/*
 * Lets the user pick contacts and/or devices across up to two pages and returns the chosen ids and
 * names to the caller. initView reads the launch extras into the activity-scoped
 * SessionMultiSelectMode and creates two custom tabs. It labels and wires only the enabled kinds,
 * hides the rest, and backs the ViewPager2 with one fragment per enabled tab. The fragment is
 * chosen by the tab's tag. Each tab's select-all checkbox writes to the mode, and the mode's
 * selection LiveData drives the checkbox and the confirm button. Confirm reads the mode's selected
 * group sessions and sessions into result lists and finishes.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.mode.SessionMultiSelectMode;
import com.melvabex.quanemex.support.IMUIHelper;

import java.util.ArrayList;

import quanemex.selection.FriendMultiSelectFragment;
import quanemex.selection.HardwareMultiSelectFragment;

public class SessionMultiSelectActivity extends BaseActivity {

    public static final String KEY_TITLE_NAME = "session.multi.select.title.key.name";
    public static final String KEY_FRIEND_TYPE = "session.multi.select.type.key.name";
    public static final String KEY_USE_HARDWARE = "session.multi.select.sub.hardware.name";
    public static final String KEY_FRIEND_DEVICE_ENABLE = "session.multi.select.friend.device.enable.key.name";
    public static final String KEY_LIMIT_DEVICE_ENABLE = "session.multi.select.limit.device.enable.key.name";
    public static final String KEY_EXCLUDED_SELECT_GROUP_MEMBER = "session.multi.select.excluded.group.member";
    public static final String KEY_FIX_SELECT_ID_LIST = "session.multi.select.has.select.list.id";

    public static final String KEY_RESULT_NAME_LIST = "session.multi.select.result.list.name";
    public static final String KEY_RESULT_FRIEND_ID_LIST = "session.multi.select.result.friend.list.id";
    public static final String KEY_RESULT_HARDWARE_ID_LIST = "session.multi.select.result.hardware.list.id";

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        String titleName = intent.getStringExtra(KEY_TITLE_NAME);
        int friendType = intent.getIntExtra(KEY_FRIEND_TYPE, 0);
        boolean friendDeviceEnable = intent.getBooleanExtra(KEY_FRIEND_DEVICE_ENABLE, true);
        boolean limitDeviceEnable = intent.getBooleanExtra(KEY_LIMIT_DEVICE_ENABLE, true);
        boolean useHardware = intent.getBooleanExtra(KEY_USE_HARDWARE, false);
        // -1 is the "no group" default, so setGroupId is only called when the caller supplied an
        // id.
        long groupId = intent.getLongExtra(KEY_EXCLUDED_SELECT_GROUP_MEMBER, -1);
        // getIntegerArrayListExtra yields null when the extra is absent, and that null is passed
        // on to setSelectedIds unchanged.
        final ArrayList<Integer> fixSelectIdList = intent.getIntegerArrayListExtra(KEY_FIX_SELECT_ID_LIST);
        SessionMultiSelectMode mode = new ViewModelProvider(this).get(SessionMultiSelectMode.class);
        mode.setSelectAllowed(friendDeviceEnable);
        mode.setGroupSelectAllowed(limitDeviceEnable);
        if(groupId != -1){
            mode.setGroupId(groupId);
        }
        mode.setSelectedIds(fixSelectIdList);
        if (!TextUtils.isEmpty(titleName)) {
            setBaseTitleText(titleName);
        } else {
            setBaseTitleText(R.string.tv_select_default);
        }
        // The right-hand title text acts as the confirm button, and both selection observers later
        // rewrite its label with the selected count.
        TextView textView = getTvBaseTitleRightText();
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.ensure);
        textView.setBackgroundColor(getResources().getColor(R.color.module_bg_create_group_btn_color));
        textView.setTextColor(getResources().getColor(R.color.white));
        setContentView(getBaseView());
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_session_multi_select, getBaseView());
        final TabLayout tabLayout = viewGroup.findViewById(R.id.tbl_session_fragment);
        final ViewPager2 viewPager = viewGroup.findViewById(R.id.vp_session_fragment);
        // Both tabs are always created, so positions 0 and 1 exist even when fewer are used; the
        // unused ones are hidden further down.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item_multi_session_select);
            tabLayout.addTab(tab, i);
        }
        int tabSize = 0;
        // Enabled kinds fill tabs from position 0 in order: contacts first, then devices. With
        // friendType 0 and useHardware true, the device tab takes position 0.
        if (friendType != 0) {//是否显示联系人
            TabLayout.Tab tabItem = tabLayout.getTabAt(tabSize);
            if (tabItem != null) {
                tabItem.setTag(KEY_FRIEND_TYPE);
                View view = tabItem.getCustomView();
                if (view != null) {
                    TextView textViewTemp = view.findViewById(R.id.tv_name);
                    textViewTemp.setText(R.string.tv_friend);
                    CheckBox checkBox = view.findViewById(R.id.ckb_select);
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // setChecked from the observer below also fires this listener; the
                        // isPressed check limits selectAll to real taps, so state updates don't
                        // loop back into the mode.
                        if(buttonView.isPressed()) {
                            mode.selectAll(isChecked);
                        }
                    });
                    mode.getSelectionState().observe(this, state -> {
                        if (state != null) {
                            int selectedCount = state.getSelectedCount();
                            int count = state.getCount();
                            int total = state.getTotal();
                            // Example: selectedCount 2, count 3, total 5 gives checked (2+3 >= 5)
                            // and enabled (3 < 5). With total 0 the box is disabled, and with
                            // selectedCount 0 it is unchecked.
                            checkBox.setChecked(selectedCount > 0 && (selectedCount + count) >= total);
                            checkBox.setEnabled(total > 0 && count < total);
                        }
                        // The button label uses the mode-wide selected count, not the count from
                        // this tab's state, so both observers show the same number.
                        int selectedCount = mode.getSelectedCount();
                        textView.setText(selectedCount > 0 ? String.format(getResources().getString(R.string.select_contact_num),
                                selectedCount) : getString(R.string.ensure));
                    });
                }
            }
            tabSize++;
        }
        if (useHardware) {//是否显示群设备
            TabLayout.Tab tabItem = tabLayout.getTabAt(tabSize);
            if (tabItem != null) {
                tabItem.setTag(KEY_USE_HARDWARE);
                View view = tabItem.getCustomView();
                if (view != null) {
                    TextView textViewTemp = view.findViewById(R.id.tv_name);
                    textViewTemp.setText(R.string.tv_device);
                    CheckBox checkBox = view.findViewById(R.id.ckb_select);
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if(buttonView.isPressed()) {
                            mode.selectAllGroup(isChecked);
                        }
                    });
                    mode.getGroupSelectionState().observe(this, state -> {
                        if (state != null) {
                            int selectedCount = state.getSelectedCount();
                            int count = state.getCount();
                            int total = state.getTotal();
                            checkBox.setChecked(selectedCount > 0 && (selectedCount + count) >= total);
                            checkBox.setEnabled(total > 0 && count < total);
                        }
                        int selectedCount = mode.getSelectedCount();
                        textView.setText(selectedCount > 0 ? String.format(getResources().getString(R.string.select_contact_num),
                                selectedCount) : getString(R.string.ensure));
                    });
                }
            }
            tabSize++;
        }
        // Tabs from tabSize up to 1 are unused; their custom views are hidden and made
        // unclickable. With neither kind enabled, both are hidden.
        for (int i = tabSize; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null){
                View view = tab.getCustomView();
                if(view != null){
                    view.setClickable(false);
                    view.setVisibility(View.GONE);
                }
            }
        }
        // Switching pages from the tab strip is wired only when both tabs are in use.
        if (tabSize > 1) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // With zero or one page, the first child of the TabLayout is cast to LinearLayout and
            // each child made unclickable, so taps on the strip do nothing.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View child = linearLayout.getChildAt(i);
                if (child != null) {
                    child.setClickable(false);
                }
            }
        }
        // The adapter's page count equals the number of enabled kinds (0, 1 or 2), so
        // createFragment is only asked for configured positions.
        final int itemCount = tabSize;
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return itemCount;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                TabLayout.Tab item = tabLayout.getTabAt(position);
                // The tag stays "" when the tab is missing, which falls through to the contacts
                // fragment.
                String tag = "";
                if(item != null){
                    tag = (String) item.getTag();
                }
                // Only a tab whose tag equals KEY_USE_HARDWARE gets the device list. Every
                // other tab, including a missing one, gets the contacts list.
                if (KEY_USE_HARDWARE.equals(tag)) {
                    return new HardwareMultiSelectFragment();
                } else {
                    return new FriendMultiSelectFragment(friendType);
                }
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                // position is below itemCount (at most 2), and both tabs were created above, so
                // getTabAt does not return null here.
                tabLayout.getTabAt(position).select();
            }
        });
        // One page on each side of the current one is kept alive, so with two pages both stay
        // created.
        viewPager.setOffscreenPageLimit(1);
        IMUIHelper.setViewPage2TouchSlop(viewPager, 100);
        textView.setOnClickListener(v -> {
            Intent resultIntent = new Intent();
            ArrayList<Integer> hardwareIdList = new ArrayList<>();
            ArrayList<Integer> friendIdList = new ArrayList<>();
            ArrayList<String> nameList = new ArrayList<>();
            // Device selections are collected first, so an id that appears in both maps is
            // reported only as a device.
            SparseArray<SessionMultiSelectMode.MultiSelectSession> groupMap = mode.getSelectedGroupSessions();
            for (int i = 0; i < groupMap.size(); i++) {
                SessionMultiSelectMode.MultiSelectSession session = groupMap.valueAt(i);
                // The session id is cast to int before dedup, so two ids that match after the cast
                // count as one.
                int id = (int) session.getSessionId();
                if (!hardwareIdList.contains(id)) {
                    hardwareIdList.add(id);
                    // The name list holds at most 9 names across both kinds, device names first.
                    // Empty names are skipped, so it can be shorter than the id lists.
                    if (nameList.size() <9) {
                        String name = session.getName();
                        if (!TextUtils.isEmpty(name)) {
                            nameList.add(name);
                        }
                    }
                }
            }
            SparseArray<SessionMultiSelectMode.MultiSelectSession> map = mode.getSelectedSessions();
            for (int i = 0; i < map.size(); i++) {
                SessionMultiSelectMode.MultiSelectSession session = map.valueAt(i);
                int id = (int) session.getSessionId();
                // Example: device sessions 5 and 7 plus sessions 7 and 9 give hardware [5, 7] and
                // friend [9].
                if(!hardwareIdList.contains(id)) {
                    if (!friendIdList.contains(id)) {
                        friendIdList.add(id);
                        if (nameList.size() < 9) {
                            String name = session.getName();
                            if (!TextUtils.isEmpty(name)) {
                                nameList.add(name);
                            }
                        }
                    }
                }
            }
            resultIntent.putIntegerArrayListExtra(KEY_RESULT_FRIEND_ID_LIST, friendIdList);
            resultIntent.putIntegerArrayListExtra(KEY_RESULT_HARDWARE_ID_LIST, hardwareIdList);
            resultIntent.putStringArrayListExtra(KEY_RESULT_NAME_LIST, nameList);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
    }
}
