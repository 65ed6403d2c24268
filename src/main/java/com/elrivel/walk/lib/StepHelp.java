/*
 * Holds one process-wide observable step state for data binding. Only the step property notifies
 * bound views; isFirst and netStep are plain fields that bindings are never told about.
 */
package com.elrivel.walk.lib;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class StepHelp extends BaseObservable {

    /**
     * Loaded on the first getInstance call, which is when the single instance is created.
     */
    public static final class InstanceHolder {
        public static StepHelp INSTANCE = new StepHelp();
    }

    public static StepHelp getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private boolean isFirst;

    private int step;

    private int netStep;

    @Bindable
    public int getStep() {
        return this.step;
    }

    public void setStep(int step) {
        this.step = step;
        // Notify bindings that the step property changed
        notifyPropertyChanged(44);
    }

    public boolean isFirst() {
        return this.isFirst;
    }

    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public int getNetStep() {
        return this.netStep;
    }

    public void setNetStep(int netStep) {
        this.netStep = netStep;
    }
}
