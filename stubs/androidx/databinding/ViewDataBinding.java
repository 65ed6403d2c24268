// Replacement for androidx.databinding.ViewDataBinding of the data binding runtime, which can't be
// had here (databinding-runtime is not served). Written for the generated *Binding and *BindingImpl
// classes of this app: only the members they call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * The base of every generated binding. It finds the layout's views (mapBindings), watches the
 * Observable variables a binding registers (updateRegistration) and runs the binding's
 * executeBindings on the main thread after something has changed (requestRebind).
 *
 * <p>A subclass keeps its own dirty flags: hasPendingBindings tells whether executeBindings has work,
 * and onFieldChange turns a change of a watched variable into dirty flags, returning true when a
 * rebind is needed.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String TAG = "ViewDataBinding";

    /**
     * The View tag key under which a layout root holds its binding. View.setTag(int, Object) takes
     * only keys whose package byte is 2 or more; package 0x02 is neither the framework's (0x01)
     * nor an app's (0x7f), so the key meets no resource id.
     */
    private static final int ROOT_BINDING_KEY = 0x02db0001;

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUiHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            // The library's pass also waits while the root is detached from the window and runs
            // once it is attached again. This one checks only the lifecycle owner, so it also runs
            // on a detached root.
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // A lifecycle owner that is not started yet runs the bindings itself on ON_START.
            if (isLifecycleStarted()) {
                executePendingBindings();
            }
        }
    };

    /** A rebind is posted to the main thread and has not run yet. */
    private boolean mPendingRebind;
    /** executeBindings is running, so a rebind asked for now has to wait for the next pass. */
    private boolean mIsExecutingPendingBindings;
    /** The binding of the layout that includes this one; it runs this binding's passes. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private StartObserver mStartObserver;

    /**
     * @param bindingComponent the DataBindingComponent the binding was made with, or null
     * @param root             the root view of the layout
     * @param localFieldCount  how many variables the binding can watch through updateRegistration
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component is checked for its type and then dropped. The library keeps it so that
        // generated code can reach binding adapters through it.
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mUiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Marks every binding expression dirty and asks for a rebind.
     */
    public abstract void invalidateAll();

    /**
     * Whether executeBindings has anything to apply.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the variable with this BR id. Returns false if the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Applies the dirty binding expressions to the views.
     */
    protected abstract void executeBindings();

    /**
     * Called when the variable watched at localFieldId reports a change of property fieldId (0 for
     * all properties, and for every list change). Returns true when the views need a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * The root view of the layout.
     */
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Ties the binding to a lifecycle: while the owner is not started, rebinds wait, and they run
     * when it starts. Null unties it.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The library also logs a warning when the owner is a Fragment and hands the owner on to
        // its LiveData watches. This stub does neither.
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mStartObserver == null) {
                mStartObserver = new StartObserver();
            }
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
    }

    /**
     * Runs executeBindings now if anything is pending. For an included layout, the including
     * binding runs its pass, which covers this one.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Runs the pass of an included binding from the executeBindings of the binding that includes it.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * The library calls OnRebindCallback listeners before the pass, which can halt it, and again
     * after it; this stub has no such callbacks. Its finally also clears the executing flag when
     * executeBindings throws.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread. Several requests before it runs give one
     * pass. An included binding hands the request to the binding that includes it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isLifecycleStarted()) {
            // StartObserver runs the pass when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // On API 16 and up the library posts a Choreographer frame callback instead, so its pass
        // lines up with the next frame. A Handler post may run sooner.
        mUiHandler.post(mRebindRunnable);
    }

    private boolean isLifecycleStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Makes this binding the one that runs the passes of the included binding.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Marks root as the root of this binding, so DataBindingUtil.bind and getBinding find it.
     */
    protected void setRootTag(View view) {
        // The library tags roots under its own resource id, so a root bound by the library's
        // classes is not found by getBindingOfRoot here.
        view.setTag(ROOT_BINDING_KEY, this);
    }

    /**
     * The binding whose root is view, or null.
     */
    static ViewDataBinding getBindingOfRoot(View view) {
        Object binding = view.getTag(ROOT_BINDING_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Watches observable (a bean) as variable localFieldId, in place of what was watched there
     * before; null stops watching. Returns true if the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        // Only beans and ObservableList can be watched here. The library also has
        // updateRegistration overloads for ObservableMap and LiveData.
        return updateFieldRegistration(localFieldId, observable);
    }

    /**
     * Watches list as variable localFieldId; every change to the list reaches onFieldChange with
     * fieldId 0. Null stops watching. Returns true if the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        return updateFieldRegistration(localFieldId, list);
    }

    private boolean updateFieldRegistration(int localFieldId, Object target) {
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current != null && current.getTarget() == target) {
            return false;
        }
        if (current != null) {
            current.stopListening();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) {
            return current != null;
        }
        FieldListener listener;
        if (target instanceof ObservableList) {
            listener = new ListListener(this, localFieldId, (ObservableList<?>) target);
        } else {
            listener = new PropertyListener(this, localFieldId, (Observable) target);
        }
        mLocalFieldObservers[localFieldId] = listener;
        listener.startListening();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null || listener.getTarget() != sender) {
            // A change from an object this binding no longer watches at that slot.
            return;
        }
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists from API 23 on. Below that level the library calls
        // Resources.getColor, while this stub calls the newer method on every API level.
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed.booleanValue();
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed.intValue();
    }

    /**
     * Inflates layoutId and returns its binding; used by the generated XBinding.inflate methods.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Makes the binding of layoutId for the root view; used by the generated XBinding.bind methods.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Finds the views of a layout whose root is root. Slot n of the result holds the view tagged
     * "binding_n", or the view whose id viewsWithIds maps to n; the root, tagged "layout/name_0",
     * takes slot 0. The root of an included layout (tagged "layout/its_name_0") is bound on the
     * spot and its binding takes the slot that includes gives it; its views are left to that
     * binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, int parentIndex) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            if (isRoot) {
                index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
            } else if (bindIncluded(bindingComponent, view, tagString, bindings, includes, parentIndex)) {
                return;
            }
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childParentIndex = index >= 0 ? index : parentIndex;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false,
                        childParentIndex);
            }
        }
    }

    /**
     * Binds view as an included layout if includes names its layout: first among the includes of
     * the bound view it sits in, then among all. Returns false if it is not one of them.
     */
    private static boolean bindIncluded(DataBindingComponent bindingComponent, View view, String tag,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        if (includes == null) {
            return false;
        }
        String layoutName = layoutNameOfTag(tag);
        if (parentIndex >= 0 && parentIndex < includes.layouts.length
                && bindIncludedFrom(bindingComponent, view, layoutName, bindings, includes, parentIndex)) {
            return true;
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            if (i != parentIndex && bindIncludedFrom(bindingComponent, view, layoutName, bindings, includes, i)) {
                return true;
            }
        }
        return false;
    }

    private static boolean bindIncludedFrom(DataBindingComponent bindingComponent, View view, String layoutName,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        String[] names = includes.layouts[parentIndex];
        if (names == null) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            int slot = includes.indexes[parentIndex][i];
            if (names[i].equals(layoutName) && slot < bindings.length && bindings[slot] == null) {
                ViewDataBinding included = getBindingOfRoot(view);
                if (included == null) {
                    included = DataBindingUtil.bind(bindingComponent, view, includes.layoutIds[parentIndex][i]);
                }
                if (included == null) {
                    Log.w(TAG, "No binding for included layout " + layoutName);
                }
                bindings[slot] = included;
                return true;
            }
        }
        return false;
    }

    /**
     * "layout/walk_header_index_fragment_0" and "layout-land/..._0" give "walk_header_index_fragment".
     */
    private static String layoutNameOfTag(String tag) {
        int start = tag.indexOf('/') + 1;
        int end = tag.lastIndexOf('_');
        if (end <= start) {
            end = tag.length();
        }
        return tag.substring(start, end);
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Which layouts a binding layout includes: for the bound view at an index, the names of the
     * layouts included directly in it, the slots their bindings take and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Runs the pending bindings when the lifecycle owner starts, as rebinds wait for that.
     */
    private class StartObserver implements LifecycleEventObserver {
        /**
         * As an inner class, this observer holds its binding strongly, so any lifecycle it is
         * added to keeps the binding reachable. The library's observer holds the binding weakly.
         */
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    }

    /**
     * A watch on one variable. It holds the binding weakly, so a long-lived bean does not keep a
     * dead layout alive; once the binding is gone, the watch removes itself at the next change.
     */
    private interface FieldListener {
        Object getTarget();

        void startListening();

        void stopListening();
    }

    private static final class PropertyListener extends Observable.OnPropertyChangedCallback implements FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Observable mTarget;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public Object getTarget() {
            return mTarget;
        }

        @Override
        public void startListening() {
            mTarget.addOnPropertyChangedCallback(this);
        }

        @Override
        public void stopListening() {
            mTarget.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The library also drops the watches of collected bindings through a reference queue
            // each time a rebind runs. Here a watch goes away only when its target next reports a
            // change.
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stopListening();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListListener extends ObservableList.OnListChangedCallback<ObservableList>
            implements FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final ObservableList mTarget;

        ListListener(ViewDataBinding binding, int localFieldId, ObservableList target) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public Object getTarget() {
            return mTarget;
        }

        @Override
        public void startListening() {
            mTarget.addOnListChangedCallback(this);
        }

        @Override
        public void stopListening() {
            mTarget.removeOnListChangedCallback(this);
        }

        private void changed(ObservableList sender) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stopListening();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, 0);
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            changed(sender);
        }
    }
}
