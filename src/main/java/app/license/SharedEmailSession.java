/*
 * An immutable value object holding an email, a player id and connected and reconnecting flags,
 * compared field by field.
 */
package app.license;

import locale.LocaleStrings;
import strings.StringUtils;

public final class SharedEmailSession {
    public final String email;
    public final String playerId;
    public final boolean connected;
    public final boolean reconnecting;

    public SharedEmailSession(String email, String playerId, boolean connected, boolean reconnecting) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        this.email = email;
        this.playerId = playerId;
        this.connected = connected;
        this.reconnecting = reconnecting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharedEmailSession)) {
            return false;
        }
        SharedEmailSession other = (SharedEmailSession) o;
        String otherEmail = other.email;
        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        if (!V1.i_2.a(email, otherEmail)) {
            return false;
        }
        if (!V1.i_2.a(playerId, other.playerId)) {
            return false;
        }
        if (connected != other.connected) {
            return false;
        }
        return reconnecting == other.reconnecting;
    }

    @Override
    public final int hashCode() {
        // email's hash times 31 is folded with playerId by StringUtils.combineHash, and then with
        // connected by LocaleStrings.combineBoolean, each using 31. Boolean.hashCode(reconnecting)
        // is added last, so the hash covers all four fields that equals compares.
        int hash = LocaleStrings.combineBoolean(StringUtils.combineHash(email.hashCode() * 31, 31, playerId), 31, connected);
        return Boolean.hashCode(reconnecting) + hash;
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order, with ")" passed to appendBoolean after
        // reconnecting.
        return LocaleStrings.appendBoolean(new StringBuilder("SharedEmailSession(email=").append(email).append(", playerId=").append(playerId).append(", connected=").append(connected).append(", reconnecting="), reconnecting, ")");
    }
}
