package app.session;

import app.kvk2.KvkControlDraft;
import app.kvk2.KvkControlMember;
import app.kvk2.KvkUiState2;
import app.kvk2.KvkWho;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * The member checkbox of a player in the KvK control panel: a member is taken out of the draft, a
 * player who is none joins it as a "main" member without coordinates. kind is the case the caller
 * passes.
 */
public final class SessionAction implements U1.a_2 {
    public final KvkControlDraft draft;
    public final KvkControlMember member;
    public final KvkWho who;
    public final KvkUiState2 actions;
    public final int kind;

    public SessionAction(KvkControlDraft draft, KvkControlMember member, KvkWho who, KvkUiState2 actions, int kind) {
        this.draft = draft;
        this.member = member;
        this.who = who;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList members = new ArrayList(this.draft.members);
        if (this.member != null) {
            members.remove(this.member);
        } else {
            members.add(new KvkControlMember(12, this.who.pid, "", ""));
        }
        // 2043 is 2047 with bit 2 cleared: only the members change.
        this.actions.updateState(KvkControlDraft.copy(this.draft, null, 0, members, null, null, 0, 0, null, null, null, null, 2043));
        return Unit.INSTANCE;
    }
}
