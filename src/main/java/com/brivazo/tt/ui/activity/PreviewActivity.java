/*
 * Full-screen pager that previews a list of album images passed in the intent, with a row of dots
 * marking the current page. onCreate closes at once if the list is missing or empty. Otherwise it
 * builds an adapter over the same list, wires the back and select buttons and the page listener,
 * then adds one dot per image. Each page selection repaints every dot so that only the current one
 * uses the selected image. The back button and onDestroy both clear the list and drop the
 * references held by the activity and the adapter.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.widget.HackyViewPager;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 对图片进行预览，查看图片信息
 */
public class PreviewActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

	Logger logger = Logger.getLogger(PreviewActivity.class);

	private HackyViewPager viewPager;
	private ImagePagerAdapter pagerAdapter;
	/**
	 * The same list object is handed to the adapter, so clearing it here also empties the pager.
	 */
	private ArrayList<ImageItem> images;

	// 底部的小点点对象
	private ImageView[] dots;
	private ViewGroup indicatorLayout;
	// 后退键
	private ImageView backButton;
	// 选择的状态
	private ImageView selectButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview);
		// Unchecked cast: the extra must be a serializable ArrayList of ImageItem.
		images = (ArrayList<ImageItem>) getIntent().getSerializableExtra("select_preview_image_list");
		if (images == null || images.size() <= 0) {
			finish();
			return;
		}
		pagerAdapter = new ImagePagerAdapter(this, images);
		viewPager = (HackyViewPager) findViewById(R.id.vp_preview_photo);
		indicatorLayout = (ViewGroup) findViewById(R.id.ll_indicator);
		backButton = (ImageView) findViewById(R.id.iv_preview_back);
		selectButton = (ImageView) findViewById(R.id.iv_select_status);

		viewPager.setAdapter(pagerAdapter);
		// Starts on the first image, matching the dot that initDots marks as selected.
		viewPager.setCurrentItem(0);
		backButton.setOnClickListener(this);
		selectButton.setOnClickListener(this);
		viewPager.addOnPageChangeListener(this);
		initDots();
	}

	/**
	 * 初始化小点点
	 */
	private void initDots() {
		// Always true when reached, since onCreate returns early on an empty list.
		if (images.size() > 0) {
			dots = new ImageView[images.size()];
			// 根据图片的数量初始化小点点数组的大小
			for (int i = 0; i < dots.length; i++) {
				ImageView dot = new ImageView(this);
				// This fixed 10 by 10 size is replaced by the wrap-content params passed to
				// addView below.
				dot.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
				dots[i] = dot;
				// 设置封面为选中的，默认就是0
				dots[i].setBackgroundResource(i == 0 ? R.mipmap.tt_default_dot_down : R.mipmap.tt_default_dot_up);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				// With 5 on each side, neighbouring dots sit 10 apart.
				lp.leftMargin = 5;
				lp.rightMargin = 5;
				// 将小点点添加到ViewGroup中
				indicatorLayout.addView(dot, lp);
			}
		}
	}

	/**
	 * Repaints every dot on each call; for example, with three images and selectedItem 1, dot 1
	 * gets the down image and dots 0 and 2 the up image.
	 */
	private void updateDots(int selectedItem) {
		for (int i = 0; i < dots.length; i++) {
			if (selectedItem == i) {
				dots[i].setBackgroundResource(R.mipmap.tt_default_dot_down);
			} else {
				dots[i].setBackgroundResource(R.mipmap.tt_default_dot_up);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_preview_back:
			// Clearing the shared list and notifying empties the pager before finish; the field is
			// then nulled, and onDestroy checks for null.
			images.clear();
			pagerAdapter.notifyDataSetChanged();
			images = null;
			finish();
			// The exit animation is set right after finish so it applies to this close.
			overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
			break;
		case R.id.iv_select_status:
			// Only logs the current page index.
			int currentItem = viewPager.getCurrentItem();
			logger.debug("photo#currentItem:%s", currentItem);
			break;
		}
	}

	// 自定义适配器
	private class ImagePagerAdapter extends PagerAdapter {

		private ArrayList<ImageItem> images;
		private Context context;
		/**
		 * Holds only the view of the page created most recently, not one view per page.
		 */
		private PhotoView photoView;

		private ImagePagerAdapter(Context context, ArrayList<ImageItem> images) {
			this.context = context;
			this.images = images;
		}

		@Override
		public int getCount() {
			return images.size();
		}

		/**
		 * Clears the list, which is also the activity's list, and drops the references; onDestroy
		 * calls it.
		 */
		private void release() {
			if (images != null && images.size() > 0) {
				images.clear();
			}
			images = null;
			photoView = null;
			context = null;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so comparing identities is
			// enough.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflated without attaching and added once below, so the page enters the container
			// exactly once.
			View rootView = LayoutInflater.from(context).inflate(R.layout.module_vp_item_preview_photo, container, false);
			photoView = (PhotoView) rootView.findViewById(R.id.iv_preview_photo);
			ImageItem imageItem = images.get(position);
			// An item with an empty name shows the placeholder image instead of loading one.
			if (TextUtils.isEmpty(imageItem.getName())) {
				photoView.setImageResource(R.mipmap.tt_default_album_grid_image);
			} else {
				AvatarLoader.loadImage(context, imageItem.getName(), photoView);
			}
			logger.debug("photo#%s", imageItem.getName());
			container.addView(rootView);
			return rootView;
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		logger.debug("photo#onPageSelected position is : %s", position);
		updateDots(position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy");
		// Releasing the adapter clears the shared list, so the clear below finds it already empty.
		if (pagerAdapter != null) {
			pagerAdapter.release();
			pagerAdapter = null;
		}
		if (images != null && images.size() > 0) {
			images.clear();
		}
		images = null;
		dots = null;
		indicatorLayout = null;
	}
}
