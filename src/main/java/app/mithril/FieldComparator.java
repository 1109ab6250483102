package app.mithril;

import java.util.Comparator;

/**
 * Orders of the mithril field, picked by kind: 0 tiles by slot, 1 pages by level and page number,
 * 2 squads by mine level and squad number, 3 squads by squad number.
 */
public final class FieldComparator implements Comparator {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return Integer.compare(((MithrilFieldTile) a).index, ((MithrilFieldTile) b).index);
            case 1: {
                MithrilFieldPage first = (MithrilFieldPage) a;
                MithrilFieldPage second = (MithrilFieldPage) b;
                int byLevel = Integer.compare(first.level, second.level);
                return byLevel != 0 ? byLevel : Integer.compare(first.pageNumber, second.pageNumber);
            }
            case 2: {
                MithrilSquad first = (MithrilSquad) a;
                MithrilSquad second = (MithrilSquad) b;
                int byLevel = Integer.compare(first.mineType, second.mineType);
                return byLevel != 0 ? byLevel : Integer.compare(first.index, second.index);
            }
            default:
                return Integer.compare(((MithrilSquad) a).index, ((MithrilSquad) b).index);
        }
    }
}
