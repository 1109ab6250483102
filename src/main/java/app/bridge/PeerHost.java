package app.bridge;

import java.util.ArrayList;

/** What the top-1 move tracker asks of the connector it runs in: its log, the server in use, a ping of every server, a move. */
public interface PeerHost {
    void log(String message);

    String currentServer();

    ArrayList snapshotPeers();

    void notifyReconnect(String target, String current);
}
