package app.roster;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The keep_ids.json of one e-mail: the kept player ids, the ids seen before (null when the file
 * has none) and whether the file exists.
 */
public final class KeepState {
    public final List<String> ids;
    public final Set<String> seen;
    public final boolean exists;

    public KeepState(List<String> ids, Set<String> seen, boolean exists) {
        this.ids = ids;
        this.seen = seen;
        this.exists = exists;
    }

    /** No ids and no seen list; only the file flag is given. */
    public KeepState(int mask, boolean exists) {
        this(Collections.emptyList(), null, exists);
    }

    /** True when the id is in the kept list, compared without case. */
    public final boolean containsPlayer(String playerId) {
        if (playerId == null) {
            return false;
        }
        for (String id : this.ids) {
            if (id.equalsIgnoreCase(playerId.trim())) {
                return true;
            }
        }
        return false;
    }
}
