/*
 * Shows the phone area codes from AreaLocalCodeUtil in a RecyclerView and returns the one the user
 * taps to the caller. A letter side bar is linked to a letter display text view and registers this
 * activity as its listener.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.AreaCodeAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.AreaLocalCodeUtil;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.SortSideBar;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectAreaCodeActivity extends BaseActivity implements SortSideBar.OnTouchingLetterChangedListener {

    private Logger logger = Logger.getLogger(SelectAreaCodeActivity.class);

    private AreaCodeAdapter areaCodeAdapter;

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_select_area);
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_select_area_code, getBaseView());
        RecyclerView areaCodeList = contentView.findViewById(R.id.recycler_select_area_code);
        TextView tvShowSelectLetter = contentView.findViewById(R.id.tv_show_select_letter);
        SortSideBar sortSideBar = contentView.findViewById(R.id.sort_side_bar);
        sortSideBar.setTextView(tvShowSelectLetter);
        sortSideBar.setOnTouchingLetterChangedListener(this);
        areaCodeList.setLayoutManager(new LinearLayoutManager(this));
        areaCodeAdapter = new AreaCodeAdapter(this);
        // Copies the array into a new ArrayList, so the adapter gets a resizable list instead of
        // the fixed-size Arrays.asList view.
        ArrayList areaLocalCodes = new ArrayList<>(Arrays.asList(AreaLocalCodeUtil.getLocalCodeArrays(this)));
        areaCodeAdapter.setAreas(areaLocalCodes);
        areaCodeList.setAdapter(areaCodeAdapter);
        areaCodeAdapter.setOnItemClickListener(new AreaCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reuses the launching intent as the result, adds the code under
                // "phone_local_code" and finishes with result code 100 instead of RESULT_OK, so
                // callers must check for 100.
                Intent intent = getIntent();
                String localCode = areaCodeAdapter.getLocalCodeAt(position);
                logger.d("views#the phone local code is %s", localCode);
                intent.putExtra("phone_local_code", localCode);
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void onTouchingLetterChanged(String s) {
    }
}
