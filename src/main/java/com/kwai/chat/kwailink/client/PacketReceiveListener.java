/*
 * Takes one batch of packets delivered by the link's service.
 */
package com.kwai.chat.kwailink.client;

import com.kwai.chat.kwailink.data.PacketData;

import java.util.List;

public interface PacketReceiveListener {
    void onReceive(List<PacketData> packets);
}
