package app.kvk2;

import app.core.JsonTools;

/** The JSON readers of JsonTools under the name these callers use. */
public class KvkUtils extends JsonTools {

    /**
     * Opens a control run on the war tab: the account's control draft takes the run's mode (a placement mode) and
     * site, then the KvK screen switches to WAR.
     */
    public static void openTarget(app.ui.MainViewModel model, KvkControlRun run) {
        KvkUiState2 state = KvkUiCache.stateFor(model.container.charCache.getStorageDir());
        if (KvkMessagesKt.PLACEMENT_MODES.contains(run.mode)) {
            state.setMode(run.mode);
        }
        if (run.siteId > 0 && ((KvkControlDraft) state.state.getValue()).siteId != run.siteId) {
            state.updateState(KvkControlDraft.copy((KvkControlDraft) state.state.getValue(), null, run.siteId, null, null, null, 0, 0, null, null, null, null, 2045));
        }
        KvkController.mode.setValue(KvkTab.WAR);
    }
}
