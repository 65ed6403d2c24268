/*
 * Data-binding class that shows a question and an answer string in two text views, prefixed with
 * "Q: " and "A: ". Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock, and updates only the views whose
 * bits are set. The constructor maps the layout's views into an indexed array, then calls
 * invalidateAll so that the first pass writes both texts.
 */
package com.obvadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldeza.ads.MessageFormatter3;
import com.obvadex.common.view.BaseTitleBar;
import com.obvadex.mine.R;

public class MineServiceDetailActivityBindingImpl extends MineServiceDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The views at indices 3 and 4 are found by id. No expressions are bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks the question, 0x2 the answer and 0x4 a full refresh. The field starts at -1,
     * so every bit is set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MineServiceDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array, indices 0 to 4, which the casts below read by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineServiceDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.obvadex.common.view.BaseTitleBar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The data binding library uses these tags to find views while mapping, so they are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mineServiceDetailAnswerTv.setTag(null);
        this.mineServiceDetailQuestionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 0x4, so this value makes the next pass
            // recompute both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33: question, 2: answer
        if (33 == variableId) {
            setQuestion((String) variable);
        } else if (2 == variableId) {
            setAnswer((String) variable);
        } else {
            // Any id other than 33 or 2 returns false, which tells the caller that this layout
            // does not bind that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // The rebind is requested after the dirty bit is set, so the pending pass is sure to see
        // the change.
        super.requestRebind();
    }

    @Override
    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are bound here, so a field change never needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setter called during the pass
            // then sets fresh bits and asks for another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String question = mQuestion;
        java.lang.String answer = mAnswer;

        // After only setQuestion, the flags are 0x1. 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so
        // only the question view is rewritten. After invalidateAll the flags are 0x4, which
        // matches both masks.
        long dirtyFlagsForQuestion = dirtyFlags & 0x5L;
        java.lang.String questionText = null;
        if (dirtyFlagsForQuestion != 0) {
            questionText = MessageFormatter3.concat("Q: ", question);
        }
        long dirtyFlagsForAnswer = dirtyFlags & 0x6L;
        java.lang.String answerText = null;
        if (dirtyFlagsForAnswer != 0) {
            answerText = MessageFormatter3.concat("A: ", answer);
        }
        if ((dirtyFlagsForAnswer) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineServiceDetailAnswerTv, answerText);
        }
        if ((dirtyFlagsForQuestion) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineServiceDetailQuestionTv, questionText);
        }
    }
}
