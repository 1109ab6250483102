/*
 * A value object pairing a playerId with a list of emails; equals, hashCode and toString all use
 * both fields.
 */
package app.license;

import strings.StringUtils;

import java.util.ArrayList;

public final class SharedEmailChar {
    public final String playerId;
    public final ArrayList emails;

    /**
     * emails is kept as passed, so later changes to that list show up in equals and hashCode.
     */
    public SharedEmailChar(String playerId, ArrayList emails) {
        V1.i_2.e(playerId, "playerId");
        this.playerId = playerId;
        this.emails = emails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharedEmailChar)) {
            return false;
        }
        SharedEmailChar other = (SharedEmailChar) o;
        String otherPlayerId = other.playerId;
        if (!V1.i_2.a(playerId, otherPlayerId)) {
            return false;
        }
        if (!emails.equals(other.emails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // playerId's hash times 31 plus the list's hash, matching the two fields that equals
        // compares.
        int result = playerId.hashCode() * 31;
        return emails.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringUtils.appendList(new StringBuilder("SharedEmailChar(playerId=").append(playerId).append(", emails="), emails, ")");
    }
}
