/*
 * A single-method producer whose get may throw any checked exception to its caller.
 */
package async.core.result;

/**
 * Produces one result on request; TaskRunnable (kind 7) calls get() and completes a task source with the
 * value, or with the exception get() throws.
 */
public interface ResultSupplier<T> {
    T get() throws Exception;
}
