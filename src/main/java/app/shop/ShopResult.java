/*
 * Holds a shop, a player id, a success flag, a title, a currency and a BuyOutcome as one value,
 * with equals, hashCode and toString over all six fields.
 */
package app.shop;

import hashing.BooleanHash;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class ShopResult {
    public final ShopKind shop;
    public final boolean success;
    public final BuyOutcome outcome;
    public final String playerId;
    public final String title;
    public final String currency;

    /**
     * Only playerId and title are null-checked, while hashCode calls hashCode on shop and outcome
     * directly, so both must be non-null before the object is hashed.
     */
    public ShopResult(ShopKind shop, String playerId, boolean success, String title, String currency, BuyOutcome outcome) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.shop = shop;
        this.playerId = playerId;
        this.success = success;
        this.title = title;
        this.currency = currency;
        this.outcome = outcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopResult)) {
            return false;
        }
        ShopResult shopResult = (ShopResult) obj;
        // shop is compared by reference and the other fields with Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.shop != shopResult.shop) {
            return false;
        }
        return Intrinsics.areEqual(this.playerId, shopResult.playerId) && this.success == shopResult.success && Intrinsics.areEqual(this.title, shopResult.title) && Intrinsics.areEqual(this.currency, shopResult.currency) && Intrinsics.areEqual(this.outcome, shopResult.outcome);
    }

    public final int hashCode() {
        // Folds shop, playerId, success, title and currency in that order with multiplier 31, then
        // adds outcome's hash. Reordering changes every hash but stays consistent with equals as
        // long as all six fields remain in it.
        int hash = StringUtils.mix(StringUtils.mix(BooleanHash.mix(StringUtils.mix(this.shop.hashCode() * 31, 31, this.playerId), 31, this.success), 31, this.title), 31, this.currency);
        return this.outcome.hashCode() + hash;
    }

    public final String toString() {
        return "ShopResult(shop=" + this.shop + ", playerId=" + this.playerId + ", success=" + this.success + ", title=" + this.title + ", currency=" + this.currency + ", outcome=" + this.outcome + ")";
    }
}
