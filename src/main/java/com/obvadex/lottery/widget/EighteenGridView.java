/*
 * Custom view that draws a ring of cells, highlights one of them, animates that highlight around
 * the ring to a target cell and reports taps on the cell at index 8. onSizeChanged derives cell
 * width and height from the view size and rebuilds the clockwise rect list. onDraw then paints
 * backgrounds, the selection frame, images and names into those rects from lists the caller
 * supplies. startAnim drives mPosition through a ValueAnimator, wrapping indexes by the rect
 * count, then stores mEndPosition and notifies the listener. The listener must be set before cell
 * 8 is tapped, because the touch handler calls it directly.
 */
package com.obvadex.lottery.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EighteenGridView extends View {


    /**
     * onAnimationFinished fires when startAnim's animation ends; onLotteryClick fires when a press
     * both starts and ends inside cell 8, carrying mLotterySpendType.
     */
    public interface OnLuckPanAnimEndListener {
        void onAnimationFinished();

        void onLotteryClick(int spendType);
    }

    /**
     * Shared by the drawing helpers, so color, text size, alignment and typeface set for names
     * carry over into later fills.
     */
    private Paint mPaint;
    /**
     * 画笔宽度
     * Brush width
     */
    private float mStrokWidth = 5;
    /**
     * 单个小矩形的宽度
     * The width of a small rectangle
     */
    private int mRectSize;
    /**
     * 格子区域，按顺时针排列
     * Cell rects in clockwise order
     */
    private ArrayList<RectF> mRects;
    /**
     * 图片填充
     * image fill
     */
    private List<Bitmap> mImgUrls;

    /**
     * 图片对应的名字
     * The name corresponding to the picture
     */
    private List<String> mNameList;
    /**
     * 背景图片列表
     */
    private List<Integer> mBgList;

    /**
     * 当前选中位置
     * Current selected position
     */
    private int mPosition;
    private int mStartPosition;
    /**
     * Target index for startAnim, default 3; getCurrentRectF reads it too and returns null when it
     * falls outside the rect list.
     */
    private int mEndPosition;
    /**
     * 小矩形之间的间隙
     * Gap between small rectangles
     */
    private int mSpace;
    /**
     * Cell width and height in pixels, set in onSizeChanged to a quarter of the width and a sixth
     * of the height, each minus mSpace.
     */
    private int mRectSizeW;
    private int mRectSizeH;
    /**
     * Drawable for the selection frame; the default 0 draws no frame, since only positive ids are
     * decoded.
     */
    private int mSelectBgResId = 0;


    /**
     * 开始抽奖消耗的类型
     * The type of lottery spending
     */
    private int mLotterySpendType = 1000;
    public int getmStartPosition() {
        return mStartPosition;
    }

    public void setmStartPosition(int mStartPosition) {
        this.mStartPosition = mStartPosition;
    }

    public int getmEndPosition() {
        return mEndPosition;
    }

    public void setmEndPosition(int mEndPosition) {
        this.mEndPosition = mEndPosition;
    }


    private OnLuckPanAnimEndListener onLuckPanAnimEndListener;

    public OnLuckPanAnimEndListener getOnLuckPanAnimEndListener() {
        return onLuckPanAnimEndListener;
    }

    public void setOnLuckPanAnimEndListener(OnLuckPanAnimEndListener onLuckPanAnimEndListener) {
        this.onLuckPanAnimEndListener = onLuckPanAnimEndListener;
    }

    /**
     * 执行动画时是否获取了开始click
     * Whether to get the start click when executing animation
     */
    private boolean mClickStartFlag = false;
    /**
     * 上次点击的时间
     * Time of the last click
     */
    private static long lastClickTime;
    private static final int CLICK_TIME = 1000;
    private int mConsume;

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 矩形样式
        mPaint.setStyle(Paint.Style.FILL);
        // 画笔宽度
        mPaint.setStrokeWidth(mStrokWidth);


        //矩形初始化
        mRects = new ArrayList<>();

    }

    /**
     * Appends sixteen rects, four per side: top row left to right, right column downward, bottom
     * row right to left, then left column upward. The indexes therefore follow the ring clockwise,
     * and index 8 is the rightmost bottom cell. Every rect is offset by half of mSpace, and
     * nothing is cleared here.
     */
    private void initRect() {

        if (mRects != null) {
            //top line
            for (int i = 0; i < 4; i++) {
                RectF rectF = new RectF(
                        mSpace / 2 + 0 + i * mRectSizeW + i * mSpace,
                        mSpace / 2 + 0,
                        mSpace / 2 + (i + 1) * mRectSizeW + i * mSpace,
                        +mSpace / 2 + mRectSizeH);
                mRects.add(rectF);
            }

            //right line
            int width = getWidth();
            for (int i = 1; i < 5; i++) {
                RectF rect = new RectF(
                        mSpace / 2 + (width - mRectSizeW - mSpace),
                        mSpace / 2 + mRectSizeH * i + mSpace * i,
                        mSpace / 2 + (width - mSpace),
                        mSpace / 2 + mRectSizeH * 2 * i + mSpace * i
                );

                mRects.add(rect);
            }
            //bottom line
            for (int i = 4; i > 0; i--) {
                RectF rectBottom = new RectF(
                        mSpace / 2 + (width - (5 - i) * mRectSizeW - (5 - i) * mSpace),
                        mSpace / 2 + mRectSizeH * 5 + mSpace * 5,
                        mSpace / 2 + (width - (5 - i) * mSpace + (i - 4) * mRectSizeW),
                        mSpace / 2 + mRectSizeH * 6 + mSpace * 5
                );
                mRects.add(rectBottom);
            }
            // left line
            for (int i = 4; i > 0; i--) {
                RectF rect = new RectF(
                        mSpace / 2 + 0,
                        mSpace / 2 + mRectSizeH * i + mSpace * i,
                        mSpace / 2 + mRectSizeW,
                        mSpace / 2 + mRectSizeH * 2 * i + mSpace * i
                );
                mRects.add(rect);
            }
        }
    }
    public EighteenGridView(Context context) {
        this(context, null);
    }

    public EighteenGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mPosition -1 means no cell is highlighted; mSpace is computed after super because dip2px
     * needs the context's display metrics.
     */
    public EighteenGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPosition = -1;
        mStartPosition = 0;
        mEndPosition = 3;
        mSpace = dip2px(6);
        mImgUrls = new ArrayList<>();
        mNameList = new ArrayList<>();
        mBgList = new ArrayList<>();
        mSelectBgResId = 0;
        init();
    }


    /**
     * Fills each rect white with a 40px corner radius and turns the cell at mPosition blue, except
     * cell 8, which stays white.
     */
    private void drawRects(Canvas canvas) {
        for (int i = 0; i < mRects.size(); i++) {
            RectF rect = mRects.get(i);
            if (i == 8) {
                mPaint.setColor(Color.WHITE);
                canvas.drawRoundRect(rect, 40, 40, mPaint);
            } else {
                mPaint.setColor(Color.WHITE);
                //draw line
                if (mPosition == i) {
                    mPaint.setColor(Color.BLUE);
                }
                canvas.drawRoundRect(rect, 40, 40, mPaint);

            }
        }
    }

    /**
     * 画背景和选中框
     * Draws the cell backgrounds and the selection frame
     */
    private void drawImageBg(Canvas canvas) {
        if (mRects != null) {
            int rectCount = mRects.size();
            for (int i = 0; i < rectCount; i++) {
                RectF rect = mRects.get(i);
                float left = rect.left;
                float top = rect.top;

                // Backgrounds are drawn only for indexes that have an mBgList entry, each decoded
                // and scaled to exactly the cell's width and height.
                if (i < mBgList.size()) {
                    //画背景
                    Bitmap decode = BitmapFactory.decodeResource(getResources(), mBgList.get( i));
                    int bgWidth = mRectSizeW;
                    int bgHeight = mRectSizeH;
                    Bitmap zoom = Bitmap.createScaledBitmap(decode, bgWidth, bgHeight, false);
                    canvas.drawBitmap(zoom, left, top, null);
                }



                //画背景边框
                int index = mPosition;
                if (mPosition >= mRects.size()) {
                    index = mPosition % mRects.size();
                }
                if (index == i && mSelectBgResId > 0) {
                    Bitmap bg_bl_2 = BitmapFactory.decodeResource(getResources(), mSelectBgResId);
                    // The frame is 12dp larger than the cell in each dimension and shifted 6dp up
                    // and left, so it extends 6dp past every edge.
                    Bitmap bg = Bitmap.createScaledBitmap(bg_bl_2, mRectSizeW + dip2px(12), mRectSizeH + dip2px(12), false);
                    canvas.drawBitmap(bg, left - dip2px(6), top - dip2px(6), null);
                }
            }
        }
    }


    /**
     * 画图片和名字
     * Draws the images and names
     */
    private void drawImages(Canvas canvas) {
        if (mRects != null) {
            int rectCount = mRects.size();
            for (int i = 0; i < rectCount; i++) {
                int imgUrlCount = mImgUrls.size();
                int textCount = mNameList.size();
                RectF rect = mRects.get(i);
                // A cell gets content only when both the image list and the name list reach its
                // index; a null bitmap still lets the name be drawn.
                if (i < imgUrlCount && i < textCount) {
                    Bitmap bitmap = mImgUrls.get(i);
                    if (bitmap != null) {
                        //画图片
                        int imageWidth = dip2px(42);
                        // Centers the bitmap horizontally at its own pixel size, 13dp below the
                        // cell's top.
                        float left = rect.left + mRectSizeW / 2 - bitmap.getWidth() / 2;
                        float top = rect.top + dip2px(13);

                        Bitmap zoom = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                        canvas.drawBitmap(zoom, left, top, null);
                    }

                    String text = mNameList.get(i);
                    //绘制标题
                    if (!TextUtils.isEmpty(text)) {
                        mPaint.setColor(Color.parseColor("#987656"));
                        mPaint.setTextSize(dip2px(10));
                        mPaint.setTextAlign(Paint.Align.CENTER); // 文字居中
                        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                        // With centered alignment the x coordinate is the text's midpoint; the
                        // baseline sits 8dp above the cell's bottom.
                        canvas.drawText(text, rect.left + mRectSizeW / 2,
                                rect.top + mRectSizeH - dip2px(8), mPaint);
                    }
                }
            }
        }
    }

    /**
     * 根据手机的分辨率从 dip(像素) 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue) {
        // Example: 6dp at density 3 gives 18px, rounded to the nearest pixel.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return Math.round(dpValue * scale);

    }

    /**
     * 判断是否是双击或者多次点击
     * Determine whether it is double-click or multiple clicks
     *
     * @return isFastClick
     */
    public static boolean isFastClick() {
        // lastClickTime is static, so the one-second window is shared by every instance, and a
        // rejected press does not move it. After an accepted press at t, a press at t+500 returns
        // true and leaves the time at t, while one at t+1200 returns false and records t+1200.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= CLICK_TIME) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectSize = Math.min(w, h) / 4;
        // Example: width 1080, height 1200, density 3 give mSpace 18 and cells of 252 by 182, so
        // top cell 1 spans x 279 to 531 and y 9 to 191.
        mRectSizeW = w / 4 -  mSpace;
        mRectSizeH = h / (2 * 3) -  mSpace;
        // Cleared first because initRect only appends.
        if (mRects != null) mRects.clear();
        initRect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down press is consumed so the matching up event arrives; it arms mClickStartFlag only
        // inside cell 8 while mPosition is -1, and a press elsewhere disarms it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press within a second of the last accepted one goes to default handling and never
            // arms the flag.
            if (isFastClick()) {
                return super.onTouchEvent(event);
            }
            if (mRects != null && mRects.size() > 8) {
                RectF rectF = mRects.get(8);
                if (rectF.contains(event.getX(), event.getY())) {
                    //抽奖中按无效
                    //invalid press in lottery
                    if (mPosition == -1) {
                        mClickStartFlag = true;
                    }
                }else{
                    mClickStartFlag = false;
                }
            }
            return true;
        }
        // The click fires only if the press began armed and is released inside cell 8; the flag is
        // cleared either way.
        if (event.getAction() == MotionEvent.ACTION_UP && mClickStartFlag) {
            if (mRects != null && mRects.size() > 8) {
                RectF rectF = mRects.get(8);
                if (rectF.contains(event.getX(), event.getY())) {
                        onLuckPanAnimEndListener.onLotteryClick(mLotterySpendType);
                    }
                }
            mClickStartFlag = false;
            return super.onTouchEvent(event);
            }
        return super.onTouchEvent(event);
        }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Backgrounds and frames go first so images and names are drawn over them.
        drawImageBg(canvas);
        drawImages(canvas);
    }
    public void startAnim() {
        int endposition = mEndPosition;
        // Allows 300ms per step between current and end position, counted before any lap shift.
        int count = Math.abs(endposition - mPosition);
        int duration = count * 300;
        int startposition = mPosition;

        // Example with sixteen cells, mPosition -1 and mEndPosition 3: count is 4 and the duration
        // 1200ms. Both positions shift to 15 and 19, and wrapping turns 16 to 19 into 0 to 3, so
        // the highlight runs 15, 0, 1, 2, 3.
        if (startposition < endposition) {
            // 起始位置为负时整体平移一圈
            // shift both positions by one lap when the start is negative
            if (startposition < 0) {
                startposition = (startposition + mRects.size());
                endposition = (endposition + mRects.size());
            }
        }

        // A negative end moves up one lap, and the start moves with it when it is below the rect
        // count.
        if (endposition < 0) {
            endposition = (endposition + mRects.size());

            if (startposition < mRects.size()) {
                startposition = (startposition + mRects.size());
            }
        }

        ValueAnimator animator = ValueAnimator.ofInt(startposition, endposition).setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                if (value >= mRects.size()) {
                    value = (value % mRects.size());
                }
                setPosition(value);

            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final position comes from mEndPosition rather than the last animated value;
                // the two match when the end lies between 0 and the rect count minus one.
                mPosition = mEndPosition;
                if (onLuckPanAnimEndListener != null) {
                    onLuckPanAnimEndListener.onAnimationFinished();
                }
            }
        });

        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }


    // 设置抽奖花费
    public void setmConsume(int mConsume) {
        this.mConsume = mConsume;
        invalidate();
    }

    public void setmLotterySpendType(int mLotterySpendType) {
        this.mLotterySpendType = mLotterySpendType;
        invalidate();
    }

    //结束位置的矩形
    //rect at the end position
    public RectF getCurrentRectF() {
        // Returns null when mEndPosition is outside the list, including before the first layout,
        // when the list is empty.
        try {
            return mRects.get(mEndPosition);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 设置当前选中位置
     * Set the current selected position
     */
    public void setPosition(int position) {
        mPosition = position;
        invalidate();
    }

    public void setImgUrls(List<Bitmap> imgUrls) {
        mImgUrls.clear();
        mImgUrls.addAll(imgUrls);
        invalidate();
    }

    /**
     * Does not invalidate, so new names show on the next redraw, such as one triggered by
     * setImgUrls or setBgList.
     */
    public void setNameList(List<String> nameList) {
        mNameList.clear();
        mNameList.addAll(nameList);
    }

    public void setBgList(List<Integer> bgList) {
        mBgList.clear();
        mBgList.addAll(bgList);
        invalidate();
    }

    public void setSelectBgResId(int selectBgResId) {
        // Also does not invalidate; the frame appears with the next redraw, for example the next
        // setPosition.
        mSelectBgResId = selectBgResId;
    }
}
