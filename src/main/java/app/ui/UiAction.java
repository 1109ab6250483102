package app.ui;

import app.kvk2.KvkControlDraft;
import app.kvk2.KvkControlMember;
import app.kvk2.KvkUiState2;
import java.util.ArrayList;
import kotlin.Unit;

/** Removes one member from the KvK control draft (a member whose player is no longer listed). kind is the case the caller passes. */
public final class UiAction implements U1.a_2 {
    public final KvkControlDraft draft;
    public final KvkControlMember member;
    public final KvkUiState2 actions;
    public final int kind;

    public UiAction(KvkControlDraft draft, KvkControlMember member, KvkUiState2 actions, int kind) {
        this.draft = draft;
        this.member = member;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList members = new ArrayList(this.draft.members);
        members.remove(this.member);
        this.actions.updateState(KvkControlDraft.copy(this.draft, null, 0, members, null, null, 0, 0, null, null, null, null, 2043));
        return Unit.INSTANCE;
    }
}
