package kvk;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Looks a character id up in a map of sets; kind 0: the character's locked farm slots, an empty set when it has none.
 */
public final class SlotLookup implements Function1 {
    public final Map map;
    public final int kind;

    public SlotLookup(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object characterId) {
        Object value = this.map.get(characterId);
        return value != null ? value : Collections.emptySet();
    }
}
