/*
 * Runs one place-screen action chosen by kind: kinds 0 to 2 hand a fixed duration to
 * MithrilScreenKt.setPlaceDuration, while kind 3 and every other kind flip a shared GarvaVikPrefs
 * flag and then call AllianceLogContent.syncWarPrefs with the same character, store and minutes
 * state. The two constructors take the same four values in a different order and store them alike,
 * so callers may use either.
 */
package app.mithril;

import G.l0_2;
import G.o0;

import app.farm.AllianceLogContent;
import app.license.GameCharacter;
import app.license.PlayerStore;
import garvavik.GarvaVikPrefs;
import kotlin.Unit;

public final class PlaceAction implements U1.a_2 {
    public final int kind;
    public final PlayerStore repository;
    public final GameCharacter character;
    public final l0_2 minutesState;

    public PlaceAction(PlayerStore publicStatusRepository, GameCharacter sender, l0_2 intState, int kind) {
        this.kind = kind;
        this.repository = publicStatusRepository;
        this.character = sender;
        this.minutesState = intState;
    }

    public PlaceAction(GameCharacter sender, PlayerStore publicStatusRepository, l0_2 intState, int kind) {
        this.kind = kind;
        this.character = sender;
        this.repository = publicStatusRepository;
        this.minutesState = intState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        l0_2 intState = this.minutesState;
        GameCharacter sender = this.character;
        PlayerStore store = this.repository;
        // 0-2 set the place duration, 3 toggles attack, anything else toggles no-gather
        switch (kind) {
            case 0:
                MithrilScreenKt.setPlaceDuration(store, sender, intState, 40);
                return Unit.INSTANCE;
            case 1:
                MithrilScreenKt.setPlaceDuration(store, sender, intState, 60);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 maps to 19 minutes, which is not a step up from 40 and 60; 19 is also the
                // value SettingsLoader falls back to for unrecognised stored minutes.
                MithrilScreenKt.setPlaceDuration(store, sender, intState, 19);
                return Unit.INSTANCE;
            case 3:
                GarvaVikPrefs warPrefs = GarvaVikPrefs.instance;
                o0 attackFlag = (G.o0) GarvaVikPrefs.attack;
                // Reading, negating and writing back means each call flips the flag, so true
                // becomes false, and the sync that follows sees the new value.
                boolean booleanValue = !((Boolean) attackFlag.getValue()).booleanValue();
                attackFlag.setValue(Boolean.valueOf(booleanValue));
                AllianceLogContent.syncWarPrefs(warPrefs, sender, store, intState);
                return Unit.INSTANCE;
            default:
                GarvaVikPrefs warPrefs2 = GarvaVikPrefs.instance;
                o0 noGatherFlag = (G.o0) GarvaVikPrefs.noGather;
                boolean booleanValue2 = !((Boolean) noGatherFlag.getValue()).booleanValue();
                noGatherFlag.setValue(Boolean.valueOf(booleanValue2));
                // This default branch catches kind 4 and any other value, including negatives, so
                // an unexpected kind toggles no-gather rather than doing nothing.
                AllianceLogContent.syncWarPrefs(warPrefs2, sender, store, intState);
                return Unit.INSTANCE;
        }
    }
}
