package app.kvk2;

import java.util.List;
import kotlin.Unit;

/**
 * Restart block of KvkComposables.showStatsTable (kind 0): composes the table again with the same rows.
 */
public final class MarchInfo implements kotlin.jvm.functions.Function2 {
    public final List rows;
    public final int changed;
    public final int kind;

    public MarchInfo(List rows, int changed, int kind) {
        this.rows = rows;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        KvkComposables.showStatsTable(this.rows, (runtime.Composer) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
