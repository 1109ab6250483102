/*
 * Reads the character's Groot preferences from its per-player JSON file and parses them with
 * GrootPrefs.codec, packaged as a suspendable two-argument lambda. The captured VaultManager
 * supplies every input: its owner, cast to AppComponents, gives the file cache, and its store,
 * cast to GameCharacter, gives email and playerId. g binds a fresh copy to the completion through
 * j, then runs l with Unit.
 */
package app.groot;

import app.codec.PrefsCodec;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.security.VaultManager;

import f2.x_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadPrefsLambda extends N1.j_2 implements U1.e_2 {
    public final VaultManager contact;

    public LoadPrefsLambda(VaultManager contact, L1.d completion) {
        super(2, completion);
        this.contact = contact;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        x_2 scope = (x_2) p1;
        return ((LoadPrefsLambda) j((L1.d) p2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        return new LoadPrefsLambda(this.contact, completion);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        PrefsCodec codec = GrootPrefs.codec;
        VaultManager contact = this.contact;
        PlayerStore files = ((AppComponents) contact.owner).charCache;
        GameCharacter character = (GameCharacter) contact.store;
        String email = character.email;
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(email, "email");
        String playerId = character.playerId;
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // groot_prefs.json is the file name loadPrefs in TimeWindowScreensKt passes to
        // updatePlayerJson, so this read sees what that save wrote.
        return codec.parse(files.readPlayerJson(email, playerId, "groot_prefs.json"));
    }
}
