/*
 * Shows the videos of one folder, received as "video_name" and "video_list" extras, in a grid
 * where VideoGridAdapter tracks the selection. The user can preview the first pick or send the
 * selection. If the name or the list is empty, the activity finishes before building any view, so
 * adapter stays null, which is why several methods check it. The handler is given to the adapter,
 * and a message with what 0 shows a toast that at most one video may be chosen. finish and
 * onDestroy release the adapter, and onDestroy first clears every checkmark through
 * syncSelection(null).
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.event.SelectEvent;
import com.brivazo.tt.ui.adapter.video.VideoGridAdapter;
import com.brivazo.tt.ui.adapter.video.VideoInfo;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalVideoActivity extends BaseActivity implements View.OnTouchListener , AdapterView.OnItemClickListener{

	private Logger logger = Logger.getLogger(LocalVideoActivity.class);
	private String folderName = null;
	private VideoGridAdapter adapter;
	private List<VideoInfo> videoList;
	private GridView videoGrid;
	private TextView sendButton,previewButton;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		folderName = (String) getIntent().getSerializableExtra("video_name");
		videoList = (List<VideoInfo>) getIntent().getSerializableExtra("video_list");
		// An empty name, a null list or an empty list closes the page at once and skips initViews.
		if(TextUtils.isEmpty(folderName) || videoList==null||videoList.size()<=0 ){
			finish();
		}else{
			initViews();
		}
	}

	private void initViews(){
		setTitleText(folderName);
		TextView cancelView = getTitleRightTextView();
		cancelView.setVisibility(View.VISIBLE);
		cancelView.setText(R.string.cancel);
		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(R.layout.activity_local_video, getRootView());
		videoGrid = (GridView) rootView.findViewById(R.id.gv_video);
		// A transparent ColorDrawable removes the grid's default press highlight.
		videoGrid.setSelector( new ColorDrawable(0));
		previewButton = (TextView) rootView.findViewById(R.id.tv_preview_video);
		sendButton = (TextView) rootView.findViewById(R.id.tv_send_video);

		adapter = new VideoGridAdapter(this, videoList,handler);
		videoGrid.setAdapter(adapter);
		cancelView.setOnClickListener(backClickListener3);
		videoGrid.setOnScrollListener(scrollListener);
		videoGrid.setOnItemClickListener(this);

		adapter.setSelectionListener(adapterListener);
		previewButton.setOnClickListener(previewClickListener);
		sendButton.setOnClickListener(sendClickListener);
	}

	private VideoGridAdapter.SelectionListener adapterListener = new VideoGridAdapter.SelectionListener() {
		@Override
		public void onSelectCountChanged(int position) {
			if (position == 0) {
				sendButton.setText(getResources().getString(R.string.send));
			} else {
				sendButton.setText(getResources().getString(R.string.send)+ "("+ position + ")");
			}
		}
	};


	private View.OnClickListener backClickListener3  = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if(adapter!=null){
				adapter.release();
			}
			finish();
		}
	};


	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A touch down resumes loading, and returning false lets the touch go on to the
				// grid as usual.
				adapter.resumeLoading();
				break;
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if(adapter != null){
			// A click only redraws the grid; the checked state itself is kept in the adapter.
			adapter.notifyDataSetChanged();
		}
	}



	private  Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					Toast.makeText(LocalVideoActivity.this,"最多选择1个视频", 1).show();
					break;
			}
		}
	};

	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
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

	private View.OnClickListener previewClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			if(adapter!=null){
				List<VideoInfo> selectList = adapter.getSelectedList();
				if(selectList!=null&&selectList.size()>0){

					ImageMessage imageMessage = new ImageMessage();
					// Only the first selected video is previewed; its title is stored as the
					// ImageMessage path and sent to PreviewVideoActivity under "video_message"
					// with request code 1.
					imageMessage.setPath(selectList.get(0).getTitle());
					Intent intent = new Intent(LocalVideoActivity.this,PreviewVideoActivity.class);
					intent.putExtra("video_message", imageMessage);
					startActivityForResult(intent,1);
					overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
				}else{
					showToast("选择要预览视频");
				}

			}

		}
	};

	private View.OnClickListener sendClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			logger.debug("views#click send video btn");
			List<VideoInfo> selectList = adapter.getSelectedList();
			if ((selectList != null)&&(selectList.size() > 0)) {
				// Only the first selected item's size is compared with 53477376; a larger file
				// shows a toast and the page stays open.
				if(selectList.get(0).getSize()> 53477376L){
					showToast("发送文件过大");
				}else{
					sendButton.setText(getResources().getString(R.string.send));
					// The send label is reset, and the selection goes out as a MESSAGE_SEND_VIDEO
					// SelectEvent, with RESULT_OK carrying no data.
					EventBus.getDefault().post(new SelectEvent(selectList, SelectEvent.Event.MESSAGE_SEND_VIDEO));
					setResult(RESULT_OK, null);
					finish();
				}
			}else{
				showToast("请选择视频");
			}
		}
	};

	/**
	 * 同步视频多选按钮的选中状态
	 * @param imgList  当传入参数为空时，所有选择按钮都不会被选中
	 */
	public void syncSelection(Map<Integer, VideoInfo> imgList) {
		// adapter is only created when the video list was not empty
		if(adapter == null){
			return;
		}
		// Every key of the adapter's check-state map is visited, so keys missing from that map are
		// never touched.
		Set<Integer> allKey =  adapter.getCheckStateMap().keySet();
		int key ;
		Iterator<Integer> iterator = allKey.iterator();

		// 更新GridView按钮状态
		if(imgList!=null){
			boolean select;
			while (iterator.hasNext()) {
				// A key is checked exactly when imgList has it: for imgList keys {4} and state
				// keys {2, 4}, key 2 becomes unchecked and key 4 checked.
				key = iterator.next();
				select = imgList.containsKey(key);
				if(select){
					adapter.setChecked(key, true);
				}else{
					adapter.setChecked(key, false);
				}
			}
			adapter.setSelectedMap(imgList);
			// The count is the size of the given map, so a two-entry map makes the adapter count
			// 2.
			adapter.setSelectCount(imgList.size());
		}else{
			while (iterator.hasNext()) {
				key = iterator.next();
				adapter.setChecked(key, false);
			}
			// A null map means no selection: the map is cleared, every key is unchecked and the
			// count drops to 0.
			adapter.setSelectedMap((Map<Integer, VideoInfo>) null);
			adapter.setSelectCount(0);
		}

		adapter.notifyDataSetChanged();

	}

	@Override
	public void finish() {
		super.finish();
		if(adapter != null){
			adapter.release();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// All checkmarks and the count are cleared before the adapter is released.
		syncSelection(null);
		if(adapter != null){
			adapter.release();
		}
		logger.debug("onDestroy");
	}
}
