package app.ui;

import app.functional.BinaryFunction;
import app.persist.ComposableLambda;
import kotlin.Unit;

/**
 * Restart block of a themed container: composes it again with the same content and the caller's
 * changed flags (bit 0 forced). Kind 1 is AppTheme.AppSurface; kind 0, RosterComposables.RosterPanel,
 * is added here when RosterComposables joins the build.
 */
public final class ScopeUpdater implements BinaryFunction {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ScopeUpdater(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        int flags = G.d.updateChangedFlags(this.changed | 1);
        AppTheme.AppSurface((O.a_2) this.content, (G.r_2) composer, flags);
        return Unit.INSTANCE;
    }
}
