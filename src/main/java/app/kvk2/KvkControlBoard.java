/*
 * Holds two run lists, runs and plans, and derives filtered views from them without changing
 * either list. validRuns and sortedPassRuns read only runs and keep active entries, while
 * allUniqueRuns also draws on plans and ignores whether a run is active. The two de-duplicating
 * methods keep the first run for each runId as the list is walked, so list order decides which
 * duplicate survives.
 */
package app.kvk2;

import app.cultivate.DragonMessageMapper;
import app.farm.AppUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KvkControlBoard {
    public final ArrayList runs;
    public final ArrayList plans;

    /**
     * Both lists are stored by reference with no null check, so later changes a caller makes to
     * them show up in every derived view.
     */
    public KvkControlBoard(ArrayList runs, ArrayList plans) {
        super();
        this.runs = runs;
        this.plans = plans;
    }

    /**
     * Drops inactive runs and runs for which StringsKt.isBlank(runId) holds, then keeps the first run per
     * runId in list order.
     */
    public final ArrayList validRuns() {
        ArrayList activeRuns = new ArrayList();
        for (Object element : this.runs) {
            KvkControlRun run = (KvkControlRun) element;
            if (!run.isActive()) continue;
            if (StringsKt.isBlank(run.runId)) continue;
            activeRuns.add(element);
        }
        HashSet seenIds = new HashSet();
        ArrayList result = new ArrayList();
        for (Object element : activeRuns) {
            KvkControlRun run = (KvkControlRun) element;
            if (!seenIds.add(run.runId)) continue;
            result.add(element);
        }
        return result;
    }

    /**
     * Walks the list that I1.n_2.r1 builds from runs and plans, drops runs with a blank runId and
     * keeps the first run per runId. Unlike validRuns, inactive runs are kept.
     */
    public final ArrayList allUniqueRuns() {
        ArrayList combined = I1.n_2.r1(this.runs, this.plans);
        ArrayList namedRuns = new ArrayList();
        for (Object element : combined) {
            KvkControlRun run = (KvkControlRun) element;
            if (StringsKt.isBlank(run.runId)) continue;
            namedRuns.add(element);
        }
        HashSet seenIds = new HashSet();
        ArrayList result = new ArrayList();
        for (Object element : namedRuns) {
            KvkControlRun run = (KvkControlRun) element;
            if (!seenIds.add(run.runId)) continue;
            result.add(element);
        }
        return result;
    }

    /**
     * Keeps active runs whose mode equals pass exactly: the match is case-sensitive, and a null
     * mode never matches. It then returns a new sorted list, ordered by the comparator that
     * AppUtils.combineChecks builds from DragonMessageMapper(29) and FieldMapper(0), the latter
     * yielding each run's runId.
     */
    public final List sortedPassRuns() {
        ArrayList passRuns = new ArrayList();
        for (Object element : this.runs) {
            KvkControlRun run = (KvkControlRun) element;
            if (!Intrinsics.areEqual(run.mode, "pass")) continue;
            if (!run.isActive()) continue;
            passRuns.add(element);
        }
        final DragonMessageMapper primaryKey = new DragonMessageMapper(29);
        return CollectionsKt.sortedWith(passRuns, AppUtils.combineChecks(primaryKey, new FieldMapper(0)));
    }

    /**
     * Compares both lists by content and order; runs is dereferenced directly, so a null runs
     * field throws NullPointerException.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkControlBoard)) {
            return false;
        }
        KvkControlBoard that = (KvkControlBoard) other;
        if (!this.runs.equals(that.runs)) {
            return false;
        }
        if (!this.plans.equals(that.plans)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the runs hash plus the plans hash, in step with equals; runs hash 2 and
     * plans hash 5 give 67.
     */
    public int hashCode() {
        final ArrayList arrayList = this.runs;
        int result = arrayList.hashCode() * 31;
        result = result + this.plans.hashCode();
        return result;
    }

    public String toString() {
        return "KvkControlBoard(runs=" + this.runs + ", plans=" + this.plans + ")";
    }
}
