// Replacement for androidx.databinding.MergedDataBinderMapper of the data binding runtime, which
// can't be had here (databinding-runtime is not served).
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mapper made of other mappers: each request goes to them in the order they were added, and the
 * first answer wins. Adding a mapper also adds, once each, the mappers it depends on.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

    private static final String TAG = "MergedDataBinderMapper";

    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<DataBinderMapper>();
    private final Set<Class<?>> mAddedClasses = new HashSet<Class<?>>();

    /**
     * Adds mapper and, through collectDependencies, every mapper it needs. A mapper class already
     * added is skipped, so shared dependencies are held once.
     */
    public synchronized void addMapper(DataBinderMapper mapper) {
        // A null mapper is ignored here. The library calls mapper.getClass() first, so a null
        // mapper throws NullPointerException there.
        if (mapper == null || !mAddedClasses.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        List<DataBinderMapper> dependencies;
        // The library does not catch errors from collectDependencies. Here a LinkageError is
        // logged and ends the walk for this mapper only.
        try {
            dependencies = mapper.collectDependencies();
        } catch (LinkageError e) {
            // A dependency class missing from the build: keep what was added so far.
            Log.w(TAG, "Dependencies of " + mapper.getClass().getName() + " could not be loaded", e);
            return;
        }
        if (dependencies != null) {
            for (DataBinderMapper dependency : dependencies) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Adds the mapper of this class name, made through its no-argument constructor. Returns false
     * and adds nothing when the class is not in the build.
     */
    protected boolean addMapper(String className) {
        Class<?> mapperClass;
        try {
            mapperClass = Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "No data binder mapper " + className + " in this build");
            return false;
        }
        if (!DataBinderMapper.class.isAssignableFrom(mapperClass)) {
            Log.w(TAG, className + " is not a DataBinderMapper");
            return false;
        }
        try {
            addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            return true;
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "Could not make " + className, e);
            return false;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
