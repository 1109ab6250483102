/*
 * Emits the planner screen as two containers, one after the other, once the usual Compose skip
 * check passes. The first is a container around PanelContent, built from all eight state and store
 * values plus the constant 2. The second uses a fixed modifier and wraps DialogContent, built from
 * stateB, the store, the character, the client and the title.
 */
package app.solvotix;

import app.calc.PanelContent;
import app.functional.BinaryFunction;
import app.kvk3.AppUtils;
import app.lang.Unit;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.persist.StateUtils;
import app.ui.MainViewModel;
import app.ui.DialogContent;
import runtime.Composer;
import G.MutableState;

public final class PlannerScreenContent implements BinaryFunction {
   public final String title;
   public final MutableState stateA;
   public final MutableState stateB;
   public final PlayerStore stateC;
   public final GameCharacter stateD;
   public final MutableState playerId;
   public final MutableState query;
   public final MutableState city;
   public final MutableState stateE;
   public final MainViewModel client;

   public PlannerScreenContent(MutableState stateA, MutableState stateB, PlayerStore stateC, GameCharacter stateD, MutableState playerId, MutableState query, MutableState city, MutableState stateE, MainViewModel client, String title) {
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.playerId = playerId;
      this.query = query;
      this.city = city;
      this.stateE = stateE;
      this.client = client;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // When the low two bits of changedArg equal 2 and the composer can skip, neither container
      // is emitted again and the previous output stays.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         MutableState stateB = this.stateB;
         GameCharacter character = this.stateD;
         MutableState city = this.city;
         MutableState stateE = this.stateE;
         MutableState stateA = this.stateA;
         PlayerStore store = this.stateC;
         MutableState playerId = this.playerId;
         MutableState query = this.query;
         // The first container gets a null modifier. stateB, the store and the character go into
         // both containers, so the two panels share the same state objects.
         AppUtils.renderContainer(null, StateUtils.updateState(1596306060, new PanelContent(stateA, stateB, store, character, playerId, query, city, stateE, 2), composer), composer, 48, 1);
         Modifier modifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0F, 12, 0.0F, 0.0F, 13);
         MainViewModel client = this.client;
         String title = this.title;
         PlayerStore dialogStore = this.stateC;
         // Each content lambda is wrapped by updateState under its own fixed integer key.
         AppUtils.renderContainer(modifier, StateUtils.updateState(-805973757, new DialogContent(stateB, dialogStore, character, client, title), composer), composer, 54, 0);
      }

      return Unit.INSTANCE;
   }
}
