/*
 * Shows the caller's list of local videos in a grid, lets the user select some through
 * LocalVideoAdapter, and returns their file paths as the activity result. initView reads the
 * session key, album name and list from the intent, finishes at once if any is missing, and
 * otherwise builds the adapter and wires every listener. The adapter reports selection changes to
 * a callback that relabels the send button, and it is handed mHandler so it can request the limit
 * toast. Scroll state pauses and resumes the adapter's loading. Sending checks the first selected
 * file's size before returning the paths.
 */
package com.melvabex.quanemex.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvabex.quanemex.R;
import quanemex.media.LocalVideoAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import quanemex.media.MediaItem2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 此类描述的是：本地视频列表
 */
public class LocalVideoActivity extends BaseActivity implements View.OnTouchListener, AdapterView.OnItemClickListener {

  private GridView gvVideo;
  private TextView tvPreviewVideo;
  private TextView tvSendVideo;
  private String curSessionKey;
  private String videoName =  null;
  private LocalVideoAdapter mVideoGridAdapter;
  private List<MediaItem2> videoList;
  private Logger logger = Logger.getLogger(LocalVideoActivity.class);

  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Only what 0, the selection-limit signal, shows a toast; any other message is ignored.
      if (msg.what == 0) {
        Toast.makeText(LocalVideoActivity.this,
            getString(R.string.tv_select_video_num_limit),
            Toast.LENGTH_LONG).show();
      }
    }
  };

  /** 重载finish函数. */
  @Override
  public void finish() {
    super.finish();

    // The adapter is null when initView finished early, hence the check here and in onDestroy.
    if (mVideoGridAdapter != null) {
      mVideoGridAdapter.clearItems();
    }
  }

  @Override
  public void initView() {

    curSessionKey = getIntent().getStringExtra("chat_session_key");
    videoName = (String) getIntent().getSerializableExtra("video_name");
    videoList = (List<MediaItem2>)
        getIntent().getSerializableExtra("video_list");

    setBaseTitleText(videoName);
    TextView rightText = getTvBaseTitleRightText();
    rightText.setVisibility(View.VISIBLE);
    rightText.setText(R.string.cancel);
    View view = LayoutInflater.from(this)
        .inflate(R.layout.activity_local_video, getBaseView());

    // Any missing extra or empty list ends the activity before the grid exists, so
    // mVideoGridAdapter stays null. The send and scroll listeners use it without a check, which
    // holds only because they are registered after it is created.
    if (TextUtils.isEmpty(curSessionKey) || TextUtils.isEmpty(videoName)
        || videoList == null || videoList.size() <= 0) {
      finish();
      return;
    }

    gvVideo = view.findViewById(R.id.gv_video);
    // A fully transparent drawable removes the grid's default press highlight.
    gvVideo.setSelector(new ColorDrawable(0));
    tvPreviewVideo = view.findViewById(R.id.tv_preview_video);
    tvSendVideo = view.findViewById(R.id.tv_send_video);
    mVideoGridAdapter = new LocalVideoAdapter(this, videoList, mHandler);
    gvVideo.setAdapter(mVideoGridAdapter);
    rightText.setOnClickListener(btnCancelClickListener);
    gvVideo.setOnScrollListener(onScrollListener);
    gvVideo.setOnItemClickListener(this);

    mVideoGridAdapter.setListener(selectVideoTextCallBack);

    tvPreviewVideo.setOnClickListener(btnPreviewClickListener);
    tvSendVideo.setOnClickListener(btnSendVideoClickListener);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mVideoGridAdapter != null) {
      mVideoGridAdapter.clearItems();
    }
    logger.d("onDestroy");
  }

  private LocalVideoAdapter.SelectionListener selectVideoTextCallBack =
      new LocalVideoAdapter.SelectionListener() {
    @Override
    public void onSelectionChanged(int count) {

      // With a count of 3 the button reads the send text followed by "(3)"; 0 restores the plain
      // text.
      if (count == 0) {
        tvSendVideo.setText(getResources().getString(R.string.send));
      } else {
        tvSendVideo.setText(getResources().getString(R.string.send) + "(" + count + ")");
      }
    }
  };

  private View.OnClickListener btnCancelClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      if (mVideoGridAdapter != null) {
        mVideoGridAdapter.clearItems();
      }

      finish();
    }
  };

  private View.OnClickListener btnPreviewClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {

      if (mVideoGridAdapter == null) {
        return;
      }

      List<MediaItem2> selectList =
          mVideoGridAdapter.getSelectedItems();

      // An empty selection shows a prompt and returns; a non-empty one reaches the end with no
      // further action.
      if (selectList == null || selectList.size() <= 0) {
        showToastShort(R.string.tv_choose_preview_video);
        return;
      }

    }
  };

  private View.OnClickListener btnSendVideoClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      logger.d("views#click send video btn");
      List<MediaItem2> videoList =
          mVideoGridAdapter.getSelectedItems();

      if (videoList != null && videoList.size() > 0) {

        // Only the first selected file is size-checked. Above 53477376 bytes, which is 51 ×
        // 1048576, it is refused as too large. File.length() returns 0 for a missing file as well
        // as an empty one, so both are refused as zero-sized.
        if (new File(videoList.get(0).getPath()).length() > 53477376L) {
          showToastShort(R.string.tv_send_file_to_large);
          return;
        } else if (new File(videoList.get(0).getPath()).length() <= 0) {
          showToastShort(R.string.tv_file_size_is_zero);
          return;
        }
        // Resets the label to plain text because the activity is about to finish.
        tvSendVideo.setText(getResources().getString(R.string.send));

        List<String> videoPathList = new ArrayList<>();
        for (MediaItem2 recordedVideoInfo : videoList) {
          videoPathList.add(recordedVideoInfo.getPath());
        }
        Intent in = new Intent();
        // The cast holds because the list is created as an ArrayList just above. The caller gets
        // file paths, not MediaItem2 objects, under "video_list".
        in.putStringArrayListExtra("video_list", (ArrayList<String>) videoPathList);
        setResult(RESULT_OK, in);
        finish();
      } else {
        showToastShort(R.string.tv_pls_choose_video);
      }

    }

  };

  private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

      // Flinging and finger scrolling pause loading; only the idle state resumes it.
      switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
          mVideoGridAdapter.pauseLoading();
          break;
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
          mVideoGridAdapter.resumeLoading();
          break;
        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
          mVideoGridAdapter.pauseLoading();
          break;
      }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
    }
  };

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    if (mVideoGridAdapter != null) {
      // A click only redraws the grid from the adapter's current state.
      mVideoGridAdapter.notifyDataSetChanged();
    }

  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        mVideoGridAdapter.resumeLoading();
        return false;
      default:
        break;
    }

    return false;
  }

  /**
   * Makes the adapter's selection match selectedMap. Each key in the adapter's current map is kept
   * selected if selectedMap has it and deselected otherwise; then selectedMap replaces the map and
   * its size becomes the count. With old keys {1, 2} and new {2, 5}, item 1 is deselected, 2 stays
   * selected and the count is 2. Key 5 gets no setItemSelected call here.
   */
  public void setAdapterSelectedMap(Map<Integer,
      MediaItem2> selectedMap) {
    //遍历已有的选择项，在selectedMap中的设为选中，否则取消选中
    Iterator<Integer> it =  mVideoGridAdapter.getSelectedMap().keySet().iterator();
    int key;

    if (selectedMap != null) {
      while (it.hasNext()) {
        key = it.next();
        if (selectedMap.containsKey(key)) {
          mVideoGridAdapter.setItemSelected(key, true);
        } else {
          mVideoGridAdapter.setItemSelected(key, false);
        }
      }
      mVideoGridAdapter.setSelectedMap(selectedMap);
      mVideoGridAdapter.setSelectedCount(selectedMap.size());

    } else {
      // A null map deselects every currently selected key and resets the count to 0.
      while (it.hasNext()) {
        key = it.next();
        mVideoGridAdapter.setItemSelected(key, false);
      }
      mVideoGridAdapter.setSelectedMap(null);
      mVideoGridAdapter.setSelectedCount(0);
    }

    mVideoGridAdapter.notifyDataSetChanged();
  }

}
