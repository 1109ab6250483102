/*
 * Each start builds a fresh copy through j, carrying the same owner and JSON with the new
 * completion, and then runs l on that copy with Unit.
 */
package app.calc;

import app.battle.BattleUtils;

import kotlin.Unit;

import org.json.JSONObject;

// Coroutine body that passes the JSON to the view model's updateLevels.
public final class SummaryLoadContinuation extends N1.j_2 implements U1.e_2 {
   public final GameState owner;
   public final JSONObject json;

   public SummaryLoadContinuation(GameState owner, JSONObject json, L1.d completion) {
      super(2, completion);
      this.owner = owner;
      this.json = json;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      f2.x_2 scope = (f2.x_2)p1;
      SummaryLoadContinuation continuation = (SummaryLoadContinuation)this.j((L1.d)p2, scope);
      Unit unit = Unit.INSTANCE;
      continuation.l(unit);
      return unit;
   }

   @Override
   public final L1.d j(L1.d completion, Object value) {
      return new SummaryLoadContinuation(this.owner, this.json, completion);
   }

   @Override
   public final Object l(Object result) {
      // updateLevels runs only if BattleUtils.throwUnwrapped returns normally for the incoming
      // result.
      BattleUtils.throwUnwrapped(result);
      this.owner.updateLevels(this.json);
      return Unit.INSTANCE;
   }
}
