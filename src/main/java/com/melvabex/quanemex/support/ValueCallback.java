package com.melvabex.quanemex.support;

/**
 * Single-method callback that hands one value of type T to its receiver.
 */
public interface ValueCallback<T> {
    void onCallback(T t);
}
