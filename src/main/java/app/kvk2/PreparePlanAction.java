package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import app.ui.MainViewModel;
import java.util.LinkedHashMap;
import org.json.JSONObject;

/**
 * The «prepare plan» button of the KvK control panel: builds the prepare request of the draft (its
 * members with their sessions, watched from the map session currentPlayerId) and starts it as a KvK
 * control run. A request that can't be built puts its reason in the status line; nothing happens
 * while loading or without edit rights.
 */
public final class PreparePlanAction implements U1.a_2 {
    public final KvkControlDraft draft;
    public final MainViewModel controller;
    public final LinkedHashMap sessions;
    public final boolean canEdit;
    public final String sourceId;
    public final boolean loading;
    public final U1.c_2 nameLookup;
    public final G.o0 statusText;
    public final G.o0 errorFlag;
    public final G.o0 activePlan;
    public final G.o0 selectedRunId;
    public final G.o0 layout;
    public final G.o0 stats;
    public final G.o0 details;
    public final G.o0 plans;
    public final KvkUiState2 actions;
    public final LinkedHashMap mapImages;

    public PreparePlanAction(KvkControlDraft draft, MainViewModel controller, LinkedHashMap sessions, boolean canEdit, String sourceId, boolean loading,
            U1.c_2 nameLookup, G.o0 statusText, G.o0 errorFlag, G.o0 activePlan, G.o0 selectedRunId, G.o0 layout, G.o0 stats, G.o0 details,
            G.o0 plans, KvkUiState2 actions, LinkedHashMap mapImages) {
        this.draft = draft;
        this.controller = controller;
        this.sessions = sessions;
        this.canEdit = canEdit;
        this.sourceId = sourceId;
        this.loading = loading;
        this.nameLookup = nameLookup;
        this.statusText = statusText;
        this.errorFlag = errorFlag;
        this.activePlan = activePlan;
        this.selectedRunId = selectedRunId;
        this.layout = layout;
        this.stats = stats;
        this.details = details;
        this.plans = plans;
        this.actions = actions;
        this.mapImages = mapImages;
    }

    @Override
    public final Object invoke() {
        if (this.loading || !this.canEdit) {
            return H1.o_2.a;
        }
        KvkControlDraft draft = this.draft;
        String sourceId = this.sourceId;
        LinkedHashMap sessions = this.sessions;
        kotlin.jvm.functions.Function0 task = () -> KvkMessagesKt.buildPrepareRequest(draft, sourceId, sessions);
        JSONObject request = CharacterResetDialogKt.runOrLocalizeError(this.nameLookup, sessions, this.statusText, this.errorFlag, task);
        if (request != null) {
            CharacterResetDialogKt.startKvkControl(this.controller, this.errorFlag, this.statusText, this.nameLookup, this.activePlan, this.selectedRunId,
                    this.layout, this.stats, this.details, this.plans, request);
        }
        return H1.o_2.a;
    }
}
