/*
 * Builds the dislike dialog's views in code: one vertical column holding the reasons list, the
 * options header with its back view, and the options list. The dialog opens on the reasons, and
 * the back view's click hides the header and options again. A click on a reason goes to
 * FilterItemClickListener, and the options list takes its rows from OptionsAdapter.
 */
package com.weldeza.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

/**
 * The dislike dialog of an ad: the list of reasons (filterGroup.words); a reason with second options
 * opens them under a header whose back view returns to the reasons.
 */
public class FilterDialog extends Dialog {
    public final AdMaterial adData;
    /**
     * Set before the constructor body runs, so the words adapter below can wrap its list.
     */
    public final FilterGroup filterGroup = new FilterGroup();
    public Listener listener;
    public ListView wordsList;
    public ListView optionsList;
    public OptionsAdapter optionsAdapter;
    public RelativeLayout optionsHeader;
    public View backView;

    public FilterDialog(Context context, AdMaterial adData) {
        super(context);
        this.adData = adData;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        wordsList = new ListView(context);
        // ArrayAdapter keeps this very list, so words added to filterGroup.words appear once the
        // adapter is notified.
        wordsList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, filterGroup.words));
        wordsList.setOnItemClickListener(new FilterItemClickListener(this));

        optionsHeader = new RelativeLayout(context);
        backView = new View(context);
        optionsHeader.addView(backView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        backView.setOnClickListener(v -> showWords());

        optionsAdapter = new OptionsAdapter();
        optionsList = new ListView(context);
        optionsList.setAdapter(optionsAdapter);

        // Added in this order, the column stacks the reasons, the header and the options from top
        // to bottom.
        root.addView(wordsList);
        root.addView(optionsHeader);
        root.addView(optionsList);
        setContentView(root);
        // Called last, after every view exists, so the dialog first shows only the reasons.
        showWords();
    }

    private void showWords() {
        // GONE, unlike INVISIBLE, frees the space, so the reasons list fills the column.
        optionsHeader.setVisibility(View.GONE);
        backView.setVisibility(View.GONE);
        optionsList.setVisibility(View.GONE);
        wordsList.setVisibility(View.VISIBLE);
    }

    /**
     * Told which reason the user picked.
     */
    public interface Listener {
    }

    /**
     * The reasons the dialog offers.
     */
    public static class FilterGroup {
        public final List<FilterWord> words = new ArrayList<>();
    }

    /**
     * The second options of the picked reason.
     */
    public static class OptionsAdapter extends BaseAdapter {
        private final List<FilterWord> options = new ArrayList<>();

        public void setOptions(List<FilterWord> newOptions) {
            // Copies into its own list, so later changes to the caller's list do not show, and
            // null leaves the list empty. notifyDataSetChanged makes the list view ask for its
            // rows again.
            options.clear();
            if (newOptions != null) {
                options.addAll(newOptions);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when it is a TextView and otherwise makes one; each row shows
            // its option's name.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(options.get(position).getName());
            return view;
        }
    }
}
