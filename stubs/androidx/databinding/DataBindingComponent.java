// Replacement for androidx.databinding.DataBindingComponent of the data binding runtime, which
// can't be had here (databinding-runtime is not served).
package androidx.databinding;

/**
 * The component handed to bindings for binding adapters that need an instance. The app declares
 * no such adapters, so the interface is empty and bindings are made with a null component.
 */
public interface DataBindingComponent {
}
