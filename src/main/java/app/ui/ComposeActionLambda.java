/*
 * Calls one of six composable functions again with arguments captured at construction; kind picks
 * the target and the second argument of invoke is ignored. Each branch sets the lowest bit of one
 * captured int, runs it through updateChangedFlags, and passes the result as the changed argument.
 * Captured values are stored untyped and are cast to the target's parameter types only on
 * invocation, so a mismatched kind fails with ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import modifier.Modifier2;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.game.AllianceBuildings;
import app.game.StageComposables;
import app.kvk2.SeizeUi;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.persist.ComposableLambda;
import app.roster.RosterView;
import anim.DataSource;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ComposeActionLambda implements BinaryFunction {
    public final int kind;
    public final Object _f_target;
    /**
     * _f_index and _f_changed swap roles by kind: in kinds 0, 2 and the default, _f_index feeds
     * the flags and _f_changed is passed last; in kinds 1, 3 and 4, _f_changed feeds the flags and
     * _f_index is a plain argument.
     */
    public final int _f_index;
    public final Object _f_owner;
    public final int _f_changed;

    public ComposeActionLambda(Object target, int index, Object owner, int changed, int kind) {
        this.kind = kind;
        _f_target = target;
        _f_index = index;
        _f_owner = owner;
        _f_changed = changed;
    }
    /**
     * Fills the same fields as the first constructor; only the order of owner and index differs,
     * so callers must use the matching overload.
     */
    public ComposeActionLambda(Object target, Object owner, int index, int changed, int kind) {
        this.kind = kind;
        _f_target = target;
        _f_owner = owner;
        _f_index = index;
        _f_changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        switch (kind) {
            case 0: {
                // ORing in 1 sets the lowest bit before the conversion, so for example 4 becomes 5
                // and 5 stays 5.
                int $dirty = ComposerUtils.updateChangedFlags(_f_index | 1);
                BatteryTips.card((Modifier2) _f_target, (TernaryFunction) _f_owner, $composer, $dirty, _f_changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int $dirty = ComposerUtils.updateChangedFlags(_f_changed | 1);
                SeizeUi.assignmentDialog((MainViewModel) _f_target, _f_index, (U1.a_2) _f_owner, (G.r_2) $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 2: {
                int $dirty = ComposerUtils.updateChangedFlags(_f_index | 1);
                AppUtils.renderContainer((Modifier2) _f_target, (ComposableLambda) _f_owner, $composer, $dirty, _f_changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int $dirty = ComposerUtils.updateChangedFlags(_f_changed | 1);
                StageComposables.PlaceRangeList((JSONObject) _f_target, _f_index, (DataSource) _f_owner, $composer, $dirty);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 4 lands here and expects two Strings as target and owner.
            default: {
                int $dirty = ComposerUtils.updateChangedFlags(_f_index | 1);
                AllianceBuildings.TitledCard((String) _f_target, (String) _f_owner, $composer, $dirty, _f_changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = ComposerUtils.updateChangedFlags(_f_changed | 1);
                BattleUtils.SessionsContent((MainViewModel) _f_target, (RosterView) _f_owner, _f_index, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
