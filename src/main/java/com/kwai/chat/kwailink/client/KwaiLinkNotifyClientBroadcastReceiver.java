/*
 * Handles two broadcast actions from the service. A dispatch broadcast carries a parcelable list
 * of packets, which goes to the one static listener. A push-notifier broadcast only has its text
 * logged. The latest setPacketReceiveListener call replaces any earlier listener.
 */
package com.kwai.chat.kwailink.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;

import java.util.ArrayList;

/**
 * Takes the packets and push notices the link's service broadcasts while no client callback is
 * registered, and hands the packets to the client's listener.
 */
public class KwaiLinkNotifyClientBroadcastReceiver extends BroadcastReceiver {
    private static volatile PacketReceiveListener sListener;

    public static void setPacketReceiveListener(PacketReceiveListener listener) {
        sListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.kwai.chat.kwailink.ACTION_DISPATCH_MSG".equals(intent.getAction())) {
            ArrayList<PacketData> packets = intent.getParcelableArrayListExtra("extra_dispatch_msg_ary");
            // The volatile field is read once, so the null check and the call use the same
            // listener.
            PacketReceiveListener listener = sListener;
            if (listener != null && packets != null) {
                listener.onReceive(packets);
            }
        } else if ("com.kwai.chat.kwailink.ACTION_PUSH_NOTIFIER".equals(intent.getAction())) {
            KwaiLinkLog.i("NotifyReceiver", "push notifier: " + intent.getStringExtra("extra_data"));
        }
    }
}
