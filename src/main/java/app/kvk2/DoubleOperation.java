/*
 * Resolves a coordinate pair against a captured map snapshot. Every variant unboxes p1 and p2 as
 * Double values and returns KvkControl.nearestSiteId for the snapshot. A null argument fails when
 * it is unboxed.
 */
package app.kvk2;

import app.functional.BinaryFunction;

public final class DoubleOperation implements BinaryFunction {
    public final int variant;
    public final KvkMapSnapshot snap;

    public DoubleOperation(KvkMapSnapshot snap, int i) {
        this.variant = i;
        this.snap = snap;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p1 is cast before the switch, so a value that is not a Double fails whatever the variant
        // is.
        Double x = (Double) p1;
        switch (variant) {
            case 0:
                {
                    double px = x;
                    double py = (Double) p2;
                    return KvkControl.nearestSiteId(snap, px, py);
                }
            case 1:
                {
                    double px = x;
                    double py = (Double) p2;
                    return KvkControl.nearestSiteId(snap, px, py);
                }
            default:
                {
                    double px = x;
                    double py = (Double) p2;
                    return KvkControl.nearestSiteId(snap, px, py);
                }
        }
    }
}
