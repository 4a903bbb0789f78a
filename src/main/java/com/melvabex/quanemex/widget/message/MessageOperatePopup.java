/*
 * Shows an action menu for a chat message in a popup window. The constructor inflates a layout
 * with five text items, routes their clicks to this object, and wraps the layout in a focusable,
 * outside-touchable PopupWindow. showLocation chooses which items are visible for the message type
 * and places the popup horizontally centred above the anchor. onClick closes the popup first, then
 * reports the tapped item to the listener; with no listener set, a tap only closes the popup.
 */
package com.melvabex.quanemex.widget.message;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.ScreenTools;

import quanemex.session3.ChatItemType;

public class MessageOperatePopup implements View.OnClickListener {
    private final View popView;
    private PopupWindow mPopup;
    private TextView tvRevokeText;
    private TextView tvCopyText;
    private TextView tvSaveMessage;
    private TextView tvRelayMessage;
    private TextView tvComplaint;

    private OnItemClickListener mListener;

    public MessageOperatePopup(Context context, View anchor){
        popView = LayoutInflater.from(context).inflate(R.layout.pop_message_operate_list, null);
        tvRevokeText = popView.findViewById(R.id.tv_revoke_text);
        tvRevokeText.setOnClickListener(this);
        tvCopyText = popView.findViewById(R.id.tv_copy_text);
        tvCopyText.setOnClickListener(this);
        tvSaveMessage = popView.findViewById(R.id.tv_save_message);
        tvSaveMessage.setOnClickListener(this);
        tvRelayMessage = popView.findViewById(R.id.tv_relay_message);
        tvRelayMessage.setOnClickListener(this);
        tvComplaint = popView.findViewById(R.id.tv_complaint_message);
        tvComplaint.setOnClickListener(this);
        int[] ints = new int[2];
        anchor.getLocationOnScreen(ints);
        // The fourth argument makes the popup focusable, so it takes input while shown.
        mPopup = new PopupWindow(
                popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so that a touch outside the
        // popup can dismiss it.
        mPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Does nothing when the popup is not currently showing, so it can be called repeatedly.
     */
    public void dismiss() {
        if (mPopup!=null && mPopup.isShowing()){
            mPopup.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses before notifying, so the listener runs after the menu has closed.
        if (v.getId() == R.id.tv_revoke_text) {
            dismiss();
            if (mListener != null) {
                mListener.onRevokeClick();
            }
        } else if (v.getId() == R.id.tv_copy_text) {
            dismiss();
            if (mListener != null) {
                mListener.onCopyClick();
            }
        } else if (v.getId() == R.id.tv_save_message) {
            dismiss();
            if (mListener != null) {
                mListener.onSaveMessageClick();
            }
        } else if(v.getId() == R.id.tv_relay_message) {
            dismiss();
            if (mListener != null) {
                mListener.onRelayMessageClick();
            }
        } else if(v.getId() == R.id.tv_complaint_message) {
            dismiss();
            if (mListener != null) {
                mListener.onComplaintMessageClick();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null leaves taps closing the menu without a callback.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 显示菜单
     *
     * @param anchorView   触发 popup 显示的 View
     * @param type the item type
     * @param isGroup when false, the popup is raised by an extra offset
     * @param isRevokeMenu the revoke menu enable
     */
    public void showLocation(View anchorView, ChatItemType type, boolean isGroup, boolean isRevokeMenu) {

        if (mPopup == null) {
            return;
        }

        // Closes a menu that is already open so it can be shown again at the new anchor.
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }

        // Revoke visibility depends only on the flag, and the complaint item is never changed
        // here, so it keeps whatever visibility the layout gives it.
        tvRevokeText.setVisibility(isRevokeMenu?View.VISIBLE:View.GONE);
        // Text shows copy and relay; audio shows save only; image, video, file and URL show relay
        // only; any other type hides all three.
        switch (type) {
            case TYPE_MINE_TEXT:
            case TYPE_OTHER_TEXT:
                tvSaveMessage.setVisibility(View.GONE);
                tvRelayMessage.setVisibility(View.VISIBLE);
                tvCopyText.setVisibility(View.VISIBLE);
                break;
            case TYPE_MINE_AUDIO:
            case TYPE_OTHER_AUDIO:
                tvSaveMessage.setVisibility(View.VISIBLE);
                tvCopyText.setVisibility(View.GONE);
                tvRelayMessage.setVisibility(View.GONE);
                break;
            case TYPE_MINE_IMAGE:
            case TYPE_OTHER_IMAGE:
            case TYPE_MINE_VIDEO:
            case TYPE_OTHER_VIDEO:
            case TYPE_MINE_FILE:
            case TYPE_OTHER_FILE:
            case TYPE_MINE_URL:
            case TYPE_OTHER_URL:
                tvCopyText.setVisibility(View.GONE);
                tvSaveMessage.setVisibility(View.GONE);
                tvRelayMessage.setVisibility(View.VISIBLE);
                break;
            default:
                tvSaveMessage.setVisibility(View.GONE);
                tvRelayMessage.setVisibility(View.GONE);
                tvCopyText.setVisibility(View.GONE);
                break;
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // 计算 x 轴坐标
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown. For
        // example, a 300px-wide anchor and a 200px-wide popup give x = 150 - 100 = 50, which is
        // then added to the anchor's screen x.
        int x = (anchorView.getWidth() / 2) - (popView.getMeasuredWidth() / 2);

        // 计算 y 轴坐标
        int y;
        // Using the popup height as the offset puts the popup's bottom edge at the anchor's top.
        // For example, height 120 with the anchor at screen y 800 gives a top of 680 in a group
        // chat.
        int viewHeight = popView.getMeasuredHeight();
        // Non-group chats raise the popup further by 12dp converted to pixels.
        if (isGroup) {
            y = viewHeight;
        } else {
            y = viewHeight + ScreenTools.instance(popView.getContext()).dip2px(12);
        }

        // With NO_GRAVITY, x and y are absolute screen coordinates measured from the top-left
        // corner.
        mPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x + location[0], location[1] - y);
    }

    /**
     * Each method matches one menu item and is called only after the popup has been dismissed.
     */
    public interface OnItemClickListener{
        void onRevokeClick();
        void onCopyClick();
        void onSaveMessageClick();
        void onRelayMessageClick();
        void onComplaintMessageClick();
    }
}
