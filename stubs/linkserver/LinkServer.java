// Stand-in for the long-link server (a game's server) and the connection to it: each request is
// answered at once with a packet of the same sequence, command and bytes (an echo); a test's own
// call pushes packets down the connection.
package linkserver;

import com.kwai.chat.kwailink.data.PacketData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinkServer {
    private static final LinkServer INSTANCE = new LinkServer();
    private final List<PacketData> requests = new CopyOnWriteArrayList<>();
    private volatile Connection connection;

    public interface Connection {
        void onPush(PacketData packet);
    }

    public static LinkServer get() {
        return INSTANCE;
    }

    public void connect(Connection connection) {
        this.connection = connection;
    }

    public PacketData request(PacketData packet) {
        requests.add(packet);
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
