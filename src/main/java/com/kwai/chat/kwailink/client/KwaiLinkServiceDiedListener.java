package com.kwai.chat.kwailink.client;

/**
 * The link's service died.
 */
public interface KwaiLinkServiceDiedListener {
    void onKwaiLinkServiceDied();
}
