// Replacement for androidx.databinding.ObservableArrayList from the data binding runtime, which
// can't be had here (databinding-runtime is not served). Built on ObservableList and
// CallbackRegistry from the served databinding-common.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ArrayList that tells its OnListChangedCallbacks about every change made through it: items
 * added, removed or replaced, and the list cleared.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private static final int CHANGED = 0;
    private static final int RANGE_CHANGED = 1;
    private static final int RANGE_INSERTED = 2;
    private static final int RANGE_REMOVED = 3;

    /**
     * The int argument of notifyCallbacks is the kind of change above; the int[] holds the start
     * and count of the range.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int kind, int[] range) {
                    switch (kind) {
                        case RANGE_CHANGED:
                            callback.onItemRangeChanged(sender, range[0], range[1]);
                            break;
                        case RANGE_INSERTED:
                            callback.onItemRangeInserted(sender, range[0], range[1]);
                            break;
                        case RANGE_REMOVED:
                            callback.onItemRangeRemoved(sender, range[0], range[1]);
                            break;
                        default:
                            callback.onChanged(sender);
                            break;
                    }
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    public ObservableArrayList() {
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        listeners().add(callback);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        CallbackRegistry<OnListChangedCallback, ObservableList, int[]> registry = existingListeners();
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyChange(RANGE_INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyChange(RANGE_INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyChange(RANGE_INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        int before = size();
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyChange(RANGE_INSERTED, index, size() - before);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notifyChange(RANGE_REMOVED, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyChange(RANGE_REMOVED, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T previous = super.set(index, object);
        notifyChange(RANGE_CHANGED, index, 1);
        return previous;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        notifyChange(RANGE_REMOVED, fromIndex, toIndex - fromIndex);
    }

    /**
     * Bulk removals (removeAll, retainAll, removeIf) change the list in ways that are not one
     * range, so they report a whole-list change.
     */
    @Override
    public boolean removeAll(Collection<?> collection) {
        // The library's ObservableArrayList does not override removeAll, retainAll or removeIf, so
        // its callbacks hear nothing from them. This stub sends onChanged for each such call that
        // removes anything.
        boolean changed = super.removeAll(collection);
        if (changed) {
            notifyChange(CHANGED, 0, 0);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean changed = super.retainAll(collection);
        if (changed) {
            notifyChange(CHANGED, 0, 0);
        }
        return changed;
    }

    @Override
    public boolean removeIf(java.util.function.Predicate<? super T> filter) {
        boolean changed = super.removeIf(filter);
        if (changed) {
            notifyChange(CHANGED, 0, 0);
        }
        return changed;
    }

    @SuppressWarnings("rawtypes")
    private void notifyChange(int kind, int start, int count) {
        CallbackRegistry<OnListChangedCallback, ObservableList, int[]> registry = existingListeners();
        if (registry != null) {
            registry.notifyCallbacks(this, kind, new int[]{start, count});
        }
    }

    @SuppressWarnings("rawtypes")
    private synchronized CallbackRegistry<OnListChangedCallback, ObservableList, int[]> listeners() {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<OnListChangedCallback, ObservableList, int[]>(NOTIFIER);
        }
        return mListeners;
    }

    @SuppressWarnings("rawtypes")
    private synchronized CallbackRegistry<OnListChangedCallback, ObservableList, int[]> existingListeners() {
        return mListeners;
    }
}
