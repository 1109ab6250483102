/*
 * Restartable composable body that re-runs one of two screens with the arguments captured when the
 * screen was first composed. The first constructor sets variant 0, which calls
 * BattlePassStatus.TechTreeScreen; the second sets variant 1, which calls TechScreenKt.TechView.
 * Three shared Object fields carry different types per variant, and invoke casts them back
 * according to the variant id. Both change-flag words go through ComposerUtils.updateChangedFlags,
 * with the low bit ORed into the first.
 */
package app.tech;

import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.QuaternaryFunction;
import app.farm.BattlePassStatus;
import app.union.TechScreenKt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

import java.util.Map;

public final class TechScreenContent implements BinaryFunction {
    /**
     * Fixed by the constructor used and never changed; the casts in invoke hold only because each
     * constructor pairs its id with matching field types.
     */
    public final int $r8$classId;
    /**
     * The meaning of these fields depends on the variant. $repository holds a TechTree or a
     * PlayerSync, $state a TechState or a Map, and $userTech a TechPrefs or a Function0.
     */
    public final Object $repository;
    public final Object $state;
    public final Object $userTech;
    public final boolean $isOpen;
    public final boolean $isRefreshing;
    public final boolean $isLoading;
    public final String $title;
    public final boolean $canUpgrade;
    public final long $amount;
    public final String $subtitle;
    public final Function1 $onAction;
    public final QuaternaryFunction $onClick;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Variant 0: each argument is stored under the field of matching role, in the order
     * TechTreeScreen takes them back.
     */
    public TechScreenContent(TechTree techTree, TechState techState, TechPrefs techPrefs, boolean z, boolean z2, boolean z3, String str, boolean z4, long j, String str2, Function1 function1, QuaternaryFunction quaternaryFunction, int i, int i2) {
        this.$r8$classId = 0;
        this.$repository = techTree;
        this.$state = techState;
        this.$userTech = techPrefs;
        this.$isOpen = z;
        this.$isRefreshing = z2;
        this.$isLoading = z3;
        this.$title = str;
        this.$canUpgrade = z4;
        this.$amount = j;
        this.$subtitle = str2;
        this.$onAction = function1;
        this.$onClick = quaternaryFunction;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Variant 1 takes its parameters in a different order from the first constructor: the Map and
     * Function0 come late and land in $state and $userTech, and $canUpgrade takes the fourth
     * boolean.
     */
    public TechScreenContent(PlayerSync playerSync, String str, boolean z, boolean z2, boolean z3, boolean z4, String str2, long j, Map map, QuaternaryFunction quaternaryFunction, Function0 function0, Function1 function1, int i, int i2) {
        this.$r8$classId = 1;
        this.$repository = playerSync;
        this.$title = str;
        this.$isOpen = z;
        this.$isRefreshing = z2;
        this.$isLoading = z3;
        this.$canUpgrade = z4;
        this.$subtitle = str2;
        this.$amount = j;
        this.$state = map;
        this.$onClick = quaternaryFunction;
        this.$userTech = function0;
        this.$onAction = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Re-calls TechTreeScreen with the stored values and the current composer; the
                // Integer argument above is unboxed only through its cast and is otherwise unused.
                BattlePassStatus.TechTreeScreen((TechTree) this.$repository, (TechState) this.$state, (TechPrefs) this.$userTech, this.$isOpen, this.$isRefreshing, this.$isLoading, this.$title, this.$canUpgrade, this.$amount, this.$subtitle, this.$onAction, this.$onClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$changed1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                TechScreenKt.TechView((PlayerSync) this.$repository, this.$title, this.$isOpen, this.$isRefreshing, this.$isLoading, this.$canUpgrade, this.$subtitle, this.$amount, (Map) this.$state, this.$onClick, (Function0) this.$userTech, this.$onAction, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$changed1));
                return Unit.INSTANCE;
        }
    }
}
