/*
 * Holds one control entry: a player id, a role, and x and z coordinates kept as raw text.
 * parseCoordinates turns that text into a checked pair of numbers only when it is called, so bad
 * text is not caught at construction. copy builds a new entry with the same playerId, taking role,
 * x and z from the original wherever bits 2, 4 and 8 of n are set. equals, hashCode and toString
 * cover all four strings.
 */
package app.kvk2;

import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KvkControlMember {
    public final String playerId;
    public final String role;
    public final String x;
    public final String z;

    // default-argument form: role is "main", bits 4 and 8 leave x and z blank
    public KvkControlMember(final int mask, final String playerId, final String x, final String z) {
        this(playerId, "main", (mask & 4) != 0 ? "" : x, (mask & 8) != 0 ? "" : z);
    }

    public KvkControlMember(final String playerId, final String role, final String x, final String z) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(z, "z");
        this.playerId = playerId;
        this.role = role;
        this.x = x;
        this.z = z;
    }

    /**
     * Where a bit is not set, the caller's role, x or z is used instead. For example, n = 4 keeps
     * the original x but takes the given role and z. A null still left in any of the three after
     * the bit checks is rejected.
     */
    public static KvkControlMember copy(final KvkControlMember kvkControlMember, String role, String x, String z, final int n) {
        if ((n & 0x2) != 0x0) {
            role = kvkControlMember.role;
        }
        if ((n & 0x4) != 0x0) {
            x = kvkControlMember.x;
        }
        if ((n & 0x8) != 0x0) {
            z = kvkControlMember.z;
        }
        final String playerId = kvkControlMember.playerId;
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(z, "z");
        return new KvkControlMember(playerId, role, x, z);
    }

    /**
     * Returns null only when x and z are both blank, and whitespace-only text counts as blank. If
     * just one is blank, that value fails to parse and the method throws. For example, x "100"
     * with z "" throws IllegalArgumentException("coordinates").
     */
    public final H1.h_2 parseCoordinates() {
        final String x = this.x;
        final boolean xBlank = StringsKt.isBlank(x);
        final String z = this.z;
        if (xBlank && StringsKt.isBlank(z)) {
            return null;
        }
        final Double parsedX = StringsKt.toDoubleOrNull(d2.s_2.m0(x, ',', '.'));
        final Double parsedZ = StringsKt.toDoubleOrNull(d2.s_2.m0(z, ',', '.'));
        if (parsedX != null && parsedZ != null) {
            final double xValue = parsedX;
            if (!Double.isInfinite(xValue) && !Double.isNaN(xValue)) {
                final double zValue = parsedZ;
                if (!Double.isInfinite(zValue) && !Double.isNaN(zValue)) {
                    // Both values must be finite and within 0 to 7200 inclusive. So "7200" and "0"
                    // pass, while "7200.5" or "-1" throw.
                    if (xValue >= 0.0 && xValue <= 7200.0 && zValue >= 0.0 && zValue <= 7200.0) {
                        return new H1.h_2(parsedX, parsedZ);
                    }
                }
            }
        }
        throw new IllegalArgumentException("coordinates");
    }

    public final String getPlayerId() {
        return this.playerId;
    }

    public final String getX() {
        return this.x;
    }

    public final String getZ() {
        return this.z;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KvkControlMember)) {
            return false;
        }
        final KvkControlMember kvkControlMember = (KvkControlMember)o;
        return Intrinsics.areEqual(this.playerId, kvkControlMember.playerId) && Intrinsics.areEqual(this.role, kvkControlMember.role) && Intrinsics.areEqual(this.x, kvkControlMember.x) && Intrinsics.areEqual(this.z, kvkControlMember.z);
    }

    @Override
    public final int hashCode() {
        final int hash = StringUtils.combineHash(StringUtils.combineHash(this.playerId.hashCode() * 31, 31, this.role), 31, this.x);
        return this.z.hashCode() + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("KvkControlMember(playerId=");
        sb.append(this.playerId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", z=");
        return ComposeUtils.appendTwoStrings(sb, this.z, ")");
    }
}
