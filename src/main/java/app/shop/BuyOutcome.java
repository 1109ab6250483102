/*
 * Immutable summary of a buy run: the ok and live flags, the balance before and after with the
 * amount spent, the daily and weekly end values, the remain map, the per-slot lines and a balances
 * map. Equality, hashing and the text dump all cover the same ten fields in the same order.
 */
package app.shop;

import java.util.List;
import java.util.Map;

import app.locale.LocaleStrings;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BuyOutcome {
    public final boolean ok;
    public final boolean live;
    public final long balanceBefore;
    public final long balanceAfter;
    public final long spent;
    public final long dailyEnd;
    public final long weekEnd;
    public final Map remain;
    public final List lines;
    public final Map balances;

    public BuyOutcome(boolean ok, boolean live, long balanceBefore, long balanceAfter, long spent, long dailyEnd, long weekEnd, Map remain, List lines, Map balances) {
        // The three collections must be non-null but are stored as given rather than copied. Later
        // changes by the caller therefore show up here and alter the equals and hashCode results,
        // so treat them as read-only once passed in.
        Intrinsics.checkNotNullParameter(remain, "remain");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(balances, "balances");
        this.ok = ok;
        this.live = live;
        this.balanceBefore = balanceBefore;
        this.balanceAfter = balanceAfter;
        this.spent = spent;
        this.dailyEnd = dailyEnd;
        this.weekEnd = weekEnd;
        this.remain = remain;
        this.lines = lines;
        this.balances = balances;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyOutcome)) {
            return false;
        }
        BuyOutcome buyOutcome = (BuyOutcome) obj;
        // Longs and booleans are compared by value and the collections by their own equals, so two
        // outcomes with equal map contents are equal even when the maps are different instances.
        return this.ok == buyOutcome.ok && this.live == buyOutcome.live && this.balanceBefore == buyOutcome.balanceBefore && this.balanceAfter == buyOutcome.balanceAfter && this.spent == buyOutcome.spent && this.dailyEnd == buyOutcome.dailyEnd && this.weekEnd == buyOutcome.weekEnd && Intrinsics.areEqual(this.remain, buyOutcome.remain) && Intrinsics.areEqual(this.lines, buyOutcome.lines) && Intrinsics.areEqual(this.balances, buyOutcome.balances);
    }

    public final int hashCode() {
        // The hash starts from ok times 31 and ends by adding the balances hash, with every other
        // field fed in between in equals order.
        int i = Boolean.hashCode(this.ok) * 31;
        boolean live = this.live;
        return this.balances.hashCode() + ComposeUtils.hashList(this.lines, StringUtils.hashObject(LocaleStrings.hashLong(LocaleStrings.hashLong(LocaleStrings.hashLong(LocaleStrings.hashLong(LocaleStrings.hashLong(LocaleStrings.hashBoolean(i, 31, live), 31, this.balanceBefore), 31, this.balanceAfter), 31, this.spent), 31, this.dailyEnd), 31, this.weekEnd), 31, this.remain), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BuyOutcome(ok=");
        sb2.append(this.ok);
        sb2.append(", live=");
        sb2.append(this.live);
        sb2.append(", balanceBefore=");
        sb2.append(this.balanceBefore);
        sb2.append(", balanceAfter=");
        sb2.append(this.balanceAfter);
        sb2.append(", spent=");
        sb2.append(this.spent);
        sb2.append(", dailyEnd=");
        sb2.append(this.dailyEnd);
        sb2.append(", weekEnd=");
        sb2.append(this.weekEnd);
        sb2.append(", remain=");
        sb2.append(this.remain);
        sb2.append(", lines=");
        sb2.append(this.lines);
        sb2.append(", balances=");
        sb2.append(this.balances);
        sb2.append(")");
        return sb2.toString();
    }
}
