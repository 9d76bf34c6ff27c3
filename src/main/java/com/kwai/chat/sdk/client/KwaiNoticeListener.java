package com.kwai.chat.sdk.client;

/**
 * Hears the notices of the commands it registered for.
 */
public interface KwaiNoticeListener {
}
