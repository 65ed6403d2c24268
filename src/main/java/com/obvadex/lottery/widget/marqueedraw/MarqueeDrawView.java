/*
 * Runs a lottery-style draw in which eight MarqueeDrawItemView cells form a ring. A background
 * worker repeatedly sleeps and then posts a step to the UI thread that moves focus one cell
 * onward. startGame begins a run. After four seconds, or sooner if a caller invokes tryToStop, the
 * step delay climbs back to its starting value and the run halts on the chosen ring index, which
 * it reports to AnimationFinishListener. Flags such as isGameRunning and isTryToStop are shared
 * between the worker and the UI thread, and detaching from the window ends both loops.
 */
package com.obvadex.lottery.widget.marqueedraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeza.ads.ExecutorHolder;
import com.obvadex.lottery.R;
import com.obvadex.lottery.bean.MarqueeDrawBean;

import java.util.List;

public class MarqueeDrawView extends FrameLayout {

    /**
     * Shortest delay in milliseconds between focus steps; the delay never drops below it, so a
     * larger value here means a slower ring.
     */
    private static final int MIN_SPEED = 50;

    /**
     * Delay in milliseconds at the start of every game, and the exact value the delay must climb
     * back to before a run can stop.
     */
    private static final int DEFAULT_SPEED = 140;

    private ImageView bg_1, bg_2;

    private RelativeLayout rlStartBtn;
    private TextView tvStart;
    private TextView tvTimesHint;

    private MarqueeDrawItemView itemView1, itemView2, itemView3, itemView4, itemView6,
            itemView7, itemView8, itemView9;

    /**
     * Sets the ring order of the cells: indexes 0–7 hold items 1, 2, 3, 6, 9, 8, 7, 4, so focus
     * visits them in that sequence and wraps back to item 1. Every index passed to tryToStop or
     * reported by onFinished refers to this array.
     */
    private MarqueeItemListener[] marqueeItemListenerArr = new MarqueeItemListener[8];

    /**
     * Index of the focused cell; it is kept between games, so a new run starts where the last one
     * stopped.
     */
    private int currentIndex = 0;
    /**
     * Counts every delay computed since construction and is never reset, so the speed-up after
     * eight steps applies from the very first steps of later games.
     */
    private int currentTotal = 0;
    private int stayIndex = 0;
    private boolean isMarqueeRunning = false;
    private boolean isGameRunning = false;
    private boolean isTryToStop = false;
    private int currentSpeed = DEFAULT_SPEED;
    /**
     * Incremented by each startGame so that a loop can tell whether its game is still the current
     * one.
     */
    private int gameCount = 0;

    /**
     * Milliseconds after startTime at which the game loop requests a stop on its own.
     */
    private int TURN_TIME_DEFAULT = 4 * 1000;

    private long startTime = 0;

    private AnimationFinishListener finishListener;

    public MarqueeDrawView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeDrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeDrawView(@NonNull Context context, @Nullable AttributeSet attrs,
                           @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.lottery_marquee_draw_view, this);
        setupView();
    }

    private void setupView() {
        rlStartBtn = findViewById(R.id.rl_start);
        tvStart = findViewById(R.id.tv_start);
        tvTimesHint = findViewById(R.id.tv_max_times);
        itemView1 = findViewById(R.id.item1);
        itemView2 = findViewById(R.id.item2);
        itemView3 = findViewById(R.id.item3);
        itemView4 = findViewById(R.id.item4);
        itemView6 = findViewById(R.id.item6);
        itemView7 = findViewById(R.id.item7);
        itemView8 = findViewById(R.id.item8);
        itemView9 = findViewById(R.id.item9);

        marqueeItemListenerArr[0] = itemView1;
        marqueeItemListenerArr[1] = itemView2;
        marqueeItemListenerArr[2] = itemView3;
        marqueeItemListenerArr[3] = itemView6;
        marqueeItemListenerArr[4] = itemView9;
        marqueeItemListenerArr[5] = itemView8;
        marqueeItemListenerArr[6] = itemView7;
        marqueeItemListenerArr[7] = itemView4;

        // Index 0 matches the initial currentIndex, so the first step of the first game calls
        // setFocus(false) on this same cell before focusing the next.
        marqueeItemListenerArr[0].setFocus(false);
    }

    /**
     * 关闭并退出跑马灯动画
     */
    private void stopMarquee() {
        // Clearing all three flags makes both worker loops exit after their current sleep, and any
        // step already posted returns at once because isGameRunning is false.
        isMarqueeRunning = false;
        isGameRunning = false;
        isTryToStop = false;
    }

    /**
     * 开启并进入跑马灯动画
     */
    private void startMarquee() {
        isMarqueeRunning = true;
        Runnable runnable = () -> marqueeTickLoop();
        // The blinking loop runs on the shared executor until stopMarquee clears isMarqueeRunning.
        ExecutorHolder.INSTANCE.executor.execute(runnable);
    }

    private void marqueeTickLoop() {
        while (isMarqueeRunning) {
            try {
                Thread.sleep(250L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // The toggle is posted because view changes must happen on the UI thread; one toggle
            // runs per 250 ms sleep.
            post(() -> toggleBackground());
        }
    }

    private void toggleBackground() {
        // Nothing happens while either background view is null.
        if (bg_1 == null || bg_2 == null) return;

        if (bg_1.getVisibility() == VISIBLE) {
            bg_1.setVisibility(GONE);
            bg_2.setVisibility(VISIBLE);
        } else {
            bg_1.setVisibility(VISIBLE);
            bg_2.setVisibility(GONE);
        }
    }

    public void startGame(final int index) {
        // The time is recorded even when a game is already running, so a repeated call pushes back
        // the moment the loop asks to stop.
        startTime = System.currentTimeMillis();
        if (isGameRunning) {
            return;
        }

        isGameRunning = true;
        isTryToStop = false;
        // Each game starts at the default delay; only currentIndex and currentTotal carry over
        // from earlier games.
        currentSpeed = DEFAULT_SPEED;
        final int game = ++gameCount;
        Runnable runnable = () -> startGameLoop(index, game);
        ExecutorHolder.INSTANCE.executor.execute(runnable);
    }

    private void startGameLoop(int index, int game) {
        // A loop still asleep when its game ended leaves a game started since then to its own loop.
        while (isGameRunning && game == gameCount) {
            // Once more than 4000 ms have passed, every remaining iteration calls tryToStop with
            // the start index, which replaces any different stop index a caller set earlier.
            if ((System.currentTimeMillis() - startTime) > TURN_TIME_DEFAULT) {
                tryToStop(index);
            }
            try {
                Thread.sleep(getInterruptTime());
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // The step is posted, so the loop may check its condition and post one more step
            // before isGameRunning is cleared; advanceFocus ignores that extra step.
            post(() -> advanceFocus());
        }
    }

    private void advanceFocus() {
        if (!isGameRunning) return;

        // Clears focus on the current cell, then wraps from index 7 back to 0 before focusing the
        // next one.
        marqueeItemListenerArr[currentIndex++].setFocus(false);
        if (currentIndex >= marqueeItemListenerArr.length) {
            currentIndex = 0;
        }
        marqueeItemListenerArr[currentIndex].setFocus(true);

        // A run ends only when a stop was requested, the delay is back at exactly 140 ms and focus
        // lands on stayIndex. For example, from 50 ms it takes nine slower steps to reach 140, and
        // focus then keeps circling at 140 ms until it reaches stayIndex.
        if (isTryToStop && (currentSpeed == DEFAULT_SPEED) && (stayIndex == currentIndex)) {
            isGameRunning = false;
            if (finishListener != null) {
                finishListener.onFinished(stayIndex);
            }
        }
    }

    /**
     * 尝试进行停止游戏动画的操作。
     */
    public void tryToStop(int index) {
        // index must be a ring position from 0 to 7; any other value never equals currentIndex, so
        // the run would keep circling.
        stayIndex = index;
        isTryToStop = true;
    }

    /**
     * 获取动画循环间隔
     *
     * @return 毫秒间隔
     */
    private long getInterruptTime() {
        // While no stop is requested, the first seven calls ever made return 140, and from the
        // eighth on each call subtracts 10 (130, 120, and so on) down to the floor of 50. While
        // stopping, each call adds 10 up to 140; the returned value is the sleep before the next
        // step.
        currentTotal++;
        if (isTryToStop) {
            currentSpeed += 10;
            if (currentSpeed > DEFAULT_SPEED) {
                currentSpeed = DEFAULT_SPEED;
            }
        } else {
            if (currentTotal / marqueeItemListenerArr.length > 0) {
                currentSpeed -= 10;
            }
            if (currentSpeed < MIN_SPEED) {
                currentSpeed = MIN_SPEED;
            }
        }
        return currentSpeed;
    }

    public void setFinishListener(AnimationFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public boolean isGameRunning() {
        return this.isGameRunning;
    }

    public View getDrawBtn() {
        return rlStartBtn;
    }

    public TextView getStartTextView() {
        return tvStart;
    }

    public TextView getTvTimesHint() {
        return tvTimesHint;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Ends the blinking and game loops before the view leaves the window; the finish listener
        // is not called for a game cut short this way.
        stopMarquee();
        super.onDetachedFromWindow();
    }

    @SuppressLint("DefaultLocale")
    public void setData(List<MarqueeDrawBean.ListBean> dataBeans) {
        // Fills cells in ring order, so the i-th bean lands at ring index i. Beans beyond the
        // eighth are ignored, and with fewer than eight the remaining cells keep their previous
        // content.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (i == marqueeItemListenerArr.length) {
                break;
            }
            MarqueeDrawBean.ListBean dataBean = dataBeans.get(i);
            MarqueeDrawItemView drawItemView = (MarqueeDrawItemView) marqueeItemListenerArr[i];
            String desc;
            // Picture type 3 gets the lottery_nothing_text_str caption and every other type the
            // coins caption; setDrawContent uses the same type to pick the icon.
            if (dataBean.getPicture().getType() == 3) {
                desc = getResources().getString(R.string.lottery_nothing_text_str);
            } else {
                desc = getResources().getString(R.string.lottery_coins_text_str);
            }

            drawItemView.setDrawContent(dataBean.getPicture().getType(), desc);
        }
    }

    public interface AnimationFinishListener {
        /**
         * Receives the ring index the run stopped on, not the item number in the layout.
         */
        void onFinished(int index);
    }
}
