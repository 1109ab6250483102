/*
 * Holds one character card's display state: the source GameCharacter, name, server and castle
 * numbers, power as text, flags for main, favourite, hidden, relogin and list visibility, and an
 * optional colour. Equality and hashing cover all eleven constructor values, so two cards from the
 * same source that differ in one flag are unequal.
 */
package app.roster;

import A.StringUtils;
import app.license.GameCharacter;
import kotlin.jvm.internal.Intrinsics;
import l.LocaleStrings;
import m.IntHashing;

public final class RosterChar {
   public final GameCharacter source;
   // source under the names the roster jobs read
   public final GameCharacter character;
   /**
    * account and info are further aliases of source; all four fields hold the same reference, set
    * once in the constructor.
    */
   public final GameCharacter account;
   public final GameCharacter info;
   public final String name;
   public final int serverId;
   public final int castle;
   /**
    * power is text, so it is compared and hashed as a string, not as a number.
    */
   public final String power;
   public final boolean isMain;
   // isMain (played by hand, not by the bots) under the name the mark editors read
   public final boolean manual;
   public final boolean favorite;
   public final boolean hidden;
   public final boolean needsRelogin;
   /**
    * color is not null-checked; it is compared with Intrinsics.areEqual, which treats two nulls as
    * equal.
    */
   public final String color;
   /**
    * A flag separate from hidden; equals, hashCode and toString cover both.
    */
   public final boolean listHidden;

   public RosterChar(GameCharacter source, String name, int serverId, int castle, String power, boolean isMain, boolean favorite, boolean hidden, boolean needsRelogin, String color, boolean listHidden) {
      // Only name and power are checked for null; source may be null, and hashCode maps a null
      // source to 0.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(power, "power");
      this.source = source;
      this.character = source;
      this.account = source;
      this.info = source;
      this.name = name;
      this.serverId = serverId;
      this.castle = castle;
      this.power = power;
      this.isMain = isMain;
      this.manual = isMain;
      this.favorite = favorite;
      this.hidden = hidden;
      this.needsRelogin = needsRelogin;
      this.color = color;
      this.listHidden = listHidden;
   }

   @Override
   public final String toString() {
      return LocaleStrings.finishToString(new StringBuilder("RosterChar(source=").append(this.source).append(", name=").append(this.name).append(", serverId=").append(this.serverId).append(", castle=").append(this.castle).append(", power=").append(this.power).append(", isMain=").append(this.isMain).append(", favorite=").append(this.favorite).append(", hidden=").append(this.hidden).append(", needsRelogin=").append(this.needsRelogin).append(", color=").append(this.color).append(", listHidden="), this.listHidden, ")");
   }

   @Override
   public final int hashCode() {
      // The alias fields and manual are left out of the hash and of equals because they repeat
      // source and isMain.
      int result = StringUtils.mixString((this.source == null ? 0 : this.source.hashCode()) * 31, 31, this.name);
      int withServer = IntHashing.mixInt(this.serverId, result, 31);
      int withColor = StringUtils.mixString(LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(StringUtils.mixString(IntHashing.mixInt(this.castle, withServer, 31), 31, this.power), 31, this.isMain), 31, this.favorite), 31, this.hidden), 31, this.needsRelogin), 31, this.color);
      return Boolean.hashCode(this.listHidden) + withColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RosterChar)) {
         return false;
      } else {
         RosterChar character = (RosterChar)other;
         // Sources are compared through their own equals, so card equality also depends on how
         // GameCharacter defines it.
         if (!Intrinsics.areEqual(this.source, character.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, character.name)) {
            return false;
         } else if (this.serverId != character.serverId) {
            return false;
         } else if (this.castle != character.castle) {
            return false;
         } else if (!Intrinsics.areEqual(this.power, character.power)) {
            return false;
         } else if (this.isMain != character.isMain) {
            return false;
         } else if (this.favorite != character.favorite) {
            return false;
         } else if (this.hidden != character.hidden) {
            return false;
         } else if (this.needsRelogin != character.needsRelogin) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, character.color)) {
            return false;
         } else {
            return this.listHidden == character.listHidden;
         }
      }
   }
}
