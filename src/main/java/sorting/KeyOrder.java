package sorting;

import java.util.Comparator;

/**
 * The order of pids in the KvK assignment lists (kind 3): numeric pids by their number, before any
 * other text, which sorts by its characters.
 */
public final class KeyOrder implements Comparator<Object> {
    public final int kind;

    public KeyOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String left = String.valueOf(a);
        String right = String.valueOf(b);
        Long leftNumber = kotlin.text.StringsKt.toLongOrNull(left);
        Long rightNumber = kotlin.text.StringsKt.toLongOrNull(right);
        if (leftNumber != null && rightNumber != null) {
            return Long.compare(leftNumber, rightNumber);
        }
        if (leftNumber != null) {
            return -1;
        }
        if (rightNumber != null) {
            return 1;
        }
        return left.compareTo(right);
    }
}
