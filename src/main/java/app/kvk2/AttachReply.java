/*
 * Immutable reply value with ok and already flags, code and error texts, three holder strings, an
 * optional JSONObject and a script string. The constructor takes a bit mask that swaps chosen
 * arguments for defaults: false, empty strings or null. It then null-checks the six strings, and
 * map alone may stay null. equals, hashCode and toString cover all nine fields in declaration
 * order.
 */
package app.kvk2;

import app.locale.LocaleStrings;
import app.base.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class AttachReply {
   public final boolean ok;
   public final boolean already;
   public final String code;
   public final String error;
   public final String holder;
   public final String holderPid;
   public final String holderSession;
   public final JSONObject map;
   public final String script;

   // Each set bit in defaults replaces the matching argument with its default value.
   public AttachReply(boolean ok, boolean already, String code, String error, String holder, String holderPid, String holderSession, JSONObject map, String script, int defaults) {
      // Bit value 1 is never tested, so ok is always taken as passed. Values 2 through 256 cover
      // already through script in parameter order. Example: defaults = 12 (4 + 8) turns code and
      // error into empty strings and keeps every other argument.
      if ((defaults & 2) != 0) {
         already = false;
      }

      if ((defaults & 4) != 0) {
         code = "";
      }

      if ((defaults & 8) != 0) {
         error = "";
      }

      if ((defaults & 16) != 0) {
         holder = "";
      }

      if ((defaults & 32) != 0) {
         holderPid = "";
      }

      if ((defaults & 64) != 0) {
         holderSession = "";
      }

      // map's default is null, not an empty JSONObject, so readers of map must allow for null.
      if ((defaults & 128) != 0) {
         map = null;
      }

      if ((defaults & 256) != 0) {
         script = "";
      }

      // These checks run after defaults are applied, so a null argument whose default bit is set
      // has already been replaced before it reaches Intrinsics.checkNotNullParameter.
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(holderPid, "holderPid");
      Intrinsics.checkNotNullParameter(holderSession, "holderSession");
      Intrinsics.checkNotNullParameter(script, "script");
      this.ok = ok;
      this.already = already;
      this.code = code;
      this.error = error;
      this.holder = holder;
      this.holderPid = holderPid;
      this.holderSession = holderSession;
      this.map = map;
      this.script = script;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachReply)) {
         return false;
      } else {
         AttachReply reply = (AttachReply)other;
         if (this.ok != reply.ok) {
            return false;
         } else if (this.already != reply.already) {
            return false;
         } else if (!this.code.equals(reply.code)) {
            return false;
         } else if (!this.error.equals(reply.error)) {
            return false;
         } else if (!this.holder.equals(reply.holder)) {
            return false;
         } else if (!this.holderPid.equals(reply.holderPid)) {
            return false;
         } else if (!this.holderSession.equals(reply.holderSession)) {
            return false;
         } else if (!Intrinsics.areEqual(this.map, reply.map)) {
            return false;
         } else {
            return this.script.equals(reply.script);
         }
      }
   }

   @Override
   public String toString() {
      boolean ok = this.ok;
      boolean already = this.already;
      String code = this.code;
      String error = this.error;
      String holder = this.holder;
      String holderPid = this.holderPid;
      String holderSession = this.holderSession;
      JSONObject map = this.map;
      String script = this.script;
      StringBuilder builder = new StringBuilder();
      builder.append("AttachReply(ok=");
      builder.append(ok);
      builder.append(", already=");
      builder.append(already);
      builder.append(", code=");
      builder.append(code);
      builder.append(", error=");
      builder.append(error);
      builder.append(", holder=");
      builder.append(holder);
      builder.append(", holderPid=");
      builder.append(holderPid);
      builder.append(", holderSession=");
      builder.append(holderSession);
      builder.append(", map=");
      builder.append(map);
      builder.append(", script=");
      return ComposeUtils.appendTwoStrings(builder, script, ")");
   }

   @Override
   public int hashCode() {
      int hash = StringUtils.a(StringUtils.a(StringUtils.a(StringUtils.a(StringUtils.a(LocaleStrings.d(Boolean.hashCode(this.ok) * 31, 31, this.already), 31, this.code), 31, this.error), 31, this.holder), 31, this.holderPid), 31, this.holderSession);
      // A null map adds 0, and script is folded in last after one more multiply by 31.
      return (hash + (this.map == null ? 0 : this.map.hashCode())) * 31
            + this.script.hashCode();
   }
}
