/*
 * Reads both values for the character in request: breakRocks from lava_cave_prefs.json through
 * PlayerStore.readPlayerJson, and the auto flag from CooldownRules under the key lava. As in the
 * other coroutine bodies, g builds a copy bound to the given continuation through j and runs l
 * directly. Both state writes therefore happen during that call.
 */
package app.lava;

import G.g0_2;


import app.autopilot.CooldownRules;

import app.canvas.LoggerRef;

import app.license.GameCharacter;
import app.license.PlayerStore;

import f2.x_2;

import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

// Loads the saved break-rocks flag and the lava auto setting into the UI state.
public final class LoadLavaPrefs extends N1.j_2 implements U1.e_2 {
    public final PlayerStore store;
    public final GameCharacter request;
    public final g0_2 breakRocksState;
    public final g0_2 lavaState;

    public LoadLavaPrefs(PlayerStore playerStore, GameCharacter gameCharacter, g0_2 mutableState, g0_2 mutableState2, L1.d continuation) {
        super(2, continuation);
        this.store = playerStore;
        this.request = gameCharacter;
        this.breakRocksState = mutableState;
        this.lavaState = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        LoadLavaPrefs loadLavaPrefs = (LoadLavaPrefs) j((L1.d) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        loadLavaPrefs.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new LoadLavaPrefs(this.store, this.request, this.breakRocksState, this.lavaState, continuation);
    }

    @Override
    public final Object l(Object object) {
        j0.c_2.q0(object);
        String accountId = this.request.accountId;
        String characterId = this.request.characterId;
        JSONObject obj = this.store.readPlayerJson(accountId, characterId, "lava_cave_prefs.json");
        // A null result from readPlayerJson or a missing breakRocks key both give false, so a
        // character with no saved prefs starts with breakRocks false.
        boolean breakRocks = obj != null ? obj.optBoolean("breakRocks", false) : false;
        Boolean bl = breakRocks;
        this.breakRocksState.setValue(bl);
        this.lavaState.setValue(CooldownRules.isAutoEnabled(this.store, accountId, characterId, "lava", null));
        return Unit.INSTANCE;
    }
}
