/*
 * Immutable value holding a player's nickname, max-power text and PvP rate, all as strings. The
 * constructor rejects null for any of the three. equals, hashCode and toString each use all three
 * fields in the same order, so equal instances get the same hash.
 */
package app.kvk2;

import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExpPlayer {
    public final String nickname;
    public final String maxPowerText;
    public final String pvpRate;

    public ExpPlayer(final String nickname, final String maxPowerText, final String pvpRate) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(maxPowerText, "maxPowerText");
        Intrinsics.checkNotNullParameter(pvpRate, "pvpRate");
        this.nickname = nickname;
        this.maxPowerText = maxPowerText;
        this.pvpRate = pvpRate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpPlayer)) {
            return false;
        }
        final ExpPlayer expPlayer = (ExpPlayer)o;
        return Intrinsics.areEqual(this.nickname, expPlayer.nickname) && Intrinsics.areEqual(this.maxPowerText, expPlayer.maxPowerText) && Intrinsics.areEqual(this.pvpRate, expPlayer.pvpRate);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the nickname's hash times 31 and mixes in maxPowerText through
        // StringUtils.combineHash. It then adds pvpRate's hash directly, with no final multiply.
        final int hash = StringUtils.combineHash(this.nickname.hashCode() * 31, 31, this.maxPowerText);
        return this.pvpRate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ExpPlayer(nickname=");
        sb.append(this.nickname);
        sb.append(", maxPowerText=");
        sb.append(this.maxPowerText);
        sb.append(", pvpRate=");
        return ComposeUtils.appendTwoStrings(sb, this.pvpRate, ")");
    }
}
