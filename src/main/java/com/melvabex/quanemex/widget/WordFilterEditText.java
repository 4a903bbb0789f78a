/*
 * Keeps this edit field free of flagged words by undoing any edit that produces flagged text. A
 * text watcher saves the text and cursor before each edit. After the edit it checks the whole
 * content with WordFilterManager.containsNeedFilterWord. If a flagged word is found, it puts back
 * the saved text and cursor and shows a centered toast. Otherwise it adopts the new text as the
 * saved state. The isAdjusting flag silences the watcher while the old text is put back, so that
 * replacement is neither saved nor checked again.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.sensitive.WordFilterManager;

public class WordFilterEditText extends AppCompatEditText {
    /**
     * Last accepted content. It is what a rejected edit rolls back to, and it starts empty.
     */
    private String beforeText= "";
    /**
     * Cursor position that goes with beforeText. It is clamped to at least 0 wherever it is read
     * from the selection.
     */
    private int beforeCursorPos = 0;
    private boolean isAdjusting = false;

    public WordFilterEditText(Context context) {
        super(context);
        init();
    }

    public WordFilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WordFilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!isAdjusting) { // 仅在非内部调整时保存
                    beforeText = s.toString();
                    if (s instanceof Spannable) {   // 确保光标位置有效（Spannable保证）
                        beforeCursorPos = Selection.getSelectionStart(s);
                        if (beforeCursorPos < 0) {
                            beforeCursorPos = 0;
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 这里不处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isAdjusting) {
                    return;
                }
                String newText = s.toString();
                // 检查是否包含敏感词
                if (WordFilterManager.containsNeedFilterWord(newText)) {
                    // This must be set before s.replace, because replace fires beforeTextChanged
                    // and afterTextChanged again at once. Without the flag, beforeTextChanged
                    // would save the flagged text as beforeText, and the rollback would be checked
                    // again.
                    isAdjusting = true; // 标记内部修改
                    // 回退到最后一次保存的 beforeText
                    s.replace(0, s.length(), beforeText);
                    // 确保 beforeCursorPos 在有效范围内
                    int adjustedPos = beforeCursorPos;
                    // Clamps the cursor to the restored text. For example, a saved cursor of 5
                    // with a beforeText of "abc" ends at 3.
                    if (adjustedPos > beforeText.length()) {
                        adjustedPos = beforeText.length(); // 超界时停在末尾
                    }
                    if (adjustedPos >= 0 && adjustedPos <= s.length()) {
                        Selection.setSelection(s, adjustedPos);         // 设置光标
                    }
                    showToastShort(R.string.tv_input_content_contain_sensitive_word);
                    isAdjusting = false;
                } else {
                    // 不包含敏感词则更新beforeText
                    beforeText = newText;
                    // Cursor after an accepted edit. This lets a later rollback restore it even if
                    // beforeTextChanged skipped saving.
                    beforeCursorPos = Selection.getSelectionStart(s);
                    if (beforeCursorPos < 0) {
                        beforeCursorPos = 0;
                    }
                }
            }
        });
    }
    /**
     * A single Toast is reused, so repeated rejections update one message instead of queueing
     * several.
     */
    private Toast toast;

    public void showToastShort(int msgId) {
        showToastShort(getResources().getString(msgId));
    }

    public void showToastShort(String msg) {
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG); // 每次刷新时间
        }
        toast.setGravity(Gravity.CENTER, 0, 0); // 固定到屏幕中央
        toast.show();
    }

}
