package kvk;

import G.d;
import G.o0;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collections;
import java.util.Map;
import standin.AllIntState;

/**
 * State of the KvK assignments panel kept across its compositions: the expansion flag of the map
 * and the panel screens, the chosen tab (null until chosen), the last message, the notes by row
 * key, the farm slots by character and a tick that makes the panel reload.
 */
public final class KvkPanelState {
    public static final KvkPanelState INSTANCE = new KvkPanelState();
    public static final o0 expandedOnMap = d.R(Boolean.FALSE, null);
    public static final o0 expandedInPanel = d.R(Boolean.TRUE, null);
    public static final o0 showRunning = d.R(null, null);
    public static final o0 lastMessage = d.R("", null);
    public static final Map notes = SnapshotStateKt.mutableStateMapOf();
    public static final o0 farmSlots = d.R(Collections.emptyMap(), null);
    public static final AllIntState refreshTick = d.P(0);

    private KvkPanelState() {
    }

    public static void refresh() {
        refreshTick.g(refreshTick.f() + 1);
    }
}
