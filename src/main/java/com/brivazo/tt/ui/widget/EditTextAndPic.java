package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that shows images inline; an image is stored as its path between two PIC_TAG marks.
 */
public class EditTextAndPic extends AppCompatEditText {
    private Context context;

    /**
     * Marks both ends of an image path in the text. The text is split on this mark.
     */
    public static final String PIC_TAG = "☆";
    private String lineSeparator = "\n";
    private List<String> contentList;

    public EditTextAndPic(Context context) {
        super(context);
        init(context);
    }

    public EditTextAndPic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextAndPic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // At construction the text is usually empty, so the list gets a single empty entry. Text
        // set by the layout is read into the list and cleared, so rendering it shows it once.
        contentList = getmContentList();
        setText("");
        renderContent();
    }

    private void renderContent() {
        // Entries are appended to the existing text; init and setmContentList clear it first.
        if (contentList.size() > 0) {
            for (String content : contentList) {
                // An entry counts as an image only if it contains PIC_TAG, as the paths that
                // getmContentList gives do; other entries are appended as plain text.
                if (content.indexOf(PIC_TAG) != -1) {
                    content=content.replace(PIC_TAG,"");
                    insertImageSpan(content, decodeScaledBitmap(content, 480, 800));
                } else {
                    append(new SpannableString(content));
                }
            }
        }
    }

    private SpannableString insertImageSpan(String url, Bitmap drawable) {
        Editable editable = getEditableText();
        int index = getSelectionStart();
        SpannableString spaceStr = new SpannableString(lineSeparator);
        // Together with the insert at the end, this places the image between two line separators
        // at the caret: "ab|cd" becomes "ab\n<image>\ncd".
        editable.insert(index, spaceStr);
        String imageTag = PIC_TAG + url + PIC_TAG;
        SpannableString spannableString = new SpannableString(imageTag);
        ImageSpan imageSpan = new ImageSpan(context, drawable);
        // The span covers the whole tagged path, so the image replaces it on screen while
        // getText() still holds the path.
        spannableString.setSpan(imageSpan, 0, imageTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (index < 0 || index >= editable.length()) {
            editable.append(spannableString);
        } else {
            editable.insert(index, spannableString);
        }
        editable.insert(index, spaceStr);
        return spannableString;
    }

    public void insertImage(String url) {
        insertImageSpan(url, decodeScaledBitmap(url, 480, 800));
    }

    public List<String> getmContentList() {
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        // Only the line separators that insertImageSpan put around each image are removed; typed
        // ones stay. "a\n☆/p.jpg☆\nb" gives ["a", "☆/p.jpg☆", "b"], with text and marked paths
        // alternating.
        String content = getText().toString().replaceAll(lineSeparator + "?" + PIC_TAG + "([^" + PIC_TAG + "]*)"
                + PIC_TAG + lineSeparator + "?", PIC_TAG + "$1" + PIC_TAG);
        if (content.length() > 0 && content.contains(PIC_TAG)) {
            String[] contentStr = content.split(PIC_TAG);
            contentList.clear();
            for (String str : contentStr) {
                contentList.add(contentList.size() % 2 == 1 ? PIC_TAG + str + PIC_TAG : str);
            }
        } else {
            // Without a mark the whole text is the only entry.
            contentList.clear();
            contentList.add(content);
        }
        return contentList;
    }

    public void setmContentList(List<String> mContentList) {
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        // Copied first, as the list given may be the one getmContentList returned.
        List<String> entries = new ArrayList<>(mContentList);
        contentList.clear();
        contentList.addAll(entries);
        // The entries replace the text, as in init.
        setText("");
        renderContent();
    }

    //记录点击的初始点Y
    float touchStartY=0f;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStartY = event.getY();
                requestFocus();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float MoveY = event.getY();
                // A vertical drag of more than 20 px from the down point clears focus. A tap or a
                // small move keeps it.
                if (Math.abs(touchStartY-MoveY)>20){
                    clearFocus();
                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    public Bitmap decodeScaledBitmap(String url, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions, which feed calculateInSampleSize.
        options.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(url, options);
        int sample = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        bm = BitmapFactory.decodeFile(url, options);
        // A missing or undecodable file gives no bitmap; its span then shows nothing, and the path
        // stays in the text.
        if (bm == null) {
            return null;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;//获取屏幕的宽度

        int width = bm.getWidth();
        // The result is scaled to screen width, keeping the aspect ratio: a 540x960 decode on a
        // 1080 px screen becomes 1080x1920.
        int height = screenWidth * bm.getHeight() / width;
        bm = Bitmap.createScaledBitmap(bm, screenWidth, height, false);
        return bm;
    }

    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Takes the smaller of the two rounded ratios. A 2000x1600 image against 480x800 gives
            // round(1600/800) = 2 and round(2000/480) = 4, so the sample size is 2.
            inSampleSize = Math.round((float) height / (float) reqHeight);
            final int temp = Math.round((float) width / (float) reqWidth);
            if (inSampleSize >= temp)
                inSampleSize = temp;
        }
        return inSampleSize;
    }
}
