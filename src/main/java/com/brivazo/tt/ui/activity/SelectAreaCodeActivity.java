/*
 * Lets the user pick an area code from a list. Tapping an entry returns that code to the caller
 * under "phone_local_code" with result code 100 and closes the screen. A SortSideBar linked to
 * letterTextView reports touched letters to onTouchingLetterChanged, which does nothing with them.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.adapter.AreaCodeAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.SortSideBar;
import com.brivazo.tt.utils.Logger;

public class SelectAreaCodeActivity extends BaseActivity
        implements SortSideBar.TouchingLetterListener {

    private Logger logger = Logger.getLogger(SelectAreaCodeActivity.class);
    private TextView letterTextView;
    private RecyclerView recyclerView;
    private SortSideBar sideBar;
    private AreaCodeAdapter areaCodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        initViews();
    }

    private void initViews(){
        setTitleText(R.string.tv_area);
        ViewGroup topView = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.activity_select_area_code, getRootView());

        recyclerView = (RecyclerView) topView.findViewById(R.id.recycler_select_area_code);
        letterTextView = (TextView) topView.findViewById(R.id.tv_show_select_letter);
        sideBar = (SortSideBar) topView.findViewById(R.id.sort_side_bar);
        // The side bar gets the text view it works with and sends letter changes to this activity.
        sideBar.setTextView(letterTextView);
        sideBar.setOnTouchingLetterChangedListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        areaCodeAdapter = new AreaCodeAdapter(this);
        recyclerView.setAdapter(areaCodeAdapter);
        areaCodeAdapter.setAreaCodeClickListener(new AreaCodeAdapter.AreaCodeClickListener() {

            @Override
            public void onAreaCodeClick(View view, int position) {
                // The launching intent is reused as the result data, so any extras the caller sent
                // come back along with the code.
                Intent intent =  getIntent();
                String phoneLocalCode = areaCodeAdapter.getAreaCode(position);
                logger.debug("views#the phone local code is %s", phoneLocalCode);
                intent.putExtra("phone_local_code", phoneLocalCode);
                // Callers must check for result code 100 rather than RESULT_OK.
                setResult(100, intent);
                finish();
            }
        });

    }

    @Override
    public void onTouchingLetterChanged(String s) {

    }

}
