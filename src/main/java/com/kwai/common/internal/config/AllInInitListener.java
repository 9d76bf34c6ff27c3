/*
 * The result of initialization: a channel code on success, or an error code and message.
 */
package com.kwai.common.internal.config;

public interface AllInInitListener {
    void onSuccess(String channelCode);

    void onError(int code, String message);
}
