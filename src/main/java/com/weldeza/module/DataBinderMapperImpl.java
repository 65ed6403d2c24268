/*
 * Maps this module's ten layout resources and view tags to their binding classes, in both
 * directions. getDataBinder turns a layout resource id into a local number 1 to 10 through
 * layoutIdMap, checks the root view's tag against the one expected string for that layout, and
 * builds the matching binding, or throws when the tag differs. getLayoutId goes the other way,
 * from tag string to resource id through LayoutFileLookup. convertBrIdToString turns a property
 * index into its name through BrIdLookup. collectDependencies returns four more mappers from other
 * libraries alongside this one.
 */
package com.weldeza.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.ads.MessageFormatter2;
import com.weldeza.module.databinding.WalkActivityRunningRecordBindingImpl;
import com.weldeza.module.databinding.WalkAwardLayoutBindingImpl;
import com.weldeza.module.databinding.WalkFeedTempAdDialogBindingImpl;
import com.weldeza.module.databinding.WalkGoldDialogAwardBindingImpl;
import com.weldeza.module.databinding.WalkHeaderIndexFragmentBindingImpl;
import com.weldeza.module.databinding.WalkIndexAdItemBindingImpl;
import com.weldeza.module.databinding.WalkNewsAwardActivityBindingImpl;
import com.weldeza.module.databinding.WalkStepExchangeDialogAwardBindingImpl;
import com.weldeza.module.databinding.WalkTaskItemLayoutBindingImpl;
import com.weldeza.module.databinding.WalkZouFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are the local numbers used as case labels in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this module's
     * layouts" and every stored value must stay positive. The 10 is only the initial capacity.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

    static {
        // Each number here must match a case label below. For example, walk_award_layout maps to
        // 2, and case 2 builds WalkAwardLayoutBindingImpl.
        layoutIdMap.put(R.layout.walk_activity_running_record, 1);
        layoutIdMap.put(R.layout.walk_award_layout, 2);
        layoutIdMap.put(R.layout.walk_feed_temp_ad_dialog, 3);
        layoutIdMap.put(R.layout.walk_gold_dialog_award, 4);
        layoutIdMap.put(R.layout.walk_header_index_fragment, 5);
        layoutIdMap.put(R.layout.walk_index_ad_item, 6);
        layoutIdMap.put(R.layout.walk_news_award_activity, 7);
        layoutIdMap.put(R.layout.walk_step_exchange_dialog_award, 8);
        layoutIdMap.put(R.layout.walk_task_item_layout, 9);
        layoutIdMap.put(R.layout.walk_zou_fragment, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below, so the list does not resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        result.add(new com.elrivel.walk.lib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that is not in layoutIdMap yields 0, which skips the switch and falls through to
        // the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view inflated from one of these layouts must carry its tag. A null tag throws
            // instead of returning null, so a mismatch between layout and view surfaces right
            // away.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, ending in "_0". Any other value, including
            // the same name with a different suffix, throws IllegalArgumentException with the
            // received tag in the message.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the comparison and reaches the throw instead of raising a cast error.
                    if ("layout/walk_activity_running_record_0".equals(tag)) {
                        return new WalkActivityRunningRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_activity_running_record is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/walk_award_layout_0".equals(tag)) {
                        return new WalkAwardLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_award_layout is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/walk_feed_temp_ad_dialog_0".equals(tag)) {
                        return new WalkFeedTempAdDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_feed_temp_ad_dialog is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/walk_gold_dialog_award_0".equals(tag)) {
                        return new WalkGoldDialogAwardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_gold_dialog_award is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/walk_header_index_fragment_0".equals(tag)) {
                        return new WalkHeaderIndexFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_header_index_fragment is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/walk_index_ad_item_0".equals(tag)) {
                        return new WalkIndexAdItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_index_ad_item is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/walk_news_award_activity_0".equals(tag)) {
                        return new WalkNewsAwardActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_news_award_activity is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/walk_step_exchange_dialog_award_0".equals(tag)) {
                        return new WalkStepExchangeDialogAwardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_step_exchange_dialog_award is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/walk_task_item_layout_0".equals(tag)) {
                        return new WalkTaskItemLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_task_item_layout is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/walk_zou_fragment_0".equals(tag)) {
                        return new WalkZouFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter2.format("The tag for walk_zou_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId is not in layoutIdMap. The caller then gets null and can try
        // another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout this only checks that the first view has a tag, then returns null
        // whether or not it does. None of the ten layouts is bound from an array of views here.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same "unknown" value that an unmatched tag yields.
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing. Without it, an unknown tag would throw
        // NullPointerException when the Integer is converted to int.
        Integer tmpVal = LayoutFileLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 14, so callers can receive null.
        String tmpVal = BrIdLookup.brNames.get(localId);
        return tmpVal;
    }

    public static class BrIdLookup {
        /**
         * Holds the index-to-name table for bindable properties. Index 0, "_all", stands for a
         * change to a whole object rather than to one property.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(15);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "actionBean");
            brNames.put(2, "award");
            brNames.put(3, "bean");
            brNames.put(4, "exchange");
            brNames.put(5, "runRecordBean");
            brNames.put(6, "score");
            brNames.put(7, "showAd");
            brNames.put(8, "stage");
            brNames.put(9, "step");
            brNames.put(10, "stepCount");
            brNames.put(11, "submit");
            brNames.put(12, "titleStr");
            brNames.put(13, "viewModel");
            brNames.put(14, "withDrawAward");
        }
    }

    public static class LayoutFileLookup {
        /**
         * This is the reverse of the tag checks in getDataBinder. Each key must equal, character
         * for character, the literal compared in the matching case; otherwise getLayoutId and
         * getDataBinder disagree about the same view.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(10);

        static {
            layoutIdsByName.put("layout/walk_activity_running_record_0", R.layout.walk_activity_running_record);
            layoutIdsByName.put("layout/walk_award_layout_0", R.layout.walk_award_layout);
            layoutIdsByName.put("layout/walk_feed_temp_ad_dialog_0", R.layout.walk_feed_temp_ad_dialog);
            layoutIdsByName.put("layout/walk_gold_dialog_award_0", R.layout.walk_gold_dialog_award);
            layoutIdsByName.put("layout/walk_header_index_fragment_0", R.layout.walk_header_index_fragment);
            layoutIdsByName.put("layout/walk_index_ad_item_0", R.layout.walk_index_ad_item);
            layoutIdsByName.put("layout/walk_news_award_activity_0", R.layout.walk_news_award_activity);
            layoutIdsByName.put("layout/walk_step_exchange_dialog_award_0", R.layout.walk_step_exchange_dialog_award);
            layoutIdsByName.put("layout/walk_task_item_layout_0", R.layout.walk_task_item_layout);
            layoutIdsByName.put("layout/walk_zou_fragment_0", R.layout.walk_zou_fragment);
        }
    }
}
