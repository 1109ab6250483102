/*
 * Holds the private inbox settings and cursor state shared with the poller: observable enabled and
 * sound flags, both true by default, and the current InboxState. load fills them once from
 * "private_inbox.json". save captures the flags and the state at call time and writes them
 * asynchronously, so callers assign state first and then call save.
 */
package app.chat;

import app.async.CoroutineHelpers;
import app.async.DispatcherHolder;
import app.async.ScopeContext;
import app.async.dispatch.BackgroundDispatcher;
import app.async.dispatch.CoroutineDispatcher;
import app.util.heap.AppScope;
import app.bootstrap.AppComponents;
import app.runtime.ComposerUtils;
import app.runtime.ObservableState;
import app.runtime.SnapshotPolicy;
import app.support.StringUtilsSupport;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class InboxStateHolder {
    public static final InboxStateHolder INSTANCE = new InboxStateHolder();
    public static final AppScope scope;
    public static final ObservableState enabledState;
    public static final ObservableState soundState;
    /**
     * Volatile so the poller's thread sees each replacement; the poller compares it by reference
     * to detect a change during a request.
     */
    public static volatile InboxState state;
    public static volatile boolean loaded;

    static {
        ScopeContext job = CoroutineHelpers.supervisorJob();
        CoroutineDispatcher coroutineDispatcher = DispatcherHolder.defaultDispatcher;
        // With parallelism limited to one, save jobs launched on this scope do not run
        // concurrently, so file writes do not overlap.
        scope = CoroutineHelpers.newScope(StringUtilsSupport.combineContext(job, BackgroundDispatcher.instance.limitedParallelism(null, 1)));
        Boolean bool = Boolean.TRUE;
        SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
        enabledState = ComposerUtils.mutableStateOf(bool, policy);
        soundState = ComposerUtils.mutableStateOf(bool, policy);
        state = new InboxState();
    }

    public static boolean isEnabled() {
        return ((Boolean) enabledState.getValue()).booleanValue();
    }

    public static void save(AppComponents appComponents) {
        boolean enabled = isEnabled();
        boolean booleanValue = ((Boolean) soundState.getValue()).booleanValue();
        InboxState inboxState = state;
        CoroutineHelpers.launch(scope, null, null, new InboxStateSaver(appComponents, enabled, booleanValue, inboxState, null), 3);
    }

    public final synchronized void load(AppComponents appComponents) {
        JSONObject config;
        boolean enabled;
        Intrinsics.checkNotNullParameter(appComponents, "core");
        // loaded is set before the read, so a missing or failed file is not retried and the
        // defaults stand. synchronized stops two callers from loading at once.
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            // A read failure is treated like a missing file, so enabled and sound both default to
            // true.
            config = appComponents.charCache.readUiJson("private_inbox.json");
        } catch (Exception unused) {
            config = null;
        }
        if (config != null) {
            enabled = config.optBoolean("enabled", true);
        } else {
            enabled = true;
        }
        enabledState.setValue(Boolean.valueOf(enabled));
        soundState.setValue(Boolean.valueOf(config != null ? config.optBoolean("sound", true) : true));
        state = JsonFieldsHelper.parseState(config);
    }
}
