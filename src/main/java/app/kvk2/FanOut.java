package app.kvk2;

import app.license.GameCharacter;
import app.license.GameSession;
import java.util.List;
import app.lang.Pair;

/**
 * A squad group a KvK war command fans out to: each online character of the group with its session (a Pair), the server
 * of the group, and whether the group's alliance is unknown (then no character is picked for it).
 */
public final class FanOut {
    public final List<Pair> targets;
    public final int server;
    public final boolean unionUnknown;

    public FanOut(List<Pair> targets, int server, boolean unionUnknown) {
        this.targets = targets;
        this.server = server;
        this.unionUnknown = unionUnknown;
    }
}
