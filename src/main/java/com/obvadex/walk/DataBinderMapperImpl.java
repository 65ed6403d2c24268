/*
 * Resolves this module's four layouts to their binding classes and lists ten other binder mappers
 * as dependencies. getLayoutId turns a tag such as "layout/dialog_deal_0" into a layout resource
 * id through LayoutIdLookup. getDataBinder maps a resource id through layoutIds to a case number 1
 * to 4, checks the root view's tag against the expected string and constructs the matching
 * binding. convertBrIdToString reads variable names from BrIdLookup. All lookup tables are static
 * and filled once, when their class initializes.
 */
package com.obvadex.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.ads.MessageFormatter2;
import com.obvadex.walk.databinding.ActivityMainBindingImpl;
import com.obvadex.walk.databinding.ActivitySplashBindingImpl;
import com.obvadex.walk.databinding.AppQuitDialogBindingImpl;
import com.obvadex.walk.databinding.DialogDealBindingImpl;
import com.weldeza.lucky.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts and binding ids to their data bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the tag strings a bound layout's root view carries, and values are layout resource
     * ids. This lookup is the reverse direction of the tag check in getDataBinder.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // The capacity of 4 matches the four tags put below.
            HashMap<String, Integer> hashMap = new HashMap<>(4);
            layoutIdsByTag = hashMap;
            hashMap.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            hashMap.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
            hashMap.put("layout/app_quit_dialog_0", Integer.valueOf(R.layout.app_quit_dialog));
            hashMap.put("layout/dialog_deal_0", Integer.valueOf(R.layout.dialog_deal));
        }
    }

    /**
     * Maps a layout resource id to the case number switched on in getDataBinder.
     * SparseIntArray.get returns 0 for an id not listed here, and getDataBinder reads that 0 as a
     * layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        SparseIntArray sparseIntArray = layoutIds;
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.activity_splash, 2);
        sparseIntArray.put(R.layout.app_quit_dialog, 3);
        sparseIntArray.put(R.layout.dialog_deal, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.obvadex.base.DataBinderMapperImpl());
        arrayList.add(new com.obvadex.challenge.DataBinderMapperImpl());
        arrayList.add(new com.obvadex.login.DataBinderMapperImpl());
        arrayList.add(new com.obvadex.lottery.DataBinderMapperImpl());
        arrayList.add(new com.obvadex.mine.DataBinderMapperImpl());
        arrayList.add(new com.obvadex.task.DataBinderMapperImpl());
        arrayList.add(new com.elrivel.walk.lib.DataBinderMapperImpl());
        arrayList.add(new com.weldeza.module.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id outside 0 to 56.
        return BrIdLookup.brIdNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.app_quit_dialog yields 3, while a layout from another module
        // yields 0 and falls through to return null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // Inside a known layout, a missing tag throws instead of returning null, because each
            // case needs the tag to pick and verify the binding.
            if (tag != null) {
                switch (i2) {
                    case 1:
                        // Calling equals on the literal works for tags of any type; any tag that
                        // does not match throws IllegalArgumentException carrying the received
                        // tag.
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter2.format("The tag for activity_main is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new ActivitySplashBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter2.format("The tag for activity_splash is invalid. Received: ", tag));
                    case 3:
                        if ("layout/app_quit_dialog_0".equals(tag)) {
                            return new AppQuitDialogBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter2.format("The tag for app_quit_dialog is invalid. Received: ", tag));
                    case 4:
                        if ("layout/dialog_deal_0".equals(tag)) {
                            return new DialogDealBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter2.format("The tag for dialog_deal is invalid. Received: ", tag));
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached when layoutIds has no entry for the layout id.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        // A null tag gives 0, the same result as a tag missing from the table.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdLookup.layoutIdsByTag.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The multi-root variant returns null for a null or empty array and for layouts unknown to
        // this mapper.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. With no multi-root layouts handled here, a tagged
        // array still ends in null.
        if (viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Indexed by binding variable id and valued by the variable's name, with 0 mapped to "_all".
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames;

        static {
            // The capacity of 57 covers the ids 0 through 56 put below.
            SparseArray<String> sparseArray = new SparseArray<>(57);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "actionBean");
            sparseArray.put(2, "answer");
            sparseArray.put(3, "award");
            sparseArray.put(4, "baseInfo");
            sparseArray.put(5, "bean");
            sparseArray.put(6, "challengeDataBean");
            sparseArray.put(7, "challengePageDataBean");
            sparseArray.put(8, "click");
            sparseArray.put(9, "desc");
            sparseArray.put(10, "exchange");
            sparseArray.put(11, "expect");
            sparseArray.put(12, "gold");
            sparseArray.put(13, "history");
            sparseArray.put(14, "isVoluntarily");
            sparseArray.put(15, "issue");
            sparseArray.put(16, "issueStr");
            sparseArray.put(17, "jackpot");
            sparseArray.put(18, "join");
            sparseArray.put(19, "loginFinish");
            sparseArray.put(20, "mViewModel");
            sparseArray.put(21, "max_gold");
            sparseArray.put(22, "max_step");
            sparseArray.put(23, "msg");
            sparseArray.put(24, "next");
            sparseArray.put(25, "nextBean");
            sparseArray.put(26, "numb");
            sparseArray.put(27, "overCountdown");
            sparseArray.put(28, "pageData");
            sparseArray.put(29, "popup");
            sparseArray.put(30, "present");
            sparseArray.put(31, "previous");
            sparseArray.put(32, "previousBean");
            sparseArray.put(33, "question");
            sparseArray.put(34, "reach");
            sparseArray.put(35, "record");
            sparseArray.put(36, "redNumb");
            sparseArray.put(37, "redPacketBean");
            sparseArray.put(38, "runRecordBean");
            sparseArray.put(39, "score");
            sparseArray.put(40, "showAd");
            sparseArray.put(41, "signUP");
            sparseArray.put(42, "stage");
            sparseArray.put(43, "status");
            sparseArray.put(44, "step");
            sparseArray.put(45, "stepCount");
            sparseArray.put(46, "submit");
            sparseArray.put(47, "submitName");
            sparseArray.put(48, "title");
            sparseArray.put(49, "titleName");
            sparseArray.put(50, "titleStr");
            sparseArray.put(51, "total_gold");
            sparseArray.put(52, "userDrawInfo");
            sparseArray.put(53, "userName");
            sparseArray.put(54, "viewModel");
            sparseArray.put(55, "withDrawAward");
            sparseArray.put(56, "withDrawShow");
        }
    }
}
