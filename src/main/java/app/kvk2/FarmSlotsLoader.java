/*
 * Looks up one farm slot entry for a game character. It reads that character's farm_slots.json
 * through the owner's PlayerStore, using the character's email and playerId, parses the file into
 * a map with integer keys, and returns the value for the one-based slot. g makes a fresh instance
 * through j with the same owner, character and slot, then runs l on it.
 */
package app.kvk2;

import java.util.LinkedHashMap;
import kotlin.Unit;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.farm.FarmJsonParser;
import app.ui.MainViewModel;

public final class FarmSlotsLoader extends N1.j_2 implements U1.e_2 {
    public final MainViewModel owner;
    public final GameCharacter position;
    public final int level;

    public FarmSlotsLoader(MainViewModel viewModel, GameCharacter character, int slot, L1.d continuation) {
        super(2, continuation);
        owner = viewModel;
        position = character;
        level = slot;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        return ((FarmSlotsLoader) j((L1.d) obj2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new FarmSlotsLoader(this.owner, position, level, continuation);
    }

    @Override
    public final Object l(Object waiter) {
        j0.c_2.q0(waiter);
        PlayerStore gameRepository = this.owner.container.playerStore;
        GameCharacter key = position;
        LinkedHashMap map = FarmJsonParser.parseSlotMap(gameRepository.readPlayerJson(
                key.email, key.playerId, "farm_slots.json"));
        // Slots are stored zero-based.
        int i = level - 1;
        // Slot 3 looks up key 2, and a key that is not present gives null from the LinkedHashMap.
        return map.get(new Integer(i));
    }
}
