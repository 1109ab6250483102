/*
 * Mutable progress record for one search run: the total, script name and ally flag are fixed,
 * while the counters start at 0, the limited list starts empty, the limit text starts empty and
 * done starts false.
 */
package app.kvk2;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PlayerSearchState {

    public final String script;
    public final boolean isAlly;
    public final int total;
    public int started;
    public int failed;
    public int pending;
    public int connecting;
    public List limited;
    public String limitText;
    public boolean done;

    public PlayerSearchState(int i, String str, boolean z) {
        this.total = i;
        this.script = str;
        this.isAlly = z;
        this.limited = EmptyList.INSTANCE;
        this.limitText = "";
    }
}
