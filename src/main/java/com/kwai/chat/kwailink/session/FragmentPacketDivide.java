/*
 * Splits each cached packet's bytes into chunks of at most 256 KiB. Each chunk is sent as its own
 * packet with the original's seqNo, command, sub-business and RTT, plus its index and the total
 * count. The client uses these to join the chunks back together.
 */
package com.kwai.chat.kwailink.session;

import com.kwai.chat.kwailink.data.PacketData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Cuts a packet too big for one Binder call into fragments, delivered one by one.
 */
public class FragmentPacketDivide {
    static final int MAX_FRAGMENT_BYTES = 256 * 1024;

    public static boolean needDivide(PacketData packet) {
        return packet.getData() != null && packet.getData().length > MAX_FRAGMENT_BYTES;
    }

    /**
     * Delivers every cached packet as its fragments, then empties the cache.
     */
    public static void divideData(HashMap<Long, PacketData> cache, KwaiLinkPacketDispatcher dispatcher) {
        for (PacketData packet : cache.values()) {
            byte[] data = packet.getData();
            // Ceiling division: 600000 bytes give (600000 + 262143) / 262144 = 3 fragments, of
            // 262144, 262144 and 75712 bytes.
            int count = (data.length + MAX_FRAGMENT_BYTES - 1) / MAX_FRAGMENT_BYTES;
            for (int i = 0; i < count; i++) {
                PacketData fragment = new PacketData();
                fragment.setSeqNo(packet.getSeqNo());
                fragment.setCommand(packet.getCommand());
                fragment.setSubBiz(packet.getSubBiz());
                fragment.setAverageRTT(packet.getAverageRTT());
                fragment.setData(Arrays.copyOfRange(data, i * MAX_FRAGMENT_BYTES, Math.min(data.length, (i + 1) * MAX_FRAGMENT_BYTES)));
                fragment.setFragment(i, count);
                ArrayList<PacketData> one = new ArrayList<>();
                one.add(fragment);
                // Each fragment is first offered to the remote callback. When that returns false,
                // the fragment goes out as a broadcast instead.
                if (!dispatcher.deliveryPacketByRemoteCallback(one)) {
                    dispatcher.deliveryPacketByBroadcast(one);
                }
            }
        }
        cache.clear();
    }
}
