/*
 * Re-renders one of four composables, chosen by kind, with arguments captured at construction.
 * Each constructor decides what goes into the untyped fields model, character, first and second,
 * and invoke casts them back in the same layout. This means a field's meaning depends on kind.
 * Every branch passes the stored flags, with bit 0 set, through updateChangedFlags and returns
 * Unit.
 */
package app.roster;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.jvm.internal.Lambda;
import app.battle.BattleUtils;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk2.KvkComposables2;
import app.kvk2.KvkGarPass;
import app.ui.MainViewModel;
import app.union.AllianceUiKt;
import app.union.R5ApplyState;
import app.functional.BinaryFunction;

import java.util.List;

public final class ConfigApplier implements BinaryFunction {
    /**
     * These four fields are typed Object because each constructor stores different types in them,
     * so reading one needs the kind it was built with.
     */
    public final int kind; public final Object model; public final Object character; public final Object first; public final boolean enabled; public final boolean reset; public final Object second; public final int flags;
    /**
     * Sets kind 0: character holds the roster character, and first and second hold the two lists
     * for MemberList.
     */
    public ConfigApplier(MainViewModel model, RosterChar character, List first, boolean enabled, boolean reset, List second, int flags) { this.kind=0; this.model=model; this.character=character; this.first=first; this.enabled=enabled; this.reset=reset; this.second=second; this.flags=flags; }
    /**
     * Sets kind 1: character holds the pass, and first and second hold the Function1 callbacks for
     * renderSeizeItem.
     */
    public ConfigApplier(MainViewModel model, KvkGarPass character, boolean enabled, boolean reset, Function1 first, Function1 second, int flags) { this.kind=1; this.model=model; this.enabled=enabled; this.reset=reset; this.character=character; this.first=first; this.second=second; this.flags=flags; }
    /**
     * The caller supplies kind, so 2 selects ActionPanel and any other value selects ActionBar.
     * Here character holds the Function0, and second is cast to Function1 for ActionPanel or to
     * Function0 for ActionBar.
     */
    public ConfigApplier(R5ApplyState model, boolean enabled, boolean reset, Function0 character, Function1 first, Lambda second, int flags, int kind) { this.kind=kind; this.model=model; this.enabled=enabled; this.reset=reset; this.character=character; this.first=first; this.second=second; this.flags=flags; }
    @Override public Object invoke(Object o1, Object o2) { Composer a=(Composer)o1; ((Integer)o2).intValue(); switch (kind) { case 0: { int c=ComposerUtils.updateChangedFlags(flags|1); BattleUtils.MemberList((MainViewModel)model, (RosterChar)character, (List)first, enabled, reset, (List)second, a, c); return Unit.INSTANCE; }
        case 1: { int c=ComposerUtils.updateChangedFlags(flags|1); KvkComposables2.renderSeizeItem((MainViewModel)model, (KvkGarPass)character, enabled, reset, (Function1)first, (Function1)second, a, c); return Unit.INSTANCE; }
        case 2: { int c=ComposerUtils.updateChangedFlags(flags|1); AllianceUiKt.ActionPanel((R5ApplyState)model, enabled, reset, (Function0)character, (Function1)first, (Function1)second, a, c); return Unit.INSTANCE; }
        default: { int c=ComposerUtils.updateChangedFlags(flags|1); AllianceUiKt.ActionBar((R5ApplyState)model, enabled, reset, (Function0)character, (Function1)first, (Function0)second, a, c); return Unit.INSTANCE; } } }
}
