package com.weldeza.ads;

import android.view.View;

/**
 * An action of the task module with the view it came from, posted to TaskModuleInit's live data
 * (TaskRunnable kind 23).
 */
public class TaskModuleEvent {
    public String name;
    public View view;
}
