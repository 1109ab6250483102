package app.kvk2;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PlayerSearchState {

    public final String playerName;
    public final boolean enabled;
    public final int kind;
    public int totalCount;
    public int readyCount;
    public int pendingCount;
    public int failedCount;
    public List items;
    public String note;
    public boolean done;

    public PlayerSearchState(int i, String str, boolean z) {
        this.kind = i;
        this.playerName = str;
        this.enabled = z;
        this.items = EmptyList.INSTANCE;
        this.note = "";
    }
}
