// Replacement for androidx.databinding.BaseObservable from the data binding runtime, which can't be
// had here (databinding-runtime is not served). Built on Observable and CallbackRegistry from the
// served databinding-common.
package androidx.databinding;

/**
 * An Observable that keeps its property-changed callbacks and tells them when a property changes.
 * Beans extend it and call notifyPropertyChanged(id) from their setters; id 0 means every property.
 */
public class BaseObservable implements Observable {

    private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    /**
     * Created on first use. Transient, so serializers such as Gson skip it, and a bean made without
     * running its constructor still works.
     */
    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks().add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry = existingCallbacks();
        if (registry != null) {
            registry.remove(callback);
        }
    }

    /**
     * Tells every callback that all properties of this object may have changed.
     */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /**
     * Tells every callback that the property with this id changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry = existingCallbacks();
        if (registry != null) {
            registry.notifyCallbacks(this, fieldId, null);
        }
    }

    private synchronized CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks() {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<OnPropertyChangedCallback, Observable, Void>(NOTIFIER);
        }
        return mCallbacks;
    }

    private synchronized CallbackRegistry<OnPropertyChangedCallback, Observable, Void> existingCallbacks() {
        return mCallbacks;
    }
}
