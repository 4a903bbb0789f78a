/*
 * Vertical strip showing either a spinner with optional loading text or a refresh button,
 * switching between them only by visibility. It starts fully hidden. Clicking refresh shows the
 * spinner before calling the listener, so the caller only needs hideAll() or showRefreshButton()
 * when the work ends.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivazo.tt.R;

/**
 * 用于显示进度或者刷新
 */
public class MGProgressbar extends LinearLayout {
    private ProgressBar progressBar;
    private TextView loadingText;
    private Button refreshButton;
    /**
     * Read only by showLoading(); turning it off while the text is already visible does not hide
     * the text.
     */
    private boolean showText = true; //默认显示

    public interface RefreshListener{
        void onRefresh();
    }

    public MGProgressbar(Context context) {
        // Delegates with null attributes so both constructors share the inflation code.
        this(context, null);
    }

    public MGProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tt_progress, this, true);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        loadingText = (TextView) findViewById(R.id.loading_text);
        refreshButton = (Button) findViewById(R.id.refresh_button);
        // Nothing is visible until the caller picks a state.
        hideAll();
    }

    public void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
        // When showText is false, the text keeps its current visibility, which is GONE after
        // hideAll() or showRefreshButton().
        if (showText) {
            loadingText.setVisibility(View.VISIBLE);
        }
        refreshButton.setVisibility(View.GONE);
    }

    //隐藏所有
    public void hideAll(){
        progressBar.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        refreshButton.setVisibility(View.GONE);
    }

    //只显示刷新按钮图标
    public void showRefreshButton(){
        refreshButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
    }

    //点击刷新的监听
    public void setRefreshBtnListener(final RefreshListener listener){
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();//先显示加载进度
                listener.onRefresh();
            }
        });
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public void setText(String text){
        loadingText.setText(text);
    }
}
