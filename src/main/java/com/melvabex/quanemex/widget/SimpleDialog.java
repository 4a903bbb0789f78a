/*
 * Shows a full-screen, non-cancelable dialog with a title, a message, two buttons and an optional
 * typed check code, all set up through the nested Builder. build() passes the Builder to the
 * private constructor, and onCreateView reads its values through the static getters, cleaning the
 * title and message first. A button click dismisses the dialog and posts an Event with the
 * fragment tag to one of two LiveData sources, which onStart links to the Builder's observers
 * under the view lifecycle owner. onSaveInstanceState and onCreate carry the text fields and the
 * code flag across recreation.
 */
package com.melvabex.quanemex.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.quanemex.R;

/**
 * 简易对话
 * 特点:对于标题与Message文本的处理(去首尾空格,去多余换行符,去不可打印字符)
 */
public class SimpleDialog extends DialogFragment {
    /** 配置 */
    private final Builder builder;

    /** 正向按钮点击事件源 */
    final MutableLiveData<SimpleDialog.Event> positiveEventSource;

    /** 负向按钮点击事件源 */
    final MutableLiveData<SimpleDialog.Event> negativeEventSource;

    /**
     * The Builder is kept by reference and only read when the view is built, so setters called on
     * it after build() but before onCreateView still take effect.
     */
    private SimpleDialog(Builder builder) {
        super();
        this.builder = builder;
        // Each dialog gets its own pair of sources; observers are attached to them in onStart, not
        // here, because a view lifecycle owner only exists once the view has been created.
        this.positiveEventSource = new MutableLiveData<>();
        this.negativeEventSource = new MutableLiveData<>();
        // 防误触，外部取消不让对话框消失
        setCancelable(false);
    }

    /**
     * Used by the fragment manager when it recreates the dialog. The displayed configuration is
     * restored in onCreate; click listeners cannot be saved and are not restored.
     */
    public SimpleDialog() {
        // With an empty Builder every text field stays null until onCreate restores it from the
        // saved Bundle.
        this(new Builder());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle means a first show, where the Builder already holds the caller's values,
        // so fields are only overwritten on recreation; the keys must match the ones written in
        // onSaveInstanceState, and a missing flag reads as false like the Builder default.
        if (savedInstanceState != null) {
            builder.title = savedInstanceState.getCharSequence("title");
            builder.message = savedInstanceState.getCharSequence("message");
            builder.positiveBtnText = savedInstanceState.getCharSequence("positiveBtnText");
            builder.negativeBtnText = savedInstanceState.getCharSequence("negativeBtnText");
            builder.showVfCode = savedInstanceState.getBoolean("showVfCode", false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("title", builder.title);
        outState.putCharSequence("message", builder.message);
        outState.putCharSequence("positiveBtnText", builder.positiveBtnText);
        outState.putCharSequence("negativeBtnText", builder.negativeBtnText);
        outState.putBoolean("showVfCode", builder.showVfCode);
    }

    /**
     * 清除文本
     */
    private String cleanText(CharSequence origin) {
        // Null and empty input both give an empty string, so Builder fields can be passed in
        // unchecked.
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        return origin.toString().trim()
                .replace("\r", "")
                .replaceAll("\n{2,}", "\n")
                .replaceAll("[\\x00-\\x08\\x0b-\\x0c\\x0e-\\x1f]", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the DialogFragment puts the returned view into its dialog
        // itself.
        View root = inflater.inflate(R.layout.fragment_common_dialog, container, false);
        //标题
        TextView title = root.findViewById(R.id.tv_title);
        //内容
        TextView content = root.findViewById(R.id.tv_message);
        //验证码区
        View vfContainer = root.findViewById(R.id.ctl_vf);
        //验证码提示
        TextView vfHint = root.findViewById(R.id.tv_vf_hint);
        //验证码输入区域
        DeviceBindVfCodeView vfCodeView = root.findViewById(R.id.vf_code);
        //获取验证码
        String textFull = String.valueOf(System.currentTimeMillis());
        //从验证码区取值,让UI自己控制验证码文本个数
        String vfCode = textFull.substring(textFull.length() - vfCodeView.getCodeLength());
        //确认
        TextView positive = root.findViewById(R.id.btn_positive);
        //取消
        TextView negative = root.findViewById(R.id.btn_negative);
        // 配置数据
        if (!TextUtils.isEmpty(Builder.getTitle(builder))) {
            // An empty title or message leaves whatever text the layout defines; only non-empty
            // values are cleaned and set.
            title.setText(cleanText(Builder.getTitle(builder)));
        }
        if (!TextUtils.isEmpty(Builder.getMessage(builder))) {
            content.setText(cleanText(Builder.getMessage(builder)));
        }
        if (Builder.getShowVfCode(builder)) {
            // The expected code is the last getCodeLength() digits of the current time in
            // milliseconds. For example, 123456789 with a count of 4 gives "6789". It is picked
            // once per view creation and stays fixed while the dialog is open.
            vfHint.setText(Html.fromHtml(this.getString(R.string.tv_input_vf_code_hint, vfCode)));
            vfContainer.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the code area takes no space when the check is off.
            vfContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(Builder.getPositiveBtnText(builder))) {
            // Button labels are set as given, without cleanText, so any spans or spacing in them
            // are kept.
            positive.setText(Builder.getPositiveBtnText(builder));
        }
        // 正向按钮响应
        positive.setOnClickListener(view -> {
            // The flag is read again at click time from the same Builder, while vfCode is the
            // value captured when this view was created; a wrong entry shows a toast and leaves
            // the dialog open.
            if (Builder.getShowVfCode(builder)) {
                // 展示验证码输入,需要做响应验证码对比
                if (vfCodeView.getTextContent().equals(vfCode)) {
                    // 验证码输入正确
                    dismiss();
                    // dismiss() runs before the event is posted; setValue only delivers to
                    // observers whose lifecycle owner is at least started.
                    positiveEventSource.setValue(new Event(getTag()));
                } else {
                    // 验证码错误
                    Toast.makeText(getContext(), R.string.tv_vf_code_error, Toast.LENGTH_SHORT).show();
                    return;
                }

            } else {
                dismiss();
                positiveEventSource.setValue(new Event(getTag()));
            }
        });
        if (!TextUtils.isEmpty(Builder.getNegativeBtnText(builder))) {
            negative.setText(Builder.getNegativeBtnText(builder));
        }
        // 负向按钮响应
        negative.setOnClickListener(view -> {
            dismiss();
            // The negative path has no code check, so this button always closes the dialog.
            negativeEventSource.setValue(new Event(getTag()));
        });
        // 默认取消按钮
        negative.requestFocus();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取Window
        Window window = getDialog().getWindow();
        // 获取Window属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置Window属性 使对话布局居中并铺满
        params.gravity = Gravity.CENTER;
        // Matching the parent in both directions, with the transparent background set below,
        // leaves only the inflated layout visible across the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 修改完window属性需要重新设置给window
        window.setAttributes(params);
        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));

        // Both listeners are optional and a null one is skipped; each is bound to the view
        // lifecycle owner, so it stops receiving events once the view is destroyed.
        if (Builder.getOnPositiveEvent(builder) != null) {
            positiveEventSource.observe(getViewLifecycleOwner(), Builder.getOnPositiveEvent(builder));
        }
        if (Builder.getOnNegativeEvent(builder) != null) {
            negativeEventSource.observe(getViewLifecycleOwner(), Builder.getOnNegativeEvent(builder));
        }
    }

    /**
     * Builder构造器模式
     */
    public static class Builder {

        /** 标题 */
        private CharSequence title;

        /** 内容 */
        private CharSequence message;

        /** 正向按钮文本 */
        private CharSequence positiveBtnText;

        /** 负向按钮文本 */
        private CharSequence negativeBtnText;

        /** 正向按钮点击监听 */
        private Observer<Event> onPositiveEvent;

        /** 负向按钮点击监听 */
        private Observer<Event> onNegativeEvent;

        /** 防误触验证码 */
        private boolean showVfCode = false;

        /**
         * All fields start null and showVfCode false, which onCreateView treats as keeping the
         * layout's own texts and hiding the code area.
         */
        public Builder() {
        }

        /**
         * The getters are static and take the Builder as an argument; each returns the stored
         * value unchanged, null included.
         */
        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static CharSequence getNegativeBtnText(Builder builder) {
            return builder.negativeBtnText;
        }

        public static Observer getOnNegativeEvent(Builder builder) {
            return builder.onNegativeEvent;
        }

        public static Observer getOnPositiveEvent(Builder builder) {
            return builder.onPositiveEvent;
        }

        public static CharSequence getPositiveBtnText(Builder builder) {
            return builder.positiveBtnText;
        }

        public static boolean getShowVfCode(Builder builder) {
            return builder.showVfCode;
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        /**
         * Each call makes a new dialog that shares this same Builder, so later setter calls reach
         * every dialog built from it that has not yet created its view.
         */
        public SimpleDialog build() {
            return new SimpleDialog(this);
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeBtnText(CharSequence negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public Builder setOnNegativeEvent(Observer<Event> onNegativeEvent) {
            this.onNegativeEvent = onNegativeEvent;
            return this;
        }

        public Builder setOnPositiveEvent(Observer<Event> onPositiveEvent) {
            this.onPositiveEvent = onPositiveEvent;
            return this;
        }

        public Builder setPositiveBtnText(CharSequence positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * When true, the positive button only fires after the user types the digits shown in the
         * hint.
         */
        public Builder showVfCode(boolean isShow) {
            this.showVfCode = isShow;
            return this;
        }
    }

    /**
     * 事件
     */
    public static class Event {

        /** 标签 */
        private final String tag;

        /**
         * Holds the fragment tag read at click time, which is null if the dialog was shown without
         * one.
         */
        public Event(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
