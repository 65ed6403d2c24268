/*
 * Shows a loading layout with a progress bar and a percentage label, and on loadSource runs a
 * four-second animation from 0 to 100 on the main thread. Each animation update goes to a
 * ProgressAnimatorListener built with this view and two random thresholds.
 */
package com.obvadex.walk.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldeza.ads.ProgressAnimatorListener;
import com.weldeza.lucky.R;

import java.util.Random;

public class SourceLoadView extends LinearLayout {

    public final ProgressBar mProgressBar;
    public final TextView    tvProgress;
    public int lastValue;
    public  boolean isCallBack         = false;
    private volatile boolean isLoadedSource = false;

    public SourceLoadView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetTextI18n")
    public void loadSource() {
        // The flag is volatile, so a call from any thread sees its latest value and skips starting
        // a second animation.
        if (isLoadedSource) {
            return;
        }

        // Posting to the main-looper handler means the animator is created and started on the UI
        // thread, even when loadSource runs on another thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Random progress thresholds handed to the animator listener
                int firstLimit = new Random().nextInt(20)+15;
                // The first threshold lies in 15–34 and the second in 75–89, so the first is below
                // the second; draws of 0 and 14 give 15 and 89.
                int secondLimit =new Random().nextInt(15)+75;
                ValueAnimator animator = ObjectAnimator.ofInt(0, 100);
                animator.addUpdateListener(new ProgressAnimatorListener(SourceLoadView.this,firstLimit,secondLimit));
                animator.setDuration(4000);
                animator.start();
            }
        });
    }

    public interface LoadingProgressListener {
        void complete();
    }

    public void setProgressListener(LoadingProgressListener listener) {
        this.progressListener = listener;
    }

    public LoadingProgressListener progressListener;

    public SourceLoadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SourceLoadView(Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.main_layout_loading, this);
        // Both lookups need these ids in the inflated layout; a missing label id gives null, and
        // the setText call below then throws.
        mProgressBar = (ProgressBar) findViewById(com.facebook.R.id.progress_bar);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        tvProgress.setText("0%");
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    public int intervalValue;
}
