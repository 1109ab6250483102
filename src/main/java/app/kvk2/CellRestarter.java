package app.kvk2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of KvkScreens.renderCell: runs the cell again with the arguments it was drawn with.
 */
public final class CellRestarter implements Function2 {
    public final String text;
    public final int column;
    public final long color;
    public final int size;
    public final F0.k_2 fontWeight;
    public final int changed;
    public final int defaults;

    public CellRestarter(String text, int column, long color, int size, F0.k_2 fontWeight, int changed, int defaults) {
        this.text = text;
        this.column = column;
        this.color = color;
        this.size = size;
        this.fontWeight = fontWeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        KvkScreens.renderCell(this.text, this.column, this.color, this.size, this.fontWeight, (G.r_2) composer,
                G.d.g0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
