/*
 * Takes over the context-menu paste action in the text field. The clipboard text is run through
 * EmoticonHelper.parseEmoticons and the parsed result replaces the whole field, with the parsing
 * on both clipboard API branches. If anything fails, the default paste runs instead.
 */
package com.brivazo.tt.ui.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brivazo.tt.ui.helper.EmoticonHelper;

/**
 * 自定义EditView，实现对剪切板里面的表情进行处理
 */
public class CustomEditView extends EditText  {

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private static final int pasteId = android.R.id.paste;

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only the paste item is handled here; every other menu id goes straight to the framework.
        if (id == pasteId) {
            try {
                // Honeycomb and later use android.content.ClipboardManager and older releases use
                // the text one; both branches do the same work.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                    ClipboardManager clipboard = (ClipboardManager)
                            getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                    // An empty clipboard makes getText() return null, and the resulting exception
                    // is caught below, which hands the paste to super.
                    String paste = clipboard.getText().toString();
                    Editable editable = getEditableText();
                    // The field is cleared first, so the pasted content replaces all existing text
                    // instead of going in at the cursor.
                    editable.clear();
                    EmoticonHelper helper = EmoticonHelper.getInstance(getContext());
                    CharSequence content = helper.parseEmoticons(paste);
                    editable.append(content);
                }else {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                            getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                    String paste = clipboard.getText().toString();
                    Editable editable = getEditableText();
                    editable.clear();
                    EmoticonHelper helper = EmoticonHelper.getInstance(getContext());
                    CharSequence content = helper.parseEmoticons(paste);
                    editable.append(content);
                }

                // Returning true marks the item as handled, so the framework's own paste does not
                // insert the text again.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
