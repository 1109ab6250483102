package compare;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their values with the given comparator (kind 17: saved assignments by tower).
 */
public final class KeyComparator implements Comparator {
    public final int kind;
    public final Comparator values;

    public KeyComparator(int kind, Comparator values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.values.compare(((Map.Entry) a).getValue(), ((Map.Entry) b).getValue());
    }
}
