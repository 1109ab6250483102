/*
 * Takes a value delivered through h and updates the player settings held in a g0_2 state for one
 * GameCharacter and PlayerStore. Kind 0 toggles a tower number in the DragonValleyPrefs tower
 * list, and kind 1 replaces one string field of those prefs; both hand the new prefs to
 * SolvoTixScreensKt.savePrefs with the state, store and character. Any other kind sets a boolean
 * in the state and writes it to the store under "mithril_perfect". The three-argument constructor
 * fixes kind at 2, the boolean case.
 */
package app.solvotix;

import G.g0_2;

import app.kvk3.BatteryTips;

import app.license.GameCharacter;
import app.license.PlayerStore;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateHandler implements U1.c_2 {
	public final int kind;
	public final PlayerStore sink;
	public final g0_2 state;
	public final GameCharacter config;

	public StateHandler(g0_2 mutableState, PlayerStore playerStore, GameCharacter gameCharacter, int kind) {
		this.kind = kind;
		this.state = mutableState;
		this.sink = playerStore;
		this.config = gameCharacter;
	}

	public StateHandler(PlayerStore playerStore, GameCharacter gameCharacter, g0_2 mutableState) {
		this.kind = 2;
		this.sink = playerStore;
		this.config = gameCharacter;
		this.state = mutableState;
	}

	@Override
	public final Object h(Object object) {
		kotlin.Unit unit = Unit.INSTANCE;
		PlayerStore playerStore = this.sink;
		GameCharacter gameCharacter = this.config;
		g0_2 mutableState = this.state;
		switch (this.kind) {
			case 0:
				Integer tower = (Integer) object;
				int towerValue = tower;
				float spacing = SolvoTixScreensKt.spacing;
				final DragonValleyPrefs dragonValleyPrefs = (DragonValleyPrefs) mutableState.getValue();
				List defaults = DragonValleyPrefs.towerOptions;
				List list = BatteryTips.toIntList(dragonValleyPrefs.towers);
				ArrayList arrayList = I1.n_2.F1(list);
				// Positive values toggle membership in the list
				if (towerValue > 0 && !arrayList.remove(tower)) {
					arrayList.add(tower);
				}
				// The list is saved even when nothing was toggled: with towers [3, 5], input 5
				// gives [3], 7 gives [3, 5, 7], and 0 or -2 leave [3, 5].
				final DragonValleyPrefs updatedPrefs = DragonValleyPrefs.copy(dragonValleyPrefs, false, false, 0, null, null, null, null, false, false, false, false, 0, 0, arrayList, false, false, null, 122879);
				SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter, updatedPrefs);
				break;
			case 1:
				String str = (String) object;
				Intrinsics.checkNotNullParameter(str, "it");
				float spacing2 = SolvoTixScreensKt.spacing;
				final DragonValleyPrefs dragonValleyPrefs2 = (DragonValleyPrefs) mutableState.getValue();
				final DragonValleyPrefs updatedPrefs2 = DragonValleyPrefs.copy(dragonValleyPrefs2, false, false, 0, null, null, null, null, false, false, false, false, 0, 0, null, false, false, str, 65535);
				SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter, updatedPrefs2);
				break;
			default:
				Boolean flag = (Boolean) object;
				boolean enabled = flag;
				mutableState.setValue(flag);
				String playerId = gameCharacter.playerId;
				playerStore.setExtraFlag(gameCharacter.email, playerId, "mithril_perfect", enabled);
				break;
		}
		return unit;
	}
}
