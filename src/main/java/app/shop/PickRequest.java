/*
 * Immutable key for a pick request, made of a player id, a VIP level and an edit id, with value
 * equality over all three.
 */
package app.shop;

import app.math.IntHashing;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PickRequest {

    public final String playerId;
    public final int vipLevel;
    public final String editId;

    /**
     * Takes vipLevel first, although the fields, equals and toString put playerId first, so
     * callers must pass arguments in this order.
     */
    public PickRequest(int vipLevel, String playerId, String editId) {
        // editId is not checked here, yet hashCode calls editId.hashCode(). It must therefore be
        // non-null before the request is hashed, e.g. when it is used as a map key.
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.playerId = playerId;
        this.vipLevel = vipLevel;
        this.editId = editId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PickRequest)) {
            return false;
        } else {
            PickRequest request = (PickRequest) other;
            if (!Intrinsics.areEqual(playerId, request.playerId)) {
                return false;
            } else if (vipLevel != request.vipLevel) {
                return false;
            } else {
                return Intrinsics.areEqual(editId, request.editId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from playerId's hash times 31, folds in vipLevel, then adds editId's hash.
        int result = playerId.hashCode() * 31;
        return IntHashing.mix(vipLevel, result, 31) + this.editId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PickRequest(playerId=");
        builder.append(playerId);
        builder.append(", vipLevel=");
        builder.append(vipLevel);
        builder.append(", editId=");
        return ComposeUtils.appendTwoStrings(builder, editId, ")");
    }
}
