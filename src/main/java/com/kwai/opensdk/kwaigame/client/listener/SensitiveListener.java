/*
 * Receives the result of Sensitive.isSensitiveWord, which calls it on the main thread.
 */
package com.kwai.opensdk.kwaigame.client.listener;

import com.kwai.opensdk.kwaigame.client.model.SensitiveResult;

public interface SensitiveListener {
    void OnResult(SensitiveResult result);
}
