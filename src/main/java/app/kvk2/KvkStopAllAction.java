package app.kvk2;

import app.overview.StopAllCoroutine;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Действия над всеми строками обзора: уборка устаревших (0) и общий стоп. */
public final class KvkStopAllAction implements U1.a_2 {
    public final int kind;
    public final MainViewModel model;
    public final ArrayList entries;

    public KvkStopAllAction(MainViewModel model, ArrayList entries, int kind) {
        this.kind = kind;
        this.model = model;
        this.entries = entries;
    }

    /**
     * kind 0 cleans up stale rows according to each row's kind; any other kind runs the shared
     * stop.
     */
    @Override public Object a() {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                File file = model.container.charCache.getUiDir();
                int removed = 0;
                for (KvkOvRow row : (ArrayList<KvkOvRow>) entries) {
                    // Only row kind ordinals 0, 1 and 5 are acted on. Other rows are skipped and
                    // do not count toward the number in the message below.
                    int ordinal = row.kind.ordinal();
                    if (ordinal == 0 || ordinal == 1 || ordinal == 5) removed++;
                    String account = row.pid;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 5) {
                                continue;
                            }
                            KvkMarkStore.setBinding(file, row.server, row.bindSite, "");
                            continue;
                        }
                        KvkAssignments.INSTANCE.setAssignment(file, account, false, true);
                        continue;
                    }
                    KvkAssignments.INSTANCE.updateAssignment(file, account, new app.cultivate.DragonMessageMapper(24));
                }
                KvkUiState.bumpCounter();
                // The reported count is the number of rows that were changed.
                KvkUiState.setSearchText(LanguageRegistry.format("Убрано устаревших: {0}.", removed));
                return Unit.INSTANCE;
            }

            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                KvkPartition split = KvkOverview.partition(entries, KvkLive.current());
                // The stop job is launched only when the partition has active or pending rows.
                // Otherwise neither the status text nor any job changes.
                if (!split.active.isEmpty() || !split.pending.isEmpty()) {
                    KvkUiState.setSearchText(LanguageRegistry.translate("Остановка…"));
                    // The job key is fixed, so every stop-all launch shares one key.
                    model.launchJob("kvkov:stopall", new StopAllCoroutine(null, model, entries));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
