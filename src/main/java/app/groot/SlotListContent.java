/*
 * Lays out a column of count clickable items for one dropdown, built by GrootMenuContent variants
 * 0 and 1. Each item pairs a LabelRenderer for its index, marked against selected, with a cached
 * ResetAction that carries the index, state and onSelect. Variant 0 tags these with 1 and 2. Every
 * other variant uses 2 and 4, with separate group keys. Apart from that, both branches run the
 * same steps in the same order.
 */
package app.groot;

import G.g0_2;
import G.s0_2;

import app.calc.ResetAction;

import app.solvotix.LabelRenderer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import main.Support;

import app.compose.layout.v_2;

/** Column of [count] dropdown items; [variant] picks which of the two item layouts is used. */
public final class SlotListContent implements U1.e_2 {

    /**
     * 0 selects the first branch; any other value, including 1, takes the default branch.
     */
    public final int variant;

    /**
     * Number of items; 0 or below emits an empty column.
     */
    public final int count;

    /**
     * Passed to each ResetAction; a change in it rebuilds every cached action.
     */
    public final U1.c_2 onSelect;

    /**
     * Handed unchanged to every LabelRenderer along with that item's index.
     */
    public final int selected;

    /**
     * Passed to each ResetAction along with the callback.
     */
    public final g0_2 state;

    public SlotListContent(int count,
                           U1.c_2 onSelect,
                           int selected,
                           g0_2 state,
                           int variant) {
        this.variant = variant;
        this.count = count;
        this.onSelect = onSelect;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                G.r_2 composer = (G.r_2) composerArg;
                // Only composer.U() runs when the changed bits masked with 3 equal 2 and
                // composer.E() holds.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    // Column policy built from r.t_2.a with r.i_2.c and S.b_2.p; the default
                    // branch builds the same one.
                    v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    s0_2 locals = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, modifier);
                    r0.i_2 constructor = r0.j_2.b;
                    // composer.m(constructor) runs when composer.O_3 is set and composer.n0() runs
                    // otherwise; the policy, locals, composite key and modifier are then written
                    // in that order.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicy);
                    G.d.c0(composer, r0.j_2.e, locals);
                    r0.h_2 setCompositeKey = r0.j_2.g;
                    // The composite key is written only when O_3 is set or composer.P() no longer
                    // equals compositeKey.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                        Support.updateCompositeHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    // Opens the group around the loop, which the composer.r(false) after it
                    // closes; composer.r(true) then ends the column.
                    composer.a0(-2143429813);
                    for (int index = 0; index < count; index++) {
                        O.a_2 label = O.f.b(435887860, new LabelRenderer(index, selected, 1), composer);
                        composer.a0(-2143415966);
                        U1.c_2 callback = this.onSelect;
                        // The non-short-circuit | makes both composer.g and composer.e run on
                        // every pass. The cached ResetAction is rebuilt when either reports a
                        // change or when the slot holds G.m_2.a.
                        boolean changed = composer.g(callback) | composer.e(index);
                        Object cached = composer.P();
                        if (changed || cached == G.m_2.a) {
                            cached = new ResetAction(index, 2, state, callback);
                            composer.k0(cached);
                        }
                        U1.a_2 onClick = (U1.a_2) cached;
                        composer.r(false);
                        // Each item gets its label and click action, with the remaining arguments
                        // null or false and flags 6 and 508.
                        D.e_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) composerArg;
                // Same skip check as variant 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    s0_2 locals = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, modifier);
                    r0.i_2 constructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicy);
                    G.d.c0(composer, r0.j_2.e, locals);
                    r0.h_2 setCompositeKey = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                        Support.updateCompositeHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    // Group key -1368341877, distinct from the variant 0 key -2143429813.
                    composer.a0(-1368341877);
                    for (int index = 0; index < count; index++) {
                        // LabelRenderer tag 2 and key -1951673025 here, instead of 1 and
                        // 435887860.
                        O.a_2 label = O.f.b(-1951673025, new LabelRenderer(index, selected, 2), composer);
                        composer.a0(-1368333610);
                        U1.c_2 callback = this.onSelect;
                        boolean changed = composer.g(callback) | composer.e(index);
                        Object cached = composer.P();
                        if (changed || cached == G.m_2.a) {
                            // ResetAction tag 4 here, versus 2 in variant 0.
                            cached = new ResetAction(index, 4, state, callback);
                            composer.k0(cached);
                        }
                        U1.a_2 onClick = (U1.a_2) cached;
                        composer.r(false);
                        D.e_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
