/*
 * Declares one operation that produces a T from a given T.
 */
package com.melvabex.quanemex.utils;

public interface ICopy<T> {
    T copy(T data);
}
