package com.kwai.chat.kwailink.client;

import com.kwai.chat.kwailink.data.PacketData;

/**
 * The answer to one sent packet, or why there is none.
 */
public interface SendPacketListener {
    void onResponse(PacketData packet);

    void onFailed(int errorCode, String errorMsg);
}
