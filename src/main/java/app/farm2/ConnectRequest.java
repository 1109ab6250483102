/*
 * Sends one connect request for an account and player ID to the "/connect" endpoint and returns
 * the outcome as a value. invoke builds a fresh copy through j, then runs l on it with Unit. l
 * puts the account email, player_id and manual flag into a JSON body, posts it, and returns what
 * ServerResponses.errorMessage makes of the reply. Exceptions thrown while building or posting
 * come back as text rather than propagating.
 */
package app.farm2;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.text.RegexPattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ConnectRequest extends N1.j_2 implements BinaryFunction {
   public final GameCharacter account;
   public final String playerId;
   public final boolean manual;
   public final AppComponents client;

   public ConnectRequest(AppComponents client, GameCharacter account, String playerId, boolean manual, L1.d continuation) {
      super(2, continuation);
      this.client = client;
      this.account = account;
      this.playerId = playerId;
      this.manual = manual;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      f2.x_2 coroutineScope = (f2.x_2) scope;
      return ((ConnectRequest) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
   }

   @Override
   public final L1.d j(L1.d continuation, Object value) {
      String playerId = this.playerId;
      boolean manual = this.manual;
      return new ConnectRequest(client, account, playerId, manual, continuation);
   }

   @Override
   public final Object l(Object result) {
      // This call sits outside the try, so anything it throws is not turned into a message below.
      BattleUtils.throwUnwrapped(result);
      Object response;
      try {
         RegexPattern pattern = SessionApiClient.disconnectPattern;
         SessionApiClient api = this.client.getLazyCache();
         JSONObject body = new JSONObject();
         body = body.put("email", account.email);
         Intrinsics.checkNotNullExpressionValue(body, "put(...)");
         body = body.put("player_id", playerId);
         Intrinsics.checkNotNullExpressionValue(body, "put(...)");
         body = body.put("manual", manual);
         Intrinsics.checkNotNullExpressionValue(body, "put(...)");
         response = ServerResponses.errorMessage(api.post(180L, "/connect", body));
      } catch (Exception error) {
         String message = error.getMessage();
         // A null message falls back to the simple class name, so a bare IllegalStateException
         // yields "IllegalStateException".
         response = message != null ? message : error.getClass().getSimpleName();
      }

      return response;
   }
}
