/*
 * Draws a circular progress gauge with five fixed numeric labels placed around the view, a
 * background arc and a progress arc that share one bounding rectangle, and a small dot. The
 * constructor reads the attributes once, then builds the paints. setValue or reset then start a
 * ValueAnimator whose updates write mPercent and mValue and request a redraw. onSizeChanged sets
 * the radius, center and arc rectangle that the draw methods read. Draw order matters because
 * drawArc leaves the canvas rotated by the start angle for the dot drawn after it.
 */
package com.weldeza.module.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.weldeza.ads.KeyBuilder;
import com.base.walk.core.util.SizeResolver;
import com.weldeza.module.R;

public class CircleProgress extends View {

    private static final String TAG = "CircleProgress";

    private Context mContext;
    /**
     * 抗锯齿
     */
    private boolean antiAlias;
    /**
     * 中间文字
     */
    private CharSequence mHint;
    private TextPaint mHintPaint;
    private float mHintSize;
    private int mHintColor;
    private float mHintOffset;

    /**
     * 最大数字
     */
    private float mMaxValue;
    private float mValue;
    /**
     * 精度，默认为0，即不显示浮点部分
     */
    private int mPrecision;
    private String mPrecisionFormat;
    private TextPaint mValuePaint;
    private int mValueColor;
    private float mValueSize;
    private float mValueOffset;

    /**
     * 单位
     */
    private CharSequence mUnit;
    private TextPaint mUnitPaint;
    private int mUnitColor;
    private float mUnitSize;
    private float mUnitOffset;

    /**
     * 圆弧宽度
     */
    private Paint mArcPaint;
    private float mArcWidth;
    /**
     * 背景圆弧宽度
     */
    private Paint mBgArcPaint;
    private int mBgArcColor;
    private float mBgArcWidth;
    /**
     * 起始角度
     */
    private float mStartAngle;
    /**
     * 划过的角度
     */
    private float mSweepAngle;
    /**
     * 当前百分比
     */
    private float mPercent;

    /**
     * 扇形所在矩形、圆弧渐变
     */
    private RectF mRectF;
    private SweepGradient mSweepGradient;
    /**
     * Holds two entries even for one color, because SweepGradient needs at least two colors; the
     * arcColors attribute or setGradientColors replaces it.
     */
    private int[] mGradientColors = {Color.parseColor("#FDE6AD"), Color.parseColor("#FDE6AD")};

    /**
     * 半径
     */
    private float mRadius;

    /**
     * txt偏移半径百分比
     */
    private float mTextOffsetPercentInRadius;

    /**
     * 动画
     */
    private ValueAnimator mAnimator;
    /**
     * 动画时长
     */
    private long mAnimTime;
    /**
     * 圆心
     */
    private Point mCenterPoint;

    /**
     * 控件默认宽高
     */
    private int mDefaultSize;

    private Rect mRectMeasures;
    /**
     * 刻度数字画笔
     */
    private Paint paintDegree;

    /**
     * 圆点画笔
     */
    private Paint paint;

    private int mNumMeaRadius;

    private Bitmap mEndDotBitmap;
    private int mEndDotWidth;
    private Paint mDotPaint;

    /**
     * Label texts, indexed to match the offset arrays in drawText: top, right, lower right, lower
     * left, left.
     */
    private String[] mTextStr = {"3000", "4500", "6000", "1", "1500"};

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Draws both arcs in a frame rotated so angle 0 is mStartAngle; sweep 360 and percent 0.25
     * give currentAngle 90, so progress covers 0..90 and the background 90..360. Android measures
     * angles clockwise from three o'clock, so the default 270 starts at twelve o'clock.
     */
    private void drawArc(Canvas canvas) {
        canvas.save();
        //当前圆弧的角度 ，这就代表一个比例，圆弧不是一次性画出来的，是在旋转中的
        float currentAngle = mSweepAngle * mPercent;
        //让画板旋转
        canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);
        //画完剩下的区域，就是未绘制的区域
        canvas.drawArc(mRectF, currentAngle, mSweepAngle - currentAngle, false, mBgArcPaint);

        // Two saves are followed by one restore, so the rotation is still in effect when this
        // method returns and drawArcDot draws in the rotated frame.
        canvas.save();
        //画指定角度（即比例）的区域
        canvas.drawArc(mRectF, 0, currentAngle, false, mArcPaint);

        canvas.restore();
    }

    /**
     * 绘制圆点
     */
    private void drawArcDot(Canvas canvas) {
        // cos and sin of 360 degrees are 1 and about 0, so the dot sits 15 px beyond mRadius at
        // angle 0 of the current frame; with the rotation left by drawArc that is the arc's start,
        // twelve o'clock for a start angle of 270.
        double d = Math.cos(Math.toRadians(360)) * (mRadius + 15) + mCenterPoint.x;
        double e = Math.sin(Math.toRadians(360)) * (mRadius + 15) + mCenterPoint.y;
        canvas.drawCircle((float) d, (float) e, 5, paint);
    }

    /**
     * 绘制最后的小球
     */
    private void drawArcEndDot(Canvas canvas) {
        // The angle is (mSweepAngle + 15) scaled by mPercent, so 375 * 0.5 gives 187.5 degrees, at
        // mRadius + 82 from the center; that point becomes the bitmap's top-left corner, not its
        // center.
        double a = Math.cos(Math.toRadians((mSweepAngle + 15) * mPercent)) * (mRadius + 82) + mCenterPoint.x;
        double b = Math.sin(Math.toRadians((mSweepAngle + 15) * mPercent)) * (mRadius + 82) + mCenterPoint.y;

        canvas.drawBitmap(mEndDotBitmap, (float) a, (float) b, null);
    }

    private void drawText(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        //绘制5个提示文字
        int width2 = width / 2;
        int height2 = height / 2;
        int textWidth = width / 2 - 70;
        int[] radio = {0, textWidth, width / 2 - 160, -(width / 2 - 150), -textWidth};
        int[] radio2 = {0, height / 2 - 100+10, height - 160, height - 160, height / 2 - 100+10};

        for (int m = 0; m < 5; m++) {
            // Subtracting half the measured width centers each label on its x, and y is the
            // baseline above a base of height/2 - width/2 + 65; in the 400x400 case the labels
            // center at (200,65), (330,175), (240,305), (150,305) and (70,175).
            canvas.drawText(mTextStr[m], width2 - paintDegree.measureText(mTextStr[m]) / 2 + radio[m],
                    height2 - width2 + 65 + radio2[m], paintDegree);
        }

    }

    /**
     * 绘制文本基线就画在其所在范围的中线上
     * y轴的偏移量
     */
    private float getBaselineOffsetFromY(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Adding this to a center y puts the text's vertical middle on that y; an ascent of -20
        // and a descent of 5 give 7.5.
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        // 150 dp in pixels with rounding (450 px at density 3), used by onMeasure as the fallback
        // size.
        mDefaultSize = (int) (150 * density + 0.5F);
        mAnimator = new ValueAnimator();
        mRectF = new RectF();
        mCenterPoint = new Point();
        // Attributes must load before initPaint, which reads the sizes, colors and antiAlias flag
        // they set.
        initAttrs(attrs);
        initPaint();
        // With the default maxValue of 100, 1024 is clamped, so the arc animates from 0 to full
        // over mAnimTime.
        setValue(1024);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = a.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        mHint = a.getString(R.styleable.CircleProgressBar_hint);
        mHintColor = a.getColor(R.styleable.CircleProgressBar_hintColor, 0xff000000);
        // The fallback dimensions here are raw pixels, not scaled by density.
        mHintSize = a.getDimension(R.styleable.CircleProgressBar_hintSize, 15);
        mValue = a.getFloat(R.styleable.CircleProgressBar_value, 50);
        mMaxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, 100);
        mPrecision = a.getInt(R.styleable.CircleProgressBar_precision, 0);
        mPrecisionFormat = KeyBuilder.buildKey("%.", mPrecision, "f");
        mValueColor = a.getColor(R.styleable.CircleProgressBar_valueColor, 0xff000000);
        mValueSize = a.getDimension(R.styleable.CircleProgressBar_valueSize, 15);
        mUnit = a.getString(R.styleable.CircleProgressBar_unit);
        mUnitColor = a.getColor(R.styleable.CircleProgressBar_unitColor, 0xff000000);
        mUnitSize = a.getDimension(R.styleable.CircleProgressBar_unitSize, 30);
        mArcWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, 15);
        mStartAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, 270);
        mSweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, 360);
        mBgArcColor = a.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.WHITE);
        mBgArcWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 15);
        mTextOffsetPercentInRadius = a.getFloat(R.styleable.CircleProgressBar_textOffsetPercentInRadius, 0.33f);
        mAnimTime = a.getInt(R.styleable.CircleProgressBar_animTime, 1000);
        // arcColors may name an integer array or a single color; each branch below leaves
        // mGradientColors with at least two entries.
        int id = a.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        if (id != 0) {
            try {
                int[] colors = getResources().getIntArray(id);
                if (colors.length == 0) {
                    int color = getResources().getColor(id);
                    mGradientColors = new int[]{color, color};
                } else if (colors.length == 1) {
                    mGradientColors = new int[]{colors[0], colors[0]};
                } else {
                    mGradientColors = colors;
                }
            } catch (Resources.NotFoundException e) {
                try {
                    int color = getResources().getColor(id);
                    mGradientColors = new int[]{color, color};
                } catch (Resources.NotFoundException e2) {
                    throw new Resources.NotFoundException("the give resource not found.");
                }
            }
        }
        // The TypedArray must be recycled after the last read, so no attribute may be read past
        // this point.
        a.recycle();
    }

    private void initPaint() {
        /**
         * 中间文字paint
         */
        mHintPaint = new TextPaint();
        mHintPaint.setAntiAlias(antiAlias);
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHintColor);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        /**
         * 动态的值paint
         */
        mValuePaint = new TextPaint();
        mValuePaint.setAntiAlias(antiAlias);
        mValuePaint.setTextSize(mValueSize);
        mValuePaint.setColor(mValueColor);
        mValuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        mUnitPaint = new TextPaint();
        mUnitPaint.setAntiAlias(antiAlias);
        mUnitPaint.setTextSize(mUnitSize);
        mUnitPaint.setColor(mUnitColor);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);

        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(antiAlias);
        mArcPaint.setStyle(Paint.Style.STROKE);
        // The progress arc stays plain white until setGradientColors installs a shader through
        // updateArcPaint, and that shader then supplies the stroke color.
        mArcPaint.setColor(Color.parseColor("#FFFFFF"));
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);//设置为圆角

        mBgArcPaint = new Paint();
        mBgArcPaint.setAntiAlias(antiAlias);
        mBgArcPaint.setColor(mBgArcColor);
        mBgArcPaint.setStyle(Paint.Style.STROKE);
        mBgArcPaint.setStrokeWidth(mBgArcWidth);
        mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);//设置为圆角
        /**
         * 圆点绘制
         */
        mDotPaint = new Paint();
        mDotPaint.setAntiAlias(antiAlias);
        mDotPaint.setColor(Color.parseColor("#333333"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setStrokeWidth(1);
        mDotPaint.setStrokeCap(Paint.Cap.ROUND);//设置为圆角

        mRectMeasures = new Rect();

        paintDegree = new Paint();
        paintDegree.setStrokeWidth(5);
        paintDegree.setTextSize(20);
        paintDegree.setAlpha(100);

        paintDegree.setColor(Color.parseColor("#FFFFFF"));//设置文字颜色
        // mRadius is still 0 here because onSizeChanged has not run yet, so this holds -20.
        mNumMeaRadius = (int) (mRadius - 20);

        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.coupon_theme));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
    }

    private void startAnimator(float start, float end, long animTime) {
        // Each call replaces the field with a new animator that runs from start to end.
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(animTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPercent = (float) animation.getAnimatedValue();
                // mValue is derived from each frame's fraction, so it ends at mMaxValue times the
                // target, such as 50 of 100 when animating to 0.5.
                mValue = mMaxValue * mPercent;
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void updateArcPaint() {
        // The gradient is centered on mCenterPoint, so call this after onSizeChanged; before that
        // the center is (0,0).
        mSweepGradient = new SweepGradient(mCenterPoint.x, mCenterPoint.y, mGradientColors, null);
        mArcPaint.setShader(mSweepGradient);
    }

    public long getAnimTime() {
        return mAnimTime;
    }

    public int[] getGradientColors() {
        return mGradientColors;
    }

    public CharSequence getHint() {
        return mHint;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public int getPrecision() {
        return mPrecision;
    }

    public CharSequence getUnit() {
        return mUnit;
    }

    public float getValue() {
        return mValue;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        drawArc(canvas);
        drawArcDot(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each dimension comes from SizeResolver, given its spec and mDefaultSize.
        int width = SizeResolver.resolveSize(widthMeasureSpec, mDefaultSize);
        int height = SizeResolver.resolveSize(heightMeasureSpec, mDefaultSize);
        setMeasuredDimension(width, height);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The insets use the wider of the two strokes so that neither arc's stroke runs past the
        // layout area.
        float max = Math.max(mArcWidth, mBgArcWidth);
        //计算内部布局宽度
        int layoutWidth = w - getPaddingLeft() - getPaddingRight();
        //计算内部布局高度
        int layoutHeight = h - getPaddingTop() - getPaddingBottom();
        // max is cast before doubling, so a 15.5 px stroke gives 30.
        int doubleMax = (int) max * 2;
        // For a 400x400 view with no padding and 15 px strokes: diameter 370, radius 185,
        // rectangle 7.5..392.5, so the 15 px stroke centered on it spans exactly 0 to 400.
        int diameter = Math.min(layoutWidth - doubleMax, layoutHeight - doubleMax);
        mRadius = diameter / 2;
        // The center ignores padding; padding only shrinks the radius.
        mCenterPoint.x = w / 2;
        mCenterPoint.y = h / 2;
        mRectF.left = mCenterPoint.x - mRadius - max / 2;
        mRectF.top = mCenterPoint.y - mRadius - max / 2;
        mRectF.right = mCenterPoint.x + mRadius + max / 2;
        mRectF.bottom = mCenterPoint.y + mRadius + max / 2;
        // These are baselines for value text at the center, and for hint and unit text
        // mTextOffsetPercentInRadius of the radius above and below it (0.33 * 185 is about 61 px).
        mValueOffset = mCenterPoint.y + getBaselineOffsetFromY(mValuePaint);
        mHintOffset = mCenterPoint.y - mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mHintPaint);
        mUnitOffset = mCenterPoint.y + mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mUnitPaint);
    }

    public void reset() {
        // Animates from the current percent back to 0 over a fixed 1000 ms, whatever mAnimTime
        // holds.
        startAnimator(mPercent, 0, 1000);
    }

    public void setAnimTime(long animTime) {
        mAnimTime = animTime;
    }

    public void setEndDotBitmap(Bitmap mEndDotBitmap, int mEndDotWidth) {
        this.mEndDotBitmap = mEndDotBitmap;
        this.mEndDotWidth = mEndDotWidth;
    }

    public void setGradientColors(int[] gradientColors) {
        // The array is stored as given and must hold at least two colors for SweepGradient.
        mGradientColors = gradientColors;
        updateArcPaint();
    }

    public void setHint(CharSequence hint) {
        mHint = hint;
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
    }

    public void setPrecision(int precision) {
        mPrecision = precision;
        // Rebuilds the format together with the precision so that the two stay in step.
        mPrecisionFormat = KeyBuilder.buildKey("%.", precision, "f");
    }

    public void setUnit(CharSequence unit) {
        mUnit = unit;
    }

    public void setValue(float value) {
        // Clamps only from above: 1024 with max 100 becomes percent 1.0, while a negative value
        // passes through as a negative percent. The animation starts from the current mPercent, so
        // a new value continues from where the arc stands.
        float maxValue = value > mMaxValue ? mMaxValue : value;
        startAnimator(mPercent, maxValue / mMaxValue, mAnimTime);
    }

}
