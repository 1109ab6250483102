/*
 * Builds a tech tree view from personal tech nodes and alliance groups, then answers tier-unlock
 * questions. The constructor sorts both inputs, indexes them by id, derives maxLevel from the
 * highest node row, turns each node's requirements into TechLine routes, and buckets groups by
 * tier into rows of five. pointsAtLevel, maxCostAtLevel and canUnlockLevel read only the sorted
 * links and a caller-supplied map from group id to current level, so one tree can be queried
 * repeatedly with changing maps.
 */
package app.tech;

import app.game.SwitchLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TechTree {
    /**
     * One entry per tier in ascending tier order; each pairs the tier with its groups sorted by
     * order and split into rows of at most five.
     */
    public final ArrayList<Pair<Integer, List<List<AllianceGroup>>>> levelGroups;
    public final List<AllianceGroup> links;
    /**
     * Keyed by group id; when two groups share an id, the later one in sorted order replaces the
     * value. techsById follows the same rule for node types.
     */
    public final LinkedHashMap<Integer, AllianceGroup> linksById;
    /**
     * One more than the highest node row, or 0 when there are no nodes.
     */
    public final int maxLevel;
    /**
     * Edges from a required node to the node that requires it, each carrying the required level.
     */
    public final ArrayList<TechLine> routes;
    public final List<PersonalNode> techs;
    public final LinkedHashMap<Integer, PersonalNode> techsById;

    public TechTree(ArrayList<PersonalNode> techs, ArrayList<AllianceGroup> links) {
        Integer maxRow;
        List list = CollectionsKt.sortedWith(techs, ComparisonsKt.compareBy((kotlin.jvm.functions.Function1) new SwitchLambda(25), (kotlin.jvm.functions.Function1) new SwitchLambda(26), (kotlin.jvm.functions.Function1) new SwitchLambda(27)));
        this.techs = list;
        // Links sort by three keys, the last being the group id from TechValueMapper case 0, so
        // groups equal on the first two keys still get a fixed order.
        this.links = CollectionsKt.sortedWith(links, ComparisonsKt.compareBy((kotlin.jvm.functions.Function1) new SwitchLambda(28), (kotlin.jvm.functions.Function1) new SwitchLambda(29), (kotlin.jvm.functions.Function1) new TechValueMapper(0)));
        Iterable $this$associateBy$iv$iv = list;
        int capacity$iv$iv = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault($this$associateBy$iv$iv, 10)), 16);
        LinkedHashMap destination$iv$iv$iv = new LinkedHashMap(capacity$iv$iv);
        for (Object element$iv$iv : $this$associateBy$iv$iv) {
            destination$iv$iv$iv.put(((PersonalNode) element$iv$iv).type, element$iv$iv);
        }
        this.techsById = destination$iv$iv$iv;
        Iterable $this$associateBy$iv$iv2 = this.links;
        int capacity$iv$iv2 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault($this$associateBy$iv$iv2, 10)), 16);
        LinkedHashMap destination$iv$iv$iv2 = new LinkedHashMap(capacity$iv$iv2);
        for (Object element$iv$iv2 : $this$associateBy$iv$iv2) {
            destination$iv$iv$iv2.put(((AllianceGroup) element$iv$iv2).id, element$iv$iv2);
        }
        this.linksById = destination$iv$iv$iv2;
        Iterable $this$maxOrNull$iv = this.techs;
        Iterator iterator$iv = $this$maxOrNull$iv.iterator();
        if (!iterator$iv.hasNext()) {
            maxRow = null;
        } else {
            maxRow = ((PersonalNode) iterator$iv.next()).row;
            while (iterator$iv.hasNext()) {
                Integer row = ((PersonalNode) iterator$iv.next()).row;
                if (maxRow.compareTo(row) < 0) {
                    maxRow = row;
                }
            }
        }
        // For example, rows 0 to 4 give maxLevel 5; an empty node list gives no maximum, which
        // maps to -1 so maxLevel becomes 0.
        this.maxLevel = (maxRow != null ? maxRow.intValue() : -1) + 1;
        Iterable $this$associateBy$iv$iv3 = this.techs;
        int capacity$iv$iv3 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault($this$associateBy$iv$iv3, 10)), 16);
        Map destination$iv$iv$iv3 = new LinkedHashMap(capacity$iv$iv3);
        for (Object element$iv$iv3 : $this$associateBy$iv$iv3) {
            PersonalNode node = (PersonalNode) element$iv$iv3;
            destination$iv$iv$iv3.put(TuplesKt.to(node.row, node.column), element$iv$iv3);
        }
        ArrayList arrayList = new ArrayList();
        for (PersonalNode n : this.techs) {
            Iterable<TechReq> $this$map$iv = n.requires;
            Map<Integer, PersonalNode> $this$mapNotNull$iv = this.techsById;
            ArrayList destination$iv$iv = new ArrayList();
            // Requirements whose type has no node in techsById are dropped, so a route exists only
            // when both ends are known; routes follow node sort order, then each node's
            // requirement order.
            for (TechReq req : $this$map$iv) {
                PersonalNode parent = $this$mapNotNull$iv.get(req.type);
                TechLine techLine = parent != null ? new TechLine(parent, n, req.level) : null;
                if (techLine != null) {
                    destination$iv$iv.add(techLine);
                }
            }
            CollectionsKt.addAll(arrayList, destination$iv$iv);
        }
        this.routes = arrayList;
        LinkedHashMap result$iv = new LinkedHashMap();
        // Grouping keeps the sorted link order inside each tier before the per-tier re-sort below.
        for (Object element$iv$iv4 : this.links) {
            Integer key$iv = ((AllianceGroup) element$iv$iv4).tier;
            Object obj2 = result$iv.get(key$iv);
            if (obj2 == null) {
                obj2 = new ArrayList();
                result$iv.put(key$iv, obj2);
            }
            ((List) obj2).add(element$iv$iv4);
        }
        // toSortedMap orders tiers by natural Integer order, so tiers met as 3, 1, 2 come out as
        // 1, 2, 3.
        SortedMap $this$map$iv2 = MapsKt.toSortedMap(result$iv);
        ArrayList destination$iv$iv2 = new ArrayList($this$map$iv2.size());
        for (Object item$iv$iv : $this$map$iv2.entrySet()) {
            Map.Entry entry = (Map.Entry) item$iv$iv;
            List value = (List) entry.getValue();
            // The sort by order is stable, so groups with equal order keep their link sort order;
            // chunked(5) then splits, for example, 12 groups into rows of 5, 5 and 2.
            destination$iv$iv2.add(new Pair(entry.getKey(), CollectionsKt.chunked(CollectionsKt.sortedWith(value, new TechLevelComparator()), 5)));
        }
        this.levelGroups = destination$iv$iv2;
    }

    /**
     * Sums the current levels of all groups in tier level, reading each from levels by group id
     * and counting a missing id as 0; for example, tier 2 groups 7 and 9 with levels {7=3} give 3.
     */
    public final int pointsAtLevel(int level, LinkedHashMap levels) {
        Intrinsics.checkNotNullParameter(levels, "levels");
        List $this$filter$iv = this.links;
        ArrayList destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            if (((AllianceGroup) element$iv$iv).tier == level) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        int value$iv = 0;
        for (Object element$iv : destination$iv$iv) {
            int value$iv2 = value$iv;
            Integer num = (Integer) levels.get(((AllianceGroup) element$iv).id);
            value$iv = (num != null ? num.intValue() : 0) + value$iv2;
        }
        return value$iv;
    }

    public final boolean canUnlockLevel(int level, LinkedHashMap levels) {
        Intrinsics.checkNotNullParameter(levels, "levels");
        // Tier 1 and below are always open; tier n needs the points in tier n-1 to reach the
        // largest unlock value among tier n groups. For example, 4 points in tier 2 against tier 3
        // unlock values 5 and 8 must reach 8, so tier 3 stays closed.
        return level <= 1 || pointsAtLevel(level - 1, levels) >= maxCostAtLevel(level);
    }

    /**
     * Returns the highest unlock value among the groups in tier level, or 0 when level is 1 or
     * less or the tier has no groups; a 0 result lets canUnlockLevel pass whenever the stored
     * levels are not negative.
     */
    public final int maxCostAtLevel(int level) {
        Integer maxUnlock;
        int i;
        if (level > 1) {
            List $this$filter$iv = this.links;
            ArrayList destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filter$iv) {
                if (((AllianceGroup) element$iv$iv).tier == level) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            Iterator iterator$iv = destination$iv$iv.iterator();
            if (!iterator$iv.hasNext()) {
                maxUnlock = null;
            } else {
                maxUnlock = ((AllianceGroup) iterator$iv.next()).unlock;
                while (iterator$iv.hasNext()) {
                    Integer unlock = ((AllianceGroup) iterator$iv.next()).unlock;
                    if (maxUnlock.compareTo(unlock) < 0) {
                        maxUnlock = unlock;
                    }
                }
            }
            if (maxUnlock != null) {
                i = maxUnlock.intValue();
            } else {
                i = 0;
            }
            return i;
        }
        return 0;
    }
}
