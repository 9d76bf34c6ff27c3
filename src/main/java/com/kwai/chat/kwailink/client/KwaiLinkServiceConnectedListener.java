package com.kwai.chat.kwailink.client;

/**
 * The link's service is bound and ready.
 */
public interface KwaiLinkServiceConnectedListener {
    void onKwaiLinkServiceConnected();
}
