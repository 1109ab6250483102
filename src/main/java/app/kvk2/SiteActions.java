/*
 * Static helpers for the menu of a tapped map point. They build the hint and mark-count summary,
 * test for a throne target, list the actions offered for a mark or cell, and pick the effective
 * level. They also format the point title and a one-line report description, and select and sort
 * the report rows that belong to one site. A positive mark id serves as the level in both
 * resolveLevel and buildActions, and a null mark falls back to the site level.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.farm.AppUtils;
import app.resources.LanguageRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SiteActions {

    public static final G.o0 defaultFilter = G.d.R(null, G.Z_2.i);

    /**
     * The translated tap hint always comes first; the count part is added only when the two counts
     * sum above zero. For example (2, 3) yields the hint and the counts joined by " · ", while (0,
     * 0) yields the hint alone.
     */
    public static String buildMarkSummary(int count_mk, int count_km) {
        List languages = LanguageRegistry.languages;
        Collection parts = CollectionsKt.listOfNotNull(new String[]{LanguageRegistry.translate("касание открывает «Назначение на объект» — отметки ставит режим «Отметки»")});

        if (count_mk + count_km > 0) {
            parts.add(LanguageRegistry.format("отметок войны: построек {0}, клеток {1}", count_mk, count_km));
        }
        return I1.n_2.l1(parts, " · ", null, null, null, 62);
    }

    /**
     * True only for a non-null mark with a positive id, kind "throne" and a positive mark_count.
     */
    public static boolean isThroneTarget(MarkHit mark, int mark_count) {
        if (mark == null || mark.id <= 0) return false;
        return Intrinsics.areEqual(mark.kind, "throne") && mark_count > 0;
    }

    public static List buildActions(MarkHit mark,
                                    H1.h_2 cell,
                                    int siteLevel,
                                    boolean flagSet,
                                    boolean target,
                                    int assigned) {
        // With neither a mark nor a cell nothing can be acted on, so no actions are offered.
        if (mark == null && cell == null) return EmptyList.INSTANCE;

        // COPY always comes first, then UNMARK or MARK chosen by flagSet. ASSIGN needs a positive
        // level, and UNASSIGN also needs assigned above 0. A cell alone with siteLevel 0 and
        // flagSet false gives [COPY, MARK].
        ArrayList<ItemKind> actions = CollectionsKt.arrayListOf(new ItemKind[]{ItemKind.COPY});
        actions.add(flagSet ? ItemKind.UNMARK : ItemKind.MARK);

        int level = resolveLevel(mark, siteLevel);

        if (level > 0) {
            actions.add(ItemKind.ASSIGN);
            if (assigned > 0) actions.add(ItemKind.UNASSIGN);
        }

        // BIND is offered only for a mark with a positive id when target is set.
        if (mark != null && mark.id > 0 && target) {
            actions.add(ItemKind.BIND);
        }
        return actions;
    }

    public static int resolveLevel(MarkHit mark, int siteLevel) {
        if (mark != null) {
            // A mark's positive id takes precedence over siteLevel. Otherwise a negative siteLevel
            // becomes 0; a mark with id 0 and siteLevel -3 gives 0.
            Integer id = mark.id > 0 ? mark.id : null;
            if (id != null) return id;
        }
        return siteLevel >= 0 ? siteLevel : 0;
    }

    public static String buildPointTitle(String coords, String title) {
        Intrinsics.checkNotNullParameter(coords, "coords");
        Intrinsics.checkNotNullParameter(title, "title");
        List languages = LanguageRegistry.languages;

        // An empty title adds nothing after the coordinates; any other title is added after " · ".
        return A.q_2.k(
                LanguageRegistry.format("Точка: {0}", coords),
                title.length() > 0 ? " · " + title : "");
    }

    public static String describeReport(KvkOvRow r) {
        Intrinsics.checkNotNullParameter(r, "r");

        String name = StringsKt.trim(r.name).toString();
        // A name that is empty after trimming falls back to the player id.
        if (name.length() == 0) name = r.pid;

        String kind = BattleRules.typeLabel(r);

        String loadout = BattleRules.describeSquads(r.squads);

        // When describeSquads returns empty text, only the type label follows the name.
        String type = loadout.length() > 0 ? A.q_2.z(kind, " · ", loadout) : kind;

        return name + " — " + type;
    }

    public static List filterMatching(
            ArrayList<KvkOvRow> rows,
            int siteId, int server,
            U1.e_2 siteAt,
            boolean machineMap) {
        Intrinsics.checkNotNullParameter(siteAt, "siteAt");
        // A site id of zero or below matches nothing, so the rows are not scanned.
        if (siteId <= 0) return EmptyList.INSTANCE;

        ArrayList<KvkOvRow> matching = new ArrayList<>();

        for (KvkOvRow r : rows) {
            // A row is kept only if it is single, removable and has a player id. On a machine map,
            // BIND rows are also skipped.
            if (!r.isSingle() || !r.canRemove || r.pid.length() == 0) continue;

            if (machineMap && r.kind == KvkAction3.BIND) continue;

            // The server filter applies only when both the wanted server and the row's server are
            // positive; a 0 on either side lets the row through.
            if (server > 0 && r.server > 0 && r.server != server) continue;

            if (KvkControl.resolveTargetSite(r, siteAt) != siteId) continue;

            matching.add(r);
        }

        // sortedWith returns a new list, so rows itself is left in its original order.
        return CollectionsKt.sortedWith(matching,
                AppUtils.combineChecks(
                        new FieldMapper(7),
                        new FieldMapper(8)));
    }

}
