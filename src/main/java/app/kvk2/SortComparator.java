package app.kvk2;

import java.util.Comparator;
import java.util.Map;

/**
 * The KvK screens' orders, one per kind: 0 and 7 map sites by id, 8 castles by name (then player
 * id), and 1, 2 and 11 map entries by their key.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
            case 7:
                return Integer.compare(((MapSite) a).siteId, ((MapSite) b).siteId);
            case 8: {
                MapCastle first = (MapCastle) a;
                MapCastle second = (MapCastle) b;
                int byName = first.name.compareToIgnoreCase(second.name);
                return byName != 0 ? byName : first.playerId.compareTo(second.playerId);
            }
            default:
                return ((Comparable<Object>) ((Map.Entry) a).getKey()).compareTo(((Map.Entry) b).getKey());
        }
    }
}
