/*
 * Flips one boolean of a player's DragonValleyPrefs, autoGame for kind 0 and armed otherwise, and
 * saves it through savePrefs. It then clears that player's entries in the scheduler's
 * lastSentByPlayer and retryAfterByPlayer maps. When the flag is being switched on and the
 * client's selected session is connected with a non-blank id, it also launches a job on the IO
 * pool for that client, character and session: SessionTickJob for autoGame, SessionTickAltJob for
 * armed.
 */
package app.solvotix;

import app.coroutines.Delay;
import app.coroutines.DispatcherHolder;
import app.functional.Function0;
import kotlin.Unit;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.coroutines.scheduling.DispatcherPool;
import app.text.StringUtils;
import app.ui.MainViewModel;
import runtime.MutableState;

public final class ToggleFlagAction implements U1.a_2 {
   public final int kind;
   public final MutableState stateA;
   public final GameCharacter stateB;
   public final MainViewModel stateC;
   public final PlayerStore stateD;

   public ToggleFlagAction(MutableState stateA, GameCharacter stateB, MainViewModel stateC, PlayerStore stateD, int kind) {
      this.kind = kind;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MainViewModel client = this.stateC;
      PlayerStore store = this.stateD;
      GameCharacter character = this.stateB;
      MutableState prefsState = this.stateA;
      switch (this.kind) {
      case 0: {
         float cardWidth = SolvoTixScreensKt.cardWidth;
         // The old value is read before the save, so !autoGame in the launch test is the value
         // that was just written.
         boolean autoGame = ((DragonValleyPrefs) prefsState.getValue()).autoGame;
         SolvoTixScreensKt.savePrefs(prefsState, store, character, DragonValleyPrefs.copyWith((DragonValleyPrefs) prefsState.getValue(), false, !autoGame, 0, null, null, null, null, false, false, false, false, 0, 0, null, false, false, null, 131069));
         DragonValleyScheduler scheduler = DragonValleyScheduler.INSTANCE;
         String playerId = character.playerId;
         // Both map entries for the player are removed on every toggle, whether the flag goes on
         // or off.
         DragonValleyScheduler.lastSentByPlayer.remove(playerId);
         DragonValleyScheduler.retryAfterByPlayer.remove(playerId);
         // The selected session is read after the save. A null session, a disconnected one or a
         // blank id only skips the launch, and the saved change stays.
         GameSession session = client.getSelectedStatus();
         // switching on with a connected session starts the job right away
         if (!autoGame && session != null && session.connected && !StringUtils.isBlank(session.id)) {
            f2.x_2 scope = androidx.lifecycle.N_2.g(client);
            Object dispatcher = DispatcherHolder.defaultDispatcher;
            Delay.launch$default(scope, DispatcherPool.IO, null, new SessionTickJob(client, character, session, null), 2);
         }

         return unit;
      }
      default: {
         float cardWidth = SolvoTixScreensKt.cardWidth;
         boolean armed = ((DragonValleyPrefs) prefsState.getValue()).armed;
         // Same steps as the autoGame branch, with the flipped armed value in copyWith's first
         // argument and SessionTickAltJob as the launched job.
         SolvoTixScreensKt.savePrefs(prefsState, store, character, DragonValleyPrefs.copyWith((DragonValleyPrefs) prefsState.getValue(), !armed, false, 0, null, null, null, null, false, false, false, false, 0, 0, null, false, false, null, 131070));
         DragonValleyScheduler scheduler = DragonValleyScheduler.INSTANCE;
         String playerId = character.playerId;
         DragonValleyScheduler.lastSentByPlayer.remove(playerId);
         DragonValleyScheduler.retryAfterByPlayer.remove(playerId);
         GameSession session = client.getSelectedStatus();
         if (!armed && session != null && session.connected && !StringUtils.isBlank(session.id)) {
            f2.x_2 scope = androidx.lifecycle.N_2.g(client);
            Object dispatcher = DispatcherHolder.defaultDispatcher;
            Delay.launch$default(scope, DispatcherPool.IO, null, new SessionTickAltJob(client, character, session, null), 2);
         }

         return unit;
      }
      }
   }
}
