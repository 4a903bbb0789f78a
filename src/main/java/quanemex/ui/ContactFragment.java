package quanemex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.GroupNotificationActivity;
import com.melvabex.quanemex.activity.contact.NewFriendActivity;
import com.melvabex.quanemex.activity.contact.SystemNotificationActivity;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.widget.NaviTabButton;
import com.melvabex.quanemex.widget.TabItem;

import quanemex.adapter.HomePagerAdapter;

public class ContactFragment extends BaseFragment {

    public HomePagerAdapter adapter;
    public final TabItem[] tabItems = new TabItem[3];
    public ViewPager2 viewPager;
    public NaviTabButton friendNotifyButton;
    public NaviTabButton groupNotifyButton;
    public NaviTabButton systemNotifyButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact, container, false);
        friendNotifyButton = view.findViewById(R.id.navi_friend_notify);
        friendNotifyButton.setTitle(getString(R.string.tv_new_friend));
        friendNotifyButton.setTitleSize(16);
        friendNotifyButton.setIndex(0);
        friendNotifyButton.setUnselectedImage(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),R.drawable.img_friend_notify,null));
        friendNotifyButton.setSelectedImage(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),R.drawable.img_friend_notify,null));
        friendNotifyButton.setSelectedButton(false);
        groupNotifyButton = view.findViewById(R.id.navi_group_notify);
        groupNotifyButton.setTitle(getString(R.string.tv_group_notice));
        groupNotifyButton.setTitleSize(16);
        groupNotifyButton.setIndex(1);
        groupNotifyButton.setUnselectedImage(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),R.drawable.img_group_notify,null));
        groupNotifyButton.setSelectedImage(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),R.drawable.img_group_notify,null));
        groupNotifyButton.setSelectedButton(false);
        systemNotifyButton = view.findViewById(R.id.navi_system_notify);
        systemNotifyButton.setTitle(getString(R.string.tv_system_notice));
        systemNotifyButton.setTitleSize(16);
        systemNotifyButton.setIndex(2);
        systemNotifyButton.setUnselectedImage(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),R.drawable.img_system_notify,null));
        systemNotifyButton.setSelectedImage(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(),R.drawable.img_system_notify,null));
        systemNotifyButton.setSelectedButton(false);
        tabItems[0] = view.findViewById(R.id.tab_friend);
        tabItems[0].setTabName(getString(R.string.tv_friend));
        tabItems[1] = view.findViewById(R.id.tab_group);
        tabItems[1].setTabName(getString(R.string.tv_address_group));
        tabItems[2] = view.findViewById(R.id.tab_service);
        tabItems[2].setTabName(getString(R.string.tv_service));
        viewPager = view.findViewById(R.id.vp_list);
        return view;
    }

    private void selectTab(int tabIndex) {
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].setSelectStatus(i == tabIndex);
        }
        if(tabIndex >= 0 && tabIndex < adapter.getItemCount()) {
            viewPager.setCurrentItem(tabIndex,false);
        }
    }

    public final void updateFriendBadge(Integer count) {
        friendNotifyButton.setHasUnreadMsg((count != null) && (count > 0));
    }

    public final void updateGroupBadge(Integer count) {
        groupNotifyButton.setHasUnreadMsg((count != null) && (count > 0));
    }

    public final void updateSystemBadge(Integer count) {
        systemNotifyButton.setHasUnreadMsg((count != null) && (count > 0));
    }

    public final void openNewFriend(Integer i) {
        startActivity(new Intent(requireContext(), NewFriendActivity.class));
    }

    public final void openGroupNotification(Integer i) {
        startActivity(new Intent(requireContext(), GroupNotificationActivity.class));
    }

    public final void openSystemNotification(Integer i) {
        startActivity(new Intent(requireContext(), SystemNotificationActivity.class));
    }

    public final void onFriendTabClick(View view) {
        selectTab(0);
    }

    public final void onGroupTabClick(View view) {
        selectTab(1);
    }

    public final void onSystemTabClick(View view) {
        selectTab(2);
    }

    @Override
    public void initData()
    {
        adapter = new HomePagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        IMUIHelper.setViewPage2TouchSlop(viewPager, 100);
        VIMManager.instance().getUserData().loadUnHandleFriendInviteCount().observe(getViewLifecycleOwner(), this::updateFriendBadge);
        VIMManager.instance().getGroupData().loadUnHandleGroupNotifyCount().observe(getViewLifecycleOwner(), this::updateGroupBadge);
        VIMManager.instance().getSystemData().loadUnReadSystemNotificationCount().observe(getViewLifecycleOwner(), this::updateSystemBadge);
        friendNotifyButton.setClickListener(this::openNewFriend);
        groupNotifyButton.setClickListener(this::openGroupNotification);
        systemNotifyButton.setClickListener(this::openSystemNotification);
        tabItems[0].setOnClickListener(this::onFriendTabClick);
        tabItems[1].setOnClickListener(this::onGroupTabClick);
        tabItems[2].setOnClickListener(this::onSystemTabClick);
    }
}
