package app.kvk2;

import app.license.GameCharacter;
import app.license.PlayerStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The KvK runners among a list of characters: their active assignments from the shared
 * kvk_assign.json, by player id.
 */
public final class KvkRunnerLoader {

    public static Map loadRunners(PlayerStore store, List accounts) {
        LinkedHashMap<String, KvkAssignment> active = KvkAssignments.loadActive(store.getUiDir());
        LinkedHashMap<String, KvkAssignment> runners = new LinkedHashMap<>();
        for (Object account : accounts) {
            String pid = ((GameCharacter) account).playerId;
            KvkAssignment assignment = active.get(pid);
            if (assignment != null) {
                runners.put(pid, assignment);
            }
        }
        return runners;
    }
}
