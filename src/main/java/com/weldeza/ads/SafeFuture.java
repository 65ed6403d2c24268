/*
 * Wraps a Future so that get never throws a checked exception: an interrupted wait, a failed
 * computation or a timed-out wait all return null. cancel, isCancelled and isDone pass straight to
 * the wrapped future. A null from get can therefore mean either a real null result or a failed
 * wait, and callers cannot tell which.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SafeFuture<T> implements Future<T> {
    public final Future<T> delegate;

    public SafeFuture(Future<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    @Nullable
    public T get() {
        try {
            return delegate.get();
        } catch (InterruptedException ex) {
            Thread.currentThread().getName();
            // Sets the interrupt flag again, because catching the exception cleared it, so code
            // higher on this thread can still see the interruption.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
        }
        return null;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    @Nullable
    public T get(long timeout, @NonNull TimeUnit unit) {
        try {
            return delegate.get(timeout, unit);
        } catch (InterruptedException ex) {
            Thread.currentThread().getName();
            Thread.currentThread().interrupt();
        } catch (ExecutionException ex) {
        } catch (TimeoutException ex) {
            // A timeout leaves the interrupt flag alone and falls through to the same null result
            // as a failed computation.
            Thread.currentThread().getName();
        }
        return null;
    }

}
