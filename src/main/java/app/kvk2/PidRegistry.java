/*
 * Tracks pids across several collections and answers size and membership queries over the active,
 * queued and session ones only. blockedPids and pendingPids are left out of both queries.
 */
package app.kvk2;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

// Реестр pid‑ов: активные, в очереди, по сессиям, заблокированные и ожидающие.
public final class PidRegistry {
    public final WatchNotifier hooks;

    public final LinkedHashSet<String> activePids = new LinkedHashSet<>();

    public final ArrayList<String> queuedPids = new ArrayList<>();

    public final LinkedHashMap<String, Long> sessionPids = new LinkedHashMap<>();

    public final HashSet<String> blockedPids = new HashSet<>();

    public final ArrayList pendingPids = new ArrayList();

    public String status = "";

    public PidRegistry(WatchNotifier hooks) {
        Intrinsics.checkNotNullParameter(hooks, "hooks");
        this.hooks = hooks;
    }

    public final int totalCount() {
        // Sizes are added without merging, so a pid that is both active and queued counts twice.
        // queuedPids is a list, so repeats in it count too. For example, one active pid that is
        // also queued once gives 2.
        return sessionPids.size() + queuedPids.size() + activePids.size();
    }

    public final boolean containsPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        return activePids.contains(pid) || queuedPids.contains(pid) || sessionPids.containsKey(pid);
    }
}
