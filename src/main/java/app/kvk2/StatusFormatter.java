/*
 * Turns map snapshot and site data into display text, sending every visible string through
 * LanguageRegistry.format or translate. buildStatusLines and buildScoutLines each return an
 * ordered list of lines for one site. They rely on localizePhase, estimateRemaining and
 * formatMinutes for phase names and countdowns. The other static helpers format durations,
 * coordinates, site kinds and a summary of touched marks.
 */
package app.kvk2;

import app.calc.ValueTransformer;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import app.resources.LanguageRegistry;
import app.kvk3.AppUtils;
import app.shop.ShopBuildStore;
import util.StringUtils;

public final class StatusFormatter {
    public static final DateTimeFormatter clockFormat = DateTimeFormatter
            .ofPattern("HH:mm:ss");

    /**
     * Picks a single unit by size and truncates toward zero: 59 shows as seconds, 3599 as 59 min,
     * 7199 as 1 h, and a negative value shows as 0 seconds.
     */
    public static String formatDuration(long sec) {
        if (sec < 60L) return LanguageRegistry.format("{0} с",
                Math.max(0L, sec));
        if (sec < 3600L) return LanguageRegistry.format("{0} мин", sec / 60L);
        return LanguageRegistry.format("{0} ч", sec / 3600L);
    }

    /**
     * Lines are added in a fixed order: label, phase, calendar closure, demolish, capture,
     * garrison power, attack power, then our members. Each line is skipped when its source is
     * empty, null or not positive.
     */
    public static ArrayList buildStatusLines(KvkMapSnapshot snap,
                                             MapSite live, long now, U1.c_2 nameOf) {
        Intrinsics.checkNotNullParameter(snap, "snap");
        Intrinsics.checkNotNullParameter(live, "live");
        Intrinsics.checkNotNullParameter(nameOf, "nameOf");

        ArrayList<String> lines = new ArrayList();
        if (live.label.length() > 0)
            lines.add(LanguageRegistry.format("подпись  {0}", live.label));

        String phase = live.phase;
        String phaseText = localizePhase(phase);
        if (phaseText.length() > 0)
            lines.add(LanguageRegistry.format("фаза  {0}", phaseText));

        // A null open value adds nothing. The phase check avoids repeating the calendar text that
        // localizePhase already gives for "closed".
        if (Intrinsics.areEqual(live.open, Boolean.FALSE) && !phase.equals("closed"))
            lines.add(LanguageRegistry.translate("закрыт календарём"));

        if (live.demolish) lines.add(LanguageRegistry
                .translate("идёт «Снос…» чужого прогресса"));

        int occupying = live.occupying;
        // Only factions 1 to 4 count as capturing, and when estimateRemaining returns 0 the
        // countdown part is left out.
        if (1 <= occupying && occupying < 5) {
            long remaining = estimateRemaining(now, snap, live);
            if (remaining > 0L)
                lines.add(LanguageRegistry.format("захватывает {0}: осталось {1}",
                    snap.factionLabel(occupying), formatMinutes(remaining)));
            else
                lines.add(LanguageRegistry.format("захватывает {0}",
                    snap.factionLabel(occupying)));
        }

        Number garrison = live.garrisonPower;
        if (garrison != null && garrison.longValue() > 0L)
            lines.add(LanguageRegistry.format("мощь гарнизона  {0}", ShopBuildStore.formatWithSuffix(garrison.longValue())));

        Number attack = live.attackPower;
        if (attack != null && attack.longValue() > 0L)
            lines.add(LanguageRegistry.format("мощь атаки  {0}", ShopBuildStore.formatWithSuffix(attack.longValue())));

        // Member names go to l1 with ", " through a ValueTransformer built on nameOf.
        if (!((Collection) live.ourIn).isEmpty())
            lines.add(LanguageRegistry.format("наши внутри  {0}",
                I1.n_2.l1((Iterable) live.ourIn, ", ", null, null,
                    new ValueTransformer(4, nameOf), 30)));

        return lines;
    }

    public static String formatMinutes(long ms) {
        // Rounds up to whole minutes with a minimum of 1. For example, 61000 ms gives 2 min, 0
        // gives 1 min, and 3600000 reaches the hour branch as "1 ч 0 мин".
        long m = Math.max(1L, (ms + 59999L) / 60000L);
        if (m >= 60L)
            return LanguageRegistry.format("{0} ч {1} мин", m / 60, m % 60);
        return LanguageRegistry.format("{0} мин", m);
    }

    public static String formatCoords(MarkHit n, int cellX, int cellZ) {
        // A mark hit takes priority and shows its raw coordinates rounded. Without one, a cell
        // index maps to the centre of a 300-wide cell, so cell (2, 3) gives 750, 1050. A negative
        // cellX gives "".
        if (n != null)
            return Math.round(AppUtils.toDoubleValue(n.rawX))
                    + ", " + Math.round(AppUtils.toDoubleValue(n.rawZ));
        if (cellX >= 0)
            return StringUtils.joinPair(cellX * 300 + 150, cellZ * 300 + 150, ", ");
        return "";
    }

    public static String localizeKind(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case "throne":   return LanguageRegistry.translate("трон");
            case "fortress": return LanguageRegistry.translate("крепость");
            case "pass":     return LanguageRegistry.translate("перевал");
            case "nest":     return LanguageRegistry.translate("гнездо");
            case "capital":  return LanguageRegistry.translate("столица");
            case "tree":     return LanguageRegistry.translate("мировое дерево");
            case "tower":    return LanguageRegistry.translate("башня");
            default:         return kind;
        }
    }

    public static long estimateRemaining(long now,
            KvkMapSnapshot snap, MapSite live) {
        Intrinsics.checkNotNullParameter(snap, "snap");
        Intrinsics.checkNotNullParameter(live, "live");
        // srvNow stays 0 when the snapshot has no positive server time. Otherwise it is the server
        // time plus the local time since receipt, passed through e0 with 0.
        long srvNow = snap.serverTimeMs <= 0L ? 0L
                : snap.serverTimeMs
                + a.a_2.e0(
                now - snap.receivedAtMs, 0L);
        // The absolute end time is used when it and srvNow are both known, and the result is
        // clamped so a finished capture gives 0.
        if (live.occupyEndMs > 0L && srvNow > 0L)
            return Math.max(0L,
                    live.occupyEndMs - srvNow);
        if (live.occupyLeftMs > 0L) {
            // Otherwise the countdown runs on the local clock from sitesAtMs, or from receivedAtMs
            // when sitesAtMs is negative. For example, occupyLeftMs 600000, refAt 1000 and now
            // 121000 leave 480000.
            long refAt = snap.sitesAtMs >= 0L
                    ? snap.sitesAtMs : snap.receivedAtMs;
            return Math.max(0L,
                    live.occupyLeftMs
                            - Math.max(0L, now - refAt));
        }
        return 0L;
    }

    public static ArrayList buildScoutLines(KvkMapSnapshot snap, MapSite site) {
        ArrayList lines = new ArrayList();

        int flag = site.faction;
        if (flag > 0)
            lines.add(LanguageRegistry.format("флаг  {0}", snap.factionLabel(flag)));

        int troopCount = site.troopsIn;

        int foreignOccupant = site.occupyingFaction;
        // An occupier below 1, or one equal to the site's own flag, is not reported as a foreign
        // capture.
        if (foreignOccupant < 1 || foreignOccupant == flag) foreignOccupant = 0;

        String phase = site.phase;
        long occupyLeft = site.occupyRemainMs;
        // Any non-empty phase counts as battle and suppresses the counter lines below.
        boolean inBattle = phase.length() > 0;
        int occupyFaction = site.occupierFaction;

        if (foreignOccupant > 0) {
            String line = LanguageRegistry.format("захват идёт: внутри {0}",
                snap.factionLabel(foreignOccupant));
            if (troopCount > 0)
                line += LanguageRegistry.format(", отрядов {0}", troopCount);
            lines.add(line);
        } else if (troopCount > 0)
            lines.add(LanguageRegistry.format("отрядов внутри  {0}", troopCount));

        // Time left on the site's own faction reads as an own counter still to finish, and time
        // left on another faction names that faction and the time. With no time left, only another
        // faction is named.
        if (!inBattle && occupyLeft > 0L && occupyFaction > 0) {
            String occupyText;
            if (occupyFaction == flag)
                occupyText = LanguageRegistry.format("свой счётчик неполный: добрать {0}",
                    formatMinutes(occupyLeft));
            else
                occupyText = LanguageRegistry.format("счётчик захвата у {0}: осталось {1}",
                    snap.factionLabel(occupyFaction), formatMinutes(occupyLeft));
            lines.add(occupyText);
        } else if (!inBattle && occupyFaction > 0 && occupyFaction != flag)
            lines.add(LanguageRegistry.format("захват  {0}", snap.factionLabel(occupyFaction)));

        return lines;
    }

    public static String describeTouchMarks(List structures, List cells) {
        if (structures.isEmpty() && cells.isEmpty())
            return LanguageRegistry.translate("Касание постройки — точечная цель, касание пустого места клетки — вся клетка. Повторное касание снимает отметку.");

        ArrayList<String> parts = new ArrayList();
        // Each non-empty group shows its count and its items passed to l1 with " ", and the groups
        // then go through l1 with " · ".
        if (!structures.isEmpty())
            parts.add(LanguageRegistry.format("построек {0}: {1}", structures.size(),
                I1.n_2.l1(structures, " ", null, null, null, 62)));
        if (!cells.isEmpty())
            parts.add(LanguageRegistry.format("клеток {0}: {1}", cells.size(),
                I1.n_2.l1(cells, " ", null, null, null, 62)));

        return StringUtils.concat(LanguageRegistry.translate("отмечено — "),
                I1.n_2.l1(parts, " · ", null, null, null, 62),
                LanguageRegistry.translate(" (повторное касание снимает)"));
    }

    public static String localizePhase(String phase) {
        // The text after "phase" from substringAfter, with phase as the fallback argument, is
        // lower-cased with Locale.ROOT so matching does not depend on device language. Unknown
        // keys give "", which makes buildStatusLines drop the phase line.
        String key = StringUtils.substringAfter(phase, "phase", phase)
                .toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        switch (key) {
            case "idle":      return LanguageRegistry.translate("спокойно");
            case "occupying": return LanguageRegistry.translate("идёт захват");
            case "battle":    return LanguageRegistry.translate("бой на объекте");
            case "closed":    return LanguageRegistry.translate("закрыт календарём");
            case "demolish":  return LanguageRegistry.translate("снос чужого прогресса");
            case "ours":      return LanguageRegistry.translate("наш");
            default:          return "";
        }
    }

}
