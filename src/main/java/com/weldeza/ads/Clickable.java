/*
 * Contract for a clickable text span whose enabled flag follows its press state.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * 可点击的文字片段：按下时启用（显示高亮），松开后停用并响应点击
 */
public interface Clickable {

    void onClick(View view);

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
