/*
 * A source of one value, asked for it through get.
 */
package com.kwai.chat.sdk.utils;

public interface Supplier<T> {
    T get();
}
