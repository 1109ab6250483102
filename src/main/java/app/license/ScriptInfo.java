/*
 * Immutable value of a script's id, name and oneshot flag, compared field by field.
 */
package app.license;

import java.util.Objects;

public final class ScriptInfo {
   public final String id;
   public final String name;
   public final boolean oneshot;

   public ScriptInfo(String id, String name, boolean oneshot) {
      this.id = id;
      this.name = name;
      this.oneshot = oneshot;
   }

   @Override
   public final String toString() {
      return "ScriptInfo(id=" + this.id + ", name=" + this.name + ", oneshot=" + this.oneshot + ")";
   }

   @Override
   public final int hashCode() {
      // id and name are dereferenced here, so both must be non-null before hashing, while equals
      // tolerates nulls; both methods use the same three fields, so equal objects hash alike.
      return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.oneshot);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScriptInfo)) {
         return false;
      } else {
         ScriptInfo info = (ScriptInfo)other;
         if (!Objects.equals(this.id, info.id)) {
            return false;
         } else if (!Objects.equals(this.name, info.name)) {
            return false;
         } else {
            return this.oneshot == info.oneshot;
         }
      }
   }
}
