package app.cultivate;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import runtime.MutableState;

import app.canvas.LoggerRef;



import app.solvotix.SolvoTixScreensKt;
import app.solvotix.DragonValleyPrefs;

import app.functional.Function0;

import app.game.StateUpdater;

import app.lava.LavaCaveScreenKt;

import app.license.GameCharacter;
import app.license.PlayerStore;

import app.autopilot.CooldownRules;

import app.ui.StateUtils;

import java.util.List;

import app.mithril.MithrilScreenKt;
import app.mithril.MithrilTimerStore;

// Toggle handler for the cultivate, dragon valley, lava and mithril settings; kind selects the setting.
public final class CultivateToggleAction implements U1.a_2 {
    /**
     * kind selects the setting. The two constructors differ only in parameter order.
     */
    public final int kind;
    public final MutableState toggle;
    public final PlayerStore client;
    public final GameCharacter target;

    public CultivateToggleAction(MutableState mutableState, PlayerStore playerStore, GameCharacter gameCharacter, int n) {
        this.kind = n;
        this.toggle = mutableState;
        this.client = playerStore;
        this.target = gameCharacter;
    }

    public CultivateToggleAction(PlayerStore playerStore, GameCharacter gameCharacter, MutableState mutableState, int n) {
        this.kind = n;
        this.client = playerStore;
        this.target = gameCharacter;
        this.toggle = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean nw;
        kotlin.Unit unit = Unit.INSTANCE;
        PlayerStore playerStore = this.client;
        GameCharacter gameCharacter = this.target;
        MutableState mutableState = this.toggle;
        switch (kind) {
            case 0:
                // Cases 0–3 and 14 flip the state and store the new value under their own flag
                // key; only the key differs.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                nw = (Boolean) mutableState.getValue();
                playerStore.setExtraFlag(gameCharacter.email, gameCharacter.playerId, "cultivate_buy_food", nw);
                return unit;
            case 1:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                nw = (Boolean) mutableState.getValue();
                playerStore.setExtraFlag(gameCharacter.email, gameCharacter.playerId, "cultivate_replay", nw);
                return unit;
            case 2:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                nw = (Boolean) mutableState.getValue();
                playerStore.setExtraFlag(gameCharacter.email, gameCharacter.playerId, "cultivate_hatch", nw);
                return unit;
            case 3:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                nw = (Boolean) mutableState.getValue();
                playerStore.setExtraFlag(gameCharacter.email, gameCharacter.playerId, "cultivate_dismiss", nw);
                return unit;
            case 4: {
                float spacing = SolvoTixScreensKt.spacing;
                // In cases 4–10 the last argument has the low 17 bits set except the bit at the
                // position of the one changed argument. For example, 114687 is 0x1FFFF without
                // 0x4000, which is position 14.
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null, false, false,
                        false, false, 0, 0, null, !((DragonValleyPrefs) mutableState.getValue()).stick, false, null, 114687));
                return unit;
            }
            case 5: {
                float spacing = SolvoTixScreensKt.spacing;
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null, false, false,
                        false, false, 0, 0, null, false, !((DragonValleyPrefs) mutableState.getValue()).retake, null, 98303));
                return unit;
            }
            case 6: {
                float spacing = SolvoTixScreensKt.spacing;
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null, false, false,
                        false, false, 0, 0, EmptyList.INSTANCE, false, false, null, 122879));
                return unit;
            }
            case 7: {
                float spacing = SolvoTixScreensKt.spacing;
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null,
                        !((DragonValleyPrefs) mutableState.getValue()).attack, false, false, false, 0, 0, null, false, false, null, 130943));
                return unit;
            }
            case 8: {
                float spacing = SolvoTixScreensKt.spacing;
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null, false,
                        !((DragonValleyPrefs) mutableState.getValue()).boss, false, false, 0, 0, null, false, false, null, 130815));
                return unit;
            }
            case 9: {
                float spacing = SolvoTixScreensKt.spacing;
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null, false, false,
                        !((DragonValleyPrefs) mutableState.getValue()).garrison, false, 0, 0, null, false, false, null, 130559));
                return unit;
            }
            case 10: {
                float spacing = SolvoTixScreensKt.spacing;
                SolvoTixScreensKt.savePrefs(mutableState, playerStore, gameCharacter,
                        DragonValleyPrefs.copy((DragonValleyPrefs) mutableState.getValue(), false, false, 0, null, null, null, null, false, false,
                        false, !((DragonValleyPrefs) mutableState.getValue()).heal, 0, 0, null, false, false, null, 130047));
                return unit;
            }
            case 11: {
                mutableState.setValue(!(Boolean) mutableState.getValue());
                List keys = CooldownRules.TASK_NAMES;
                nw = (Boolean) mutableState.getValue();
                // Cases 11 and 13 store the flag through CooldownRules.saveAutoFlag under "lava" or
                // "mithril".
                CooldownRules.saveAutoFlag(playerStore, gameCharacter.email, gameCharacter.playerId, "lava", nw);
                return unit;
            }
            case 12: {
                mutableState.setValue(!(Boolean) mutableState.getValue());
                StateUpdater updater = new StateUpdater((G.g0_2) mutableState, 5);
                // The updater is given the state after the flip and writes it into
                // lava_cave_prefs.json.
                playerStore.updatePlayerJson(gameCharacter.email, gameCharacter.playerId, "lava_cave_prefs.json", updater);
                return unit;
            }
            case 13: {
                mutableState.setValue(!(Boolean) mutableState.getValue());
                List keys = CooldownRules.TASK_NAMES;
                nw = (Boolean) mutableState.getValue();
                CooldownRules.saveAutoFlag(playerStore, gameCharacter.email, gameCharacter.playerId, "mithril", nw);
                return unit;
            }
            case 14:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                nw = (Boolean) mutableState.getValue();
                playerStore.setExtraFlag(gameCharacter.email, gameCharacter.playerId, "mithril_keep_one", nw);
                return unit;
            default:
                // Default covers kind 15 and above. The new value is the negation of isEnabled
                // rather than of the raw value. Turning it off also removes the stored mithril
                // timer.
                if (!(Boolean) StateUtils.setAndReturn(mutableState, !MithrilScreenKt.isEnabled(mutableState))) {
                    MithrilTimerStore.remove(playerStore, gameCharacter.playerId);
                }
                return unit;
        }
    }
}
