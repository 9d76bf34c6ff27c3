// Stand-in for the long-link server (a game's server) and the connection to it: each request is
// answered with a packet of the same sequence, command and bytes (an echo), at once unless a test's
// own call gives the server a latency, and not at all when that latency is over the request's
// timeout; a test's own call pushes packets down the connection.
package linkserver;

import com.kwai.chat.kwailink.data.PacketData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinkServer {
    private static final LinkServer INSTANCE = new LinkServer();
    private final List<PacketData> requests = new CopyOnWriteArrayList<>();
    private volatile Connection connection;
    private volatile long latencyMillis;

    public interface Connection {
        void onPush(PacketData packet);
    }

    public static LinkServer get() {
        return INSTANCE;
    }

    public void connect(Connection connection) {
        this.connection = connection;
    }

    /** For tests: the server takes this long to answer. */
    public void setLatency(long millis) {
        latencyMillis = millis;
    }

    /** The answer, or null when none comes within timeoutMillis. */
    public PacketData request(PacketData packet, int timeoutMillis) {
        requests.add(packet);
        long latency = latencyMillis;
        try {
            Thread.sleep(Math.max(0, Math.min(latency, timeoutMillis)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        if (latency > timeoutMillis) {
            return null;
        }
        PacketData answer = new PacketData();
        answer.setSeqNo(packet.getSeqNo());
        answer.setCommand(packet.getCommand());
        answer.setSubBiz(packet.getSubBiz());
        answer.setData(packet.getData());
        return answer;
    }

    /** For tests: the server pushes this packet. */
    public void push(PacketData packet) {
        Connection target = connection;
        if (target != null) {
            target.onPush(packet);
        }
    }

    /** The requests received, oldest first. */
    public List<PacketData> requests() {
        return requests;
    }
}
