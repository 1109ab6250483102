/*
 * Immutable value holding one alliance's abbreviation, server id, power text, resolved flag,
 * database id and name for a comparison. The constructor rejects null for the four strings through
 * Kotlin's parameter checks, so every field except the two primitives is non-null. equals,
 * hashCode and toString all draw on the same six fields.
 */
package app.kvk2;

import app.format.StringBuilders;
import app.hashing.IntHashing;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CompareAlliance {
    public final String abbr;
    public final int serverId;
    public final String maxPowerText;
    public final boolean resolved;
    public final String dbId;
    public final String name;

    public CompareAlliance(int serverId, String abbr, String maxPowerText, String dbId, String name, boolean resolved) {
        Intrinsics.checkNotNullParameter(abbr, "abbr");
        Intrinsics.checkNotNullParameter(maxPowerText, "maxPowerText");
        Intrinsics.checkNotNullParameter(dbId, "dbId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.abbr = abbr;
        this.serverId = serverId;
        this.maxPowerText = maxPowerText;
        this.resolved = resolved;
        this.dbId = dbId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareAlliance)) {
            return false;
        }
        CompareAlliance alliance = (CompareAlliance) obj;
        // Fields are compared in declaration order, strings by value, and the first mismatch
        // returns false, so two instances that differ only in resolved are unequal.
        if (!Intrinsics.areEqual(this.abbr, alliance.abbr) || this.serverId != alliance.serverId || !Intrinsics.areEqual(this.maxPowerText, alliance.maxPowerText) || this.resolved != alliance.resolved || !Intrinsics.areEqual(this.dbId, alliance.dbId) || !Intrinsics.areEqual(this.name, alliance.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from abbr's hash times 31, folds in serverId, maxPowerText, resolved and dbId in
        // that order through the helpers with multiplier 31, then adds name's hash last.
        return this.name.hashCode() + StringUtils.addHash(LocaleStrings.addHash(StringUtils.addHash(IntHashing.addHash(this.serverId, this.abbr.hashCode() * 31, 31), 31, this.maxPowerText), 31, this.resolved), 31, this.dbId);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("CompareAlliance(abbr=").append(this.abbr).append(", serverId=").append(this.serverId)
                .append(", maxPowerText=").append(this.maxPowerText).append(", resolved=").append(this.resolved).append(", dbId=").append(this.dbId)
                .append(", name="), this.name, ")");
    }
}
