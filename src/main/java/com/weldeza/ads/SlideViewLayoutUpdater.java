package com.weldeza.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

/**
 * 这段代码定义了一个名为 SlideViewLayoutUpdater 的类，它实现了 Runnable 接口。
 * 这个类用于更新 SlideRightView 中子视图的布局。
 */
public class SlideViewLayoutUpdater implements Runnable {

    // 一个成员变量，用于存储 SlideRightView 的实例。
    public final SlideRightView slideView;

    // 构造函数，用于初始化 slideView 成员变量。
    public SlideViewLayoutUpdater(SlideRightView view) {
        this.slideView = view;
    }

    /**
     * 在 run() 方法中，首先获取 slideView 中的 T6zqwhxG 视图的布局参数，并将其 topMargin 和 leftMargin 属性设置为特定的值。
     * 然后，设置 slideView 中的 T6zqwhxG 视图的布局参数为修改后的 FrameLayout.LayoutParams 对象。
     * 最后，同样的操作应用于 slideView 中的 Ms4VAMPU 视图，并将相应的 FrameLayout.LayoutParams 对象的 topMargin 和 leftMargin 属性设置为特定的值。
     */
    @Override
    public void run() {
        // 首先获取 slideView 中的 T6zqwhxG 视图的布局参数，并将其 topMargin 和 leftMargin 属性设置为特定的值。
        FrameLayout.LayoutParams buttonLayout = (FrameLayout.LayoutParams) slideView.T6zqwhxG.getLayoutParams();
        // 根据 qFOv7pZ6 高度的一半减去 7dp 计算视图的垂直位置。
        buttonLayout.topMargin = (int) (((float) slideView.qFOv7pZ6.getMeasuredHeight() / 2.0F) - (float) DensityUtils.dpToPx(slideView.getContext(), 7.0F));
        // 将视图向左移动 qFOv7pZ6 的宽度。
        buttonLayout.leftMargin = -(slideView.qFOv7pZ6.getMeasuredWidth());
        // 然后，设置 slideView 中的 T6zqwhxG 视图的布局参数为修改后的 FrameLayout.LayoutParams 对象。
        slideView.T6zqwhxG.setLayoutParams(buttonLayout);

        // 最后，同样的操作应用于 slideView 中的 Ms4VAMPU 视图，并将相应的 FrameLayout.LayoutParams 对象的 topMargin 和 leftMargin 属性设置为特定的值。
        FrameLayout.LayoutParams buttonLayout1 = (FrameLayout.LayoutParams) slideView.Ms4VAMPU.getLayoutParams();
        buttonLayout1.topMargin = (int) (((float)slideView.qFOv7pZ6.getMeasuredHeight() / 2.0F) - (float)DensityUtils.dpToPx(slideView.getContext(), 5.0f));
        buttonLayout1.leftMargin = (int) ((float)slideView.qFOv7pZ6.getMeasuredWidth() / 2.0F);
        slideView.Ms4VAMPU.setLayoutParams(buttonLayout1);
    }
}
