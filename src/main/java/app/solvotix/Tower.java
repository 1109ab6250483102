/*
 * Immutable value for one tower: its config id, display number, x/z coordinates and area number,
 * plus live details in the owner tag, troop count and squad list. The five-argument constructor
 * supplies an empty owner, zero troops and no squads, which is how TowerUtils builds its static
 * catalog. Equality covers all eight fields, so a catalog entry and a copy of it carrying an owner
 * or troops are not equal.
 */
package app.solvotix;

import java.util.List;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Tower {
   public final int cfgId;
   /**
    * findTowerNumber only trusts values above zero here and otherwise falls back to the catalog.
    */
   public final int no;
   public final long x;
   public final long z;
   /**
    * Key into TowerLayout.positions; towerPosition treats zero or negative as unknown and looks
    * the area up in the catalog by cfgId instead.
    */
   public final int area;
   /**
    * Read by TowerUtils.towerInfo, which gives text for "?", "own", "enemy" and "neutral" and
    * nothing for any other value, including the empty default.
    */
   public final String owner;
   public final int troops;
   public final List squads;

   public Tower(int cfgId, int no, long x, long z, int area, String owner, int troops, List squads) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(squads, "squads");
      this.cfgId = cfgId;
      this.no = no;
      this.x = x;
      this.z = z;
      this.area = area;
      this.owner = owner;
      this.troops = troops;
      this.squads = squads;
   }

   public Tower(int cfgId, int no, long x, long z, int area) {
      this(cfgId, no, x, z, area, "", 0, EmptyList.INSTANCE);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Tower)) {
         return false;
      } else {
         Tower other = (Tower)o;
         if (this.cfgId != other.cfgId) {
            return false;
         } else if (this.no != other.no) {
            return false;
         } else if (this.x != other.x) {
            return false;
         } else if (this.z != other.z) {
            return false;
         } else if (this.area != other.area) {
            return false;
         } else if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
         } else if (this.troops != other.troops) {
            return false;
         } else {
            return Intrinsics.areEqual(this.squads, other.squads);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from cfgId times 31 and folds the remaining fields in the order equals compares
      // them.
      int result = Integer.hashCode(this.cfgId) * 31;
      result = LocaleStrings.hashLong(LocaleStrings.hashLong(IntHashing.hashInt(this.no, result, 31), 31, this.x), 31, this.z);
      result = StringUtils.hashString(IntHashing.hashInt(this.area, result, 31), 31, this.owner);
      result = IntHashing.hashInt(this.troops, result, 31);
      return this.squads.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Tower(cfgId=")).append(this.cfgId).append(", no=").append(this.no).append(", x=").append(this.x).append(", z=").append(this.z).append(", area=").append(this.area).append(", owner=").append(this.owner).append(", troops=").append(this.troops).append(", squads=").append(this.squads).append(")");
      return builder.toString();
   }
}
