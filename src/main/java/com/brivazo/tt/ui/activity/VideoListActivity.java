/*
 * Lists local video items taken from the VideoManager singleton and opens LocalVideoActivity for
 * the tapped item, passing that item's video list and name. Results are chained. When the opened
 * screen returns RESULT_OK, this one also sets RESULT_OK and finishes, so a choice made there
 * closes this list as well. The back button also returns RESULT_OK, with an exit animation.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.adapter.video.VideoItem;
import com.brivazo.tt.ui.adapter.video.VideoListAdapter;
import com.brivazo.tt.ui.adapter.video.VideoManager;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.Logger;

import java.io.Serializable;
import java.util.List;

public class VideoListActivity extends BaseActivity implements ItemClickHelper.OnItemClickListener {

    private Logger logger = Logger.getLogger(VideoListActivity.class);
    private RecyclerView recyclerView;
    private VideoListAdapter adapter;
    private List<VideoItem> videoList = null;
    private VideoManager videoManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        videoManager = VideoManager.getInstance(getApplicationContext());
        // The list is fetched once here and handed to the adapter. Nothing in this screen
        // refreshes it later.
        videoList = videoManager.getVideoItems(true);
        initViews();
    }

    private void initViews() {
        setTitleText("视频");
        View content = LayoutInflater.from(this)
                .inflate(R.layout.activity_video_list, getRootView());
        adapter = new VideoListAdapter(this, videoList);
        recyclerView = (RecyclerView) content.findViewById(R.id.rlv_video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The activity itself is the click listener, so onItemClick receives adapter positions.
        adapter.setOnItemClickListener(this);
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK, the same code as a completed choice. VideoRecordActivity
                // finishes on any RESULT_OK, so backing out of this list also closes the recorder
                // that opened it.
                setResult(RESULT_OK, null);
                finish();
                overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (adapter != null) {
            List<VideoItem> list = adapter.getData();
            // Reads the adapter's current data rather than videoList, and position indexes that
            // data directly. An empty or null list makes the tap do nothing.
            if (list != null && list.size() > 0) {
                Intent intent = new Intent(VideoListActivity.this, LocalVideoActivity.class);
                // The item's videoList is cast to Serializable so the intent can carry it. The
                // cast needs the runtime list type to be serializable, or it throws.
                intent.putExtra("video_list", (Serializable) list.get(position).videoList);
                intent.putExtra("video_name", list.get(position).name);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked. Any child returning RESULT_OK closes this screen and
        // passes RESULT_OK on to its own caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, null);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
    }

}
