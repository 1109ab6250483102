/*
 * Replays one of two roster composables with the arguments captured at construction: kind 0 calls
 * ConnectionButton and every other kind calls RosterCard, each with the same owner, character,
 * list and hidden and relogin flags. The changed argument is unboxed and ignored; the captured
 * mask with its lowest bit set goes through updateChangedFlags in its place.
 */
package app.roster;

import G.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.MainViewModel;
import app.battle.BattleUtils;
import java.util.List;
import kotlin.Unit;

public final class RosterInvoker implements Function2 {
   public final int kind;
   public final MainViewModel owner;
   public final RosterChar character;
   public final List characters;
   public final boolean hidden;
   public final boolean needsRelogin;
   public final int mask;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = G.d.updateChangedFlags(mask | 1);
            SessionScreenKt.ConnectionButton(owner, character, characters, hidden, needsRelogin, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = G.d.updateChangedFlags(mask | 1);
            BattleUtils.RosterCard(owner, character, characters, hidden, needsRelogin, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * kind alone picks the target; the other arguments are passed on unchanged at each invoke.
    */
   public RosterInvoker(MainViewModel owner, RosterChar character, List characters, boolean hidden, boolean needsRelogin, int mask, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.character = character;
      this.characters = characters;
      this.hidden = hidden;
      this.needsRelogin = needsRelogin;
      this.mask = mask;
   }
}
