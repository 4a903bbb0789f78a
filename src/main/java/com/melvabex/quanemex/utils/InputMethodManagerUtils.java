/*
 * Collects soft-keyboard helpers: hiding the keyboard, showing it for an EditText, and clearing
 * views of a finished Context from InputMethodManager's fields by reflection.
 */
package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

/**
 * 输入法管理工具类
 */
public class InputMethodManagerUtils {

    /**
     * 清除 InputMethodManager 中持有该 context 的 View 引用，避免内存泄漏
     */
    public static void fixInputMethodManagerLeak(Context context) {
        // A null context has nothing to compare against, so the method returns at once.
        if (context == null) {
            return;
        }

        InputMethodManager imm;

        // Any failure to obtain the service ends the cleanup quietly instead of propagating.
        try {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e) {
            return;
        }
        if (imm == null) {
            return;
        }
        // Private framework field names, read by reflection. A field that does not exist on this
        // platform throws inside the loop and is skipped, so the remaining names are still tried.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                // Only a View whose own Context is exactly the given one is cleared. Views from
                // other Activities keep their references.
                obj_get = f.get(imm);
                if (obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public static void hideInput(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. The window token of the decor view is
            // used, so no particular focused view is needed.
            manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 2);
        }
    }

    public static void showInput(EditText editText, Activity activity) {
        // The EditText takes focus first because the input method shows the keyboard for the
        // focused view.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
