/*
 * Shows the hardware entries loaded through login() that belong to the user ids passed in
 * KEY_USER_LIST, and opens a detail page for a tapped entry. initView creates the adapter, which
 * initData then fills and wires to the click listener, so initView has to run first.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SubHardwareListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubHardwareListActivity extends BaseActivity {

    public static final String KEY_USER_LIST = "sub.hardware.user.id.list.key";
    private SubHardwareListAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // With no id list the loaded entries are never shown, since the filter below needs both
        // lists.
        ArrayList<Integer> userList = intent.getIntegerArrayListExtra(KEY_USER_LIST);
        login().getHardware().observe(this, result -> {
            if (result.isSuccess()) {
                List<Hardware> hardwareList = result.getResult();
                if (null != hardwareList && null != userList) {
                    // Non-matching entries are removed in place through the iterator. For example,
                    // ids [7, 9] over entries for users 7, 8 and 9 leave the entries for 7 and 9.
                    Iterator<Hardware> iterator = hardwareList.iterator();
                    while (iterator.hasNext()) {
                        Hardware hardware = iterator.next();
                        if (!userList.contains(hardware.getUserId())) {
                            iterator.remove();
                        }
                    }
                    adapter.setData(hardwareList);
                }
            } else {
                // A failed load only shows the result as a toast and leaves the list as it was.
                showToast(result);
            }
        });
        adapter.setOnClickListener(hardware -> {
            PageJumpUtils.openSubHardwareInfoActivity(this, hardware);
        });
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(R.string.tv_device);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_sub_hardware_list, getBaseView());
        RecyclerView rclList = viewGroup.findViewById(R.id.rcl_hardware_list);
        rclList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubHardwareListAdapter();
        rclList.setAdapter(adapter);
    }
}
