/*
 * Builds one JSON request lazily: the constructor only stores the draft, source id, member map and
 * two switches, and a() reads them each time it is called. Both modes refuse to build when fresh
 * is false. Anything thrown inside leaves a() unwrapped through sneakyThrow, including checked
 * errors from JSONObject.put.
 */
package app.kvk2;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * mode chooses the payload: nonzero defers to KvkMessagesKt.buildPrepareRequest, while zero builds the
 * intercept_start request here.
 */
public final class InterceptStartTask implements U1.a_2 {
   public final int mode;
   public final boolean fresh;
   public final KvkControlDraft kvk;
   public final String source;
   public final LinkedHashMap members;

   public InterceptStartTask(boolean fresh, KvkControlDraft kvk, String source, LinkedHashMap members, int mode) {
      this.mode = mode;
      this.fresh = fresh;
      this.kvk = kvk;
      this.source = source;
      this.members = members;
   }

   @Override
   public Object a() {
      try {
         if (this.mode != 0) {
            // fresh is required in both branches. When it is false, an IllegalArgumentException
            // with message fresh is thrown before any request exists.
            if (!this.fresh) {
               throw new IllegalArgumentException("fresh");
            } else {
               return KvkMessagesKt.buildPrepareRequest(this.kvk, this.source, this.members);
            }
         } else if (!this.fresh) {
            throw new IllegalArgumentException("fresh");
         } else {
            KvkControlDraft kvk = this.kvk;
            LinkedHashMap members = this.members;
            String source = this.source;
            // source is rejected before any JSON is built whenever StringsKt.isBlank reports it.
            if (StringsKt.isBlank(source)) {
               throw new IllegalArgumentException("source");
            }
            JSONObject request = new JSONObject()
               .put("action", "intercept_start")
               .put("source_id", source)
               .put("members", KvkMessagesKt.buildMembersJson(kvk, source, members, false));
            // The settings are normalized before being copied into the reinforce, near and
            // use_rally keys, so the request carries normalized values rather than the draft's raw
            // ones.
            KvkControlSettings settings = kvk.settings.normalized();
            JSONObject settingsJson = new JSONObject().put("reinforce", settings.reinforce).put("near", settings.near).put("use_rally", settings.useRally);
            return request.put("settings", settingsJson);
         }
      } catch (Throwable thrown) {
         // Callers see the same IllegalArgumentException or JSON error that was raised, not a
         // wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type variable is not checked at run time, so any Throwable is thrown as it
      // is.
      throw (T)thrown;
   }
}
