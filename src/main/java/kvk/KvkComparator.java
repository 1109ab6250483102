package kvk;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders of the KvK panel: 3 saved assignments by tower, 4 squad task entries by squad, 5 characters by roster order.
 */
public final class KvkComparator implements Comparator {
    public final int kind;

    public KvkComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 3:
                return Integer.compare(((TowerAssign) a).tower, ((TowerAssign) b).tower);
            case 4:
                return Integer.compare(((Number) ((Map.Entry) a).getKey()).intValue(), ((Number) ((Map.Entry) b).getKey()).intValue());
            default:
                return Integer.compare(((KvkCharacter) a).order, ((KvkCharacter) b).order);
        }
    }
}
