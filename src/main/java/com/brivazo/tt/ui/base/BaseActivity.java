/*
 * Base activity that gives screens a shared layout with a title bar and reports foreground and
 * background changes on the default EventBus. It finishes itself on KICK_OUT or EXIT system
 * events. onCreate must run first, since it inflates activity_base and caches the title widgets
 * that the setters and getters below use. The loading dialog, message dialog and toast are created
 * lazily and kept in fields for reuse. finish dismisses the loading dialog and unregisters this
 * activity from EventBus.
 */
package com.brivazo.tt.ui.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.R;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.event.SystemEvent;
import com.brivazo.tt.ui.activity.MainActivity;
import com.brivazo.tt.utils.DensityUtil;

import de.greenrobot.event.EventBus;

/**
 * 通用Title功能模块
 */
public class BaseActivity extends FragmentActivity {

    private ViewGroup rootView;
    private View.OnClickListener backClickListener;
    private View.OnClickListener muteClickListener;
    private RelativeLayout titleLayout;
    private TextView loginTitleView;
    private TextView titleView;
    private TextView onlineSizeView;
    private ImageView backIcon;
    private TextView titleRightTextView;
    private ImageView rightIcon;
    private ImageView muteIcon;
    private View titleLine;
    private Dialog loadingDialog;
    private Toast toast;
    private Dialog msgDialog;
    private ImageView pokeIcon;

    /**
     * True between onResume and onStop; read through isForeground.
     */
    private boolean foreground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        setContentView(rootView);
        // Removes the window's default background drawable, so only the inflated layout draws.
        getWindow().setBackgroundDrawable(null);

        titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_base_title);
        loginTitleView = (TextView) rootView.findViewById(R.id.tv_login_title);
        backIcon = (ImageView) rootView.findViewById(R.id.img_back);
        titleView = (TextView) rootView.findViewById(R.id.tv_base_title);
        titleRightTextView = (TextView) rootView.findViewById(R.id.tv_base_title_right_text);
        rightIcon = (ImageView) rootView.findViewById(R.id.img_right_icon);
        muteIcon = (ImageView) rootView.findViewById(R.id.img_mute_icon);
        titleLine = rootView.findViewById(R.id.layout_base_title_line);
        pokeIcon = (ImageView) rootView.findViewById(R.id.img_poke_icon);

        onlineSizeView = (TextView) rootView.findViewById(R.id.tv_online_size);
    }

    @Override
    protected void onStop() {
        super.onStop();
        foreground = false;
        // Posted only when IMApplication.isAppForeground() returns false, so stopping one activity
        // while the app still counts as foreground posts nothing.
        if (!IMApplication.isAppForeground()) {
            postEvent(SystemEvent.BACKGROUPD);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
        // FOREGROUND is posted on every resume, not only on a return from background.
        postEvent(SystemEvent.FOREGROUND);
    }

    @Override
    public void finish() {
        try {
            super.finish();
            // Runs after super.finish. Any exception here is caught and dropped, and only this
            // activity is unregistered, not other objects passed to registerEventBus.
            dismissLoadingDialog();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {

        }

    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * EventBus delivers SystemEvent here on the main thread, but only after this activity has been
     * registered.
     */
    public void onEventMainThread(SystemEvent event) {
        switch (event) {
            case KICK_OUT:
                // Compares exact class names, so every activity except MainActivity itself
                // finishes, including any subclass of MainActivity.
                if (!this.getClass().getName().equals(MainActivity.class.getName())) {
                    finish();
                }
                break;
            case EXIT:
                finish();
                break;
        }
    }

    /**
     * Skips objects that are already registered, so a second call does not register the same
     * subscriber twice.
     */
    protected void registerEventBus(Object ob) {
        if (!EventBus.getDefault().isRegistered(ob)) {
            EventBus.getDefault().register(ob);
        }
    }

    /**
     * Same guard as above; priority orders delivery among subscribers of the same event, with
     * higher values first.
     */
    protected void registerEventBusWithPriority(Object ob, int priority) {
        if (!EventBus.getDefault().isRegistered(ob)) {
            EventBus.getDefault().register(ob, priority);
        }
    }

    protected void unregisterEventBus(Object ob) {
        if (EventBus.getDefault().isRegistered(ob)) {
            EventBus.getDefault().unregister(ob);
        }
    }

    protected void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }

    /**
     * Calls the listener set by setBackClickListener instead of finishing when one is present;
     * setting null restores the default finish().
     */
    public void onBackClick(View view) {
        if (backClickListener != null) {
            backClickListener.onClick(view);
        } else {
            finish();
        }
    }

    /**
     * Does nothing until setMuteClickListener has supplied a listener.
     */
    public void onMute(View view) {
        if (muteClickListener != null) {
            muteClickListener.onClick(view);
        }
    }

    public void setBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
    }

    public void setMuteClickListener(View.OnClickListener listener) {
        muteClickListener = listener;
    }

    /**
     * One Toast is reused, so repeated calls replace the text instead of queuing; every toast is
     * long and centered. The parameter is the message text.
     */
    protected void showToast(String context) {
        if (toast == null) {
            toast = Toast.makeText(this, context, Toast.LENGTH_LONG);
        } else {
            toast.setText(context);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    protected void showToastRes(int id) {
        showToast(getResources().getString(id));
    }

    /**
     * Dropping the reference makes the next showToast build a fresh Toast.
     */
    protected void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    protected ViewGroup getRootView() {
        return rootView;
    }

    public TextView getTitleRightTextView() {
        return titleRightTextView;
    }

    public void showMuteIcon(int muteIconRes) {
        muteIcon.setVisibility(View.VISIBLE);
        muteIcon.setImageResource(muteIconRes);
    }

    /**
     * Builds a new dialog on each call from dialog_custom with its edit field hidden and the title
     * view showing the message. OK runs listener, which may be null, then dismisses; Cancel only
     * dismisses.
     */
    public void showConfirmDialog(int msgResId, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View textEntryView = factory.inflate(R.layout.dialog_custom, null);
        EditText et = (EditText) textEntryView.findViewById(R.id.dialog_edit_content);
        et.setVisibility(View.GONE);
        TextView title = (TextView) textEntryView.findViewById(R.id.dialog_title);
        title.setText(msgResId);
        builder.setView(textEntryView);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void showEditDialog(int titleResId, String editContent, int inputType, final TextWatcher textWatcher,
            final View.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));

        final AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(this).inflate(R.layout.custom_edit_dialog, null);
        EditText editText = (EditText) view.findViewById(R.id.et_custom_dialog_enter);
        TextView txtTitle = (TextView) view.findViewById(R.id.tv_custom_dialog_title);
        Button btnCancel = (Button) view.findViewById(R.id.btn_custom_dialog_cancle);
        Button btnDone = (Button) view.findViewById(R.id.btn_custom_dialog_confirm);

        txtTitle.setText(titleResId);
        // The watcher is attached before setText, so it also sees the initial content; with no
        // watcher, the field is disabled and only shows the text.
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        } else {
            editText.setEnabled(false);
        }
        editText.setText(editContent);
        editText.setInputType(inputType);
        // Puts the cursor at the end of the text; editContent must not be null.
        editText.setSelection(editContent.length());
        dialog.setView(view);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done dismisses only when a listener was given; with null, the button does
                // nothing and only Cancel closes the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The dialog and its text are built only on the first call; later calls re-show that dialog
     * with the first message and ignore msgInfoRes.
     */
    public void showMsgDialog(int msgInfoRes) {
        if (msgDialog == null) {
            msgDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.msg_dialog, null);
            msgDialog.setContentView(view);
            msgDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Width is the screen width minus the pixels DensityUtil returns for 100; for example,
            // a 1080-pixel screen where that value is 300 gives 780.
            params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dpToPx(100);
            view.setLayoutParams(params);
            msgDialog.getWindow().setGravity(Gravity.CENTER);

            TextView msgInfo = (TextView) view.findViewById(R.id.tv_msg_infos);
            msgInfo.setText(msgInfoRes);
            msgDialog.show();
        }
        // Skips show when the dialog is already visible, so the first call shows it only once.
        if (!msgDialog.isShowing()) {
            msgDialog.show();
        }
    }

    /**
     * Nulls the field only when the dialog was showing; a hidden dialog is kept and reused by
     * showLoadingDialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null);
            loadingDialog.setContentView(view);
            loadingDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Fixed at 300 pixels, with no density scaling.
            params.width = 300;
            view.setLayoutParams(params);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void setBackIcon(int iconRes) {
        backIcon.setImageResource(iconRes);
    }

    public void setBackIconVisibility(int visibility) {
        backIcon.setVisibility(visibility);
    }

    public void setTitleLayoutVisibility(int visibility) {
        titleLayout.setVisibility(visibility);
    }

    public void setTitleBackgroundColor(int color) {
        titleLayout.setBackgroundColor(color);
    }

    public void setLoginTitle(int oraResId) {
        loginTitleView.setText(oraResId);
    }

    public void setLoginTitleColor(int color) {
        loginTitleView.setTextColor(color);
    }

    /**
     * Switches from the login title to the normal title; the String overload below does the same.
     */
    public void setTitleText(int titleResId) {
        loginTitleView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleResId);
    }

    public void setTitleText(String title) {
        loginTitleView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    /**
     * Also hides the login title view as a side effect.
     */
    public TextView getTitleView() {
        loginTitleView.setVisibility(View.GONE);
        return titleView;
    }

    public void setOnlineSize(String size) {
        onlineSizeView.setVisibility(View.VISIBLE);
        // tv_online_size is a format string whose placeholder receives size.
        onlineSizeView.setText(String.format(getResources().getString(R.string.tv_online_size), size));
    }

    public void setOnlineSizeVisibility(int visibility) {
        onlineSizeView.setVisibility(visibility);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public ImageView getMuteIcon() {
        return muteIcon;
    }

    public View getTitleLine() {
        return titleLine;
    }

    public ImageView getPokeIcon() {
        return pokeIcon;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name and returns 0 when the resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setTransparentStatusBar() {
        // From Lollipop, the layout extends under a transparent status bar; on KitKat the bar is
        // only made translucent; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
