/*
 * Draws the item column of a dropdown when g runs, with the first argument held as composer and an
 * int as the second. If the int's low two bits equal 2 and composer.E() is true, only composer.U()
 * is called. Otherwise a fixed sequence of composer calls opens a column, calls D.e_2.b once per
 * element with a text block from O.f.b and a click action, and closes it. Field roles depend on
 * the id: for 0, f$1 is the selected state and f$3 the expanded one; for other ids, f$3 is the
 * selection callback and f$1 the expanded state.
 */
package app.calc;

import actions.SelectPresetAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import menu.MenuItemText;
import app.ui.LayoutHelpers;

/**
 * There are three variants of one dropdown column. Id 0 makes an item per HeroEntry row, id 1
 * a label per ArrayList element, and the default a label per element of any List. Each click
 * action is remembered per index.
 */
public final class ListItemsComposable implements U1.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final G.g0_2 f$1;
    public final int f$2;
    public final Object f$3;

    /**
     * Takes its id from i2 without a check, so the list must fit that branch. Id 0 casts it to
     * HeroEntry and fails, 1 needs an ArrayList, and 2 or more accept any List of String. i
     * becomes f$2 and is handed to every item's text block.
     */
    public ListItemsComposable(List list, U1.c_2 function1, int i, G.g0_2 mutableState, int i2) {
        this.$r8$classId = i2;
        this.f$0 = list;
        this.f$3 = function1;
        this.f$2 = i;
        this.f$1 = mutableState;
    }

    /**
     * Always id 0. mutableState is watched through composer.g and passed third to
     * SelectPresetAction; mutableState2 is passed second.
     */
    public ListItemsComposable(HeroEntry allianceUtils, G.g0_2 mutableState, int i, G.g0_2 mutableState2) {
        this.$r8$classId = 0;
        this.f$0 = allianceUtils;
        this.f$1 = mutableState;
        this.f$2 = i;
        this.f$3 = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                G.r_2 composer = (G.r_2) obj;
                // Example: a second argument of 6 has low bits 2, so the branch depends on
                // composer.E(), while 3, 1 or 0 always build the column.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // Column holding one dropdown item per preset row.
                    S.n_2 modifier = S.n_2.a;
                    // The measure policy comes from r.t_2.a with r.i_2.c and S.b_2.p. composer.P
                    // is read before e0 and later compared with the value composer.P() returns.
                    r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, modifier);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor = r0.j_2.b;
                    // e0 opens what the final r(true) closes. When composer.O_3 is true, the
                    // constructor from r0.j_2.b is passed to m; otherwise n0 is called.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    // G.d.c0 stores the measure policy, local map and modifier under r0.j_2.f, e
                    // and d, with the key hash set between the second and third.
                    G.d.c0(composer, r0.j_2.f, measurePolicy);
                    G.d.c0(composer, r0.j_2.e, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    // The hash goes through LayoutHelpers.setCompositeKeyHash only when O_3 is
                    // true or composer.P() differs from the hash read earlier.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        LayoutHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    // This group is opened with a fixed key and closed by the r(false) after the
                    // loop. Each item's own a0 group is closed by the r(false) before D.e_2.b, so
                    // opens and closes stay paired.
                    composer.a0(1510032452);
                    HeroEntry allianceUtils = (HeroEntry) this.f$0;
                    int index = 0;
                    // An empty rows collection still emits the column, with no items in it.
                    for (Object item : allianceUtils.rows) {
                        int nextIndex = index + 1;
                        // index only goes negative after int overflow, that is past 2147483647
                        // rows, and then throwCountOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        int[] row = (int[]) item;
                        G.g0_2 selected = this.f$1;
                        int changed = this.f$2;
                        // The text block wraps a PresetRowContent for this row, with f$2 as its
                        // changed value, the row index and the selected state.
                        O.a_2 text = O.f.b(-912374778, new PresetRowContent(row, allianceUtils, changed, index, selected), composer);
                        composer.a0(743435662);
                        // The non-short-circuit | makes both composer.g and composer.e run every
                        // time, whatever the first returns.
                        boolean invalid = composer.g(selected) | composer.e(index);
                        Object remembered = composer.P();
                        // The stored action is reused unless a watched input changed or the slot
                        // still holds G.m_2.a; in those cases a new SelectPresetAction is built
                        // and stored with k0.
                        if (invalid || remembered == G.m_2.a) {
                            G.g0_2 expanded = (G.g0_2) this.f$3;
                            remembered = new SelectPresetAction(index, expanded, selected);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer.r(false);
                        // Each item gets the text and onClick, with the other parameters null or
                        // false and the fixed ints 6 and 508.
                        D.e_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        index = nextIndex;
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            // Same sequence as id 0, except that f$0 is iterated as an ArrayList of String labels
            // and the click action depends on the callback in f$3.
            case 1: {
                G.r_2 composer = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, modifier);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicy);
                    G.d.c0(composer, r0.j_2.e, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        LayoutHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    composer.a0(-985756998);
                    int index = 0;
                    for (Object item : (ArrayList) this.f$0) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        int changed = this.f$2;
                        // MenuItemText gets 0 as its third argument here and 1 in the default
                        // branch.
                        O.a_2 text = O.f.b(1885751672, new MenuItemText(index, changed, 0, label), composer);
                        composer.a0(-1926219770);
                        U1.c_2 onSelect = (U1.c_2) this.f$3;
                        // Here the watched input is the callback in f$3; the expanded state in f$1
                        // is not watched.
                        boolean invalid = composer.g(onSelect) | composer.e(index);
                        Object remembered = composer.P();
                        if (invalid || remembered == G.m_2.a) {
                            G.g0_2 expanded = this.f$1;
                            // IndexCallbackAction gets 3 here and 5 in the default branch,
                            // together with the index, the expanded state and the callback.
                            remembered = new IndexCallbackAction(index, 3, expanded, onSelect);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer.r(false);
                        D.e_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        index = nextIndex;
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            // Works for any List through an explicit Iterator, so f$0 need not be an ArrayList.
            default: {
                G.r_2 composer = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, modifier);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicy);
                    G.d.c0(composer, r0.j_2.e, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        LayoutHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, materialized);
                    composer.a0(174479742);
                    Iterator iterator = ((List) this.f$0).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        // An element that is not a String throws ClassCastException here.
                        String label = (String) item;
                        int changed = this.f$2;
                        O.a_2 text = O.f.b(-1091564718, new MenuItemText(index, changed, 1, label), composer);
                        composer.a0(-149383523);
                        U1.c_2 onSelect = (U1.c_2) this.f$3;
                        boolean invalid = composer.g(onSelect) | composer.e(index);
                        Object remembered = composer.P();
                        if (invalid || remembered == G.m_2.a) {
                            G.g0_2 expanded = this.f$1;
                            remembered = new IndexCallbackAction(index, 5, expanded, onSelect);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer.r(false);
                        D.e_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        index = nextIndex;
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
