/*
 * Records that an account and player id are linked to the weekly event automation. It sets the
 * stored weekly_event_auto task flag to the requested state, adds an email|pid key to a static set
 * and writes a weekly_auto_linked marker through the PlayerStore.
 */
package app.game;

import java.util.LinkedHashSet;
import java.util.Set;

import app.license.PlayerStore;
import app.tasks2.AutoTaskRules;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AutoLinkRecorder {

    /**
     * recordLink locks on the set itself, and other code should hold the same lock because
     * LinkedHashSet is not synchronized. Keys look like "e|p", and nothing here removes them.
     */
    public static final LinkedHashSet linked = new LinkedHashSet<>();

    public static void recordLink(PlayerStore files, String email, String pid, boolean enabled) {
        Intrinsics.checkNotNullParameter(files, "files");
        // Nothing is recorded when StringUtils.isMissingAccount returns true or StringsKt.isBlank(pid) is
        // true.
        if (!StringUtils.isMissingAccount(email, "email", pid, "pid", email) && !StringsKt.isBlank(pid)) {
            // The flag is written only when the stored value differs from enabled.
            if (AutoTaskRules.isTaskEnabled(files, email, pid, "weekly_event_auto") != enabled) {
                AutoTaskRules.setAutoTask(files, email, pid, "weekly_event_auto", enabled);
            }
            Set set = linked;
            synchronized (set) {
                set.add(email + "|" + pid);
            }
            files.setExtra(email, pid, "weekly_auto_linked", "1");
        }
    }
}
