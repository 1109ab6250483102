package app.roster;

import java.util.List;

import app.battle.BattleUtils;
import app.license.SessionApiClient;
import app.ui2.BotUiHelpers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ItemFetcher extends N1.j_2 implements U1.e_2 {
   public final long timeMillis;
   public final SessionApiClient repository;
   public final String itemKey;

   public ItemFetcher(SessionApiClient repository, String itemKey, long timeMillis, L1.d completion) {
      super(2, completion);
      this.repository = repository;
      this.itemKey = itemKey;
      this.timeMillis = timeMillis;
   }

   @Override
   public final Object g(Object p0, Object p1) {
      f2.x_2 scope = (f2.x_2) p0;
      return ((ItemFetcher)this.j((L1.d) p1, scope)).l(Unit.INSTANCE);
   }

   @Override
   public final L1.d j(L1.d completion, Object value) {
      String itemKey = this.itemKey;
      long timeMillis = this.timeMillis;
      return new ItemFetcher(this.repository, itemKey, timeMillis, completion);
   }

   @Override
   public final Object l(Object result) {
      BattleUtils.throwUnwrapped(result);
      long seconds = this.timeMillis / 1000;
      List list = BotUiHelpers.fetchPlayerStats(this.repository, this.itemKey, seconds).data;
      return list != null ? (StatsPlayer) CollectionsKt.firstOrNull(list) : null;
   }
}
