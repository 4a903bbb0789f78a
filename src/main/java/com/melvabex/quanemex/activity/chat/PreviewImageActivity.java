/*
 * Shows the images of chat messages in a swipeable pager, using the message ids passed in the
 * intent. Each page change stores the index and posts that message's id into messageIdSource. A QR
 * lookup observes that id and refreshes a bottom dialog describing any code it found. A long press
 * or the top-right icon opens a menu to scan the QR code or save the picture. Saving asks for
 * storage permission and a file name, then downloads the image on a background thread, copies it
 * into the public download folder and posts the path to a main-thread handler for a toast.
 * onCreateIntercept reads the extras before initView builds the views that initData then uses.
 */
package com.melvabex.quanemex.activity.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.HackyViewPager;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.adapter.ImagePreviewAdapter;
import quanemex.channel.ScanResultHandler;

public class PreviewImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Index into imgIdList of the page on screen. onPageSelected updates it, and the save option
     * reads it.
     */
    private int selectPosition;
    Logger logger = Logger.getLogger(getClass());
    private HackyViewPager viewPager;
    private ImageView imgSettingIcon;
    /**
     * Replaced by the intent's list in onCreateIntercept. The adapter in initData is built from
     * that list.
     */
    private List<Long> imgIdList = new ArrayList<>();
    private int firstDisplayPicPosition;
    private SimpleBottomDialog qrInfoDialog;
    /**
     * The declared type is MutableLiveData but the instance is a MediatorLiveData. It holds the id
     * of the message on screen and feeds both QR lookups.
     */
    private final MutableLiveData<Long> messageIdSource = new MediatorLiveData<>();
    /**
     * Returning true consumes the long press after the menu opens.
     */
    private final ImagePreviewAdapter.OnImageLongClickListener imgLongClickListener = (v, position) -> {
        showBottomDialog();
        return true;
    };
    private final View.OnClickListener settingOnClickListener = v -> showBottomDialog();

    private final String ITEM_SCAN_QR_CODE = "scan_qr_code";
    private final String ITEM_SAVE_PIC = "save_pic";
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * toasts from SaveImageThread are shown on that thread. msg.obj must be the saved path String.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(PreviewImageActivity.this,
                    getString(R.string.tv_img_save_in,(String)msg.obj), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Static accessor used by SaveImageThread to reach the activity's handler.
     */
    public static Handler getToastHandler(PreviewImageActivity s) {
        return s.mHandler;
    }

    private void showBottomDialog() {
        // Skips showing the menu once the activity is destroyed.
        if (!isDestroyed()) {
            List<SimpleBottomDialog.OptionItem> itemList = new ArrayList<SimpleBottomDialog.OptionItem>() {
                {
                    add(new SimpleBottomDialog.OptionItem(ITEM_SCAN_QR_CODE,
                            getString(R.string.tv_scan_qr_code)));
                    add(new SimpleBottomDialog.OptionItem(ITEM_SAVE_PIC,
                            getString(R.string.tv_save_pic)));
                }
            };
            new SimpleBottomDialog(PreviewImageActivity.this)
                    .setOptionItem(itemList)
                    .setItemClickListener(v -> {
                        // The option ids are the two item constants, so the tapped item is found
                        // by comparing strings.
                        if (ITEM_SCAN_QR_CODE.equals(v.getId())) {
                            // Each tap registers a one-shot observer on a new LiveData. A found item
                            // is opened directly and replaces any QR info dialog.
                            final LiveData<ScanResultHandler.ScanItem> scanItems = ScanResultHandler.loadMessageScanItems(PreviewImageActivity.this, messageIdSource);
                            scanItems.observe(PreviewImageActivity.this, scanItem -> {
                                // Removing the observers on the first value makes this lookup
                                // one-shot.
                                scanItems.removeObservers(PreviewImageActivity.this);
                                if (qrInfoDialog != null) {
                                    qrInfoDialog.dismiss();
                                }
                                if (scanItem != null) {
                                    scanItem.open(PreviewImageActivity.this);
                                }
                            });
                        } else if (ITEM_SAVE_PIC.equals(v.getId())) {
                            // The permission LiveData drives the save. Only an explicit TRUE goes
                            // on, and it uses selectPosition as it is when the answer comes.
                            requestPermissions(PermissionUtil.STORAGE, getString(R.string.tv_permissions_storage_rationale)
                            ).observe(PreviewImageActivity.this, (Boolean b) -> {
                                if (Boolean.TRUE.equals(b)) {
                                    showSetFileNameDialog(imgIdList.get(selectPosition));
                                }
                            });
                        }
                    }).show();
        }
    }

    private void showSetFileNameDialog(Long id) {
        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_set_down_load_file_name, null);
        // The dialog is built from the inflated layout, with 60 passed through to DialogUtils
        // unchanged.
        Dialog dialog = DialogUtils.getInstance().getDialog(this, dialogView, 60);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure);
        EditText etInputContent = dialogView.findViewById(R.id.et_input_content);

        tvTitle.setText(getString(R.string.tv_save_pic));
        // The hint is the current time in milliseconds and stands in for a blank name. Input ""
        // with hint "12345" gives the file "12345.jpg".
        etInputContent.setHint(System.currentTimeMillis() + "");

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            // A message id of 0 closes the dialog without saving.
            if (id != 0) {
                showToastShort(R.string.tv_photo_is_save);
                String name = etInputContent.getText().toString();
                String hint = etInputContent.getHint().toString();
                // Both the typed name and the hint must be empty before the user is asked for a
                // name.
                if (TextUtils.isEmpty(name)
                        && TextUtils.isEmpty(hint)) {
                    showToastShort(R.string.tv_please_input_file_name);
                    return;
                }
                // The message is loaded as LiveData and the observer stays attached. Each emission
                // carrying an image message starts a new SaveImageThread.
                VIMManager.instance().getSessionData().getMessage(id).observe(this, new Observer<VIMMessage>() {
                    @Override
                    public void onChanged(VIMMessage message) {
                        if (message != null && message.getContentMessage().getImageMessage() != null) {
                            logger.d("getMessage#message.id = %s", message.getId());
                            // A typed name wins over the hint, and ".jpg" is always added.
                            String tempFileName = (TextUtils.isEmpty(name) ? hint : name) + ".jpg";
                            ImageMessage imageMessage = message.getContentMessage().getImageMessage();
                            String url = imageMessage.getUrl();
                            // The remote URL is preferred. When it is empty, the local path is
                            // handed to Glide instead.
                            if (TextUtils.isEmpty(url)) {
                                url = imageMessage.getLocalPath();
                            }
                            new SaveImageThread(url, tempFileName).start();
                        }
                    }
                });
            }
        });
        // Shows the dialog only if it is not already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Rebuilds the QR info dialog for a scan result, always dismissing the previous one first. A
     * null item or type 0 leaves no dialog. Types 1 to 4 choose the title, any other type shows
     * the dialog with an empty title.
     */
    private void updateQrInfoDialog(ScanResultHandler.ScanItem item) {
        if (qrInfoDialog != null) {
            qrInfoDialog.dismiss();
        }
        if (item == null || item.getItemType() == 0) {
            return;
        }
        String title = "";
        if (item.getItemType() == 1) {
            title = getString(R.string.label_qr_code_user);
        } else if (item.getItemType() == 2) {
            title = getString(R.string.label_qr_code_group);
        } else if (item.getItemType() == 3) {
            title = getString(R.string.label_qr_code_company);
        } else if (item.getItemType() == 4) {
            title = getString(R.string.tv_bind_devices);
        }

        // The item is stored as the option's tag so the click handler can get it back and open it.
        SimpleBottomDialog.OptionItem optionItem = new SimpleBottomDialog.OptionItem("qr_code", item.getName())
                .setDesc(item.getDescription()).setAvatar(item.getAvatar())
                .setDisplayNextStepIcon(true).setTag(item);
        qrInfoDialog = new SimpleBottomDialog(this);
        qrInfoDialog.setTitle(title).setOptionItem(Collections.singletonList(optionItem))
                .setItemClickListener((v) -> {
                    ScanResultHandler.ScanItem it = (ScanResultHandler.ScanItem) v.getTag();
                    it.open(PreviewImageActivity.this);
                }).show();
    }

    /**
     * Needs the views from initView and the list from onCreateIntercept.
     */
    @Override
    public void initData() {
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this, imgIdList);
        adapter.setOnLongClickListener(imgLongClickListener);
        viewPager.setAdapter(adapter);
        imgSettingIcon.setOnClickListener(settingOnClickListener);
        // This observer stays attached, so every id posted by onPageSelected refreshes the QR info
        // dialog.
        ScanResultHandler.loadMessageScanItems(this, messageIdSource).observe(this, scanItem -> {
            updateQrInfoDialog(scanItem);
        });
        // ViewPager fires onPageSelected only when the item actually changes. Position 0 gives no
        // callback, so it is called by hand to post the first id.
        if (firstDisplayPicPosition > 0) {
            viewPager.setCurrentItem(firstDisplayPicPosition);
        } else {
            onPageSelected(0);
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_img_browse);
        imgSettingIcon = getImgRightIcon();
        imgSettingIcon.setVisibility(View.VISIBLE);
        imgSettingIcon.setImageResource(R.drawable.img_chat_setting_icon);
        ViewGroup baseView = getBaseView();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with baseView as the root attaches the layout and returns baseView, where the
        // pager is then looked up.
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.activity_preview_image, baseView);
        viewPager = parent.findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Unchecked cast of the serialized extra, which is expected to be a List of message ids.
        imgIdList = (List<Long>) intent.getSerializableExtra("select_preview_image_list");
        firstDisplayPicPosition = intent.getIntExtra("CUR_PIC_POSITION", 0);
        // For a null or empty list this returns true without calling the base implementation, so
        // no id is ever read from it.
        if (imgIdList == null || imgIdList.size() == 0) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectPosition = position;
        // postValue hands the value over to the main thread, so the QR lookups see the new id a
        // moment later.
        messageIdSource.postValue(imgIdList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Downloads one image and saves it under a given name. It blocks while downloading, so it runs
     * on its own thread.
     */
    public class SaveImageThread extends Thread {
        public String url, fileName;

        public SaveImageThread(String urlImg, String name) {
            this.url = urlImg;
            this.fileName = name;
        }

        @Override
        public void run() {
            super.run();
            try {
                // get() blocks until Glide has the image as a local file, and it throws on
                // failure.
                File file = com.bumptech.glide.Glide.with(PreviewImageActivity.this).downloadOnly()
                        .load(url).submit().get();
                if (file != null) {
                    // Copies the downloaded file into the public download folder under fileName.
                    // The returned path becomes the toast text.
                    String filePath = FileUtil.saveFileIntoDownload(PreviewImageActivity.this, file.getAbsolutePath(),
                            IMUIHelper.getPublicDownloadPath(), fileName);
                    Message msg = getToastHandler(PreviewImageActivity.this).obtainMessage();
                    msg.obj = filePath;
                    getToastHandler(PreviewImageActivity.this).sendMessage(msg);
                }
            } catch (Exception e) {
                // Any failure in download or copy is only logged, and the user gets no toast.
                logger.d("SaveImageThread#Exception: %s", e);
            }
        }
    }
}
