package app.kvk2;

import app.battle.BattleUtils;
import app.kvk3.BatteryTips;
import app.lang.Pair;
import app.lang.Result;
import app.resources.LanguageRegistry;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerUtils;
import runtime.MutableState2;
import runtime.SnapshotPolicy;

/**
 * Per-directory UI state for one control draft and its roster. updateState and the cleanup in
 * KvkUiCache both run under lock.
 */
public final class KvkUiState2 {
    /** updateState under the name the draft editors call. */
    public final void update(KvkControlDraft draft) {
        updateState(draft);
    }


    public final Object lock;
    public final File uiDirectory;
    public final MutableState2 state;
    public final MutableState2 kvkData;
    public final MutableState2 mode;
    public final MutableState2 assignmentFilter;
    public final MutableState2 statusMessage;
    public final MutableState2 pendingRequest;
    public final MutableState2 pendingResult;
    public final MutableState2 loadingState;
    public final MutableState2 errorMessage;
    public final MutableState2 hasError;
    public final MutableState2 busy;
    public String label;

    /**
     * Order matters here. The roster is loaded using the draft read just before it, and mode
     * starts as that draft's mode value.
     */
    public KvkUiState2(File file) {
        Intrinsics.checkNotNullParameter(file, "uiDir");
        this.uiDirectory = file;
        this.state = ComposerUtils.mutableStateOf(KvkMessagesKt.loadControlDraft(file), SnapshotPolicy.DEFAULT);
        this.kvkData = ComposerUtils.mutableStateOf(KvkRosterFiles.loadRoster(file, (KvkControlDraft) this.state.getValue()), SnapshotPolicy.DEFAULT);
        this.mode = ComposerUtils.mutableStateOf(((KvkControlDraft) this.state.getValue()).mode, SnapshotPolicy.DEFAULT);
        this.assignmentFilter = ComposerUtils.mutableStateOf(EmptyList.INSTANCE, SnapshotPolicy.DEFAULT);
        this.statusMessage = ComposerUtils.mutableStateOf("", SnapshotPolicy.DEFAULT);
        this.pendingRequest = ComposerUtils.mutableStateOf(null, SnapshotPolicy.DEFAULT);
        this.pendingResult = ComposerUtils.mutableStateOf(null, SnapshotPolicy.DEFAULT);
        this.loadingState = ComposerUtils.mutableStateOf(EmptyList.INSTANCE, SnapshotPolicy.DEFAULT);
        this.errorMessage = ComposerUtils.mutableStateOf("", SnapshotPolicy.DEFAULT);
        this.hasError = ComposerUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
        this.busy = ComposerUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
        this.label = "";
        this.lock = new Object();
    }

    /**
     * Accepts "territory", "assignments" or any placement mode, and throws
     * IllegalArgumentException for anything else. Only placement modes are written into the draft,
     * and only when they differ from its current mode value.
     */
    public final void setMode(String str) {
        Intrinsics.checkNotNullParameter(str, "mode");
        if (!str.equals("territory") && !str.equals("assignments") && !KvkMessagesKt.PLACEMENT_MODES.contains(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.mode.setValue(str);
        if (KvkMessagesKt.PLACEMENT_MODES.contains(str)) {
            MutableState2 mutableState = this.state;
            if (!str.equals(((KvkControlDraft) mutableState.getValue()).mode)) {
                updateState(KvkControlDraft.copy((KvkControlDraft) mutableState.getValue(), str, 0, null, null, null, 0, 0, null, null, null, null, 2046));
            }
        }
    }

    /**
     * Normalizes the incoming draft and returns without saving if it equals the current one. If
     * mode and siteId are unchanged, the roster is only adjusted. Otherwise the pending result
     * and loading list are cleared, the roster is switched, and the draft it returns is normalized
     * again.
     */
    public final void updateState(KvkControlDraft kvkControlDraft) {
        synchronized (this.lock) {
            KvkControlDraft kvkControlDraft2 = (KvkControlDraft) this.state.getValue();
            KvkControlDraft normalized = kvkControlDraft.normalized();
            if (normalized.equals(kvkControlDraft2)) {
                return;
            }
            if (Intrinsics.areEqual(normalized.mode, kvkControlDraft2.mode) && normalized.siteId == kvkControlDraft2.siteId) {
                this.kvkData.setValue(KvkRosterFiles.applyDraft((KvkRosterBook) this.kvkData.getValue(), normalized));
            } else {
                this.pendingResult.setValue(null);
                this.loadingState.setValue(EmptyList.INSTANCE);
                Pair switched = KvkRosterFiles.switchDraft((KvkRosterBook) this.kvkData.getValue(), kvkControlDraft2, normalized);
                this.kvkData.setValue((KvkRosterBook) switched.first);
                normalized = ((KvkControlDraft) switched.second).normalized();
            }
            // Every accepted change clears the pending request and the status message, then
            // persists.
            this.state.setValue(normalized);
            this.pendingRequest.setValue(null);
            this.statusMessage.setValue("");
            save();
        }
    }

    /**
     * Always switches to "pass" first. An id of zero or below, or one equal to the current siteId,
     * changes nothing more.
     */
    public final void setKingdomId(int i) {
        setMode("pass");
        if (i <= 0 || ((KvkControlDraft) this.state.getValue()).siteId == i) {
            return;
        }
        updateState(KvkControlDraft.copy((KvkControlDraft) this.state.getValue(), null, i, null, null, null, 0, 0, null, null, null, null, 2045));
    }

    /**
     * Save failures are never rethrown. They only set a translated error message and raise the
     * error flag.
     */
    public final void save() {
        Object result;
        try {
            KvkRosterFiles.saveControl(this.uiDirectory, (KvkControlDraft) this.state.getValue(), (KvkRosterBook) this.kvkData.getValue());
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = BattleUtils.createFailure(th);
        }
        if (Result.exceptionOrNull(result) != null) {
            List languages = LanguageRegistry.languages;
            this.errorMessage.setValue(LanguageRegistry.translate("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438."));
            this.hasError.setValue(Boolean.TRUE);
        }
    }
}
