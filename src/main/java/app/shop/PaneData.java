/*
 * Immutable snapshot of what a shop pane shows: a VIP level, three long balances, a build list,
 * two KindPrefs and two maps. builds is stored as Object, but the constructor only accepts a List,
 * and getBuilds casts it back. equals, hashCode and toString all walk the nine fields in
 * declaration order.
 */
package app.shop;

import app.locale.LocaleStrings;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class PaneData {

    public final int vipLevel;
    public final long gemsFile;
    public final long coinsFile;
    public final long silverFile;
    public final Object builds;
    public final KindPrefs mithril;
    public final KindPrefs alliance;
    public final Map extraBalance;
    public final Map extra;

    public PaneData(int vipLevel, long gemsFile, long coinsFile, long silverFile, List builds, KindPrefs mithril, KindPrefs alliance, Map extraBalance, Map extra) {
        // Only the two maps are checked here. builds, mithril and alliance must also be non-null,
        // because equals and hashCode call methods on them directly.
        Intrinsics.checkNotNullParameter(extraBalance, "extraBalance");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.vipLevel = vipLevel;
        this.gemsFile = gemsFile;
        this.coinsFile = coinsFile;
        this.silverFile = silverFile;
        this.builds = builds;
        this.mithril = mithril;
        this.alliance = alliance;
        this.extraBalance = extraBalance;
        this.extra = extra;
    }

    /**
     * The cast holds for every instance made by this constructor, since it only accepts a List.
     */
    public final List getBuilds() {
        return (List) builds;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PaneData)) {
            return false;
        } else {
            PaneData data = (PaneData) other;
            // The longs compare by value. builds, mithril and alliance use their own equals, and
            // the two maps go through Intrinsics.areEqual.
            if (vipLevel != data.vipLevel) {
                return false;
            } else if (gemsFile != data.gemsFile) {
                return false;
            } else if (coinsFile != data.coinsFile) {
                return false;
            } else if (silverFile != data.silverFile) {
                return false;
            } else if (!builds.equals(data.builds)) {
                return false;
            } else if (!mithril.equals(data.mithril)) {
                return false;
            } else if (!alliance.equals(data.alliance)) {
                return false;
            } else if (!Intrinsics.areEqual(extraBalance, data.extraBalance)) {
                return false;
            } else {
                return Intrinsics.areEqual(extra, data.extra);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The longs are folded in through hashLong, and the objects by adding and then multiplying
        // by 31. For example, with a builds hash b, the step is (result + b) * 31. The extra map's
        // hash is added last with no further multiply.
        int result = Integer.hashCode(vipLevel) * 31;
        result = LocaleStrings.hashLong(result, 31, gemsFile);
        result = LocaleStrings.hashLong(result, 31, coinsFile);
        result = LocaleStrings.hashLong(result, 31, silverFile);
        result = (result + this.builds.hashCode()) * 31;
        result = (result + this.mithril.hashCode()) * 31;
        return StringUtils.hashMap((result + this.alliance.hashCode()) * 31, 31, this.extraBalance) + this.extra.hashCode();
    }

    @Override
    public final String toString() {
        // Lists and maps print through their own toString, e.g. extra={a=1}.
        StringBuilder builder = new StringBuilder("PaneData(vipLevel=");
        builder.append(vipLevel);
        builder.append(", gemsFile=");
        builder.append(gemsFile);
        builder.append(", coinsFile=");
        builder.append(coinsFile);
        builder.append(", silverFile=");
        builder.append(silverFile);
        builder.append(", builds=");
        builder.append(builds);
        builder.append(", mithril=");
        builder.append(mithril);
        builder.append(", alliance=");
        builder.append(alliance);
        builder.append(", extraBalance=");
        builder.append(extraBalance);
        builder.append(", extra=");
        builder.append(extra);
        builder.append(')');
        return builder.toString();
    }
}
