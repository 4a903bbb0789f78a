package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvabex.quanemex.R;

/**
 * 对话框工具类：wraps a content view in a dialog of the app's dialog style. The third argument of
 * getDialog is how much narrower than the screen (in dp, both sides together) a centred dialog
 * is; Gravity.BOTTOM instead docks a full-width dialog at the bottom of the screen.
 */
public class DialogUtils {

    private static DialogUtils instance;

    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    public Dialog getDialog(Context context, View contentView, int margin) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (margin == Gravity.BOTTOM) {
                window.setGravity(Gravity.BOTTOM);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                window.setGravity(Gravity.CENTER);
                ScreenTools screenTools = ScreenTools.instance(context);
                params.width = screenTools.getScreenWidth() - screenTools.dip2px(margin);
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * The confirm dialog of dialog_clear_cache: centred, 40dp narrower than the screen.
     */
    public Dialog getClearCacheDialog(Context context, View contentView) {
        return getDialog(context, contentView, 40);
    }

    /**
     * Shows dialog_clear_cache with the given tip. Confirm closes it and runs the listener; cancel
     * only closes it.
     */
    public Dialog showClearCacheDialog(Activity activity, int tipStringId, View.OnClickListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_clear_cache, null);
        Dialog dialog = getClearCacheDialog(activity, view);
        TextView tvDialogTips = view.findViewById(R.id.tv_dialog_tips);
        tvDialogTips.setText(tipStringId);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
