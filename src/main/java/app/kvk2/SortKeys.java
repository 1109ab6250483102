package app.kvk2;

import java.util.Comparator;

/**
 * Orders of the seize screen, picked by kind: 12 puts pinned rows first, 13 orders rows by their
 * state in KvkObjState order (running first, missing last), 14 picks among characters of one
 * account the online one first, then the stronger one.
 */
public final class SortKeys implements Comparator<Object> {
    public final int kind;

    public SortKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 12:
                return Boolean.compare(((KvkObjRow) b).pinned, ((KvkObjRow) a).pinned);
            case 13:
                return ((KvkObjRow) a).state.compareTo(((KvkObjRow) b).state);
            default: {
                KvkObjChar first = (KvkObjChar) a;
                KvkObjChar second = (KvkObjChar) b;
                int byOnline = Boolean.compare(second.online, first.online);
                return byOnline != 0 ? byOnline : Long.compare(second.power, first.power);
            }
        }
    }
}
