/*
 * Coroutine body that loads one roster character through MailCharacterSync for a MainViewModel.
 * invoke makes a fresh job through j, runs invokeSuspend with Unit and returns Unit, dropping
 * whatever invokeSuspend returned.
 */
package app.roster;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.MainViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.battle.BattleUtils;

public final class SaveCharacterJob extends SuspendLambda implements Function2 {
   public final RosterChar character;
   public final MainViewModel owner;

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      SaveCharacterJob job = (SaveCharacterJob)this.j((Continuation)completionArg, scope);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      RosterChar character = this.character;
      // The scope value is not kept; a new job carries over only the character and the owner.
      return new SaveCharacterJob(completion, owner, character);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BattleUtils.throwUnwrapped(result);
      RosterChar character = this.character;
      // A null character makes the job do nothing, and it still returns Unit.
      if (character != null) {
         MailCharacterSync.INSTANCE.loadCharacter(owner, character);
      }

      return Unit.INSTANCE;
   }

   public SaveCharacterJob(Continuation completion, MainViewModel owner, RosterChar character) {
      super(2, completion);
      this.character = character;
      this.owner = owner;
   }
}
