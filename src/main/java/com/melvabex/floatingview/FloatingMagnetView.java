/*
 * Provides a FrameLayout that follows the finger while dragged, then glides to the nearer side
 * edge when released, and reports short presses as clicks. A down records the start positions and
 * time, refreshes the bounds from the parent and halts any running glide. Each move shifts the
 * view by the raw finger delta with Y clamped, and an up snaps to an edge and forwards the event
 * to the listener if the press lasted under 150 ms. EdgeAnimator runs the glide on the main
 * looper; on a configuration change Y is saved in landscape and the glide is replayed against the
 * new bounds.
 */
package com.melvabex.floatingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {

    /**
     * Gap in pixels kept from the side edge after snapping.
     */
    public static final int EDGE_MARGIN = 13;

    /**
     * Only press duration is measured, so a fast drag shorter than this still counts as a click.
     */
    public static final int CLICK_TIME_MS = 150;

    public MagnetViewListener listener;

    public float rawDownX, rawDownY;

    public float downViewX, downViewY;

    public long downTime;

    /**
     * maxX is the largest X that keeps the view inside the parent; maxY is the full parent height,
     * so Y clamps subtract the view height. Both stay 0 until updateBounds runs.
     */
    public int maxX, maxY;

    public boolean isOnLeft = true;

    /**
     * 0 means nothing is saved, so a real saved Y of 0 is ignored.
     */
    public float savedY;

    public EdgeAnimator animator;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public final void initAnimator() {
        animator = new EdgeAnimator();
        this.setClickable(true);
    }

    public boolean checkIsOnLeft() {
        // Compares the left edge, not the centre, with half of maxX. Example: parent 1080 wide,
        // view 200 wide, so maxX is 880; X 430 is below 440, so the view goes left.
        isOnLeft = getX() < maxX / 2;
        return isOnLeft;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == event) {
            return false;
        }
        // The action is not masked, so cancel and extra-pointer actions fall through and are
        // consumed without effect.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchDown(event);
                updateBounds();
                // Stopping the glide here keeps it from moving the view against the finger.
                EdgeAnimator.stop(animator);
                break;
            case MotionEvent.ACTION_MOVE:
                onDrag(event);
                break;
            case MotionEvent.ACTION_UP:
                // Cleared first so a drag released in landscape lands at its own Y rather than one
                // saved at rotation.
                resetSavedY();
                snapToEdge();
                if (isClickEvent()) {
                    dispatchClick(event);
                }
                break;
        }
        return true;
    }

    public final void recordTouchDown(MotionEvent event) {
        downViewX = getX();
        downViewY = getY();
        rawDownX = event.getRawX();
        rawDownY = event.getRawY();
        downTime = System.currentTimeMillis();
    }

    public boolean isClickEvent() {
        return System.currentTimeMillis() - downTime < CLICK_TIME_MS;
    }

    public final void resetSavedY() {
        savedY = 0f;
    }

    public final void saveY(boolean isOrientationLandscape) {
        if (isOrientationLandscape) {
            savedY = getY();
        }
    }

    public void dispatchClick(MotionEvent event) {
        if (listener != null) {
            listener.onClick(event);
        }
    }

    public void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - this.getWidth();
            maxY = parent.getHeight();
        }
    }

    public final void onDrag(MotionEvent event) {
        setX(downViewX + event.getRawX() - rawDownX);
        float newY = downViewY + event.getRawY() - rawDownY;
        newY = newY < 0 ? 0 : newY;
        // Example: maxY 1920 and height 200 allow at most 1720, so a drag to 1800 stops at 1720. X
        // is not clamped here; the snap on release brings it back.
        newY = newY > maxY - getHeight() ? maxY - getHeight() : newY;
        setY(newY);
    }

    public static void moveViewBy(FloatingMagnetView view, float dx, float dy) {
        view.moveBy(dx, dy);
    }

    public final void moveBy(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    public void snapToEdge() {
        animateToEdge(checkIsOnLeft(), false);
    }

    public void animateToEdge(boolean isOnLeft, boolean toSavedY) {
        // With toSavedY false and a Y saved, the view returns to that Y and the saved value is
        // dropped; with toSavedY true the current Y is kept and the saved value survives. Rotating
        // to landscape saves Y and keeps it; rotating back restores it.
        float targetX = isOnLeft ? EDGE_MARGIN : (maxX - EDGE_MARGIN);
        float targetY = getY();
        if (!toSavedY && savedY != 0f) {
            targetY = savedY;
            resetSavedY();
        }
        // Target Y is held within 0 and maxY minus the view height.
        animator.start(targetX,Math.min(Math.max(0, targetY), maxY - getHeight()));
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    public void notifyPositionReset() {
        if (listener != null) {
            listener.onPositionReset(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getParent() != null) {
            boolean isOrientationLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            saveY(isOrientationLandscape);
            ((ViewGroup) getParent()).post(() -> {
                updateBounds();
                // Reuses the side from the last snap instead of recomputing it from X against the
                // new bounds.
                animateToEdge(isOnLeft, isOrientationLandscape);
            });
        }
    }

    public class EdgeAnimator implements Runnable {

        public final Handler handler = new Handler(Looper.getMainLooper());
        public long startTime;
        public float targetX;
        public float targetY;

        public static void stop(EdgeAnimator animator){
            animator.cancel();
        }
        /**
         * Restarts the 400 ms clock from the current position, so a new target always takes a full
         * 400 ms.
         */
        public void start(float x, float y) {
            targetX = x;
            targetY = y;
            startTime = System.currentTimeMillis();
            handler.post(this);
        }

        public final void cancel() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // Moves a growing share of the remaining distance each frame, reaching the target after 400 ms
            long t = System.currentTimeMillis() - startTime;
            float percent = (float) t / 400f;
            percent = Math.min(1f, percent);
            float dX = (targetX - getX()) * percent;
            float dY = (targetY - getY()) * percent;
            // Example: at 200 ms the share is 0.5, so from X 500 toward 13 the view moves by
            // -243.5 to 256.5; from 400 ms the share is 1, the view lands exactly and no further
            // run is posted.
            moveViewBy(FloatingMagnetView.this, dX, dY);
            if (percent < 1f) {
                handler.post(this);
            }
        }
    }

    /**
     * 捕获View被移动事件的监听器
     */
    public interface MagnetViewListener {
        /**
         * 当View的位置被重置时回调
         *
         * @param magnetView 被重置位置的 MagnetView
         */
        void onPositionReset(FloatingMagnetView magnetView);

        /**
         * 当 MagnetView 被点击时回调
         *
         * @param event 当前的 MotionEvent
         */
        void onClick(MotionEvent event);
    }
}
