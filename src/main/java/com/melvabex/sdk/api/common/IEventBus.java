/*
 * Declares a bus that sends messages under a string key and returns an observable stream for each
 * key, either untyped or typed.
 */
package com.melvabex.sdk.api.common;

public interface IEventBus {
    Observable<Object> getObservable(String key);

    <T> Observable<T> getObservable(String key, Class<T> type);

    void sendEvent(String key, Object message);
}
