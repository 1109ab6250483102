package app.kvk2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * The queue callbacks of MissingMembers.connectOffline. Kind 1 notes each connected character's
 * pid in connected, kind 2 shows a pid's status line, kind 0 ends the batch: it clears the
 * guard, names who stayed offline and hands connected and the missed pids to onDone.
 */
public final class OfflineJoinLambda implements U1.f, U1.e_2 {
    public final List players;
    public final Set connected;
    public final MainViewModel model;
    public final BinaryFunction onDone;
    public final int kind;

    public OfflineJoinLambda(List players, Set connected, MainViewModel model, BinaryFunction onDone, int kind) {
        this.players = players;
        this.connected = connected;
        this.model = model;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object e(Object character, Object session, Object silent) {
        this.connected.add(((GameCharacter) character).playerId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object first, Object second) {
        if (this.kind == 2) {
            MissingMembers.detailText.setValue(second);
            return Unit.INSTANCE;
        }
        ArrayList missed = new ArrayList();
        ArrayList names = new ArrayList();
        for (Object item : (List) first) {
            Pending pending = (Pending) item;
            if (!this.connected.contains(pending.pid)) {
                missed.add(pending.pid);
                names.add(pending.name.length() > 0 ? pending.name : pending.pid);
            }
        }
        MissingMembers.inProgress.setValue(Boolean.FALSE);
        MissingMembers.statusText.setValue(MissingMembers.withSkipped((String) second, names));
        this.onDone.invoke(this.connected, missed);
        return Unit.INSTANCE;
    }
}
