package app.mithril;

import app.farm.u1_2;

import java.util.Comparator;

/**
 * delegate must be a FieldComparator for variant 0 and any comparator otherwise. Elements must
 * be MithrilFieldPage or y0.m_2 to match. Any mismatch throws ClassCastException.
 */
public final class OrderedComparator implements Comparator {
    public final int variant;
    public final Comparator delegate;

    public OrderedComparator(Comparator delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (variant) {
            case 0: {
                int primaryCompare = ((FieldComparator) delegate).compare(a, b);
                // ties are ordered by the synthetic flag
                return primaryCompare == 0 ? u1_2.compareValues(Boolean.valueOf(((MithrilFieldPage) a).synthetic), Boolean.valueOf(((MithrilFieldPage) b).synthetic)) : primaryCompare;
            }
            default: {
                int primaryCompare = delegate.compare(a, b);
                // Ties fall back to comparing g as an Integer through u1_2.compareValues.
                return primaryCompare == 0 ? u1_2.compareValues((Integer) ((y0.m_2) a).g, (Integer) ((y0.m_2) b).g) : primaryCompare;
            }
        }
    }
}
