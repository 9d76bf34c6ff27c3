/*
 * Fills a single PacketData with sub-business, command and payload through chained setters. Each
 * setter returns the builder itself.
 */
package com.kwai.chat.sdk.utils;

import com.kwai.chat.kwailink.data.PacketData;

public class PacketDataUtils {

    public static class Builder {
        /**
         * Each builder makes this object once. build hands out the same object every time, so a
         * setter called after build still changes the packet already returned.
         */
        private final PacketData packet = new PacketData();

        public Builder setSubBiz(String subBiz) {
            packet.setSubBiz(subBiz);
            return this;
        }

        public Builder setCommand(String command) {
            packet.setCommand(command);
            return this;
        }

        public Builder setData(byte[] data) {
            packet.setData(data);
            return this;
        }

        public PacketData build() {
            return packet;
        }
    }
}
