package app.kvk2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A member moved in the placement editor (its playerId and the new KvkControlPoint): the draft member
 * takes the point as its x and z, and the status line is cleared. kind is the case the caller passes.
 */
public final class PlacementMoveAction implements U1.e_2 {
    public final KvkControlDraft draft;
    public final KvkUiState2 actions;
    public final G.o0 statusText;
    public final G.o0 errorFlag;
    public final int kind;

    public PlacementMoveAction(KvkControlDraft draft, KvkUiState2 actions, G.o0 statusText, G.o0 errorFlag, int kind) {
        this.draft = draft;
        this.actions = actions;
        this.statusText = statusText;
        this.errorFlag = errorFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object playerId, Object point) {
        KvkControlPoint moved = (KvkControlPoint) point;
        String x = KvkMessagesKt.formatNumber(moved.posX);
        String z = KvkMessagesKt.formatNumber(moved.posZ);
        ArrayList members = new ArrayList();
        for (Object item : this.draft.members) {
            KvkControlMember member = (KvkControlMember) item;
            // 2 keeps the role: only x and z change.
            members.add(Intrinsics.areEqual(member.playerId, playerId) ? KvkControlMember.copy(member, null, x, z, 2) : member);
        }
        this.actions.updateState(KvkControlDraft.copy(this.draft, null, 0, members, null, null, 0, 0, null, null, null, null, 2043));
        this.statusText.setValue("");
        this.errorFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
