/*
 * Supplies the content of dropdown menus and flow rows as a three-argument callback that receives
 * a scope, a composer and a flag word. caseIndex, fixed at construction, decides how the untyped
 * fields state, data and target are cast and what is drawn. Cases 0 to 2 wrap a
 * ListItemsComposable in O.f.b under a fixed key and pass it to j0.c_2.s, case 3 draws three
 * reorder buttons, and the default draws one card per tech group. Every branch first null-checks
 * the scope and may call comp.U() instead of drawing.
 */
package app.calc;

import java.util.ArrayList;
import java.util.List;

import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.union.ListReorderAction;
import app.union.SwitchedCallback;
import app.union.UnionTechGroup;
import app.union.UnionTechScreen;
import app.union.UnionTechState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MenuContentLambda implements U1.f {
    public final int caseIndex;
    public final int index;
    public final Object data;
    public final Object state;
    public final Object target;

    /**
     * This constructor always selects case 3: state is the reorder callback, data is the
     * technology group, target is the research order list, and index is the position used by the
     * button rules.
     */
    public MenuContentLambda(int index, U1.c_2 onReorder, ArrayList researchOrder, UnionTechGroup technology) {
        this.caseIndex = 3;
        this.state = onReorder;
        this.data = technology;
        this.target = researchOrder;
        this.index = index;
    }

    /**
     * General form: first goes to state, second to data and third to target. Case 0 expects a
     * HeroEntry in state and two G.g0_2 values in data and target.
     */
    public MenuContentLambda(Object first, Object second, int index, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = first;
        this.data = second;
        this.index = index;
        this.target = third;
    }

    /**
     * Note the order: onSelect lands in target and expanded lands in data, which matches the casts
     * made in cases 1 and 2.
     */
    public MenuContentLambda(List items, U1.c_2 onSelect, int index, G.g0_2 expanded, int caseIdx) {
        this.caseIndex = caseIdx;
        this.state = items;
        this.target = onSelect;
        this.index = index;
        this.data = expanded;
    }

    @Override
    public final Object e(Object receiver, Object composer, Object flags) {
        // Sentinel that comp.P() results are compared against; a match, like any changed input,
        // makes the code build a new callback and store it with comp.k0.
        G.Z_2 empty = G.m_2.a;
        int idx = this.index;
        kotlin.Unit u = Unit.INSTANCE;
        Object state = this.state;
        Object data = this.data;
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                G.r_2 comp = (G.r_2) composer;
                int f = ((Number) flags).intValue();
                r.w_2 scope = (r.w_2) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // The draw is skipped only when bit 0x10 is set, bit 0x01 is clear and comp.E() is
                // true. For example, f = 0x10 can skip, while f = 0x11 or 0x00 always draws.
                if ((f & 0x11) == 0x10 && comp.E()) {
                    comp.U();
                } else {
                    HeroEntry item = (HeroEntry) state;
                    G.g0_2 firstState = (G.g0_2) data;
                    G.g0_2 secondState = (G.g0_2) target;
                    // Each list case uses its own constant key in O.f.b, and ListItemsComposable
                    // also receives idx.
                    j0.c_2.s(O.f.b(1927802899, new ListItemsComposable(item, firstState, idx, secondState), comp), comp, 6);
                }
                return u;
            }
            case 1: {
                G.r_2 comp = (G.r_2) composer;
                int f = ((Number) flags).intValue();
                r.w_2 scope = (r.w_2) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                if ((f & 0x11) == 0x10 && comp.E()) {
                    comp.U();
                } else {
                    ArrayList items = (ArrayList) state;
                    G.g0_2 expanded = (G.g0_2) data;
                    U1.c_2 onSelect = (U1.c_2) target;
                    int idx1 = this.index;
                    j0.c_2.s(O.f.b(-373834292, new ListItemsComposable(items, onSelect, idx1, expanded, 1), comp), comp, 6);
                }
                return u;
            }
            case 2: {
                G.r_2 comp = (G.r_2) composer;
                int f = ((Number) flags).intValue();
                r.w_2 scope = (r.w_2) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                if ((f & 0x11) == 0x10 && comp.E()) {
                    comp.U();
                } else {
                    List items = (List) state;
                    G.g0_2 expanded = (G.g0_2) data;
                    U1.c_2 onSelect = (U1.c_2) target;
                    int idx1 = this.index;
                    j0.c_2.s(O.f.b(699775654, new ListItemsComposable(items, onSelect, idx1, expanded, 2), comp), comp, 6);
                }
                return u;
            }
            case 3: {
                G.r_2 comp = (G.r_2) composer;
                int f = ((Number) flags).intValue();
                app.compose.layout.N_2 scope = (app.compose.layout.N_2) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((f & 0x11) == 0x10 && comp.E()) {
                    comp.U();
                } else {
                    List members = LanguageRegistry.LANGUAGES;

                    // Each of the three buttons follows the same steps: comp.a0 with a distinct
                    // key, a change test over the callback's inputs, reuse or rebuild of the
                    // ListReorderAction held by the composer, then comp.r(false).
                    String firstLabel = LanguageRegistry.translate("\u041f\u0435\u0440\u0432\u043e\u0439");
                    comp.a0(1840925689);
                    U1.c_2 onReorder = (U1.c_2) state;
                    boolean changed = comp.g(onReorder);
                    UnionTechGroup technology = (UnionTechGroup) data;
                    boolean changed2 = changed | comp.i(technology);
                    ArrayList researchOrder = (ArrayList) target;
                    boolean changed3 = changed2 | comp.i(researchOrder);
                    Object value = comp.P();
                    // A new action is stored when any of onReorder, technology or researchOrder
                    // reports a change, or when the slot returns the sentinel.
                    if (changed3 || value == empty) {
                        value = new ListReorderAction(onReorder, technology, researchOrder);
                        comp.k0(value);
                    }
                    U1.a_2 firstCallback = (U1.a_2) value;
                    comp.r(false);
                    // Enabled only for idx > 0, the same rule the up button uses.
                    AppUtils.renderButton(firstLabel, firstCallback, null, null, idx > 0, null, comp, 0, 0x2c);

                    String upLabel = LanguageRegistry.translate("\u0412\u044b\u0448\u0435");
                    comp.a0(1840929582);
                    boolean changed4 = comp.g(onReorder) | comp.i(researchOrder) | comp.i(technology);
                    Object value2 = comp.P();
                    if (changed4 || value2 == empty) {
                        value2 = new ListReorderAction(1, onReorder, researchOrder, technology);
                        comp.k0(value2);
                    }
                    U1.a_2 upCallback = (U1.a_2) value2;
                    comp.r(false);
                    AppUtils.renderButton(upLabel, upCallback, null, null, idx > 0, null, comp, 0, 0x2c);

                    String downLabel = LanguageRegistry.translate("\u041d\u0438\u0436\u0435");
                    comp.a0(1840933133);
                    boolean shouldRecompute = comp.g(onReorder) | comp.i(researchOrder) | comp.i(technology);
                    Object value3 = comp.P();
                    if (shouldRecompute || value3 == empty) {
                        value3 = new ListReorderAction(2, onReorder, researchOrder, technology);
                        comp.k0(value3);
                    }
                    U1.a_2 downCallback = (U1.a_2) value3;
                    comp.r(false);
                    // Down is enabled for 0 <= idx < size - 1. With three entries, idx 0 and 1
                    // enable it and idx 2 does not; an empty list disables it for every idx
                    // because the bound becomes -1.
                    AppUtils.renderButton(downLabel, downCallback, null, null, idx >= 0 && idx < researchOrder.size() - 1, null, comp, 0, 0x2c);
                }
                return u;
            }
            default: {
                G.r_2 comp = (G.r_2) composer;
                int f = ((Number) flags).intValue();
                app.compose.layout.N_2 scope = (app.compose.layout.N_2) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((f & 0x11) == 0x10 && comp.E()) {
                    comp.U();
                } else {
                    // Here index is a selected group id rather than a position: the card whose id
                    // equals it is drawn as selected.
                    List<UnionTechGroup> tabs = (List<UnionTechGroup>) state;
                    int f2 = this.index;
                    for (UnionTechGroup t : tabs) {
                        boolean canResearch = ((UnionTechState) data).canResearch;
                        boolean isSelected = (t.id == f2);
                        comp.a0(11772655);
                        U1.c_2 function1 = (U1.c_2) target;
                        // The callback is cached per card and rebuilt when function1 or that group
                        // changes; the same key 11772655 is used on every loop pass.
                        boolean changed = comp.g(function1) | comp.i(t);
                        Object value6 = comp.P();
                        if (changed || value6 == empty) {
                            value6 = new SwitchedCallback(function1, t, 2);
                            comp.k0(value6);
                        }
                        U1.a_2 u1 = (U1.a_2) value6;
                        comp.r(false);
                        UnionTechScreen.drawMemberCard(t, canResearch, isSelected, u1, comp, 0);
                    }
                }
                return u;
            }
        }
    }
}
