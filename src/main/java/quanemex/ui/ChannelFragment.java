package quanemex.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.SearchGroupActivity;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.support.IMUIHelper;

import java.lang.reflect.Field;

import quanemex.adapter.GroupPagerStateAdapter;

public class ChannelFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public final View.OnClickListener searchClickListener = this::onSearchClick;

    public final void onSearchClick(View view)
    {
        startActivity(new Intent(getActivity(), SearchGroupActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chanel, container, false);
        tabLayout = view.findViewById(R.id.tbl_title);
        viewPager = view.findViewById(R.id.vp_channel);
        view.findViewById(R.id.tv_search).setOnClickListener(searchClickListener);
        return view;
    }


    // Spreads the tabs evenly over the strip and applies the given margins in dp; failures are ignored
    public void setTabPadding(TabLayout tabs, int leftDip, int rightDip) {
        try {
            Class<?> tabLayoutField = tabs.getClass();
            Field tabStrip = tabLayoutField.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout)tabStrip.get(tabs);
            int left = (int)TypedValue.applyDimension(1, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int)TypedValue.applyDimension(1, rightDip, Resources.getSystem().getDisplayMetrics());

            for(int i = 0; i < ll_tab.getChildCount(); ++i) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0F);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        String [] titles = new String[] {
                getString(R.string.tv_top_10),
                getString(R.string.tv_hot),
                getString(R.string.tv_trade),
                getString(R.string.tv_interest),
                getString(R.string.tv_make_friend),
                getString(R.string.tv_leisure),
                getString(R.string.tv_education),
                getString(R.string.tv_company),
                getString(R.string.tv_family)
        };
        for(int i =0 ;i < titles.length ;i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            tabItem.setText(titles[i]);
            tabLayout.addTab(tabItem, i);
        }
        setTabPadding(tabLayout , 10 , 10);
        tabLayout.setOnTabSelectedListener(this);
        GroupPagerStateAdapter adapter = new GroupPagerStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                tabLayout.getTabAt(position).select();
            }
        });

        IMUIHelper.setViewPage2TouchSlop(viewPager, 100);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
