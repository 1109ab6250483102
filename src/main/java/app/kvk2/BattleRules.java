/*
 * Selects, counts and labels the rows of a KvK overview for a clearing and stopping flow.
 * isEnabledFor decides per row kind whether a ClearChoice covers a row; filterChoice and summarize
 * build on it, and describeClearing turns the resulting ClearCounts into confirmation text.
 * distinctByKey collapses running or waiting rows to one per key, feeding both the running count
 * in summarize and buildSummary, which merges control-board runs with group rows into a
 * KvkOvStopPlan. The other methods build display strings through LanguageRegistry, or return
 * copies of a row carrying site or slot coordinates.
 */
package app.kvk2;

import app.farm.SlotConfig;
import app.farm.WarUtils;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Правила обзора KvK: отбор строк по выбору, подписи и сводки.
 */
public abstract class BattleRules {

    /**
     * Имя файла сейва: {@code s<номер>_<zone|sites|bind>.txt}, регистр не важен.
     */
    public static final Regex SAVE_FILE_PATTERN =
            new Regex("^s(\\d+)_(zone|sites|bind)\\.txt$",
                    RegexOption.IGNORE_CASE);

    /**
     * Строка запуска для персонажа; если имя после trim пустое, вместо него
     * берётся pid.
     */
    public static KvkOvRow createRun(KvkOvChar f, String siteId, List auth) {
        // The name is trimmed both for the emptiness check and for display, so a padded name shows
        // without its spaces.
        String title = StringsKt.trim((CharSequence) f.playerName).toString();
        return new KvkOvRow(
                KvkAction3.RUN,
                f.playerId,
                siteId,
                title.isEmpty() ? f.playerId : title,
                f.server,
                true,
                auth,
                0, null,
                SiteStatus.RUNNING,
                true,
                null, null, null, null, null,
                133922688
        );
    }

    /** Только записи, для которых {@code isSingle()}. */
    public static ArrayList<KvkOvRow> filterActive(ArrayList<KvkOvRow> groups) {
        ArrayList<KvkOvRow> out = new ArrayList<>();
        // Input order is kept.
        for (KvkOvRow g : groups) if (g.isSingle()) out.add(g);
        return out;
    }

    /**
     * Попадает ли запись под выбор: только single, а дальше по виду записи.
     */
    public static boolean isEnabledFor(KvkOvRow g, ClearChoice choice) {
        // A row that is not single is never covered, whatever the choice. GROUP and RUN rows are
        // never covered either, so clearing does not count or select them.
        if (!g.isSingle()) return false;
        // The switch expression has no default, so a new KvkAction3 constant must be given a
        // branch here before the code compiles.
        return switch (g.kind) {
            case SEIZE, FORT -> choice.assign;
            case HOLD, JOIN, TARGET -> choice.slots;
            case BIND -> choice.binds;
            case GROUP -> false;
            case RUN -> false;
        };
    }

    /** Записи, попадающие под этот выбор. */
    public static ArrayList<KvkOvRow> filterChoice(List<KvkOvRow> rows, ClearChoice choice) {
        ArrayList<KvkOvRow> out = new ArrayList<>();
        for (KvkOvRow g : rows) {
            if (isEnabledFor(g, choice)) out.add(g);
        }
        return out;
    }

    /**
     * Счётчики того, что будет снято под этим выбором: захваты и защита,
     * слоты отрядов, привязки, отметки и работающие задачи.
     */
    public static ClearCounts summarize(List<KvkOvRow> groups, int totalOases,
                                 ClearChoice choice) {
        // Every count below is taken from this subset, so rows the choice does not cover add
        // nothing.
        ArrayList<KvkOvRow> chosen = filterChoice(groups, choice);
        int assignCount = 0;
        if (!chosen.isEmpty()) {
            for (KvkOvRow g : chosen) {
                // For example, two SEIZE rows and one FORT row with choice.assign set give 3.
                if (g.kind == KvkAction3.SEIZE || g.kind == KvkAction3.FORT) {
                    assignCount++;
                }
            }
        }
        int squadCount = 0;
        List<KvkOvRow> g2 = new ArrayList<>();
        for (Object o0 : chosen) {
            Object el0 = o0;
            KvkOvRow it = (KvkOvRow) el0;
            if (((KvkOvRow) it).kind == KvkAction3.HOLD
                    || ((KvkOvRow) it).kind == KvkAction3.JOIN
                    || ((KvkOvRow) it).kind == KvkAction3.TARGET) {
                g2.add(it);
            }
        }
        // Squad entries are summed, not rows. A HOLD row with two squads plus a JOIN row with one
        // gives 3, and a squad listed in two rows counts twice.
        for (KvkOvRow sq : g2) squadCount += sq.squads.size();
        int bindCount = 0;
        if (!chosen.isEmpty()) {
            for (KvkOvRow g1 : chosen) {
                if (g1.kind == KvkAction3.BIND) {
                    bindCount++;
                }
            }
        }
        int markCount = 0;
        // The mark count ignores the rows and depends only on totalOases; a negative total is
        // clamped, so -1 gives 0.
        if (choice.marks) {
            markCount = totalOases < 0 ? 0 : totalOases;
        }
        // Only covered rows that are running or waiting are deduplicated here. Because GROUP rows
        // are never covered, no "run|" keys arise in this count.
        int runningCount = choice.stopFirst
                ? distinctByKey(chosen).size() : 0;
        return new ClearCounts(assignCount, squadCount, bindCount,
                markCount, runningCount);
    }

    /**
     * Для привязки — метка сайта и имя через стрелку, иначе только имя.
     */
    public static String bindLabel(KvkOvRow r) {
        // The site part comes from formatNumber, so it is the site title or "№" plus the id.
        return r.kind == KvkAction3.BIND
                ? (formatNumber(r) + " → " + r.name)
                : r.name;
    }

    /**
     * Подпись кнопки для строки: «Отвязать» для привязки, иначе «Убрать».
     */
    public static String unbindActionLabel(KvkOvRow r) {
        // The Russian text itself serves as the translation key.
        return LanguageRegistry.translate(
                r.kind == KvkAction3.BIND ? "Отвязать" : "Убрать");
    }

    /** Записи в состоянии RUNNING. */
    public static ArrayList<KvkOvRow> filterRunning(ArrayList<KvkOvRow> applied) {
        ArrayList<KvkOvRow> out = new ArrayList<>();
        for (KvkOvRow g : applied)
            if (g.state == SiteStatus.RUNNING) out.add(g);
        return out;
    }

    /**
     * Подробности строки по её виду; для видов без подробностей — пусто.
     */
    public static String describeDetails(KvkOvRow g) {
        return switch (g.kind) {
            // Only an assignment with burnCastles explicitly false shows "no"; a missing
            // assignment shows "yes".
            case FORT -> LanguageRegistry.translate(
                    (g.assign != null && !g.assign.burnCastles)
                            ? "Сжигать вражеский замок: нет"
                            : "Сжигать вражеский замок: да");
            case TARGET -> LanguageRegistry.translate(
                    WarUtils.normalizeTargetMode(g.targetMode).equals("rally")
                    ? "Собрать группу" : "Атака");
            case SEIZE -> {
                // A missing assignment is replaced with a freshly built one, so a SEIZE row still
                // gets its five base parts.
                KvkAssignment a = g.assign != null ? g.assign
                        : new KvkAssignment(0, false, false, false, false, 0, false, false, false, 2047);
                // The squad count shown is capped at 4, so 6 strikers shows 4, while zero or a
                // negative number shows the default text.
                List<String> parts = new ArrayList<>(List.of(
                        LanguageRegistry.translate(a.tpTower
                                ? "ТП к цели: да" : "ТП к цели: нет"),
                        LanguageRegistry.translate(a.tpBurned
                                ? "Если сожгли замок: да" : "Если сожгли замок: нет"),
                        LanguageRegistry.translate(a.reserve
                                ? "Резерв рядом: да" : "Резерв рядом: нет"),
                        LanguageRegistry.translate(a.seizeBurn
                                ? "Сжигать: да" : "Сжигать: нет"),
                        a.strikers > 0
                                ? LanguageRegistry.format("Отрядов: {0}", Math.min(4, a.strikers))
                                : LanguageRegistry.translate("Отрядов: по умолчанию")));
                // Optional parts follow the five base parts in this fixed order.
                if (a.castlesFirst) parts.add(
                        LanguageRegistry.translate("Сначала замки: да"));
                if (a.joinRallies)
                    parts.add(LanguageRegistry.translate("Группы альянса: да"));
                if (a.reinforce)
                    parts.add(LanguageRegistry.translate("Подкрепление: да"));
                yield CollectionsKt.joinToString(
                        parts, " · ", "", "", -1, "", null);
            }
            // These kinds have no details and yield an empty string.
            case HOLD -> "";
            case JOIN -> "";
            case BIND -> "";
            case GROUP -> "";
            case RUN -> LanguageRegistry.translate("запущено без назначения");
        };
    }

    /**
     * Состояние строки для показа.
     */
    public static String describeState(KvkOvRow r) {
        // The checks run in priority order: a row with groupPass 2 that is also RUNNING shows the
        // pass text, and waiting outranks any state.
        if (r.groupPass > 0)
            return LanguageRegistry.format("в обороне перевала №{0}", r.groupPass);
        if (r.waiting) return LanguageRegistry.translate("Подключение…");
        if (r.state == SiteStatus.RUNNING) return LanguageRegistry.translate("работает");
        if (r.state == SiteStatus.OFFLINE) return LanguageRegistry.translate("не в сети");
        if (r.state == SiteStatus.MISSING)
            return LanguageRegistry.translate("нет в списке персонажей");
        // Reached for every state not checked above.
        return LanguageRegistry.translate("назначен");
    }

    /**
     * Работающие или ожидающие строки, по одной на ключ: ран группы, либо
     * игрок с отрядами, либо игрок со скриптом.
     */
    public static ArrayList<KvkOvRow> distinctByKey(ArrayList<KvkOvRow> groups) {
        HashSet<String> seen = new HashSet<>();
        ArrayList<KvkOvRow> out = new ArrayList<>();
        for (Object o : groups) {
            Object el = o;
            KvkOvRow g = (KvkOvRow) el;
            // Rows that are neither RUNNING nor waiting never reach the key step.
            if (!(g.state == SiteStatus.RUNNING || g.waiting)) continue;
            // For example, pid "p1" with squads [1, 3] gives "p1|1,3", and with no squads "p1|"
            // plus the script. Squad order is part of the key, so [3, 1] counts as a different
            // key.
            String key = g.kind == KvkAction3.GROUP ? ("run|" + g.runId) : g.squads.isEmpty()
                    ? new StringBuilder().append(g.pid).append("|").append(g.script).toString()
                    : g.pid + "|"
                    + CollectionsKt.joinToString(g.squads, ",", "", "", -1, "", null);
            // The first row for each key wins, and input order is kept.
            if (seen.add(key)) out.add(g);
        }
        return out;
    }

    /**
     * Группы из панели управления и из групповых строк плюс остальные строки;
     * отдельно считает группы режима «pass».
     */
    public static KvkOvStopPlan buildSummary(ArrayList<KvkOvRow> flat,
                                      KvkControlBoard control) {
        LinkedHashMap<String, KvkOvGroup> groups = new LinkedHashMap<>();
        HashSet<String> active = new HashSet<>();
        // A null board and a null list of valid runs are both treated as no runs.
        List<KvkControlRun> validRuns = control != null
                ? control.validRuns() : null;
        List<KvkControlRun> list2 = validRuns != null ? validRuns : Collections.emptyList();
        for (KvkControlRun run : list2) {
            // Only the first run with a given runId is kept.
            if (groups.containsKey(run.runId)) continue;
            groups.put(run.runId, new KvkOvGroup(run.runId, run.mode,
                    run.siteId, run.phase, null, 16));
            List<KvkControlProgress> members = (List<KvkControlProgress>) run.members;
            for (KvkControlProgress m : members) {
                // Blank player ids are skipped. The active set is built only from board runs, not
                // from the groupPids of group rows.
                if (!StringsKt.isBlank(m.playerId))
                    active.add(m.playerId);
            }
        }
        ArrayList<KvkOvRow> plain = new ArrayList<>();
        // The flat rows are deduplicated first, so only running or waiting rows reach the plan.
        for (KvkOvRow a : distinctByKey(flat)) {
            if (a.kind == KvkAction3.GROUP) {
                if (StringsKt.isBlank(a.runId)) continue; // без id группу не добавить
                // putIfAbsent lets a board run keep its entry over a group row with the same
                // runId. The LinkedHashMap lists board runs first, then new group rows in arrival
                // order.
                groups.putIfAbsent(a.runId, new KvkOvGroup(a.runId, a.mode, a.siteId,
                        null, a.groupPids, 8));
                continue;
            }
            // Строка без отрядов игрока, уже входящего в группу, не показывается.
            if (a.squads.isEmpty() && active.contains(a.pid)) continue;
            // Rows with squads stay even when their player is in an active group.
            plain.add(a);
        }
        Collection<KvkOvGroup> values = groups.values();
        List<KvkOvGroup> list = CollectionsKt.toList(values);
        int passCount = 0;
        if (!list.isEmpty()) {
            for (KvkOvGroup kvkOvGroup : list) {
                // The comparison is null-safe, so a group with a null mode is simply not counted.
                if (Intrinsics.areEqual(((KvkOvGroup) kvkOvGroup).mode, "pass")) {
                    passCount++;
                }
            }
        }
        // The plan holds the ordered groups, the number of "pass" groups and the remaining plain
        // rows.
        return new KvkOvStopPlan(list, passCount, plain);
    }

    /**
     * Положительные номера отрядов без повторов, по возрастанию; пусто, если
     * таких нет.
     */
    public static String describeSquads(List<Integer> squads) {
        List<Integer> positive = new ArrayList<>();
        for (Integer o : squads) {
            if (o.intValue() > 0) positive.add(o);
        }
        // For example, [3, 0, 1, 3, -2] becomes [1, 3] and gives the plural form with "1, 3",
        // while [2, 2] becomes [2] and gives the singular form.
        List<Integer> nums = CollectionsKt.sorted(CollectionsKt.distinct(positive));
        if (nums.isEmpty()) return "";
        return nums.size() == 1
                ? LanguageRegistry.format("отряд {0}", nums.get(0))
                : LanguageRegistry.format("отряды {0}",
                CollectionsKt.joinToString(nums, ", ", "", "", -1, "", null));
    }

    /**
     * Берёт вид, название и координаты из данных сайта строки, если они есть;
     * координаты ставятся, только если хотя бы одна положительна.
     */
    public static KvkOvRow applyStats(KvkOvRow g, KvkOvInput input) {
        // A siteId of zero or less, or one missing from input.site, returns the same row object
        // unchanged.
        KvkOvSite sb = g.siteId > 0 ? (KvkOvSite) input.site.get(Integer.valueOf(g.siteId)) : null;
        if (sb == null) return g;
        // With posX 0 and posZ 5 the coordinates are set to 0 and 5. When both are zero or less,
        // the flag is false and both coordinates are zeroed.
        boolean chkST = sb.posX > 0 || sb.posZ > 0;
        return KvkOvRow.copy$default(g, null, 0, false, sb.kind, sb.title,
                chkST, chkST ? sb.posX : 0.0, chkST ? sb.posZ : 0.0,
                null, null, false, false, false, false, 0, null,
                134209791);
    }

    /**
     * Ставит строке координаты из слота, если они допустимы.
     */
    public static KvkOvRow applyLimits(KvkOvRow g, SlotConfig min) {
        // Invalid slot coordinates return the same row; otherwise the copy sets the coordinate
        // flag to true.
        if (!WarUtils.isValidCoord(min.kvkX, min.kvkZ)) return g;
        return KvkOvRow.copy$default(g, null, 0, false, null, null, true,
                min.kvkX, min.kvkZ, null, null, false, false, false, false, 0, null,
                134210559);
    }

    /** Текст подтверждения снятия по счётчикам. */
    public static String describeClearing(ClearCounts c) {
        // Counts of zero are left out of the list below.
        if (!c.hasAny())
            return LanguageRegistry.translate("Снимать нечего.");
        ArrayList<String> l = new ArrayList<>();
        if (c.assignCount > 0)
            l.add(LanguageRegistry.format(
                    "захват и защита башен — {0}", c.assignCount));
        if (c.squadCount > 0)
            l.add(LanguageRegistry.format(
                    "слоты войны отрядов — {0}", c.squadCount));
        if (c.bindCount > 0)
            l.add(LanguageRegistry.format(
                    "привязки построек — {0}", c.bindCount));
        if (c.markCount > 0)
            l.add(LanguageRegistry.format("отметки войны — {0}", c.markCount));
        // The note about stopping running rows is added after the main sentence only when
        // runningCount is above zero.
        String text = LanguageRegistry.format("Будет снято: {0}.",
                CollectionsKt.joinToString(l, ", ", "", "", -1, "", null));
        return c.runningCount > 0
                ? text + " " + LanguageRegistry.format(
                "Сначала будут остановлены работающие: {0}.", c.runningCount)
                : text;
    }

    /** Название сайта или «№<номер>»; пусто, если сайта нет. */
    public static String formatNumber(KvkOvRow g) {
        // A siteId of zero or less gives an empty string; an empty title falls back to the id, so
        // site 12 gives "№12".
        if (g.siteId <= 0) return "";
        return g.siteTitle.length() != 0 ? g.siteTitle
                : "№" + g.siteId;
    }

    /** Название вида строки. */
    public static String typeLabel(KvkOvRow r) {
        switch (r.kind) {
            case SEIZE:
                return LanguageRegistry.translate("Захват объекта");
            case FORT:
                return LanguageRegistry.translate("Защита своих башен");
            case JOIN:
                return LanguageRegistry.translate("Война: вступление");
            case HOLD:
                return LanguageRegistry.translate("Война: удержание");
            case BIND:
                return LanguageRegistry.translate("KvK: захваты фермами");
            case TARGET:
                return LanguageRegistry.translate("Война: цель отряда");
            case RUN:
                // RUN rows are named after their script, and GROUP rows after their group mode.
                return KvkText.localizedTaskName(r.script);
            case GROUP:
                return CharacterResetDialogKt.groupModeLabel(r.mode);
            // Every KvkAction3 constant has a case above, so this branch only guards against a
            // constant added later.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
