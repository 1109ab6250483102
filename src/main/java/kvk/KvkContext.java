package kvk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What resolving the KvK assignment rows reads: the roster characters, the saved assignments, farm slots and
 * binds, each online character's tasks, the checks for a running and a finished task (character, action), each
 * character's locked slots, the map lookup and the map's groups.
 */
public final class KvkContext {
    public final List characters;
    public final Map assigns;
    public final Map farmSlots;
    public final Map binds;
    public final HashMap tasks;
    public final Function2 isRunning;
    public final Function2 isDone;
    public final Function1 lockedSlotsOf;
    public final Function1 mapLookup;
    public final List groups;

    public KvkContext(List characters, Map assigns, Map farmSlots, Map binds, HashMap tasks, Function2 isRunning, Function2 isDone, Function1 lockedSlotsOf, Function1 mapLookup, List groups) {
        this.characters = characters;
        this.assigns = assigns;
        this.farmSlots = farmSlots;
        this.binds = binds;
        this.tasks = tasks;
        this.isRunning = isRunning;
        this.isDone = isDone;
        this.lockedSlotsOf = lockedSlotsOf;
        this.mapLookup = mapLookup;
        this.groups = groups;
    }
}
