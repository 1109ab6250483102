/*
 * Runs one of three actions, chosen by kind, on the four objects captured at construction and the
 * two arguments passed to invoke; each branch returns Unit. Kind 0 takes a list of pending entries
 * and a limit text. It collects the ids in first that are not in the taken set, builds a status
 * text from the entries that are not cancelled, and starts a view-model task with both results.
 * Kind 1 takes a character id and a map point, writes the point into that character's plan
 * entries, stores the plan, posts a message and clears a flag. Any other kind drops this run's
 * script-task entries for each listed pid, then marks the search state done and reports it.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.functional.BinaryFunction;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kvk.MarchPlan;
import kvk.PlanEntry;
import kvk.PlanStore;
import runtime.ValueState;
import state.StateMap;

public final class KvkAction implements BinaryFunction {
    /**
     * 0 and 1 have their own branches in invoke; every other value takes the default branch.
     */
    public final int kind;
    /**
     * These four fields are cast to different types in each branch, so a KvkAction is only valid
     * for the kind it was built with.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public KvkAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    // For kind 0 and the default branch, left is the list of misses and right is
                    // the limit text; kind 1 reads them as a pid and a point instead.
                    Iterable misses = (List) left;
                    String limitText = (String) right;
                    Intrinsics.checkNotNullParameter(misses, "misses");
                    Intrinsics.checkNotNullParameter(limitText, "limitText");
                    Iterable ids = (List) first;
                    LinkedHashSet taken = (LinkedHashSet) second;
                    // Ids from first that are not in the taken set, kept in their original order
                    // and then turned into a set.
                    ArrayList free = new ArrayList<>();
                    for (Object id : ids) {
                        if (!taken.contains((String) id)) {
                            free.add(id);
                        }
                    }
                    Set freeIds = CollectionsKt.toSet(free);
                    ArrayList queue = QueueManager.sessions;
                    ArrayList active = new ArrayList<>();
                    // Cancelled entries are left out, so the status text only counts entries that
                    // are still live.
                    for (Object miss : misses) {
                        if (((Pending) miss).state != JoinStatus.CANCELLED) {
                            active.add(miss);
                        }
                    }
                    String statusText = QueueManager.buildStatusText(limitText, active);
                    BinaryFunction callback = (BinaryFunction) fourth;
                    MainViewModel viewModel;
                    (viewModel = (MainViewModel) third).runTaskOnce("kvk-control-connect",
                            new ItemWaiter(taken, freeIds, callback, statusText, viewModel, null));
                    return unit;
                }
            case 1:
                {
                    String pid = (String) left;
                    MapPoint point = (MapPoint) right;
                    Intrinsics.checkNotNullParameter(pid, "pid");
                    Intrinsics.checkNotNullParameter(point, "point");
                    MarchPlan settings = (MarchPlan) first;
                    Iterable entries = settings.entries;
                    int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList list = new ArrayList<>(size);
                    // Every entry whose characterId equals pid is replaced by a new entry holding
                    // the point as strings; for example, point (120, 45) becomes "120" and "45".
                    // All other entries are kept in their order.
                    for (PlanEntry entry : (Iterable<PlanEntry>) entries) {
                        if (Intrinsics.areEqual(entry.characterId, pid)) {
                            entry = new PlanEntry(0, entry.characterId, String.valueOf(point.x), String.valueOf(point.y));
                        }
                        list.add(entry);
                    }
                    // The rebuilt list goes into a copy of the plan, and the copy is what the
                    // store receives.
                    MarchPlan updated = MarchPlan.copy(settings, null, 0, list, null, null, 0, 0, null, null, null, null, 2043);
                    ((PlanStore) second).update(updated);
                    List languages = LanguageRegistry.LANGUAGES;
                    // The posted message tells the user the settings changed and the plan must be
                    // prepared again; fourth is then set to false.
                    String message = LanguageRegistry.translate("Настройки изменены — подготовьте план заново.");
                    ((ValueState) third).setValue(message);
                    ((ValueState) fourth).setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    List misses = (List) left;
                    String limitText = (String) right;
                    Intrinsics.checkNotNullParameter(misses, "misses");
                    Intrinsics.checkNotNullParameter(limitText, "limitText");
                    Iterator iterator = ((ArrayList) first).iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        KvkScriptRunner registry = KvkScriptRunner.INSTANCE;
                        if (!hasNext) {
                            break;
                        }
                        String pid = (String) iterator.next();
                        // fourth is a reference cell holding the run; if it was never set, this
                        // throws the uninitialized-property exception for "run".
                        Object run = ((kotlin.jvm.internal.Ref.ObjectRef) fourth).element;
                        if (run == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("run");
                            throw null;
                        }
                        WatchNotifier scriptRun = (WatchNotifier) run;
                        String script = (String) third;
                        // The map is checked by identity, so an entry that a newer run registered
                        // under the same pid and script key is left in place.
                        String key = KvkScriptRunner.pairKey(pid, script);
                        Q.w_2 runs = KvkScriptRunner.tasks;
                        // only drop the entry if it still belongs to this run
                        if (runs.get(key) == scriptRun) {
                            runs.remove(KvkScriptRunner.pairKey(pid, script));
                        }
                    }
                    PlayerSearchState runState = (PlayerSearchState) second;
                    // Only after every pid is cleared is the state marked done with nothing
                    // pending, and then reportStart is called with it.
                    runState.pending = 0;
                    runState.done = true;
                    runState.limited = misses;
                    runState.limitText = limitText;
                    KvkScriptRunner.reportStart(runState);
                    return unit;
                }
        }
    }
}
