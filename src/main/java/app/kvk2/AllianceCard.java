/*
 * Holds one alliance's profile as an immutable value: identifiers, server and season numbers,
 * display texts, four counters and a member list. The constructor null-checks eleven strings and
 * stores every argument as given. equals, hashCode and toString each walk all eighteen fields in
 * declaration order. Two cards are equal only when every field matches, and the list takes part
 * through its own equals, hashCode and toString.
 */
package app.kvk2;

import app.base.StringUtils;
import app.math.IntHashing;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AllianceCard {
   public final String url;
   public final String id;
   public final String abbr;
   public final String name;
   public final int serverId;
   public final String cluster;
   public final String segment;
   public final int season;
   public final String leaderName;
   public final String createdAt;
   public final String description;
   public final String maxPowerText;
   public final String powerText;
   public final int membersCount;
   public final int maxMembers;
   public final int techLevel;
   public final int kvkWins;
   /**
    * The reference is shared with whoever built the card, so later edits to that list change this
    * card's equals, hashCode and toString results.
    */
   public final List members;

   /**
    * serverId, season and the four counters are primitives. members is the only reference argument
    * not passed to Intrinsics.checkNotNullParameter, and it is stored as given rather than copied.
    */
   public AllianceCard(String url, String id, String abbr, String name, int serverId, String cluster, String segment, int season, String leaderName, String createdAt, String description, String maxPowerText, String powerText, int membersCount, int maxMembers, int techLevel, int kvkWins, List members) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(abbr, "abbr");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(cluster, "cluster");
      Intrinsics.checkNotNullParameter(segment, "segment");
      Intrinsics.checkNotNullParameter(leaderName, "leaderName");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(maxPowerText, "maxPowerText");
      Intrinsics.checkNotNullParameter(powerText, "powerText");
      this.url = url;
      this.id = id;
      this.abbr = abbr;
      this.name = name;
      this.serverId = serverId;
      this.cluster = cluster;
      this.segment = segment;
      this.season = season;
      this.leaderName = leaderName;
      this.createdAt = createdAt;
      this.description = description;
      this.maxPowerText = maxPowerText;
      this.powerText = powerText;
      this.membersCount = membersCount;
      this.maxMembers = maxMembers;
      this.techLevel = techLevel;
      this.kvkWins = kvkWins;
      this.members = members;
   }

   /**
    * Checks fields in declaration order and stops at the first difference. Strings and the list go
    * through Intrinsics.areEqual, which treats two nulls as equal, while the six int fields are
    * compared with !=.
    */
   @Override
   public boolean equals(Object other) {
      // The identity shortcut returns true before any field is read.
      if (this == other) {
         return true;
      } else if (!(other instanceof AllianceCard)) {
         return false;
      } else {
         AllianceCard card = (AllianceCard)other;
         if (!Intrinsics.areEqual(this.url, card.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, card.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.abbr, card.abbr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, card.name)) {
            return false;
         } else if (this.serverId != card.serverId) {
            return false;
         } else if (!Intrinsics.areEqual(this.cluster, card.cluster)) {
            return false;
         } else if (!Intrinsics.areEqual(this.segment, card.segment)) {
            return false;
         } else if (this.season != card.season) {
            return false;
         } else if (!Intrinsics.areEqual(this.leaderName, card.leaderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, card.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, card.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxPowerText, card.maxPowerText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.powerText, card.powerText)) {
            return false;
         } else if (this.membersCount != card.membersCount) {
            return false;
         } else if (this.maxMembers != card.maxMembers) {
            return false;
         } else if (this.techLevel != card.techLevel) {
            return false;
         } else if (this.kvkWins != card.kvkWins) {
            return false;
         } else {
            // The list is compared last, by the list's own equals.
            return Intrinsics.areEqual(this.members, card.members);
         }
      }
   }

   /**
    * Copies every field into a local, then builds text of the form AllianceCard(url=..., id=...,
    * ..., members=...) in declaration order, with the list printed by its own toString.
    */
   @Override
   public String toString() {
      String url = this.url;
      String id = this.id;
      String abbr = this.abbr;
      String name = this.name;
      int serverId = this.serverId;
      String cluster = this.cluster;
      String segment = this.segment;
      int season = this.season;
      String leaderName = this.leaderName;
      String createdAt = this.createdAt;
      String description = this.description;
      String maxPowerText = this.maxPowerText;
      String powerText = this.powerText;
      int membersCount = this.membersCount;
      int maxMembers = this.maxMembers;
      int techLevel = this.techLevel;
      int kvkWins = this.kvkWins;
      List members = this.members;
      StringBuilder builder = new StringBuilder();
      builder.append("AllianceCard(url=");
      builder.append(url);
      builder.append(", id=");
      builder.append(id);
      builder.append(", abbr=");
      builder.append(abbr);
      builder.append(", name=");
      builder.append(name);
      builder.append(", serverId=");
      builder.append(serverId);
      builder.append(", cluster=");
      builder.append(cluster);
      builder.append(", segment=");
      builder.append(segment);
      builder.append(", season=");
      builder.append(season);
      builder.append(", leaderName=");
      builder.append(leaderName);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(", description=");
      builder.append(description);
      builder.append(", maxPowerText=");
      builder.append(maxPowerText);
      builder.append(", powerText=");
      builder.append(powerText);
      builder.append(", membersCount=");
      builder.append(membersCount);
      builder.append(", maxMembers=");
      builder.append(maxMembers);
      builder.append(", techLevel=");
      builder.append(techLevel);
      builder.append(", kvkWins=");
      builder.append(kvkWins);
      builder.append(", members=");
      builder.append(members);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Combines all eighteen fields in the same order that equals checks them, so equal cards hash
    * alike. Each string step goes through StringUtils.a and each int step through IntHashing.a,
    * with 31 passed to every call.
    */
   @Override
   public int hashCode() {
      // Starts from url's hash times 31 and then folds in id, abbr and name. Each call receives
      // the running value, 31 and the next string.
      int hash = StringUtils.a(StringUtils.a(StringUtils.a(this.url.hashCode() * 31, 31, this.id), 31, this.abbr), 31, this.name);
      // serverId enters through IntHashing.a, whose argument order differs from StringUtils.a: the
      // int comes first, then the running value, then 31.
      hash = StringUtils.a(StringUtils.a(IntHashing.a(this.serverId, hash, 31), 31, this.cluster), 31, this.segment);
      hash = StringUtils.a(
         StringUtils.a(
            StringUtils.a(
               StringUtils.a(StringUtils.a(IntHashing.a(this.season, hash, 31), 31, this.leaderName), 31, this.createdAt),
               31,
               this.description
            ),
            31,
            this.maxPowerText
         ),
         31,
         this.powerText
      );
      // The four counters are folded in one at a time, in declaration order.
      hash = IntHashing.a(this.membersCount, hash, 31);
      hash = IntHashing.a(this.maxMembers, hash, 31);
      hash = IntHashing.a(this.techLevel, hash, 31);
      hash = IntHashing.a(this.kvkWins, hash, 31);
      // members is added last without a further step, and it is dereferenced here, so hashing a
      // card needs a non-null list.
      return this.members.hashCode() + hash;
   }
}
