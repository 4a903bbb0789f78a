/*
 * Draggable push-to-talk button: a long press requests the floor for a session and lifting the
 * finger releases it, while the same touch stream moves the view within its parent. onTouch runs a
 * small state machine (press start, delayed long-press runnable, move threshold) and reports to a
 * PttBtnListener. setSessionKey installs PttSessionListener, which checks permissions, holds a
 * wake lock, calls the session burst request and release, and shows failures. The image, timer and
 * volume wave are not set from touch but from observed media status and BLE events through
 * updatePttDisplay, so the visuals follow the actual burst state.
 */
package com.melvabex.quanemex.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.media.MediaStatus;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.JumpPermissionSettingUtils;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.VoiceUtils;

import java.util.List;

public class PttView extends ConstraintLayout implements View.OnTouchListener {
    /**
     * Delay in milliseconds before a held press counts as a long press and triggers onPttRequest.
     */
    private final int LONG_CLICK_TIME = 300;
    /**
     * Movement limit in raw pixels on either axis; exceeding it before the long press fires
     * cancels it.
     */
    private final int LONG_CLICK_RANGE = 50;
    private boolean isLongClick   = false;
    private boolean isMove  = false;
    private int startX;
    private int startY;
    private int latestX;
    private int latestY;
    /**
     * Current bounds inside the parent; set by onLayout and by setLayout during drags, and used as
     * the base for each move.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Area that setLayout clamps the view into, taken in onMeasure.
     */
    private int parentWidth;
    private int parentHeight;
    /**
     * When false and no burst is active, the button shows the forbidden image; touch handling does
     * not read it.
     */
    private boolean enable = true;
    private LinearLayout volumeView;
    private ImageView leftVolume;
    private ImageView rightVolume;
    private TextView time;
    private ImageView btn;
    private TextView tvGroupName;

    private  PttBtnListener pttBtnListener;

    /**
     * Posted on ACTION_DOWN. The flag makes it send the request at most once per press and tells
     * ACTION_UP that a release is owed.
     */
    private  Runnable onLongClickAction = new Runnable() {
        @Override
        public void run() {
            if (!isLongClick) {
                isLongClick = true;
                if(pttBtnListener!=null){
                    pttBtnListener.onPttRequest();
                }
            }
        }
    };

    /**
     * Leaves the child views null and installs no touch listener, so a view made this way ignores
     * touches and the null-guarded setters do nothing.
     */
    public PttView(Context context) {
        super(context);
    }

    /**
     * True once either axis has moved more than LONG_CLICK_RANGE from the press start; for a start
     * at (100, 200) and a point at (130, 260), yDiff is 60, so it returns true.
     */
    private boolean isMove(float startX, float startY, float endX, float endY) {
        float xDiff = Math.abs(endX - startX);
        float yDiff = Math.abs(endY - startY);
        return xDiff > LONG_CLICK_RANGE || yDiff > LONG_CLICK_RANGE;
    }

    /**
     * Clamps the proposed bounds into the parent area, keeping width and height, then applies them
     * as margins. With parentWidth 1080 and width 200, left -20 becomes 0 to 200, and right 1100
     * becomes 880 to 1080, giving left margin 880 and right margin 0. The left and top checks run
     * first, so for a view larger than the parent the right and bottom checks win.
     */
    private void setLayout(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        if (this.left <= 0) {
            this.left = 0;
            this.right = getWidth();
        }
        if (this.right >= this.parentWidth) {
            this.right = this.parentWidth;
            this.left = this.parentWidth - getWidth();
        }
        if (this.top <= 0) {
            this.top = 0;
            this.bottom = getHeight();
        }
        if (this.bottom >= this.parentHeight) {
            this.bottom = this.parentHeight;
            this.top = this.parentHeight - getHeight();
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(getWidth(), getHeight());
        marginLayoutParams.setMargins(this.left, this.top, this.parentWidth - this.right, this.parentHeight - this.bottom);
        setLayoutParams(new FrameLayout.LayoutParams(marginLayoutParams));
    }

    private void setBtnImage(int imageRes) {
        if (btn != null) {
            btn.setImageResource(imageRes);
            postInvalidate();
        }
    }

    private void setGroupName(String groupName){
        if(tvGroupName == null){
            return;
        }
        if(!TextUtils.isEmpty(groupName)){
            tvGroupName.setVisibility(VISIBLE);
            tvGroupName.setText(groupName);
        }else {
            tvGroupName.setVisibility(GONE);
        }
    }

    private void setGroupNameColor(int color){
        tvGroupName.setTextColor(color);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        updatePttDisplay();
    }

    private void setTime(String timeStr) {
        if (time != null) {
            time.setText(TextUtils.isEmpty(timeStr) ? "" : timeStr);
        }
    }

    private void setLeftVolumeImage(int imageRes) {
        if (leftVolume != null) {
            leftVolume.setImageResource(imageRes);
        }
        setVolumeVisibility();
    }

    private void setRightVolumeImage(int imageRes) {
        if (rightVolume != null) {
            rightVolume.setImageResource(imageRes);
        }
        setVolumeVisibility();
    }

    private void setVolumeVisibility() {
        if (volumeView != null) {
            volumeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the meter keeps its layout space while hidden.
     */
    private void setVolumeInVisible() {
        if (volumeView != null) {
            volumeView.setVisibility(View.INVISIBLE);
        }
    }

    private void setVolumeValue(int maxAmplitude) {
        // Zero or negative amplitude leaves the previous wave images in place.
        if (maxAmplitude <= 0) {
            return;
        }
        VoiceUtils.newInstance().showVoiceWave(leftVolume, rightVolume, maxAmplitude);
        setVolumeVisibility();
    }

    private void setPttBtnListener(PttBtnListener pttBtnListener) {
        this.pttBtnListener = pttBtnListener;
    }

    /**
     * Refreshes from the latest media status value instead of waiting for the next update; used
     * when enable changes or a BLE event arrives.
     */
    private void updatePttDisplay(){
        MediaStatus mediaStatus = VIMManager.instance().getMedia().getMediaStatus().getValue();
        updatePttDisplay(mediaStatus);
    }

    /**
     * During a burst it shows the pressed image (BLE variant when any device is connected), the
     * elapsed time and the amplitude wave; otherwise it shows the forbidden image if disabled,
     * else the normal or BLE image, and hides the meter. A null status counts as no burst.
     */
    private void updatePttDisplay(MediaStatus mediaStatus){
        List<IBleDevice> bleDevices = VIMManager.instance().getBle().getConnectedBleDevice();
        boolean inBurst = mediaStatus != null && mediaStatus.isBurst();
        boolean inConnectedBle = bleDevices != null && bleDevices.size() > 0;
        if(inBurst){
            setBtnImage(inConnectedBle ? R.drawable.img_ptt_btn_connect_ble_press_icon : R.drawable.img_ptt_btn_press);
            setVolumeVisibility();
            setTime(IMUIHelper.getMinSecond(mediaStatus.getTime()));
            setVolumeValue(mediaStatus.getMaxAmplitude());
        }else {
            int imgRes = R.drawable.img_ptt_btn_forbid_icon;
            if(enable){
                imgRes = inConnectedBle ? R.drawable.img_ptt_btn_connect_ble_nor_icon : R.drawable.img_ptt_btn_nor;
            }
            setBtnImage(imgRes);
            setVolumeInVisible();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the burst when the view leaves the window, so a press cut short by removal does
        // not keep the floor; this calls onPttRelease even if no long press happened.
        if(pttBtnListener!=null){
            pttBtnListener.onPttRelease();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the bounds in step with the real layout so the next drag starts from where the
        // view actually is.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Screen size minus the status bar is the fallback bound; once there is a parent, its
        // measured size replaces it.
        this.parentWidth = ScreenTools.instance(getContext()).getScreenWidth();
        this.parentHeight = ScreenTools.instance(getContext()).getScreenHeight() - ScreenTools.instance(getContext()).getStatusBarHeight();
        ViewGroup mViewGroup = (ViewGroup) getParent();
        if (mViewGroup != null) {
            this.parentWidth = mViewGroup.getMeasuredWidth();
            this.parentHeight = mViewGroup.getMeasuredHeight();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("onTouch","onTouch: " + event.toString());
        // Raw screen coordinates are used because the view itself moves during a drag, which would
        // shift view-relative coordinates.
        int requestX = (int) event.getRawX();
        int requestY = (int) event.getRawY();
        int eventX;
        int eventY;
        boolean isTouched = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Delta from the previous event, not from the press start, since latestX and
                // latestY are updated after every event.
                eventX = requestX - latestX;
                eventY = requestY - latestY;
                // The threshold is checked only until first crossed, after which the press stays a
                // move for the rest of the gesture; a long press that already fired is not
                // cancelled by moving.
                if (!isMove) {
                    isMove = isMove(startX, startY, requestX, requestY);
                    if (isMove && !isLongClick) {
                        removeCallbacks(onLongClickAction);
                    }
                }
                // The view follows the finger on every move, even below the threshold.
                setLayout(left + eventX, top + eventY, right + eventX, bottom + eventY);
                if(pttBtnListener!=null){
                    pttBtnListener.onMoveListener(eventX,eventY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancelling here means a press shorter than LONG_CLICK_TIME never requests the
                // floor; release is sent only if the request was sent.
                removeCallbacks(onLongClickAction);
                if (isLongClick) {
                    if(pttBtnListener!=null){
                        pttBtnListener.onPttRelease();
                    }
                }
                if(pttBtnListener!=null){
                    // Final bounds are reported on every lift or cancel, moved or not.
                    pttBtnListener.onLayout(left , top , right , bottom);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                startX = requestX;
                startY = requestY;
                // Both flags reset per press, so each gesture gets its own long-press decision.
                isMove = false;
                isLongClick = false;
                postDelayed(onLongClickAction, LONG_CLICK_TIME);
                break;
            default:
                // Any other action, such as a second pointer, also cancels a pending long press.
                removeCallbacks(onLongClickAction);
                break;
        }
        latestX = requestX;
        latestY = requestY;
        // Always consumes the event so the whole gesture keeps reaching this listener.
        return isTouched;
    }

    /**
     * Callbacks from onTouch: onLayout with final bounds on lift or cancel, onMoveListener with
     * each move delta, onPttRequest when the long press fires, and onPttRelease after a long press
     * ends and on detach.
     */
    public interface PttBtnListener {
        void onLayout(int left ,  int top ,  int right ,  int bottom);

        void onMoveListener(int eventX,int eventY);

        void onPttRequest();

        void onPttRelease();
    }

    public PttView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the button layout into this view and caches its parts; only this constructor
        // enables touch handling.
        LayoutInflater.from(context).inflate(R.layout.layout_burst_btn,this,true);
        volumeView = findViewById(R.id.ll_volume);
        leftVolume = findViewById(R.id.img_volume_left);
        rightVolume = findViewById(R.id.img_volume_right);
        time = findViewById(R.id.txt_burst_time);
        btn = findViewById(R.id.btn_burst);
        tvGroupName = findViewById(R.id.tv_group_name);
        setOnTouchListener(this);
    }

    /**
     * Each call replaces the listener with a new one bound to the session key and the owner's
     * lifecycle.
     */
    public void setSessionKey(@NonNull LifecycleOwner owner,@NonNull String sessionKey){
        setPttBtnListener(new PttSessionListener(owner,sessionKey));
    }

    /**
     * Connects the button to a session: requests and releases the burst, keeps the CPU awake
     * meanwhile, redraws from observed state and reports failures or missing permissions.
     */
    public class PttSessionListener implements PttBtnListener {

        public  final   LifecycleOwner     owner;
        public  final   String             sessionKey;
        public  PowerManager.WakeLock wakeLock = null;
        public  Dialog dialog;

        public PttSessionListener(LifecycleOwner owner,String sessionKey){
            this.owner = owner;
            this.sessionKey = sessionKey;
            // Both observations are tied to owner, so they stop when its lifecycle ends; each
            // update redraws the button.
            VIMManager.instance().getBle().getBleEventObservable().observe(owner,this::onBleEvent);
            VIMManager.instance().getMedia().getMediaStatus().observe(owner,this::onMediaStatus);
        }

        /**
         * Creates and acquires a lock only when none is held, so repeated requests do not stack
         * acquisitions; it has no timeout and is held until releaseWakeLock.
         */
        public final void acquireWakeLock() {
            if (null == wakeLock) {
                PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK, "VoisQuanemex:PttViewWakeLock");
                if (wakeLock != null) {
                    wakeLock.acquire();
                }
            }
        }

        public final void releaseWakeLock() {
            if (null != wakeLock) {
                // Nulling the field lets the next acquireWakeLock create a fresh lock.
                wakeLock.release();
                wakeLock = null;
            }
        }

        public final void onBleEvent(BleEvent bleEvent){
            updatePttDisplay();
        }

        public final void onMediaStatus(MediaStatus mediaStatus){
            updatePttDisplay(mediaStatus);
        }

        public final void onBurstResult(VIMResult vimResult){
            // Only a non-null failed result is handled; success keeps the wake lock for the burst.
            if(vimResult!=null&&!vimResult.isSuccess()){
                String reason;
                // Prefers the result's own reason text and falls back to a message mapped from the
                // result code.
                if(vimResult.hasResultReason()){
                    reason = vimResult.getResultReason();
                }else {
                    reason = ToolUtils.getInstance().analyzeResultCode(getContext(),vimResult.getResultCode());
                }
                Toast toast = Toast.makeText(getContext(),reason,Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
                // The burst was not granted, so the lock taken in onPttRequest is freed.
                releaseWakeLock();
            }
        }

        public final void onCancelClick(View view) {
            dialog.dismiss();
            // Clearing the field makes the next showPermissionDialog build a new dialog.
            dialog = null;
        }

        public final void onSettingClick(View view) {
            dialog.dismiss();
            dialog = null;
            JumpPermissionSettingUtils.jumpPermissionSetting(getContext());
        }

        public final void showPermissionDialog(String reason) {
            // The dialog is built once and reused while held, so the reason text is set only when
            // it is built.
            if (dialog == null) {
                View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_layout, null);
                dialog = DialogUtils.getInstance().getDialog(getContext(), dialogView, 100);
                dialogView.findViewById(R.id.tv_dialog_title).setVisibility(GONE);
                TextView tvContent = dialogView.findViewById(R.id.tv_dialog_content);
                TextView positiveBtn = dialogView.findViewById(R.id.tv_positive_button);
                TextView negativeBtn = dialogView.findViewById(R.id.tv_negative_button);
                tvContent.setText(reason);
                negativeBtn.setOnClickListener(this::onCancelClick);
                positiveBtn.setOnClickListener(this::onSettingClick);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        /**
         * The session listener does not track position, so layout and move reports are ignored.
         */
        @Override
        public void onLayout(int left, int top, int right, int bottom) {

        }

        @Override
        public void onMoveListener(int eventX, int eventY) {

        }

        @Override
        public void onPttRequest() {
            // Both recording and storage permissions are required; if either is missing, the
            // dialog is shown and no wake lock or request is made.
            if(!pub.devrel.easypermissions.EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO) ||
                    !pub.devrel.easypermissions.EasyPermissions.hasPermissions(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                showPermissionDialog(getContext().getString(R.string.tv_record_audio_permission_denied_concern));
                return;
            }
            // The lock is taken before the request so the device stays awake from the moment the
            // burst is asked for; onBurstResult frees it on failure.
            acquireWakeLock();
            VIMManager.instance().getSession().burstRequest(sessionKey).observe(owner,this::onBurstResult);

        }

        @Override
        public void onPttRelease() {
            // Exceptions are swallowed. The wake lock is freed even if burstRelease throws.
            try{
                VIMManager.instance().getSession().burstRelease(sessionKey);
            }catch (Exception e){

            }finally {
                releaseWakeLock();
            }
        }
    }

}
