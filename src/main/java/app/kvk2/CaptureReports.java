/*
 * Turns a KvkMapSnapshot and the current KvkWork assignments into display rows and text for
 * capture, hold and tower-defense work, and builds the report text, labels and stop command for
 * group pass runs. buildCaptureRows is the main path: it admits sites that have troops, an
 * occupying value from 1 to 4 or some assigned work, and builds a KvkGarrison for each. It then
 * sorts and filters them and wraps each one into a KvkGarBuilding whose extra lines come from
 * buildTargetInfo. buildGroupReport stacks a heading from describeDefenseOrCapture (which relies
 * on formatCoords), an optional line from describeBouncerThreat, per-group member lines and an
 * offline line. Text is built through LanguageRegistry.format or LanguageRegistry.translate, and
 * the only fields are the three constant sets.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.farm.AppUtils;
import app.kvk.KvkSupportWarKt;
import app.resources.LanguageRegistry;
import app.selectors.SortKeySelector;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class CaptureReports {
    /**
     * Membership is by exact string equality, and isIdle checks this set first, so any state
     * listed here counts as idle.
     */
    public static final Set STOPPED_STATES = SetsKt.setOf(new String[]{"stopped", "done", "completed", "failed", "error", "cancelled"});
    /**
     * Along with the literal "marching", these are the states that make isIdle return false; none
     * of them is also in STOPPED_STATES.
     */
    public static final Set RUNNING_STATES = SetsKt.setOf(new String[]{"running", "active"});
    /** The member phases of a control run that count as being in the fight. */
    public static final Set fightingStatuses = SetsKt.setOf(new String[]{"active", "battle", "fighting", "defending", "attacking"});

    /**
     * Returns the visible KvkGarBuilding rows for the map's sites. Each site first becomes a
     * KvkGarrison carrying its text lines, queued pids, hold point ids and tower flag. After
     * sorting, a row is dropped when its siteId is in hiddenIds, or when showIdleOccupied is false
     * and the row has neither work nor an occupying value from 1 to 4. nameOf is used for queue
     * entry text, and both nameOf and ourPointList are passed on to buildTargetInfo.
     */
    public static ArrayList buildCaptureRows(KvkMapSnapshot snap, KvkWork work, boolean showIdleOccupied, HashSet hiddenIds, U1.c_2 nameOf, Map ourPointList) {
        Intrinsics.checkNotNullParameter(nameOf, "nameOf");
        ArrayList out = new ArrayList<>();
        for (MapSite site : (Collection<MapSite>) snap.sites.values()) {
            boolean troopsKnown = site.troopsInKnown;
            Object ourIn = site.ourIn;
            Long garrisonPower = site.garrisonPower;
            int troopsIn = site.troopsIn;
            // A site counts as holding troops when the troop count is known and positive, the
            // garrison power is positive, or ourIn is non-empty; a null garrisonPower is read as
            // 0. For example, troopsIn 5 with troopsInKnown false, null power and an empty ourIn
            // gives false.
            boolean hasTroops = troopsKnown && troopsIn > 0 || (garrisonPower != null ? garrisonPower.longValue() : 0L) > 0L || !((Collection) ourIn).isEmpty();
            String kind = site.kind;
            boolean isTower = Intrinsics.areEqual(kind, "tower");
            String towerDefender = work.fortKickAssigned;
            // A tower is a candidate only when KvkSupportWarKt.hasLocalParticipant accepts it and
            // a tower defender is assigned; an empty fortKickAssigned rules every tower out.
            boolean towerCandidate = isTower && KvkSupportWarKt.hasLocalParticipant(site, work) && towerDefender.length() > 0;
            Map captureQueues = work.seizeAssigned;
            List holdPoints = work.holdAssigned;
            int siteId = site.siteId;
            int occupying = site.occupying;
            // Admission test: troops, an occupying value from 1 to 4, tower candidacy, a capture
            // queue keyed by this siteId, or a hold point from KvkSupportWarKt.findNearbyPoint
            // lets the site build lines. A site that fails all of these is skipped without a row.
            if (hasTroops || 1 <= occupying && occupying < 5 || towerCandidate || captureQueues.containsKey(siteId) || KvkSupportWarKt.findNearbyPoint(site, holdPoints) != null) {
                ArrayList lines = new ArrayList<>();
                ArrayList capturePids = new ArrayList<>();
                ArrayList holdIds = new ArrayList<>();
                // A missing queue becomes Kotlin's EmptyList, so the code below needs no null
                // checks; a key mapped to an empty list is handled the same way.
                List queue = (List) captureQueues.get(siteId);
                if (queue == null) {
                    queue = EmptyList.INSTANCE;
                }
                // Starts empty and is set only in the tower branch further down.
                String towerSuffix = "";
                if (!queue.isEmpty()) {
                    // The pids are copied in queue order, so the row's pid list follows the same
                    // order as the names in the line.
                    CollectionsKt.addAll(capturePids, queue);
                    ArrayList queueNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
                    Iterator iterator = queue.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int position = index + 1;
                        // Guards the position counter against wrapping past Integer.MAX_VALUE;
                        // CollectionsKt.throwCountOverflow throws, so the throw after it is not
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        String pid = (String) item;
                        Object sitName = nameOf.h(pid);
                        String queueSuffix;
                        // Position text is added only for queues with more than one pid. A queue
                        // of three gives positions 1, 2 and 3, each shown with size 3, while a
                        // single pid gets no position text.
                        if (queue.size() > 1) {
                            queueSuffix = " ".concat(LanguageRegistry.format("(\u043e\u0447\u0435\u0440\u0435\u0434\u044c {0} \u0438\u0437 {1})",
                                    position, queue.size()));
                        } else {
                            queueSuffix = "";
                        }
                        String suffix;
                        // A pid in seizeRunningPids gets an extra translated suffix after the
                        // position text.
                        if (work.seizeRunningPids.contains(pid)) {
                            suffix = " \u2014 ".concat(LanguageRegistry.translate("\u0438\u0434\u0451\u0442"));
                        } else {
                            suffix = "";
                        }
                        // Each entry is the value from nameOf.h, followed by the optional position
                        // text and the optional suffix.
                        queueNames.add(sitName + queueSuffix + suffix);
                        index = position;
                    }
                    // All queue entries go into a single line, with ", " passed as the separator
                    // to I1.n_2.l1.
                    lines.add(LanguageRegistry.format("\u0417\u0430\u0445\u0432\u0430\u0442 \u043e\u0431\u044a\u0435\u043a\u0442\u0430: {0}",
                            I1.n_2.l1(queueNames, ", ", null, null, null, 62)));
                }
                // hold points within 60 units of the site
                ArrayList nearPoints = new ArrayList<>();
                Iterator pointIterator = holdPoints.iterator();
                while (pointIterator.hasNext()) {
                    Object point = pointIterator.next();
                    KvkHoldPoint entry = (KvkHoldPoint) point;
                    double x = site.getX();
                    double z = site.getZ();
                    double dx = x - entry.coordX;
                    double dz = z - entry.coordZ;
                    // The squared distance is compared with 3600, which avoids a square root. The
                    // bound is inclusive: dx 36 and dz 48 (1296 + 2304 = 3600) still count, while
                    // a point 61 units straight away does not.
                    if (dz * dz + dx * dx <= 3600.0) {
                        nearPoints.add(point);
                    }
                }
                // For each nearby point, its id is collected and a line is added. The point is
                // marked active when any holdRunning entry has an equal pointId, and the inner
                // loop stops at the first match. Ids may repeat here; duplicates are removed when
                // the row is built.
                for (KvkHoldPoint entry : (ArrayList<KvkHoldPoint>) nearPoints) {
                    holdIds.add(entry.pointId);
                    List activeHolds = work.holdRunning;
                    boolean active = false;
                    for (Object activeHold : activeHolds) {
                        if (Intrinsics.areEqual(((KvkHoldPoint) activeHold).pointId, entry.pointId)) {
                            active = true;
                            break;
                        }
                    }
                    lines.add(LanguageRegistry.format("\u0423\u0434\u0435\u0440\u0436\u0430\u043d\u0438\u0435: {0} \u00b7 {1}, {2}",
                            entry.pointName, entry.coordX, entry.coordZ) + (active ? " \u2014 ".concat(LanguageRegistry.translate("\u0438\u0434\u0451\u0442")) : ""));
                }
                // This is the same test as towerCandidate, so every tower candidate admitted above
                // gets a tower line here, and the row's tower flag equals the candidacy.
                boolean isAssignedTower = Intrinsics.areEqual(kind, "tower") && (KvkSupportWarKt.hasLocalParticipant(site, work) && towerDefender.length() > 0);
                if (isAssignedTower) {
                    String towerLine = LanguageRegistry.format("\u0417\u0430\u0449\u0438\u0442\u0430 \u0431\u0430\u0448\u0435\u043d: {0}", towerDefender);
                    // The suffix depends only on fortKickRunning being non-empty, not on which
                    // tower this is, so it appears on every assigned tower's line at once.
                    if (work.fortKickRunning.length() > 0) {
                        towerSuffix = " \u2014 ".concat(LanguageRegistry.translate("\u0438\u0434\u0451\u0442"));
                    }
                    lines.add(towerLine + towerSuffix);
                }
                // Repeats the troop test from the admission step; together with the occupying
                // range and the collected lines, it decides whether an admitted site still yields
                // a row.
                boolean troops = site.troopsInKnown && troopsIn > 0 || (garrisonPower != null ? garrisonPower.longValue() : 0L) > 0L || !((Collection) ourIn).isEmpty();
                // A site that passed admission only through the queue key or findNearbyPoint, but
                // gained no line here (for example because its queue is empty), is skipped.
                if (!troops && !(1 <= occupying && occupying < 5) && lines.isEmpty()) {
                    continue;
                }
                // Hold ids pass through CollectionsKt.distinct, which keeps the first occurrence
                // of each id in order.
                out.add(new KvkGarrison(site, lines, capturePids, CollectionsKt.distinct(holdIds), isAssignedTower));
            }
        }
        // Rows are ordered by the three SortKeySelector comparators combined with
        // AppUtils.combineChecks; CollectionsKt.sortedWith returns a new list and leaves out
        // unchanged.
        Iterable sorted = CollectionsKt.sortedWith(out, AppUtils.combineChecks(new SortKeySelector(15), new SortKeySelector(16), new SortKeySelector(17)));
        ArrayList kept = new ArrayList<>();
        for (KvkGarrison garrison : (Iterable<KvkGarrison>) sorted) {
            MapSite site = garrison.site;
            KvkGarBuilding owner;
            // Hidden sites are removed only after sorting, matched by their siteId.
            if (!hiddenIds.contains(site.siteId)) {
                // A row has work when it has queued pids, hold ids or the tower flag; it has none
                // only when all three are absent.
                boolean hasWork = !(garrison.seizePids.isEmpty() && garrison.holdPids.isEmpty() && !garrison.fortKick);
                int occupying = site.occupying;
                boolean capturing = 1 <= occupying && occupying < 5;
                // With showIdleOccupied false, only rows that have work or an occupying value from
                // 1 to 4 are kept.
                if (showIdleOccupied || hasWork || capturing) {
                    int ourTeam = work.ourFaction;
                    // A site is ours when work.ourFaction is in 1..4 and equals the site's
                    // faction, when ourIn is non-empty, or when d2.s_2.i0 accepts the phase with
                    // "ours". An ourFaction outside 1..4 never matches by faction.
                    boolean ours = 1 <= ourTeam && ourTeam < 5 && site.faction == ourTeam || !((Collection) site.ourIn).isEmpty() || d2.s_2.i0(site.phase, "ours");
                    // OURS wins whenever the site is ours or has work. Otherwise an occupying
                    // value in 1..4 gives CAPTURE, and anything else gives FOREIGN. For example, a
                    // foreign site with no work and occupying 2 becomes CAPTURE; the same site
                    // with occupying 0 becomes FOREIGN.
                    Ownership mode = !ours && !hasWork ? capturing ? Ownership.CAPTURE : Ownership.FOREIGN : Ownership.OURS;
                    // The target info is rebuilt from the site and the work rather than taken from
                    // the KvkGarrison, so its tower test follows buildTargetInfo's own rules.
                    owner = new KvkGarBuilding(site, mode, ours, buildTargetInfo(site, work, nameOf, ourPointList));
                } else {
                    owner = null;
                }
            } else {
                owner = null;
            }
            if (owner != null) {
                kept.add(owner);
            }
        }
        // The returned rows keep the sorted order, and dropped rows leave no placeholder.
        return kept;
    }

    /**
     * Builds the multi-line text for starting a group pass run. defense selects the heading
     * variant and, when false, adds a line from describeBouncerThreat for passOwner. One line per
     * non-empty role group follows, then an optional offline line and a fixed closing line, all
     * separated by newlines.
     */
    public static String buildGroupReport(int passNumber, H1.h_2 coords, boolean defense, int passOwner, KvkPassRoster roster, U1.c_2 nameOf, ArrayList offlineNames) {
        Intrinsics.checkNotNullParameter(nameOf, "nameOf");
        ArrayList lines = new ArrayList<>();
        // The heading is in capture form exactly when defense is false.
        lines.add(describeDefenseOrCapture(passNumber, coords, !defense));
        if (!defense) {
            lines.add("\u26a0 ".concat(describeBouncerThreat(passOwner)));
        }
        // Groups are listed in this fixed order; members whose role is none of the three names
        // appear in no line.
        for (String group : (List<String>) CollectionsKt.listOf(new String[]{"main", "additional", "bouncers"})) {
            ArrayList people = new ArrayList<>();
            Iterator iterator = roster.members.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Role matching uses exact string equality, so a member with role "Main" would be
                // left out.
                if (Intrinsics.areEqual(((KvkControlMember) item).role, group)) {
                    people.add(item);
                }
            }
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(people, 10));
            for (KvkControlMember member : (ArrayList<KvkControlMember>) people) {
                // Names are trimmed, and a name that is empty after trimming falls back to the
                // member's playerId, so every listed member shows some text.
                String name = StringsKt.trim((String) nameOf.h(member.playerId)).toString();
                if (name.length() == 0) {
                    name = member.playerId;
                }
                names.add(name);
            }
            // A group with no members adds no line. The count shown is the number of names, which
            // equals the group's member count.
            if (!names.isEmpty()) {
                String nm = I1.n_2.l1(names, ", ", null, null, null, 62);
                String groupLine;
                // Any group other than main and additional takes the third format; with the fixed
                // list above, that is only "bouncers".
                if (Intrinsics.areEqual(group, "main")) {
                    groupLine = LanguageRegistry.format("\u041e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 ({0}): {1}", names.size(), nm);
                } else if (Intrinsics.areEqual(group, "additional")) {
                    groupLine = LanguageRegistry.format("\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 ({0}): {1}",
                            names.size(), nm);
                } else {
                    groupLine = LanguageRegistry.format("\u0412\u044b\u0448\u0438\u0431\u0430\u043b\u044b ({0}): {1}", names.size(), nm);
                }
                lines.add(groupLine);
            }
        }
        ArrayList offline = new ArrayList<>();
        for (Object item : offlineNames) {
            // Offline entries for which StringsKt.isBlank is true are dropped. If none remain, the offline
            // line is left out.
            if (!StringsKt.isBlank((String) item)) {
                offline.add(item);
            }
        }
        if (!offline.isEmpty()) {
            lines.add(LanguageRegistry.format("\u041d\u0435 \u0432 \u0441\u0435\u0442\u0438 \u2014 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0443 \u043f\u0435\u0440\u0435\u0434 \u0437\u0430\u043f\u0443\u0441\u043a\u043e\u043c: {0}",
                    I1.n_2.l1(offline, ", ", null, null, null, 62)));
        }
        // This closing line is added every time, whatever the mode or the roster.
        lines.add(LanguageRegistry.translate("\u0417\u0430\u0434\u0430\u0447\u0438 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u044f\u0442\u0441\u044f, \u043e\u0442\u0440\u044f\u0434\u044b \u0432\u0435\u0440\u043d\u0443\u0442\u0441\u044f \u0434\u043e\u043c\u043e\u0439 \u0438 \u0432\u044b\u043b\u0435\u0447\u0430\u0442\u0441\u044f, \u0437\u0430\u043c\u043a\u0438 \u043f\u0435\u0440\u0435\u043b\u0435\u0442\u044f\u0442 \u043a \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0443, \u043d\u0430\u0447\u043d\u0451\u0442\u0441\u044f \u0431\u043e\u0439. \u0420\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0434\u043e \u00ab\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c\u00bb; \u043f\u0440\u0438 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 \u043e\u0442\u0440\u044f\u0434\u044b \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u043d\u0430 \u043c\u0435\u0441\u0442\u0435. \u0417\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c?"));
        return I1.n_2.l1(lines, "\n", null, null, null, 62);
    }

    /**
     * A stopped state wins over everything else. Otherwise a troop is idle only when its state is
     * neither running nor marching.
     */
    public static boolean isIdle(GarTroop troop) {
        // For example, "paused" is in neither set and is not "marching", so it counts as idle,
        // while "running" and "marching" do not.
        return STOPPED_STATES.contains(troop.state) || !RUNNING_STATES.contains(troop.state) && !Intrinsics.areEqual(troop.state, "marching");
    }

    public static String displayLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        String result;
        // Only the one fixed label is translated. Every other label is returned after the same
        // StringsKt.trim call, untranslated.
        if (Intrinsics.areEqual(StringsKt.trim(label).toString(), "\u0434\u0435\u043c\u043e\u043d\u044b")) {
            result = LanguageRegistry.translate("\u0434\u0435\u043c\u043e\u043d\u044b");
        } else {
            result = StringsKt.trim(label).toString();
        }
        return result;
    }

    public static String describeBouncerThreat(int passOwner) {
        String text;
        // Values 1 through 4 choose the first text; 0, negative values and values of 5 or more
        // choose the second.
        if (1 <= passOwner && passOwner < 5) {
            text = "\u043f\u0435\u0440\u0435\u0432\u0430\u043b \u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a\u0430: \u0433\u0440\u0443\u043f\u043f\u0430 \u043f\u043e\u0439\u0434\u0451\u0442 \u0431\u0440\u0430\u0442\u044c \u0435\u0433\u043e";
        } else {
            text = "\u043d\u0438\u0447\u0435\u0439\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u0432\u0430\u043b: \u0433\u0440\u0443\u043f\u043f\u0430 \u043f\u043e\u0439\u0434\u0451\u0442 \u0431\u0440\u0430\u0442\u044c \u0435\u0433\u043e";
        }
        return LanguageRegistry.translate(text);
    }

    /**
     * Returns an empty string when roster is null or has no members, so callers can skip the line
     * by testing for emptiness.
     */
    public static String describeRoster(KvkPassRoster roster, boolean defense) {
        if (roster != null) {
            List members = roster.members;
            if (!members.isEmpty()) {
                String text;
                // Both variants get the same four arguments: the total member count and the
                // countByName results for main, additional and bouncers. Only the format differs.
                if (defense) {
                    text = LanguageRegistry.format("\u0421\u043e\u0441\u0442\u0430\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u044b: {0} (\u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 {1} \u00b7 \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 {2} \u00b7 \u0432\u044b\u0448\u0438\u0431\u0430\u043b\u044b {3})",
                            members.size(), roster.countByName("main"), roster.countByName("additional"), roster.countByName("bouncers"));
                } else {
                    text = LanguageRegistry.format("\u0421\u043e\u0441\u0442\u0430\u0432 \u0433\u0440\u0443\u043f\u043f\u044b: {0} (\u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 {1} \u00b7 \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 {2} \u00b7 \u0432\u044b\u0448\u0438\u0431\u0430\u043b\u044b {3})",
                            members.size(), roster.countByName("main"), roster.countByName("additional"), roster.countByName("bouncers"));
                }
                return text;
            }
        }
        return "";
    }

    /** The composition line of a configured pass run (its members by group), as for a roster. */
    public static String describeComposition(KvkRun run, boolean defense) {
        // The run's members are wrapped in a new KvkPassRoster with fresh KvkControlSettings, so a
        // run without members also yields an empty string.
        return describeRoster(new KvkPassRoster(run.members, new KvkControlSettings()), defense);
    }

    /**
     * Builds the heading for a pass. capture chooses between the two formats, and both receive
     * passNumber and the coordinates as formatted by formatCoords.
     */
    public static String describeDefenseOrCapture(int passNumber, H1.h_2 coords, boolean capture) {
        // Null coords come back as two dashes, so the heading is still produced when there is no
        // position.
        H1.h_2 formatted = formatCoords(coords);
        String x = (String) formatted.d;
        String z = (String) formatted.e;
        String text;
        if (capture) {
            text = LanguageRegistry.format("\u0417\u0430\u0445\u0432\u0430\u0442 \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u0433\u0440\u0443\u043f\u043f\u043e\u0439 \u2116{0} \u00b7 {1}, {2}",
                    passNumber, x, z);
        } else {
            text = LanguageRegistry.format("\u041e\u0431\u043e\u0440\u043e\u043d\u0430 \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u2116{0} \u00b7 {1}, {2}",
                    passNumber, x, z);
        }
        return text;
    }

    /**
     * Builds the KvkGarScripts for one site: text lines for its capture queue, nearby hold points
     * and tower defense, plus the queue as CaptureQueueEntry values, the distinct nearby hold ids
     * and the tower-defense flag. It mirrors the line building in buildCaptureRows, but marks
     * queue entries differently and uses an ownership test for towers.
     */
    public static KvkGarScripts buildTargetInfo(MapSite site, KvkWork work, U1.c_2 nameOf, Map ourPointList) {
        Intrinsics.checkNotNullParameter(nameOf, "nameOf");
        ArrayList lines = new ArrayList<>();
        Integer siteId = site.siteId;
        List queue = (List) work.seizeAssigned.get(siteId);
        if (queue == null) {
            queue = EmptyList.INSTANCE;
        }
        if (!queue.isEmpty()) {
            ArrayList queueNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
            Iterator iterator = queue.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int position = index + 1;
                if (index < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                String pid = (String) item;
                String queueSuffix;
                if (queue.size() > 1) {
                    queueSuffix = " ".concat(LanguageRegistry.format("(\u043e\u0447\u0435\u0440\u0435\u0434\u044c {0} \u0438\u0437 {1})", position,
                            queue.size()));
                } else {
                    queueSuffix = "";
                }
                String suffix;
                // A pid listed in ourPointList takes a suffix built from that map. This check
                // comes first, so a pid that is both in ourPointList and running shows only that
                // suffix.
                if (ourPointList.get(pid) != null) {
                    suffix = " \u2014 "
                            .concat(LanguageRegistry.format("\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u0435 \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u2116{0}",
                            I1.D_2.A0(pid, ourPointList)));
                } else if (work.seizeRunningPids.contains(pid)) {
                    suffix = " \u2014 ".concat(LanguageRegistry.translate("\u0438\u0434\u0451\u0442"));
                } else {
                    suffix = "";
                }
                queueNames.add(nameOf.h(pid) + queueSuffix + suffix);
                index = position;
            }
            lines.add(LanguageRegistry.format("\u0417\u0430\u0445\u0432\u0430\u0442 \u043e\u0431\u044a\u0435\u043a\u0442\u0430: {0}",
                    I1.n_2.l1(queueNames, ", ", null, null, null, 62)));
        }
        // hold points within 60 units of the site
        ArrayList nearPoints = new ArrayList<>();
        // Unlike buildCaptureRows, this scan reads work.holdAssigned directly and does not call
        // findNearbyPoint; only the 60-unit test decides.
        Iterator pointIterator = work.holdAssigned.iterator();
        while (pointIterator.hasNext()) {
            Object point = pointIterator.next();
            KvkHoldPoint entry = (KvkHoldPoint) point;
            double dx = site.getX() - entry.coordX;
            double dz = site.getZ() - entry.coordZ;
            if (dz * dz + dx * dx <= 3600.0) {
                nearPoints.add(point);
            }
        }
        Iterator nearIterator = nearPoints.iterator();
        while (nearIterator.hasNext()) {
            KvkHoldPoint entry = (KvkHoldPoint) nearIterator.next();
            String holdLine = LanguageRegistry.format("\u0423\u0434\u0435\u0440\u0436\u0430\u043d\u0438\u0435: {0} \u00b7 {1}, {2}", entry.pointName, entry.coordX, entry.coordZ);
            List activeHolds = work.holdRunning;
            String suffix = "";
            // The suffix is set at the first holdRunning entry with an equal pointId; with no
            // match, the line has no suffix.
            for (Object activeHold : activeHolds) {
                if (Intrinsics.areEqual(((KvkHoldPoint) activeHold).pointId, entry.pointId)) {
                    suffix = " \u2014 ".concat(LanguageRegistry.translate("\u0438\u0434\u0451\u0442"));
                    break;
                }
            }
            lines.add(holdLine + suffix);
        }
        boolean isTower = Intrinsics.areEqual(site.kind, "tower");
        String towerDefender = work.fortKickAssigned;
        boolean towerDefense;
        if (isTower) {
            int ourTeam = work.ourFaction;
            // Here a tower qualifies by being ours, using the same test as buildCaptureRows,
            // rather than through KvkSupportWarKt.hasLocalParticipant. It still needs a non-empty
            // fortKickAssigned. This is not the test buildCaptureRows uses for its row's tower
            // flag.
            towerDefense = (1 <= ourTeam && ourTeam < 5 && site.faction == ourTeam || !((Collection) site.ourIn).isEmpty() || d2.s_2.i0(site.phase, "ours"))
                    && towerDefender.length() > 0;
        } else {
            towerDefense = false;
        }
        if (towerDefense) {
            lines.add(LanguageRegistry.format("\u0417\u0430\u0449\u0438\u0442\u0430 \u0431\u0430\u0448\u0435\u043d: {0}", towerDefender)
                    + (work.fortKickRunning.length() > 0 ? " \u2014 ".concat(LanguageRegistry.translate("\u0438\u0434\u0451\u0442")) : ""));
        }
        // Each queued pid becomes a CaptureQueueEntry, in queue order; an empty queue gives an
        // empty list.
        ArrayList queueEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
        for (String pid : (List<String>) queue) {
            Integer passNumber = (Integer) ourPointList.get(pid);
            // A pid without an ourPointList entry gets pass number 0.
            queueEntries.add(new CaptureQueueEntry(pid, passNumber != null ? passNumber.intValue() : 0));
        }
        ArrayList holdIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nearPoints, 10));
        for (KvkHoldPoint entry : (ArrayList<KvkHoldPoint>) nearPoints) {
            holdIds.add(entry.pointId);
        }
        // The first occurrence of each hold id is kept, in scan order.
        List distinctHoldIds = CollectionsKt.distinct(holdIds);
        return new KvkGarScripts(lines, queueEntries, distinctHoldIds, towerDefense);
    }

    public static String startButtonLabel(boolean defense) {
        String text;
        if (defense) {
            text = "\u041d\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043e\u0440\u043e\u043d\u0443";
        } else {
            text = "\u041d\u0430\u0447\u0430\u0442\u044c \u0437\u0430\u0445\u0432\u0430\u0442 \u0433\u0440\u0443\u043f\u043f\u043e\u0439";
        }
        // Only the chosen text is translated; the defense flag alone picks which one.
        return LanguageRegistry.translate(text);
    }

    /**
     * count is inserted as given, through LanguageRegistry.format, in both modes.
     */
    public static String startedMessage(int count, boolean defense) {
        String text;
        if (defense) {
            text = LanguageRegistry.format("\u041e\u0431\u043e\u0440\u043e\u043d\u0430 \u0437\u0430\u043f\u0443\u0449\u0435\u043d\u0430: {0} \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a(\u043e\u0432).",
                    count);
        } else {
            text = LanguageRegistry.format("\u0417\u0430\u0445\u0432\u0430\u0442 \u0433\u0440\u0443\u043f\u043f\u043e\u0439 \u0437\u0430\u043f\u0443\u0449\u0435\u043d: {0} \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a(\u043e\u0432).",
                    count);
        }
        return text;
    }

    public static JSONObject buildStopCommand(KvkRun run) {
        Intrinsics.checkNotNullParameter(run, "run");
        String kind = run.kind;
        // Runs of kind "intercept" get the "intercept_stop" action, and every other kind gets
        // "stop". The run id and kind are passed along in both cases.
        return KvkMessagesKt.buildRunRequest(Intrinsics.areEqual(kind, "intercept") ? "intercept_stop" : "stop", run.id, kind);
    }

    /**
     * Null coords become a pair of dashes. Otherwise each component goes through MathKt.roundToLong before
     * being turned into a string.
     */
    public static H1.h_2 formatCoords(H1.h_2 coords) {
        H1.h_2 formatted;
        if (coords == null) {
            formatted = new H1.h_2("\u2014", "\u2014");
        } else {
            // Rounding goes to the nearest whole number, with ties rounded up: 12.5 gives "13" and
            // 7.49 gives "7".
            String x = String.valueOf(MathKt.roundToLong(((Number) coords.d).doubleValue()));
            String z = String.valueOf(MathKt.roundToLong(((Number) coords.e).doubleValue()));
            formatted = new H1.h_2(x, z);
        }
        return formatted;
    }
}
