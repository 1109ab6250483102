/*
 * Builds the full-width tech tree screen as a vertical column with one badge per level, each
 * followed by rows of group cards. For each level it works out from the expanded map whether the
 * level can be unlocked and how many points sit at the level below. Each row of groups is laid out
 * as equally weighted cards, padded with empty cells. Tap and hold callbacks are cached per card
 * and rebuilt only when the handler or the group changes. When expanded is null, every level
 * counts as unlockable and points show as 0.
 */
package app.tech;

import G.s0_2;

import app.ui.ComposeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Дерево на всю ширину: каждый уровень отдельной строкой, затем карточки в ряд под плашкой доступности. */
public final class TechTreeContent implements U1.e_2 {

    public final TechTree tree;
    /**
     * Null means no progress data: every level is treated as unlocked and the badge points are 0.
     */
    public final LinkedHashMap expanded;
    /**
     * Group views keyed by Integer group id. When the map is null every card gets a null view and
     * is flagged as having no data.
     */
    public final Map nodes;
    /**
     * layout.alliance supplies each group's 1-based position.
     */
    public final TechPrefs layout;
    public final Integer selectedId;
    public final long time;
    /**
     * Nullable: a null onTap gives cards no tap action, while onHold is wrapped without a null
     * check.
     */
    public final U1.c_2 onTap;
    public final U1.c_2 onHold;

    public TechTreeContent(TechTree techTree, LinkedHashMap linkedHashMap, Map map, TechPrefs techPrefs, Integer num, long curTimeSec, U1.c_2 function1, U1.c_2 function12) {
        this.tree = techTree;
        this.expanded = linkedHashMap;
        this.nodes = map;
        this.layout = techPrefs;
        this.selectedId = num;
        this.time = curTimeSec;
        this.onTap = function1;
        this.onHold = function12;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 companion = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.g(8), S.b_2.p, composer, 6);
            // Узел колонки: создать или переиспользовать, затем задать политику, локали и модификатор.
            int keyHash = composer.P;
            s0_2 localMap = composer.n();
            S.q_2 materialized = S.a_2.d(composer, fillWidth);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            composer.a0(-393609621);
            TechTree techTree = this.tree;
            // Each level in levelGroups, in list order, gets one badge followed by its rows of
            // cards.
            for (kotlin.Pair pair : (List<kotlin.Pair>) (List) techTree.levelGroups) {
                int level = ((Number) pair.getFirst()).intValue();
                // For example, with expanded null, canWrite is true and the points are 0. With
                // data, level 3 is checked by canUnlockLevel and its badge shows the points
                // counted at level 2.
                boolean canWrite = this.expanded == null || techTree.canUnlockLevel(level, this.expanded);
                int pointsAtLevel = this.expanded != null ? techTree.pointsAtLevel(level - 1, this.expanded) : 0;
                // The maximum cost is computed whether or not progress data exists.
                int maxCostAtLevel = techTree.maxCostAtLevel(level);
                AllianceComposables.KvkTechBadge(level, canWrite, pointsAtLevel, maxCostAtLevel, composer, 0);
                // A tier holds its groups in rows of five (TechTree.levelGroups); each is one row of cards.
                for (List list : (List<List>) pair.getSecond()) {
                    S.q_2 rowWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(4), S.b_2.m, composer, 6);
                    // Узел строки карточек уровня.
                    int rowKeyHash = composer.P;
                    s0_2 rowLocalMap = composer.n();
                    S.q_2 rowMaterialized = S.a_2.d(composer, rowWidth);
                    r0.i_2 rowConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(rowConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, rowPolicy);
                    G.d.c0(composer, r0.j_2.e, rowLocalMap);
                    r0.h_2 rowSetKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, rowMaterialized);
                    r.g0_2 rowScope = r.g0_2.b;
                    composer.a0(513891556);
                    for (AllianceGroup allianceGroup : (List<AllianceGroup>) list) {
                        Map map = this.nodes;
                        // The lookup uses a boxed Integer id, so the map must be keyed by Integer.
                        GroupView groupView = map != null ? (GroupView) map.get(Integer.valueOf(allianceGroup.id)) : null;
                        // indexOf returns -1 for a group that is not listed, so adding 1 maps a
                        // missing group to 0 and the first listed group to 1.
                        int indexOf = this.layout.alliance.indexOf(Integer.valueOf(allianceGroup.id)) + 1;
                        Integer num = this.selectedId;
                        // Only a non-null selectedId equal to the group id selects the card; null
                        // selects nothing.
                        boolean z = num != null && num.intValue() == allianceGroup.id;
                        // Every card in a level that cannot be unlocked is marked with z2.
                        boolean z2 = !canWrite;
                        boolean z3 = map != null;
                        composer.a0(513903256);
                        G.Z_2 emptyMarker = G.m_2.a;
                        U1.c_2 function1 = this.onTap;
                        U1.a_2 tapAction;
                        if (function1 == null) {
                            tapAction = null;
                        } else {
                            composer.a0(2143070437);
                            // A fresh ItemCallback is built and stored when dirty is set or the
                            // value from P is the empty marker; otherwise the existing value is
                            // reused as the action.
                            boolean dirty = composer.g(function1) | composer.i(allianceGroup);
                            Object nextSlot = composer.P();
                            if (dirty || nextSlot == emptyMarker) {
                                // Mode 0 returns the tap handler's result as a List.
                                nextSlot = new ItemCallback(function1, allianceGroup, 0);
                                composer.k0(nextSlot);
                            }
                            tapAction = (U1.a_2) nextSlot;
                            composer.r(false);
                        }
                        composer.r(false);
                        S.q_2 weight = rowScope.d(companion, 1.0f, true);
                        composer.a0(1980746054);
                        U1.c_2 function12 = this.onHold;
                        // Unlike onTap, this handler is wrapped unconditionally, so every card
                        // receives a hold action object.
                        boolean dirty2 = composer.g(function12) | composer.i(allianceGroup);
                        Object nextSlot2 = composer.P();
                        if (dirty2 || nextSlot2 == emptyMarker) {
                            // Mode 1 discards the hold handler's result and returns Unit.
                            nextSlot2 = new ItemCallback(function12, allianceGroup, 1);
                            composer.k0(nextSlot2);
                        }
                        U1.a_2 holdAction = (U1.a_2) nextSlot2;
                        composer.r(false);
                        AllianceComposables.TechItemCard(allianceGroup, groupView, indexOf, z, z2, this.time, z3, tapAction, weight, holdAction, composer, 8);
                    }
                    composer.r(false);
                    composer.a0(513908445);
                    // Пустые ячейки добивают строку до пяти карточек.
                    int size = 5 - list.size();
                    // For example, a row of 3 groups gets 2 padding cells, built with the same
                    // weight call as the cards so all five share the width. A row of 5 or more
                    // gets none, because size is then zero or negative and the loop does not run.
                    for (int i = 0; i < size; i++) {
                        r.b_2.b(composer, rowScope.d(companion, 1.0f, true));
                    }
                    composer.r(false);
                    composer.r(true);
                }
            }
            composer.r(false);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
