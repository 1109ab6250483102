/*
 * Persists a schedule string for one account and region into the player store under the
 * "esb_schedule" extra, as a suspendable block. j builds a fresh instance with the same four
 * values and the given continuation. g calls j, then runs l on that new instance with Unit, so the
 * write always happens on the copy and never on this.
 */
package app.esb;

import app.ui.MainViewModel;
import app.battle.BattleUtils;
import app.license.PlayerStore;
import kotlin.Unit;

public final class EsbScheduleWriter extends N1.j_2 implements U1.e_2 {
    public final MainViewModel session;
    public final String token;
    public final String region;
    public final String schedule;

    public EsbScheduleWriter(final MainViewModel session, final String token, final String region, final String schedule, final L1.d continuation) {
      super(2, continuation);
      this.session = session;
      this.token = token;
      this.region = region;
      this.schedule = schedule;
   }

   @Override
   public final Object g(final Object scopeArg, Object continuationArg) {
      f2.x_2 scope = (f2.x_2)scopeArg;
      EsbScheduleWriter writer = (EsbScheduleWriter)this.j((L1.d)continuationArg, scope);
      kotlin.Unit unit = Unit.INSTANCE;
      writer.l(unit);
      return unit;
   }

   @Override
   public final L1.d j(final L1.d continuation, final Object value) {
      return new EsbScheduleWriter(this.session, this.token, this.region, this.schedule, continuation);
   }

   @Override
   public final Object l(Object result) {
      BattleUtils.throwUnwrapped(result);
      PlayerStore store = this.session.container.playerStore;
      // The store is looked up through the session's container when the block runs, not when it is
      // constructed.
      store.setExtra(this.token, this.region, "esb_schedule", this.schedule);
      return Unit.INSTANCE;
   }
}
