/*
 * Immutable snapshot of one battle: two status flags, running and phase text, points and score,
 * side and flip orientation, a field value, an optional castle value, lists of towers, bosses,
 * start areas, reachable entries and tower selections, plus the cfgId mirror map. The no-argument
 * constructor fills in the static catalogs from TowerUtils, so a fresh snapshot already carries
 * towers, bosses and paths. Equality and hashing cover all eighteen fields, so two snapshots are
 * equal only when every flag, string, list and map matches.
 */
package app.solvotix;

import java.util.List;
import java.util.Map;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

// Snapshot of the dragon battle state.
public final class GameState {
   public final boolean ok;
   public final boolean live;
   public final String running;
   public final String phase;
   public final Map points;
   public final List score;
   public final int side;
   public final boolean flip;
   public final long field;
   /**
    * The only reference field that may be null: the constructor does not check it, and equals,
    * hashCode and toString each handle null.
    */
   public final H1.h_2 castle;
   public final boolean castleOnField;
   public final List towers;
   public final List bosses;
   public final List startAreas;
   public final List reachable;
   public final List towersChosen;
   public final List towersOwn;
   /**
    * Consulted by TowerUtils.mirrorId when the field is flipped; the default is
    * TowerUtils.towerMap, which pairs each catalog cfgId with its counterpart.
    */
   public final Map mirror;

   /**
    * Every reference argument except castle is checked for null, and a null one throws before any
    * field is assigned.
    */
   public GameState(boolean ok, boolean live, String running, String phase, Map points, List score, int side, boolean flip, long field, H1.h_2 castle, boolean castleOnField, List towers, List bosses, List startAreas, List reachable, List towersChosen, List towersOwn, Map mirror) {
      Intrinsics.checkNotNullParameter(running, "running");
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(points, "points");
      Intrinsics.checkNotNullParameter(score, "score");
      Intrinsics.checkNotNullParameter(towers, "towers");
      Intrinsics.checkNotNullParameter(bosses, "bosses");
      Intrinsics.checkNotNullParameter(startAreas, "startAreas");
      Intrinsics.checkNotNullParameter(reachable, "reachable");
      Intrinsics.checkNotNullParameter(towersChosen, "towersChosen");
      Intrinsics.checkNotNullParameter(towersOwn, "towersOwn");
      Intrinsics.checkNotNullParameter(mirror, "mirror");
      this.ok = ok;
      this.live = live;
      this.running = running;
      this.phase = phase;
      this.points = points;
      this.score = score;
      this.side = side;
      this.flip = flip;
      this.field = field;
      this.castle = castle;
      this.castleOnField = castleOnField;
      this.towers = towers;
      this.bosses = bosses;
      this.startAreas = startAreas;
      this.reachable = reachable;
      this.towersChosen = towersChosen;
      this.towersOwn = towersOwn;
      this.mirror = mirror;
   }

   /**
    * Default snapshot: both flags false, empty running and phase, side 0, no flip, field 720000,
    * no castle, the static tower, boss and path catalogs and the default mirror map; score,
    * reachable and both tower selections start empty.
    */
   public GameState() {
      this(false, false, "", "", I1.y_2.d, EmptyList.INSTANCE, 0, false, 720000L, (H1.h_2)null, false, TowerUtils.towers, TowerUtils.bosses, TowerUtils.paths, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, (Map)TowerUtils.towerMap);
   }

   /**
    * Compares fields in declaration order and stops at the first difference; lists and maps use
    * their own equals, so element order inside the lists matters.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GameState)) {
         return false;
      } else {
         GameState other = (GameState)o;
         if (this.ok != other.ok) {
            return false;
         } else if (this.live != other.live) {
            return false;
         } else if (!Intrinsics.areEqual(this.running, other.running)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phase, other.phase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
         } else if (!Intrinsics.areEqual(this.score, other.score)) {
            return false;
         } else if (this.side != other.side) {
            return false;
         } else if (this.flip != other.flip) {
            return false;
         } else if (this.field != other.field) {
            return false;
         } else if (!Intrinsics.areEqual(this.castle, other.castle)) {
            return false;
         } else if (this.castleOnField != other.castleOnField) {
            return false;
         } else if (!Intrinsics.areEqual(this.towers, other.towers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bosses, other.bosses)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startAreas, other.startAreas)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reachable, other.reachable)) {
            return false;
         } else if (!Intrinsics.areEqual(this.towersChosen, other.towersChosen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.towersOwn, other.towersOwn)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mirror, other.mirror);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order equals checks them, passing 31 as the multiplier at
      // each step, so equal snapshots give equal hashes.
      int result = StringUtils.hashObject(StringUtils.hashString(StringUtils.hashString(LocaleStrings.hashBoolean(Boolean.hashCode(this.ok) * 31, 31, this.live), 31, this.running), 31, this.phase), 31, this.points);
      result = ComposeUtils.hashList(this.score, result, 31);
      result = LocaleStrings.hashLong(LocaleStrings.hashBoolean(IntHashing.hashInt(this.side, result, 31), 31, this.flip), 31, this.field);
      H1.h_2 castle = this.castle;
      // A null castle contributes 0 before the castleOnField flag is folded in.
      result = LocaleStrings.hashBoolean((result + (castle == null ? 0 : castle.hashCode())) * 31, 31, this.castleOnField);
      result = ComposeUtils.hashList(this.towers, result, 31);
      result = ComposeUtils.hashList(this.bosses, result, 31);
      result = ComposeUtils.hashList(this.startAreas, result, 31);
      result = ComposeUtils.hashList(this.reachable, result, 31);
      result = ComposeUtils.hashList(this.towersChosen, result, 31);
      result = ComposeUtils.hashList(this.towersOwn, result, 31);
      return this.mirror.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Prints every field by name; lists and maps appear through their own toString.
      StringBuilder builder = (new StringBuilder("Data(ok=")).append(this.ok).append(", live=").append(this.live).append(", running=").append(this.running).append(", phase=").append(this.phase).append(", points=").append(this.points).append(", score=").append(this.score).append(", side=").append(this.side).append(", flip=").append(this.flip).append(", field=").append(this.field).append(", castle=").append(this.castle).append(", castleOnField=").append(this.castleOnField).append(", towers=").append(this.towers).append(", bosses=").append(this.bosses).append(", startAreas=").append(this.startAreas).append(", reachable=").append(this.reachable).append(", towersChosen=").append(this.towersChosen).append(", towersOwn=").append(this.towersOwn).append(", mirror=").append(this.mirror).append(")");
      return builder.toString();
   }
}
