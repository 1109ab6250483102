/*
 * Coroutine body that builds a one-line connection subtitle. With no active session it returns an
 * empty string; otherwise it parses the session's status JSON, checks whether the tunnel reports
 * itself connected, picks a server label or a translated default, and formats both into a
 * localized pattern. Any throwable, including a JSON parse failure, is rethrown unchanged instead
 * of being wrapped.
 */
package app.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import org.json.JSONObject;

import app.update.ConnectionManager;
import app.update.ServerStatus;
import app.parse.JsonParsers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.resources.LanguageRegistry;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;
import app.bridge.ServerConnector;
import app.ui2.BotUiHelpers;
import app.bridge.TunnelSession;

public final class SubtitleLoader extends SuspendLambda implements Function2 {
   /**
    * create() always passes arity 2, matching the two-argument invoke.
    */
   public SubtitleLoader(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Unlike a Unit-returning body, this returns the subtitle string produced by invokeSuspend
      // directly.
      return ((SubtitleLoader)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SubtitleLoader(2, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         ConnectionManager manager = ConnectionManager.instance;
         ServerConnector connection = ConnectionManager.session;
         String subtitle;
         if (connection == null) {
            subtitle = "";
         } else {
            // The JSONObject constructor throws JSONException on malformed text, which reaches the
            // catch below.
            ServerStatus status = JsonParsers.parseServerStatus(new JSONObject(connection.statusJson()));
            TunnelSession tunnel = connection.session;
            int linked = 0;
            // A null tunnel counts the same as a disconnected one and leaves linked at 0.
            if (tunnel != null && tunnel.isConnected()) {
               linked = 1;
            }

            List languages = LanguageRegistry.LANGUAGES;
            String name;
            String serverName;
            // A null status or an empty name falls back to the translated default server label.
            if (status != null && (name = status.name).length() != 0) {
               serverName = BotUiHelpers.findServerLabel(status, name);
            } else {
               serverName = LanguageRegistry.translate("Сервер подключения");
            }

            // The server label fills {0} and the translated yes-or-no word for linked fills {1}.
            subtitle = LanguageRegistry.format("{0}, связь: {1}", serverName, LanguageRegistry.translate(linked != 0 ? "есть" : "нет"));
         }

         return subtitle;
      } catch (Throwable thrown) {
         // rethrow never returns normally, so this throw statement is never reached.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no ClassCastException occurs and checked throwables
      // pass through without being declared.
      throw (T)thrown;
   }
}
