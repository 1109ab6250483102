package app.game;

import java.util.Comparator;

/**
 * Orders names and values in their natural order (strings alphabetically, numbers by value);
 * null sorts first. kind names the list the comparator was made for.
 */
public final class JsonComparator implements Comparator {
    public final int kind;

    public JsonComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a.toString().compareTo(b.toString());
    }
}
