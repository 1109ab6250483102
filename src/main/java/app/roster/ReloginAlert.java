/*
 * Immutable value record for one re-login alert, holding an email, an optional list group and a
 * reason. equals, hashCode and toString all cover the three fields, while key() builds a coarser
 * identity from email and reason alone.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.ui.ComposeUtils;

public final class ReloginAlert {
    public final String email;
    public final String listGroup;
    public final String reason;

    /**
     * Email and reason are checked for null; listGroup is not and may be null.
     */
    public ReloginAlert(String email, String listGroup, String reason) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.email = email;
        this.listGroup = listGroup;
        this.reason = reason;
    }

    /**
     * listGroup is left out, so alerts differing only in group share a key such as "user|expired"
     * while still comparing unequal.
     */
    public final String key() {
        return this.email + "|" + this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReloginAlert)) {
            return false;
        }
        ReloginAlert reloginAlert = (ReloginAlert) other;
        return Intrinsics.areEqual(this.email, reloginAlert.email) && Intrinsics.areEqual(this.listGroup, reloginAlert.listGroup) && Intrinsics.areEqual(this.reason, reloginAlert.reason);
    }

    @Override
    public final int hashCode() {
        // Folds email, listGroup and reason in that order with multiplier 31, matching the three
        // fields equals compares.
        return this.reason.hashCode() + StringUtils.addHash(this.email.hashCode() * 31, 31, this.listGroup);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("ReloginAlert(email=").append(this.email).append(", listGroup=").append(this.listGroup).append(", reason="), this.reason, ")");
    }
}
