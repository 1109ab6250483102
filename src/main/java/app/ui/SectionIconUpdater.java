package app.ui;

import kotlin.Unit;

/**
 * Restart block of RosterComposables.SectionIcon (kind 0): draws the route's icon again with the same
 * modifier.
 */
public final class SectionIconUpdater implements kotlin.jvm.functions.Function2 {
    public final GameRoute route;
    public final app.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public SectionIconUpdater(GameRoute route, app.compose.ui.Modifier modifier, int changed, int kind) {
        this.route = route;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        RosterComposables.SectionIcon(this.route, this.modifier, (app.compose.runtime.Composer) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
