/*
 * Builds a settings-style row from an inflated layout: a title, a description, one optional
 * trailing widget (text, switch or avatar image) and an arrow. handleType picks which trailing
 * widget is visible, and the display methods then show each text only when it is non-empty, hiding
 * its view otherwise. Values come either from XML attributes in the constructor or from a Builder
 * whose fields build applies in one fixed order. The whole row is focusable and clickable, and the
 * switch has a listener of its own.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;

public class CompatHorizontalTextMenuView extends ConstraintLayout {

    /**
     * Values of the Type attribute and of the Builder type; handleType treats any other value like
     * TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TXT = 1;
    public static final int TYPE_CONFIG = 2;
    public static final int TYPE_IMAGE = 3;

    private final TextView tvDesc, tvTitle, tvContent;
    private final SwitchCompat switchConfig;
    private final ImageView ivAvatar, ivArrow;

    public CompatHorizontalTextMenuView(@NonNull Context context) {
        this(context, null);
    }

    public CompatHorizontalTextMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the layout's views are added under this ConstraintLayout and
        // the findViewById calls below search those children.
        LayoutInflater.from(context).inflate(R.layout.compat_view_horizontal_text_menu, this, true);

        // attrs is null from the one-argument constructor, and every lookup below then returns its
        // default.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextMenu);

        tvDesc = findViewById(R.id.tv_menu_desc);
        tvTitle = findViewById(R.id.tv_menu_title);
        tvContent = findViewById(R.id.tv_menu_txt);
        switchConfig = findViewById(R.id.sw_menu_config);
        ivAvatar = findViewById(R.id.iv_menu_avatar);
        ivArrow = findViewById(R.id.iv_menu_arrow);

        setFocusable(true);
        setClickable(true);

        handleType(array.getInt(R.styleable.HorizontalTextMenu_HorizontalTextMenu_Type, TYPE_NONE));

        displayDescribe(array.getString(R.styleable.HorizontalTextMenu_HorizontalTextMenu_Describe));

        displayTitle(array.getString(R.styleable.HorizontalTextMenu_HorizontalTextMenu_Title));

        enableSwitchClick(array.getBoolean(R.styleable.HorizontalTextMenu_HorizontalTextMenu_EnableSwitchClick, true));

        // Defaults to View.VISIBLE, so the arrow shows unless the layout attribute sets another
        // visibility.
        setArrowVisibility(array.getInt(R.styleable.HorizontalTextMenu_HorizontalTextMenu_ArrowVisibility, View.VISIBLE));

        array.recycle();
    }

    /**
     * Order matters: handleType runs before displayContent, so a non-empty txtContent makes the
     * text visible even for TYPE_CONFIG or TYPE_IMAGE, and an empty one hides it even for
     * TYPE_TXT.
     */
    private void build(Builder builder) {

        handleType(builder.type);

        setOnclickListener(builder.onViewClickListener);

        displayDescribe(builder.txtDesc);

        displayTitle(builder.txtTitle);

        displayContent(builder.txtContent);

        // imageRes is a String and goes to displayImage(String), so null or empty loads the
        // default avatar; loading happens even when handleType hid the avatar.
        displayImage(builder.imageRes);

        setSwitchOnClickListener(builder.onSwitchClickListener);

        // switchChecked defaults to false, so a Builder that never sets it leaves the switch off.
        setSwitch(builder.switchText, builder.switchChecked);

        // arrowVisibility defaults to 0, which is View.VISIBLE, so the arrow shows unless the
        // Builder set another value.
        setArrowVisibility(builder.arrowVisibility);
    }

    /**
     * Sets the three trailing views so that at most one of them is visible; the arrow, title and
     * description are not touched here.
     */
    private void handleType(int type) {

        switch (type) {
            case TYPE_CONFIG:
                tvContent.setVisibility(GONE);
                switchConfig.setVisibility(VISIBLE);
                ivAvatar.setVisibility(GONE);
                break;
            case TYPE_TXT:
                tvContent.setVisibility(VISIBLE);
                switchConfig.setVisibility(GONE);
                ivAvatar.setVisibility(GONE);
                break;
            case TYPE_IMAGE:
                tvContent.setVisibility(GONE);
                switchConfig.setVisibility(GONE);
                ivAvatar.setVisibility(VISIBLE);
                break;
            case TYPE_NONE:
            default:
                tvContent.setVisibility(GONE);
                switchConfig.setVisibility(GONE);
                ivAvatar.setVisibility(GONE);
                break;
        }
    }

    /**
     * Empty or null text hides the view instead of showing a blank, regardless of the current
     * type.
     */
    public void displayContent(String text) {

        if (TextUtils.isEmpty(text)) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setText(text);
            tvContent.setVisibility(VISIBLE);
        }
    }

    public void displayDescribe(String text) {

        if (TextUtils.isEmpty(text)) {
            tvDesc.setVisibility(GONE);
        } else {
            tvDesc.setText(text);
            tvDesc.setVisibility(VISIBLE);
        }
    }

    /**
     * Hands the resource id to GlideUtils.showImage without changing visibility, so the image only
     * shows once the type or a caller has made the avatar visible.
     */
    public void displayImage(int resId) {
        GlideUtils.showImage(ivAvatar, resId);
    }

    /**
     * Null or empty falls back to the default avatar drawable instead of leaving the previous
     * image.
     */
    public void displayImage(String url) {

        if (TextUtils.isEmpty(url)) {
            GlideUtils.showImage(ivAvatar, R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(ivAvatar, url);
        }
    }

    public void displayTitle(String text) {

        if (TextUtils.isEmpty(text)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(text);
            tvTitle.setVisibility(VISIBLE);
        }
    }

    /**
     * Only changes whether the switch itself takes clicks; its checked state can still be set
     * through setSwitch.
     */
    public void enableSwitchClick(boolean enable) {
        switchConfig.setClickable(enable);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setArrowVisibility(int visibility) {
        ivArrow.setVisibility(visibility);
    }

    /**
     * Delegates to View.setOnClickListener for the whole row, which the constructor already made
     * clickable and focusable.
     */
    public void setOnclickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * Passes an empty string, so any existing switch label is cleared.
     */
    public void setSwitch(boolean isOpen) {
        setSwitch("", isOpen);
    }

    public void setSwitch(String switchText, boolean isOpen) {
        switchConfig.setText(switchText);
        switchConfig.setChecked(isOpen);
    }

    /**
     * Listens to the switch only, separate from the row's own click listener.
     */
    public void setSwitchOnClickListener(OnClickListener listener) {
        switchConfig.setOnClickListener(listener);
    }

    /**
     * Holds row values until build applies them; the type is fixed at construction, each setter
     * returns this for chaining, and any field whose setter is not called keeps its Java default.
     */
    public static class Builder {
        private final int type;
        private String txtDesc;
        private String txtTitle;
        private String txtContent;
        private String switchText;
        private String imageRes;
        private boolean switchChecked;
        private int arrowVisibility;
        private OnClickListener onSwitchClickListener;
        private OnClickListener onViewClickListener;

        public Builder(int type) {
            this.type = type;
        }

        public Builder setArrowVisibility(int visibility) {
            arrowVisibility = visibility;
            return this;
        }

        /**
         * Stored as a String and passed to displayImage(String), so null or empty shows the
         * default avatar.
         */
        public Builder setImageRes(String res) {
            imageRes = res;
            return this;
        }

        public Builder setOnclickListener(OnClickListener listener) {
            onViewClickListener = listener;
            return this;
        }

        public Builder setSwitchChecked(boolean checked) {
            switchChecked = checked;
            return this;
        }

        public Builder setSwitchOnClickListener(OnClickListener listener) {
            onSwitchClickListener = listener;
            return this;
        }

        public Builder setSwitchText(String text) {
            switchText = text;
            return this;
        }

        public Builder setTxtContent(String txtContent) {
            this.txtContent = txtContent;
            return this;
        }

        public Builder setTxtDesc(String txtDesc) {
            this.txtDesc = txtDesc;
            return this;
        }

        public Builder setTxtTitle(String txtTitle) {
            this.txtTitle = txtTitle;
            return this;
        }
    }
}
