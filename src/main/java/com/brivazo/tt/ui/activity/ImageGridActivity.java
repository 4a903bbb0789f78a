/*
 * Shows the images of one album, received through the intent, in a grid and lets the user pick
 * some to preview or send. Selection lives in ImageGridAdapter, which reports the current count
 * through its listener so the send button label can follow it. Sending copies the selection into a
 * new list, posts it as a SelectEvent on the default EventBus, then finishes with the album exit
 * animation. Scrolling pauses the adapter's loading and the idle state resumes it. onDestroy
 * releases the adapter and empties the image list.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.SelectEvent;
import com.brivazo.tt.ui.adapter.album.ImageGridAdapter;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends BaseActivity implements View.OnClickListener {
    Logger logger = Logger.getLogger(ImageGridActivity.class);

    private GridView gridView;
    private TextView sendButton,previewButton;
    private List<ImageItem> imageList;
    private ImageGridAdapter adapter;
    private String albumName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view must be in place before initViews inflates the grid layout into it.
        setContentView(getRootView());
        albumName = (String) getIntent().getSerializableExtra("name");
        // This is an unchecked cast of a Serializable extra, so the caller must put a List of
        // ImageItem under "imagelist".
        imageList = (List<ImageItem>) getIntent().getSerializableExtra("imagelist");
        initViews();
        initAdapter();
    }




    private void initViews() {
        setTitleText(albumName);
        TextView cancelView = getTitleRightTextView();
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setText(R.string.cancel);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing getRootView() as parent attaches the layout to it, which is why findViewById on
        // the activity itself can find the two buttons below.
        View contentView = inflater.inflate(R.layout.activity_image_grid, getRootView());
        gridView = (GridView) contentView.findViewById(R.id.gv_photo);
        previewButton = (TextView) findViewById(R.id.tv_preview_img);
        sendButton = (TextView) findViewById(R.id.tv_send_img);
        // The title back arrow and the cancel text share one listener, so both close the page with
        // the same exit animation.
        setBackClickListener(backClickListener2);
        cancelView.setOnClickListener(backClickListener2);
        previewButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }


    private void initAdapter() {
        adapter = new ImageGridAdapter(this, imageList);
        gridView.setAdapter(adapter);
        adapter.setOnItemSelectedListener( new ImageGridAdapter.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int selectCount) {
                updateSendCount(selectCount);
            }
        });
        gridView.setOnScrollListener(scrollListener);
    }

    /**
     * A count of 0 shows only the send text; a count of 3 shows the send text followed by "(3)".
     */
    public void updateSendCount(int sendCount) {
        if (sendCount == 0) {
            sendButton.setText(getResources().getString(R.string.send));
        } else {
            sendButton.setText(getResources().getString(R.string.send) + "(" + sendCount + ")");
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
            // super is not called for the back key, so the custom exit animation replaces the
            // default back handling.
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    private View.OnClickListener backClickListener2  = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
            overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
        }
    };

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Flinging and touch scrolling both pause loading, and only the idle state resumes it.
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    adapter.pauseLoading();
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    adapter.pauseLoading();
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    adapter.resumeLoading();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_preview_img:
                previewSelected();
                break;
            case R.id.tv_send_img:
                sendSelected();
                break;
            default:
                break;
        }
    }

    private void sendSelected() {
        if (adapter.getSelectedList().size() > 0) {
            // The selection is copied, so the posted event holds its own list rather than the
            // adapter's list.
            List<ImageItem> selectList = new ArrayList<ImageItem>();
            for(ImageItem temp : adapter.getSelectedList()){
                selectList.add(temp);
            }
            // The label goes back to the plain send text before the page closes.
            updateSendCount(0);

            EventBus.getDefault().post(new SelectEvent(selectList));
            // The picked images travel through the EventBus event; the activity result carries
            // only RESULT_OK and no data.
            setResult(RESULT_OK, null);
            finish();
            overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);

        } else {
            showToastRes(R.string.need_choose_images);
        }
    }

    private void previewSelected() {
        if (adapter.getSelectedList().size() > 0) {
            ArrayList<ImageItem> selectList = new ArrayList<ImageItem>();
            for(ImageItem temp : adapter.getSelectedList()){
                selectList.add(temp);
            }
            if(selectList.size()<=0){
                showToastRes(R.string.need_choose_images);
                return;
            }
            Intent intent = new Intent(ImageGridActivity.this, PreviewActivity.class);
            intent.putExtra("select_preview_image_list", selectList);
            // PreviewActivity gets the copied selection under "select_preview_image_list", with
            // request code 3.
            startActivityForResult(intent, 3);
        } else {
            showToastRes(R.string.need_choose_images);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
        if(null != adapter){
            adapter.release();
            adapter = null;
        }
        if(null != imageList){
            imageList.clear();
        }
        imageList = null;
    }

}
