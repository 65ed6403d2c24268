// Replacement for androidx.databinding.DataBinderMapper of the data binding runtime, which can't
// be had here (databinding-runtime is not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout of one module to its binding class. Each module has one subclass named
 * DataBinderMapperImpl; collectDependencies names the mappers of the modules it builds on.
 */
public abstract class DataBinderMapper {

    /**
     * Makes the binding for a layout whose root is view, or returns null if this mapper does not
     * know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The same for a layout with a merge root, whose top-level views are all given.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The layout id for a root view tag such as "layout/activity_main_0", or 0 if not known here.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id, or null if not known here.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers this one depends on. None by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
