/*
 * Shows a screen whose content is the group-member search layout, adding no state or behavior of
 * its own.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brivazo.tt.R;

public class SearchGroupMemberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_group_member);
    }
}
