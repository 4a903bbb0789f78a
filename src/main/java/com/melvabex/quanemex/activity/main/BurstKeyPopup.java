/*
 * Shows a drop-down menu of burst-key choices for CustomKeyActivity. A click on the settings row
 * builds the popup layout, wires its four options to one shared BurstOptionClickListener, then
 * shows the popup beside the clicked view. The window is rebuilt on every click, so popupWindow
 * holds only the latest one, and hidePopup acts on that.
 */
package com.melvabex.quanemex.activity.main;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.ScreenTools;

public class BurstKeyPopup implements View.OnClickListener {

    public final CustomKeyActivity activity;
    public final View.OnClickListener burstClickListener;

    /**
     * Null until createPopup runs; hidePopup and showPopup both read it without a check.
     */
    public PopupWindow popupWindow;

    public BurstKeyPopup(final CustomKeyActivity activity) {
        this.activity = activity;
        this.burstClickListener = new BurstOptionClickListener(this);
    }

    public final void hidePopup() {
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public final void createPopup(){
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.pop_burst_btn, null, false);
        TextView upView = viewGroup.findViewById(R.id.txt_burst_volume_up);
        upView.setOnClickListener(burstClickListener);
        TextView downView = viewGroup.findViewById(R.id.txt_burst_volume_down);
        downView.setOnClickListener(burstClickListener);
        TextView defView = viewGroup.findViewById(R.id.txt_burst_define);
        defView.setOnClickListener(burstClickListener);
        TextView cancelView = viewGroup.findViewById(R.id.txt_burst_cancle_defined);
        cancelView.setOnClickListener(burstClickListener);
        // Width is 120 dp converted to pixels; the final true makes the window focusable while
        // shown.
        popupWindow = new PopupWindow(viewGroup, ScreenTools.instance(activity).dip2px(120), ViewGroup.LayoutParams.WRAP_CONTENT,true);
    }

    public final void showPopup(View parent){
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        Drawable drawable = activity.getResources().getDrawable(R.color.main_bg_color);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.update();
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        // Offsets are in pixels. With a 1080 px screen and a 360 px popup (120 dp at density 3), x
        // = 1080 - 360 - 100 = 620, and y moves the popup 150 px up from the anchor.
        popupWindow.showAsDropDown(parent, (ScreenTools.instance(activity).getScreenWidth() - popupWindow.getWidth()) - 100, -150);
    }

    @Override
    public void onClick(View v) {
        createPopup();
        showPopup(v);
    }

    /**
     * Static entry point the option listener calls to close the popup after any choice.
     */
    public static void dismissPopup(BurstKeyPopup context) {
        context.hidePopup();
    }
}
