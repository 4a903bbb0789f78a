/*
 * Lets the user pick videos for a chat by listing video albums, opening a per-album screen for the
 * tapped one and relaying that screen's picks back to whoever started this one. initView must find
 * a "chat_session_key" extra or the screen closes at once. A tap launches LocalVideoActivity for a
 * result, and onActivityResult copies its "video_list" extra into this screen's own result before
 * finishing.
 */
package com.melvabex.quanemex.activity.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import quanemex.media.VideoListAdapter;
import com.melvabex.quanemex.adapter.video.VideoUtils;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import quanemex.media.AlbumInfo;

import java.io.Serializable;
import java.util.List;

public class VideoListActivity  extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener{

    private Logger logger = Logger.getLogger(VideoListActivity.class);
    private RecyclerView rlvVideoList;
    private VideoListAdapter mVideoListAdapter;
    private List<AlbumInfo> dataList = null;
    private VideoUtils mVideoUtils = null;
    private String curSessionKey;

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_video));

        View VideoListView = LayoutInflater.from(this).inflate(R.layout.activity_video_list, getBaseView());
        // The session key is only forwarded to the album screen in onItemClick; this screen does
        // nothing else with it.
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        if (TextUtils.isEmpty(curSessionKey)) {
            finish();
            return;
        }
        mVideoUtils = VideoUtils.getInstance(getApplicationContext());
        // The adapter is built on this list, and clicks later read albums back through the
        // adapter's getItems rather than through this field.
        dataList = mVideoUtils.getVideoList(true);
        mVideoListAdapter = new VideoListAdapter(this, dataList);
        rlvVideoList = VideoListView.findViewById(R.id.rlv_video_list);
        rlvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rlvVideoList.setAdapter(mVideoListAdapter);
        mVideoListAdapter.setOnItemClickListener(this);

        setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK with no Intent, so the caller sees success but gets no
                // "video_list" extra.
                setResult(RESULT_OK, null);
                finish();
                overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the selected videos back to the caller
        if (resultCode == RESULT_OK) {
            // The request code is not checked, so any RESULT_OK result is forwarded; any other
            // result code keeps this screen open for another pick.
            Intent intent = new Intent();
            intent.putStringArrayListExtra("video_list", data.getStringArrayListExtra("video_list"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.d("onDestroy");
    }

    @Override
    public void onItemClick(View v, int position) {
        if (mVideoListAdapter == null) {
            return;
        }
        List<AlbumInfo> list = mVideoListAdapter.getItems();
        // position indexes the adapter's items, so the clicked row maps to that album's items and
        // name.
        if (list != null && list.size() > 0) {
            Intent intent = new Intent(this, LocalVideoActivity.class);
            intent.putExtra("video_list", (Serializable) list.get(position).items);
            intent.putExtra("video_name", list.get(position).name);
            intent.putExtra("chat_session_key", curSessionKey);
            // The reply comes back through onActivityResult above.
            startActivityForResult(intent, 3024);
        }
    }

}
