package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;

public final class KvkRefreshTask implements U1.a_2 {
    public final KvkControlDraft draft;
    public final List items;
    public final boolean uiState;
    public final String vm;
    public final LinkedHashMap checkBlock;
    public final boolean hostHolder;
    public final U1.c_2 point;
    public final G.o0 selectedTab;
    public final G.o0 selectedMapTarget;
    public final G.g0_2 kvkNumber;

    public KvkRefreshTask(KvkControlDraft draft, List items, boolean uiState, String vm, LinkedHashMap checkBlock, boolean hostHolder, U1.c_2 point, G.o0 selectedTab, G.o0 selectedMapTarget, G.g0_2 kvkNumber) {
        this.draft = draft;
        this.items = items;
        this.uiState = uiState;
        this.vm = vm;
        this.checkBlock = checkBlock;
        this.hostHolder = hostHolder;
        this.point = point;
        this.selectedTab = selectedTab;
        this.selectedMapTarget = selectedMapTarget;
        this.kvkNumber = kvkNumber;
    }

    /**
     * Builds a confirmation prompt for the draft's action mode and publishes it through kvkNumber.
     * Nothing is published when hostHolder is true or when runOrLocalizeError returns null.
     */
    @Override
    public final Object a() {
        KvkControlDraft draft = this.draft;
        String actionMode = draft.actionMode;
        String title = CharacterResetDialogKt.getModeTitle(actionMode);
        // Both titles come from the same action mode, so they always hold the same text.
        String title2 = CharacterResetDialogKt.getModeTitle(actionMode);
        List items = this.items;
        ActionMessageMapper mapper = new ActionMessageMapper(0, items);
        String vm = this.vm;
        LinkedHashMap checkBlock = this.checkBlock;
        boolean uiState = this.uiState;
        MapActionTask task = new MapActionTask(uiState, draft, items, vm, checkBlock);
        if (!this.hostHolder) {
            // The task is handed to runOrLocalizeError here; it is not run directly by this class.
            JSONObject json = CharacterResetDialogKt.runOrLocalizeError(this.point, checkBlock, this.selectedTab, this.selectedMapTarget, task);
            if (json != null) {
                String message = (String) mapper.invoke(json);
                ControlAsk ask = new ControlAsk(title, message, title2, json);
                this.kvkNumber.setValue(ask);
            }
        }

        return Unit.INSTANCE;
    }
}
