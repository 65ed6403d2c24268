/*
 * Handles taps in a FilterDialog's word list. A word with second-level options switches the dialog
 * to its options view and reports the word, leaving the dialog open. Any other word, or a failure
 * on that path, reports the word found by position in the dialog's filter group and then closes
 * the dialog.
 */
package com.weldeza.ads;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.FilterWord;

public class FilterItemClickListener implements AdapterView.OnItemClickListener {

    public final FilterDialog owner;

    public FilterItemClickListener(FilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The item comes from the adapter of the list that was tapped. An item that is not a
            // FilterWord throws ClassCastException, which is caught below.
            FilterWord word = (FilterWord) parent.getAdapter().getItem(position);
            if (word.hasSecondOptions()) {
                FilterDialog owner = this.owner;
                FilterDialog.OptionsAdapter optionsAdapter = owner.optionsAdapter;
                // Each view is null-checked on its own, so a dialog that lacks some views still
                // switches the ones it has.
                if (optionsAdapter != null) {
                    optionsAdapter.setOptions(word.getOptions());
                }
                RelativeLayout optionsHeader = owner.optionsHeader;
                if (optionsHeader != null) {
                    optionsHeader.setVisibility(View.VISIBLE);
                }
                View backView = owner.backView;
                if (backView != null) {
                    backView.setVisibility(View.VISIBLE);
                }
                ListView wordsList = owner.wordsList;
                if (wordsList != null) {
                    wordsList.setVisibility(View.GONE);
                }
                ListView optionsList = owner.optionsList;
                if (optionsList != null) {
                    optionsList.setVisibility(View.VISIBLE);
                }
                // If the listener is not a FilterSelectListener, the cast throws and is caught.
                // The plain path below then fails the same cast silently and dismisses the dialog.
                FilterDialog.Listener listener = this.owner.listener;
                if (listener != null) {
                    ((FilterSelectListener) listener).onFilterSelected(position, word);
                }

                // Returning here keeps the dialog open so the user can choose from the options now
                // shown.
                return;
            }
        } catch (Throwable ignored) {
            // fall through to a plain selection
        }

        FilterDialog owner = this.owner;
        FilterDialog.Listener listener = owner.listener;
        if (listener != null) {
            try {
                // Here the word comes from filterGroup.words by position, not from the adapter. A
                // bad position or a missing group is swallowed, and the dialog still closes.
                FilterWord word = owner.filterGroup.words.get(position);
                ((FilterSelectListener) listener).onFilterSelected(position, word);
            } catch (Throwable ignored) {
            }
        }

        // Dismissal runs on every path that did not return early, including after caught errors.
        this.owner.dismiss();
    }

}
