/*
 * Displays one system notice, chosen by an id from the intent, once the IM service is bound. A
 * missing or non-positive id finishes the activity at once, without binding. Otherwise the views
 * are created first, and the notice is fetched by id from the share manager when the service
 * connects.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.SystemNoticeEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.TimeUtils;

public class ReadSystemNoticeActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(ReadSystemNoticeActivity.class);

    private SystemNoticeEntity notice;
    /**
     * Zero means no id was passed; onCreate treats any value at or below zero as invalid.
     */
    private int noticeId = 0;

    private IMService imService;
    private TextView titleView2;
    private TextView timeView;
    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        noticeId = getIntent().getIntExtra("read_system_notice_id",0);
        if(noticeId<=0){
            finish();
        }else{
            initViews();
            imServiceListener.bind(this);
        }
    }

    private void initViews(){
        // The title bar is left empty and its line hidden, because the notice's own title is shown
        // in the content.
        setTitleText("");
        getTitleLine().setVisibility(View.GONE);
        View contentRootView = LayoutInflater.from(this).inflate(R.layout.activity_read_system_notice,getRootView());
        titleView2 = (TextView) contentRootView.findViewById(R.id.tv_title);
        timeView = (TextView) contentRootView.findViewById(R.id.tv_time);
        contentView = (TextView) contentRootView.findViewById(R.id.tv_content);
    }

    private void showNotice(){
        titleView2.setText(notice.getTitle());
        // Time and content start with an ideographic space as a first-line indent; the creation
        // time is cast to long for TimeUtils.
        timeView.setText("　　"+ TimeUtils.formatTime((long)notice.getCreateTime()));
        contentView.setText("　　"+ notice.getContent());
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getIMService();
            if(imService!=null){
                notice = imService.getShareManager().getSystemNoticeById(noticeId);
                // If the notice is not found, the three text views stay empty.
                if(notice!=null){
                    showNotice();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            imService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        logger.debug("onDestroy");
        imServiceListener.unbind(this);
    }
}
