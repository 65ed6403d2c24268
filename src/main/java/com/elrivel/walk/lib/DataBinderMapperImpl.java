/*
 * Maps data-binding layout ids, tags and bindable-property ids for this module, and chains to the
 * mappers of other library modules. Binding lookups consult layoutTagFlags first. While that table
 * is empty, both getDataBinder overloads return null and getLayoutId returns 0, so binding is left
 * to the mappers that collectDependencies returns.
 */
package com.elrivel.walk.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get yields 0 for a missing id, so any layout absent here counts as unflagged.
     */
    public static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

    public static class BrNames {
        /**
         * Ids without an entry, such as 2, make convertBrIdToString return null.
         */
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
            names.put(1, "step");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        Object tag;
        // A flagged layout whose root view has no tag throws instead of returning null.
        if (layoutTagFlags.get(layoutId) <= 0 || (tag = view.getTag()) != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        Object tag;
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0 || layoutTagFlags.get(layoutId) <= 0 || (tag = views[0].getTag()) != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    public String convertBrIdToString(int id) {
        return BrNames.names.get(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        return result;
    }
}
