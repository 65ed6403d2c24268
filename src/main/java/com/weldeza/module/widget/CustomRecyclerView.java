/*
 * A RecyclerView that claims touch gestures only after the tracked pointer moves past the touch
 * slop along an axis the layout manager can scroll. Until then, child views keep receiving the
 * events. ACTION_DOWN and ACTION_POINTER_DOWN record which pointer to follow and where it started.
 * ACTION_MOVE compares its position with that start. setScrollingTouchSlop keeps the local slop in
 * step with the value given to the superclass, because the move check reads only the local copy.
 */
package com.weldeza.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    private static final int INVALID_POINTER = -1;
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * -1 means no pointer is tracked yet; findPointerIndex then returns a negative index and moves
     * are not intercepted.
     */
    private int mScrollPointerId = -1;
    /**
     * Starts at the platform default slop until setScrollingTouchSlop changes it.
     */
    private int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int actionIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(event, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, for example 12.6 becomes 13 and 12.4 becomes 12.
                mInitialTouchX = (int) (event.getX() + 0.5f);
                mInitialTouchY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A newly added finger becomes the tracked pointer, and its position becomes the
                // new origin for the slop test.
                mScrollPointerId = MotionEventCompat.getPointerId(event, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(event, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(event, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(event, mScrollPointerId);
                // The tracked pointer is missing from this event, so the gesture is left to the
                // children.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                // Once dragging has started, the superclass alone decides, without the slop test.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertical = getLayoutManager().canScrollVertically();
                    // Horizontal start needs dx past the slop and either a horizontal-dominant
                    // move or a manager that can also scroll vertically; with slop 8, dx 10 and dy
                    // 20 on a horizontal-only manager, 10 < 20 blocks it and the child keeps the
                    // touch.
                    if (canScrollHorizontal && Math.abs(dx) > mTouchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canScrollVertical)) {
                        startScroll = true;
                    }
                    if (canScrollVertical && Math.abs(dy) > mTouchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal)) {
                        startScroll = true;
                    }
                    // The superclass is only called when a scroll should start, so it does not see
                    // sub-slop moves as its own.
                    return startScroll && super.onInterceptTouchEvent(event);
                }
                return super.onInterceptTouchEvent(event);
            }
        }

        // Up, cancel, pointer-up and other actions go straight to the superclass.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Only the two known constants update the local slop; any other value leaves mTouchSlop as
        // it was.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }
}
