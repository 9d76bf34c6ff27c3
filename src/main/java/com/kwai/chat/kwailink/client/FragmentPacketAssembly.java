/*
 * Rebuilds a packet that arrives in fragments. needAssembly picks packets with more than one
 * fragment. assemblyData files each fragment by seqNo in one map shared by all callers, and locks
 * on that map. Once every slot for a seqNo is filled, it joins the fragments' bytes in index
 * order, removes the entry and calls the listener once with the whole packet, outside the lock.
 */
package com.kwai.chat.kwailink.client;

import com.kwai.chat.kwailink.data.PacketData;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Puts a packet that came in fragments back together; the listener gets it whole, once.
 */
public class FragmentPacketAssembly {
    private static final Map<Long, PacketData[]> PENDING = new HashMap<>();

    public static boolean needAssembly(PacketData packet) {
        return packet != null && packet.getFragmentCount() > 1;
    }

    public static void assemblyData(PacketData fragment, SendPacketListener listener) {
        PacketData whole;
        synchronized (PENDING) {
            PacketData[] parts = PENDING.get(fragment.getSeqNo());
            // A held array whose length differs from this fragment's count is replaced, which
            // drops the fragments gathered so far for that seqNo.
            if (parts == null || parts.length != fragment.getFragmentCount()) {
                parts = new PacketData[fragment.getFragmentCount()];
                PENDING.put(fragment.getSeqNo(), parts);
            }
            parts[fragment.getFragmentIndex()] = fragment;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (PacketData part : parts) {
                if (part == null) {
                    // While any slot is empty, the parts stay in the map for a later fragment and
                    // the listener is not called.
                    return;
                }
                data.write(part.getData(), 0, part.getData().length);
            }
            PENDING.remove(fragment.getSeqNo());
            whole = new PacketData();
            whole.setSeqNo(fragment.getSeqNo());
            whole.setCommand(fragment.getCommand());
            whole.setSubBiz(fragment.getSubBiz());
            whole.setAverageRTT(fragment.getAverageRTT());
            whole.setData(data.toByteArray());
        }
        listener.onResponse(whole);
    }
}
