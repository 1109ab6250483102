/*
 * Draws one tile per integer in items inside a flow-row scope, through
 * SignupScreensKt.ListBackground. A tile is marked as picked when the selection's tods contains
 * its number, and as completed when the completed set does. The label, enabled flag, deadline and
 * size are passed unchanged to every tile. Each tile's click handler is a StartupTask that is
 * remembered in the composer and rebuilt only when its inputs change.
 */
package app.union;

import app.solvotix.StartupTask;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LevelGrid implements U1.f {
    public final List items;
    public final String label;
    public final UnionSignupPick selection;
    public final Object completed;
    public final boolean isEnabled;
    public final Instant deadline;
    public final float sizeDp;
    public final U1.f itemContent;

    public LevelGrid(List list, String str, UnionSignupPick bookingSignup, Set set, boolean z, Instant instant, float f, U1.f ternaryFunction) {
        this.items = list;
        this.label = str;
        this.selection = bookingSignup;
        this.completed = set;
        this.isEnabled = z;
        this.deadline = instant;
        this.sizeDp = f;
        this.itemContent = ternaryFunction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When this flag test passes and composer.E() is true, no tiles are emitted for this pass;
        // every other case redraws the whole list.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                // The items list is unboxed as Number, so every entry must be a non-null numeric
                // value or the loop throws.
                int intValue2 = ((Number) it.next()).intValue();
                UnionSignupPick unionSignupPick = this.selection;
                boolean contains = unionSignupPick.tods.contains(Integer.valueOf(intValue2));
                boolean contains2 = ((Set) this.completed).contains(Integer.valueOf(intValue2));
                Instant instant = this.deadline;
                // A null deadline throws here on the first item, so only an empty items list lets
                // a null deadline through.
                Intrinsics.checkNotNull(instant);
                composer.a0(-306957608);
                String str = this.label;
                // A plain | rather than || means every composer check runs on every item, even
                // after one has already reported a change.
                boolean changed = composer.g(str) | composer.i(unionSignupPick) | composer.e(intValue2);
                U1.f ternaryFunction = this.itemContent;
                boolean changed2 = changed | composer.g(ternaryFunction);
                Object rememberedValue = composer.P();
                // The handler is rebuilt when any check reported a change or nothing was stored
                // yet. For example, on the first composition P() returns the G.m_2.a sentinel.
                if (changed2 || rememberedValue == G.m_2.a) {
                    rememberedValue = new StartupTask(str, unionSignupPick, intValue2, ternaryFunction, 6);
                    composer.k0(rememberedValue);
                }
                U1.a_2 onClick = (U1.a_2) rememberedValue;
                composer.r(false);
                SignupScreensKt.ListBackground(str, intValue2, contains, contains2, this.isEnabled, instant, this.sizeDp, onClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
