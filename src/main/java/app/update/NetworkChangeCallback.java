/*
 * Forwards Android network availability and loss events to a ServerConnector; variant picks one of
 * two roles for the same class. Variant 0 only records the name of each network that becomes
 * available in a shared set. The other variant tracks changes of the default network, detects
 * flapping, and decides whether to keep, quietly hold, or drop the open tunnel. It then flags the
 * link as lost and wakes the connector. All shared tracker fields are read and written under the
 * tracker's lock.
 */
package app.update;

import android.net.ConnectivityManager;
import android.net.Network;

import app.bridge.ConnectionPolicy;
import app.bridge.ServerConnector;
import app.bridge.Top1MoveTracker;
import app.bridge.TunnelSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * 0 records available networks; any other value handles default-network changes.
     */
    public final int variant;
    public final ServerConnector monitor;

    public NetworkChangeCallback(ServerConnector serverConnector, int i) {
        this.variant = i;
        this.monitor = serverConnector;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        ConnectionPolicy connectionPolicy;
        int i;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ServerConnector serverConnector = this.monitor;
                String string = network.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                serverConnector.getClass();
                Top1MoveTracker top1MoveTracker = serverConnector.networkState;
                top1MoveTracker.getClass();
                // An empty network name is ignored, so the set never holds an empty string.
                if (string.length() != 0) {
                    synchronized (top1MoveTracker.lock) {
                        ((LinkedHashSet) top1MoveTracker.host).add(string);
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                ServerConnector serverConnector2 = this.monitor;
                String string2 = network.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                serverConnector2.getClass();
                TunnelSession tunnelSession = serverConnector2.session;
                Top1MoveTracker top1MoveTracker2 = serverConnector2.networkState;
                long jCurrentTimeMillis = System.currentTimeMillis();
                boolean z = tunnelSession != null && tunnelSession.isOpen();
                top1MoveTracker2.getClass();
                boolean z2;
                synchronized (top1MoveTracker2.lock) {
                    // The latest network name is stored even when it is empty.
                    top1MoveTracker2.reportedKeys = string2;
                    if (string2.length() > 0) {
                        // A change counts only when a previous network name is known and differs
                        // from the new one, so the first report after start, or a repeat of the
                        // same network, is never counted.
                        if (((String) top1MoveTracker2.movedTasks).length() > 0 && !Intrinsics.areEqual((String) top1MoveTracker2.movedTasks, string2)) {
                            ((I1.l_2) top1MoveTracker2.seenTasks).addLast(jCurrentTimeMillis);
                            // Keeps only change timestamps from the last 120000 ms (two minutes),
                            // dropping the oldest first.
                            while (!((I1.l_2) top1MoveTracker2.seenTasks).isEmpty() && jCurrentTimeMillis - ((Number) ((I1.l_2) top1MoveTracker2.seenTasks).first()).longValue() > 120000) {
                                ((I1.l_2) top1MoveTracker2.seenTasks).removeFirst();
                            }
                            // Three changes within two minutes count as flapping and start a
                            // 300000 ms (five minute) quiet window. For example, changes at 0,
                            // 50000 and 100000 ms leave three entries, so lastMoveAt becomes
                            // 400000. The log flag is set only when no quiet window was already
                            // open, and repeated flapping pushes the window further out without
                            // logging again.
                            if (((I1.l_2) top1MoveTracker2.seenTasks).size() >= 3) {
                                i = jCurrentTimeMillis >= top1MoveTracker2.lastMoveAt ? 1 : 0;
                                top1MoveTracker2.lastMoveAt = 300000 + jCurrentTimeMillis;
                            } else {
                                i = 0;
                            }
                        } else {
                            i = 0;
                        }
                        top1MoveTracker2.movedTasks = string2;
                    } else {
                        i = 0;
                    }
                    // Inside the quiet window, network switches do not force a reconnect
                    z2 = jCurrentTimeMillis < top1MoveTracker2.lastMoveAt;
                    // No tunnel action is needed when the session is closed, when no carrying
                    // network is recorded, when the new network name is empty, or when it equals
                    // the network the tunnel uses.
                    if (!z || ((String) top1MoveTracker2.executor).length() == 0) {
                        connectionPolicy = ConnectionPolicy.NONE;
                    } else if (string2.length() == 0 || Intrinsics.areEqual((String) top1MoveTracker2.executor, string2)) {
                        connectionPolicy = ConnectionPolicy.NONE;
                    } else {
                        // If the tunnel's network is still in the available set the link is kept;
                        // otherwise a quiet window holds it, and only outside that window is a
                        // reconnect chosen.
                        connectionPolicy = ((LinkedHashSet) top1MoveTracker2.host).contains((String) top1MoveTracker2.executor) ? ConnectionPolicy.KEEP : z2 ? ConnectionPolicy.QUIET : ConnectionPolicy.RECONNECT;
                    }
                }
                if (i != 0) {
                    serverConnector2.log("сеть телефона мигает: основная сеть сменилась 3 раза за 2 мин — 5 мин при смене сети связь не рву, переподключаюсь, только если пропадёт сеть связи или связь замолчит");
                }
                switch (connectionPolicy.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        // In the keep branch the message is logged only outside the quiet window,
                        // which stops log spam while the network is flapping.
                        if (!z2) {
                            Top1MoveTracker top1MoveTracker3 = serverConnector2.networkState;
                            synchronized (top1MoveTracker3.lock) {
                                string = (String) top1MoveTracker3.executor;
                            }
                            serverConnector2.log("основная сеть сменилась на " + string2 + " — связь идёт по сети " + string + ", она на месте: не переподключаюсь");
                        }
                        break;
                    case 2:
                        serverConnector2.log("сеть сменилась — переподключаюсь по новой");
                        // The reconnect branch closes the open tunnel and relies on the connector
                        // to reconnect after the wake below.
                        if (tunnelSession != null) {
                            tunnelSession.shutdown("сеть сменилась");
                        }
                        break;
                    case 3:
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Runs for every policy, including no action, so each default-network change marks
                // the link lost and wakes the connector.
                serverConnector2.linkLost = true;
                serverConnector2.wake();
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                String string = network.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                this.monitor.onNetworkLost(string);
                break;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                String string2 = network.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                this.monitor.onNetworkLost(string2);
                break;
        }
    }
}
