package app.update;

import app.functional.BinaryFunction;
import app.lang.Unit;
import garvavik.BattleComposables;
import garvavik.GarvaVikInvasion;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restart block of a composable over one object: kind 26 draws the invasion's score summary again with the
 * caller's flags.
 */
public final class ObjectActionInvoker implements BinaryFunction {
    public final Object target;
    public final int flags;
    public final int kind;

    public ObjectActionInvoker(Object target, int flags, int kind) {
        this.target = target;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        BattleComposables.scoreSummary((GarvaVikInvasion) this.target, composer, ComposerUtils.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
