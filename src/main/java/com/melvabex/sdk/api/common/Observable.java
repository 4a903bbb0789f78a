/*
 * Declares subscription to a value stream through androidx Observer callbacks: bound to a
 * LifecycleOwner, unbound, or sticky, with explicit removal.
 */
package com.melvabex.sdk.api.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface Observable<T> {

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    /**
     * With no owner, this subscription has no lifecycle to end it, so removeObserver is the only
     * way in this interface to stop it.
     */
    void observeForever(@NonNull Observer<T> observer);

    void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    void removeObserver(@NonNull Observer<T> observer);
}
