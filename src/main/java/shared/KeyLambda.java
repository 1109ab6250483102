package shared;

import app.collections.IndexedItem;
import app.roster.RosterChar;

import java.util.Comparator;
import java.util.Map;

/**
 * The manual roster order. Kind 10 gives an indexed character its position in the order (by player
 * id; ids not in the order go last); kind 11 compares two items by the selector it wraps.
 */
public final class KeyLambda implements U1.c_2, Comparator<Object> {
    public final int kind;
    public final Object captured;

    public KeyLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object h(Object item) {
        RosterChar character = (RosterChar) ((IndexedItem) item).value;
        Integer position = (Integer) ((Map) this.captured).get(character.source.playerId);
        return position != null ? position : Integer.MAX_VALUE;
    }

    @Override
    public final int compare(Object a, Object b) {
        U1.c_2 selector = (U1.c_2) this.captured;
        return ((Comparable) selector.h(a)).compareTo(selector.h(b));
    }
}
