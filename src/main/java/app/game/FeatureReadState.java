/*
 * Immutable snapshot of one feature read: the display JSON, the request status JSON, two session
 * ids, the time a pending status began and an expired flag. isAvailableFor decides whether the
 * cached display may be shown for a session. canReadFeature decides whether a read should start.
 * expireIfStale turns a pending status that has waited too long into an expired copy. copy$default
 * builds changed copies by bit mask. equals and hashCode cover all six fields.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class FeatureReadState {
    public final JSONObject display;
    public final JSONObject status;
    public final String checkedSession;
    public final String verifiedSession;
    public final long pendingSince;
    public final boolean expired;

    // Bit 1 of defaultsMask drops the given display.
    public FeatureReadState(int defaultsMask, JSONObject display) {
        // The other fields start empty: no status, both sessions "", pendingSince 0 and not
        // expired.
        this((defaultsMask & 1) != 0 ? null : display, null, "", "", 0L, false);
    }

    public FeatureReadState(JSONObject display, JSONObject status, String checkedSession, String verifiedSession, long pendingSince, boolean expired) {
        // Null session strings throw here. Display and status may be null.
        Intrinsics.checkNotNullParameter(checkedSession, "checkedSession");
        Intrinsics.checkNotNullParameter(verifiedSession, "verifiedSession");
        this.display = display;
        this.status = status;
        this.checkedSession = checkedSession;
        this.verifiedSession = verifiedSession;
        this.pendingSince = pendingSince;
        this.expired = expired;
    }

    // Each set bit of mask keeps the field of state instead of the given value.
    public static FeatureReadState copy$default(FeatureReadState featureReadState, JSONObject display, JSONObject status, String verifiedSession, boolean expired, int mask) {
        JSONObject newDisplay = (mask & 1) != 0 ? featureReadState.display : display;
        JSONObject newStatus = (mask & 2) != 0 ? featureReadState.status : status;
        // checkedSession is copied from the source regardless of mask. pendingSince becomes 0
        // unless bit 16 is set. Bit 4 is never tested, so mask 23 acts like 19.
        String newCheckedSession = featureReadState.checkedSession;
        String newVerifiedSession = (mask & 8) != 0 ? featureReadState.verifiedSession : verifiedSession;
        long newPendingSince = (mask & 16) != 0 ? featureReadState.pendingSince : 0L;
        boolean newExpired = (mask & 32) != 0 ? featureReadState.expired : expired;
        return new FeatureReadState(newDisplay, newStatus, newCheckedSession, newVerifiedSession, newPendingSince, newExpired);
    }

    public final boolean isAvailableFor(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // True only when sessionId is non-blank and equals verifiedSession, display has no true
        // "_device_cache" flag, RequestBuilder.hasData accepts display, status is neither pending
        // nor failed, and the state is not expired.
        if (StringsKt.isBlank(sessionId) || !Intrinsics.areEqual(this.verifiedSession, sessionId) || RequestBuilder.getBoolean("_device_cache", this.display, false) || !RequestBuilder.hasData(this.display) || RequestBuilder.isPending(this.status) || RequestBuilder.isFailed(this.status) || this.expired) {
            return false;
        }
        return true;
    }

    public final String component3() {
        return this.checkedSession;
    }

    public final JSONObject component2() {
        return this.status;
    }

    // A pending status older than one minute marks the state as expired.
    public final FeatureReadState expireIfStale(long now) {
        // Unchanged unless status is pending, pendingSince is positive and at least 60000 ms have
        // passed. For example, pendingSince 1000 expires at now 61000 but not at 60999. Mask 23
        // keeps display, status and pendingSince, clears verifiedSession to "" and sets expired,
        // so isAvailableFor and canReadFeature then both return false.
        return (!RequestBuilder.isPending(this.status) || this.pendingSince <= 0 || now - this.pendingSince < 60000) ? this : copy$default(this, null, null, "", true, 23);
    }

    public final boolean canReadFeature(boolean force, boolean blocked) {
        // These refusals come first, so data already present, blocked, expired or a failed status
        // override force.
        if (RequestBuilder.hasData(this.display) || blocked || this.expired || RequestBuilder.isFailed(this.status)) {
            return false;
        }
        // Otherwise a read is wanted only when forced or while the status is still pending.
        if (force || RequestBuilder.isPending(this.status)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "FeatureReadState(display=" + this.display + ", status=" + this.status + ", checkedSession=" + this.checkedSession + ", verifiedSession=" + this.verifiedSession + ", pendingSince=" + this.pendingSince + ", expired=" + this.expired + ")";
    }

    @Override
    public int hashCode() {
        JSONObject display = this.display;
        int statusHash = 0;
        // Fields are combined with multiplier 31 in declaration order, and a null JSON object
        // counts as 0.
        int hashCode = (display == null ? 0 : display.hashCode()) * 31;
        JSONObject status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return ((((((((hashCode + statusHash) * 31) + this.checkedSession.hashCode()) * 31) + this.verifiedSession.hashCode()) * 31) + Long.hashCode(this.pendingSince)) * 31) + Boolean.hashCode(this.expired);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureReadState)) {
            return false;
        }
        FeatureReadState featureReadState = (FeatureReadState) obj;
        // org.json JSONObject does not override equals, so two states match only when they hold
        // the same display and status instances.
        if (!Intrinsics.areEqual(this.display, featureReadState.display) || !Intrinsics.areEqual(this.status, featureReadState.status) || !Intrinsics.areEqual(this.checkedSession, featureReadState.checkedSession) || !Intrinsics.areEqual(this.verifiedSession, featureReadState.verifiedSession) || this.pendingSince != featureReadState.pendingSince || this.expired != featureReadState.expired) {
            return false;
        }
        return true;
    }
}
