/*
 * Immutable account target with an email, a player id, a session id, a display name and two status
 * flags. It compares, hashes and prints over all six fields.
 */
package app.shop;

import java.util.Objects;

public final class ShopTarget {
    public final String email;
    public final String playerId;
    public final String sessionId;
    public final String name;
    public final boolean connected;
    public final boolean farmActive;

    public ShopTarget(String email, String playerId, String sessionId, String name, boolean connected, boolean farmActive) {
        this.email = email;
        this.playerId = playerId;
        this.sessionId = sessionId;
        this.name = name;
        this.connected = connected;
        this.farmActive = farmActive;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * String fields compare through Objects.equals, so null matches null. Both flags must also
     * match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopTarget)) return false;
        
        ShopTarget target = (ShopTarget) other;
        if (!Objects.equals(this.email, target.email)) return false;
        if (!Objects.equals(this.playerId, target.playerId)) return false;
        if (!Objects.equals(this.sessionId, target.sessionId)) return false;
        if (!Objects.equals(this.name, target.name)) return false;
        if (this.connected != target.connected) return false;
        return this.farmActive == target.farmActive;
    }

    /**
     * Uses a multiply-by-31 chain over the same six fields as equals and adds farmActive last with
     * no final multiply. All four String fields are dereferenced, so each must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = this.email.hashCode() * 31;
        result = (result + this.playerId.hashCode()) * 31;
        result = (result + this.sessionId.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.connected)) * 31;
        return Boolean.hashCode(this.farmActive) + result;
    }

    /**
     * The text form lists every field, including email and sessionId, in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ShopTarget(email=")).append(this.email).append(", playerId=").append(this.playerId).append(", sessionId=").append(this.sessionId).append(", name=").append(this.name).append(", connected=").append(this.connected).append(", farmActive=");
        builder.append(this.farmActive).append(')');
        return builder.toString();
    }
}
