/*
 * Handles two member-selection actions on a BoardState, chosen by constructor argument order. Kind
 * 0 replaces the board's selection set with the player ids of all given sessions. Kind 1 opens the
 * dialog if at least one given session has a pending request, and otherwise posts a translated
 * prompt asking the user to mark connected characters.
 */
package app.game;

import app.license.GameSession;
import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MemberSelectionAction implements Function0 {
    public final int kind;
    public final BoardState state;
    public final ArrayList members;

    /**
     * (state, members) builds kind 0, while the reversed order below builds kind 1.
     */
    public MemberSelectionAction(BoardState boardState, ArrayList arrayList) {
        this.kind = 0;
        this.state = boardState;
        this.members = arrayList;
    }

    public MemberSelectionAction(ArrayList arrayList, BoardState boardState) {
        this.kind = 1;
        this.members = arrayList;
        this.state = boardState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BoardState boardState = this.state;
        ArrayList members = this.members;
        switch (this.kind) {
            case 0: {
                ArrayList playerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (GameSession session : (ArrayList<GameSession>) members) {
                    playerIds.add(session.playerId);
                }
                // Converting to a set collapses duplicate ids, so sessions with ids 5, 5 and 7
                // give {5, 7}; an empty list stores an empty set.
                Set selected = CollectionsKt.toSet(playerIds);
                boardState.costs.setValue(selected);
                return unit;
            }
            default: {
                // An empty list and a list with no pending member both end with the same prompt
                // message.
                if (!members.isEmpty()) {
                    Iterator iterator = members.iterator();
                    GameSession session;
                    // The loop stops at the first session whose playerId is among the pending
                    // requests; later sessions are not examined.
                    do {
                        if (!iterator.hasNext()) {
                            List list = LanguageRegistry.LANGUAGES;
                            String message = LanguageRegistry.translate("Отметьте подключённых персонажей.");
                            boardState.message.setValue(message);
                            return unit;
                        }
                        session = (GameSession) iterator.next();
                    } while (!boardState.getPendingRequests().contains(session.playerId));
                    Boolean visible = Boolean.TRUE;
                    // Only the dialog flag is set on this path; the message value is left as it
                    // was.
                    boardState.dialogVisible.setValue(visible);
                    return unit;
                }
                List list2 = LanguageRegistry.LANGUAGES;
                String message = LanguageRegistry.translate("Отметьте подключённых персонажей.");
                boardState.message.setValue(message);
                return unit;
            }
        }
    }
}
