package app.common;

import app.tasks2.RoyalChestUi;
import kotlin.Unit;

/** Restart of a composable that takes two strings; kind 6 is RoyalChestUi.drawInfoRow (label, text). */
public final class StringPairAction implements U1.e_2 {
    public final int changed;
    public final int kind;
    public final String first;
    public final String second;

    public StringPairAction(int changed, int kind, String first, String second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        RoyalChestUi.drawInfoRow(this.first, this.second, (G.r_2) p1, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
