/*
 * Holds one shop entry as an immutable value: identity and placement, product and naming texts,
 * icon, quality, amount, price, purchase counters, lock state and display flags. The full
 * constructor rejects null for every text and list parameter except id, while limit, bought and
 * remain may be null. A second constructor fills chosen arguments from a bit mask with fixed
 * defaults and then delegates to the full one. equals, hashCode and toString all cover the same 26
 * fields in declaration order, so two entries are equal exactly when every field matches.
 */
package app.game;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleStrings;
import numbers.IntHashing;
import text.StringUtils;
import app.ui.ComposeUtils;

import java.util.List;

public final class Good {
   /**
    * May be null: neither constructor checks it, and equals, hashCode and toString each handle a
    * null id.
    */
   public final String id;
   public final int order;
   public final int position;
   public final String section;
   public final String sectionKey;
   public final String productId;
   public final String productType;
   public final String nameKey;
   public final String name;
   public final String descKey;
   public final String desc;
   public final String iconKey;
   public final String icon;
   public final int quality;
   public final int amount;
   public final String priceId;
   public final int price;
   /**
    * Nullable, like bought and remain; a null value compares equal only to another null and hashes
    * as 0.
    */
   public final Integer limit;
   public final Integer bought;
   public final Integer remain;
   public final boolean locked;
   public final String unlockKey;
   /**
    * Compared with Intrinsics.areEqual in equals, so two entries with equal lists of arguments are
    * equal even when the list objects differ.
    */
   public final List unlockArgs;
   public final boolean soldOut;
   public final boolean hot;
   public final boolean live;

   /**
    * Each Kotlin parameter check throws a NullPointerException naming the parameter, and all
    * checks run before any field is assigned.
    */
   public Good(String id, int order, int position, String section, String sectionKey, String productId, String productType, String nameKey, String name, String descKey, String desc, String iconKey, String icon, int quality, int amount, String priceId, int price, Integer limit, Integer bought, Integer remain, boolean locked, String unlockKey, List unlockArgs, boolean soldOut, boolean hot, boolean live) {
      Intrinsics.checkNotNullParameter(section, "section");
      Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
      Intrinsics.checkNotNullParameter(productId, "productId");
      Intrinsics.checkNotNullParameter(productType, "productType");
      Intrinsics.checkNotNullParameter(nameKey, "nameKey");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(descKey, "descKey");
      Intrinsics.checkNotNullParameter(desc, "desc");
      Intrinsics.checkNotNullParameter(iconKey, "iconKey");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(priceId, "priceId");
      Intrinsics.checkNotNullParameter(unlockKey, "unlockKey");
      Intrinsics.checkNotNullParameter(unlockArgs, "unlockArgs");
      this.id = id;
      this.order = order;
      this.position = position;
      this.section = section;
      this.sectionKey = sectionKey;
      this.productId = productId;
      this.productType = productType;
      this.nameKey = nameKey;
      this.name = name;
      this.descKey = descKey;
      this.desc = desc;
      this.iconKey = iconKey;
      this.icon = icon;
      this.quality = quality;
      this.amount = amount;
      this.priceId = priceId;
      this.price = price;
      this.limit = limit;
      this.bought = bought;
      this.remain = remain;
      this.locked = locked;
      this.unlockKey = unlockKey;
      this.unlockArgs = unlockArgs;
      this.soldOut = soldOut;
      this.hot = hot;
      this.live = live;
   }

   public final String getLocalizedName() {
      List items = CardUtils.settingKeys;
      // Hands the key and the stored literal name to CardUtils.textOrFallback and returns whatever
      // it yields; no field is changed.
      return CardUtils.textOrFallback(this.nameKey, this.name);
   }

   @Override
   public final String toString() {
      // Renders every field as name=value pairs in declaration order; a null id or a null Integer
      // prints as "null" through StringBuilder.append.
      StringBuilder builder = new StringBuilder("Good(id=");
      builder.append(this.id);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", section=");
      builder.append(this.section);
      builder.append(", sectionKey=");
      builder.append(this.sectionKey);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", productType=");
      builder.append(this.productType);
      builder.append(", nameKey=");
      builder.append(this.nameKey);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", descKey=");
      builder.append(this.descKey);
      builder.append(", desc=");
      builder.append(this.desc);
      builder.append(", iconKey=");
      builder.append(this.iconKey);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", quality=");
      builder.append(this.quality);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", priceId=");
      builder.append(this.priceId);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", limit=");
      builder.append(this.limit);
      builder.append(", bought=");
      builder.append(this.bought);
      builder.append(", remain=");
      builder.append(this.remain);
      builder.append(", locked=");
      builder.append(this.locked);
      builder.append(", unlockKey=");
      builder.append(this.unlockKey);
      builder.append(", unlockArgs=");
      builder.append(this.unlockArgs);
      builder.append(", soldOut=");
      builder.append(this.soldOut);
      builder.append(", hot=");
      builder.append(this.hot);
      builder.append(", live=");
      // The last field and the closing parenthesis are passed to LocaleStrings.finish, whose
      // result is the returned string.
      return LocaleStrings.finish(builder, this.live, ")");
   }

   // Arguments whose bit is set in mask are replaced by their default values.
   public Good(String id, int order, String section, String sectionKey, String productId, String productType, String nameKey, String name, String descKey, String desc, String iconKey, String icon, int quality, int amount, String priceId, int price, Integer limit, boolean hot, int mask) {
      // Mask bits map to parameters: 2 order, 8 section, 16 sectionKey, 32 productId, 64
      // productType, 128 to 4096 the name, description and icon texts, 8192 quality, 16384 amount
      // (default 1), 32768 priceId, 65536 price, 131072 limit, 16777216 hot. id always passes
      // through unchanged and position is always 0. Example: mask 24 (8 + 16) keeps every other
      // argument but sets section to "regular" and sectionKey to "activityshop_section_regular".
      this(id, (mask & 2) != 0 ? 0 : order, 0, (mask & 8) != 0 ? "regular" : section, (mask & 16) != 0 ? "activityshop_section_regular" : sectionKey, (mask & 32) != 0 ? "" : productId, (mask & 64) != 0 ? "item" : productType, (mask & 128) != 0 ? "" : nameKey, (mask & 256) != 0 ? "" : name, (mask & 512) != 0 ? "" : descKey, (mask & 1024) != 0 ? "" : desc, (mask & 2048) != 0 ? "" : iconKey, (mask & 4096) != 0 ? "" : icon, (mask & 8192) != 0 ? 0 : quality, (mask & 16384) != 0 ? 1 : amount, (mask & 32768) != 0 ? "50300004" : priceId, (mask & 65536) != 0 ? 0 : price, (mask & 131072) != 0 ? null : limit, null, null, false, "", EmptyList.INSTANCE, false, (mask & 16777216) != 0 ? false : hot, false);
   }

   @Override
   public final boolean equals(Object obj) {
      // Same instance is equal at once; any non-Good argument, null included, is unequal.
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Good)) {
         return false;
      } else {
         // Fields are checked in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual counts two nulls as equal, which matters for id, limit, bought and
         // remain.
         String id = ((Good)obj).id;
         if (!Intrinsics.areEqual(this.id, id)) {
            return false;
         }
         if (this.order != ((Good)obj).order) {
            return false;
         }
         if (this.position != ((Good)obj).position) {
            return false;
         }
         if (!Intrinsics.areEqual(this.section, ((Good)obj).section)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.sectionKey, ((Good)obj).sectionKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.productId, ((Good)obj).productId)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.productType, ((Good)obj).productType)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.nameKey, ((Good)obj).nameKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.name, ((Good)obj).name)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.descKey, ((Good)obj).descKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.desc, ((Good)obj).desc)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.iconKey, ((Good)obj).iconKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.icon, ((Good)obj).icon)) {
            return false;
         }
         if (this.quality != ((Good)obj).quality) {
            return false;
         }
         if (this.amount != ((Good)obj).amount) {
            return false;
         }
         if (!Intrinsics.areEqual(this.priceId, ((Good)obj).priceId)) {
            return false;
         }
         if (this.price != ((Good)obj).price) {
            return false;
         }
         if (!Intrinsics.areEqual(this.limit, ((Good)obj).limit)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.bought, ((Good)obj).bought)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.remain, ((Good)obj).remain)) {
            return false;
         }
         if (this.locked != ((Good)obj).locked) {
            return false;
         }
         if (!Intrinsics.areEqual(this.unlockKey, ((Good)obj).unlockKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.unlockArgs, ((Good)obj).unlockArgs)) {
            return false;
         }
         if (this.soldOut != ((Good)obj).soldOut) {
            return false;
         }
         if (this.hot != ((Good)obj).hot) {
            return false;
         }
         // Reached only when all 25 earlier fields matched, so live decides the result.
         return this.live == ((Good)obj).live;
      }
   }

   @Override
   public final int hashCode() {
      // Starts the usual 31-multiplier chain, with a null id contributing 0; each later step folds
      // one field into the running value in declaration order, keeping it consistent with equals.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      int withOrder = IntHashing.hashInt(this.order, result, 31);
      // The ten text fields from section through icon are folded innermost first, so section
      // enters the hash before icon.
      int withIcon = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(IntHashing.hashInt(this.position, withOrder, 31), 31, this.section), 31, this.sectionKey), 31, this.productId), 31, this.productType), 31, this.nameKey), 31, this.name), 31, this.descKey), 31, this.desc), 31, this.iconKey), 31, this.icon);
      int withQuality = IntHashing.hashInt(this.quality, withIcon, 31);
      int withPriceId = StringUtils.hashString(IntHashing.hashInt(this.amount, withQuality, 31), 31, this.priceId);
      int withPrice = IntHashing.hashInt(this.price, withPriceId, 31);
      Integer limit = this.limit;
      // Nullable Integers are folded inline: add the field's hash, 0 for null, then multiply by
      // 31; for example withPrice 7 and a null limit give 217.
      int withLimit = (withPrice + (limit == null ? 0 : limit.hashCode())) * 31;
      Integer bought = this.bought;
      int withBought = (withLimit + (bought == null ? 0 : bought.hashCode())) * 31;
      Integer remain = this.remain;
      // remain is folded inline, then locked and unlockKey are chained on top of it.
      int withUnlockKey = StringUtils.hashString(LocaleStrings.hashBoolean((withBought + (remain != null ? remain.hashCode() : 0)) * 31, 31, this.locked), 31, this.unlockKey);
      int withHot = LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(ComposeUtils.hashList(this.unlockArgs, withUnlockKey, 31), 31, this.soldOut), 31, this.hot);
      // live is added last without a further multiply by 31.
      return Boolean.hashCode(this.live) + withHot;
   }
}
