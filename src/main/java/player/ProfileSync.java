package player;

import app.update.CharacterSnapshot;
import app.update.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * Syncs one character's profile from the saved snapshot: while the server has not confirmed the
 * profile, the character's saved slots are handed to the callback to be applied again.
 */
public final class ProfileSync {

    private ProfileSync() {
    }

    public static void sync(Function1 onSync, Snapshot snapshot, String playerId, Boolean unconfirmed) {
        if (snapshot == null || !unconfirmed.booleanValue()) {
            return;
        }
        for (Object item : snapshot.chars) {
            CharacterSnapshot character = (CharacterSnapshot) item;
            if (character.playerId.equals(playerId)) {
                onSync.invoke(character);
                return;
            }
        }
    }
}
