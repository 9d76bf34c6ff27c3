package com.kwai.chat.kwailink.debug;

/**
 * The average round-trip time of the link's requests, over its last answers.
 */
public class PacketRTT {
    private static final PacketRTT INSTANCE = new PacketRTT();
    private static final int WINDOW = 20;
    private final long[] samples = new long[WINDOW];
    private int count;

    public static PacketRTT getInstance() {
        return INSTANCE;
    }

    public synchronized void addRTT(long millis) {
        samples[count % WINDOW] = millis;
        count++;
    }

    /**
     * In milliseconds; 0 before any answer.
     */
    public synchronized int getAverageRTT() {
        int n = Math.min(count, WINDOW);
        if (n == 0) {
            return 0;
        }
        long sum = 0;
        for (int i = 0; i < n; i++) {
            sum += samples[i];
        }
        return (int) (sum / n);
    }
}
