package app.panels;

import app.kvk2.KvkControlDraft;
import app.kvk2.KvkUiState2;
import app.kvk2.MapCastle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The enemy castle picker of the KvK control panel: the picked id is a castle's entityId; the draft
 * takes it as targetId with the castle's owner (playerId) as ownerId. An id of no castle (the
 * placeholder "") clears both. kind is the case the caller passes.
 */
public final class CastleSelectAction implements U1.c_2 {
    public final List castles;
    public final KvkControlDraft draft;
    public final KvkUiState2 actions;
    public final int kind;

    public CastleSelectAction(List castles, KvkControlDraft draft, KvkUiState2 actions, int kind) {
        this.castles = castles;
        this.draft = draft;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object h(Object id) {
        String entityId = "";
        String ownerId = "";
        for (Object item : this.castles) {
            MapCastle castle = (MapCastle) item;
            if (Intrinsics.areEqual(castle.entityId, id)) {
                entityId = castle.entityId;
                ownerId = castle.playerId;
                break;
            }
        }
        // 1663 is 2047 with bits 7 and 8 cleared: only targetId and ownerId change.
        this.actions.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, null, 0, 0, entityId, ownerId, null, null, 1663));
        return Unit.INSTANCE;
    }
}
