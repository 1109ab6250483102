package app.roster;

import text.StringUtils;
import app.ui.ComposeUtils;

public final class ReloginAlert {
    public final String email;
    public final String listGroup;
    public final String reason;

    public ReloginAlert(String email, String listGroup, String reason) {
        V1.i_2.e(email, "email");
        V1.i_2.e(reason, "reason");
        this.email = email;
        this.listGroup = listGroup;
        this.reason = reason;
    }

    /**
     * The key leaves out listGroup, so alerts that differ only in group share a key without being
     * equal. Email "u" and reason "r" give "u|r".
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
        return V1.i_2.a(this.email, reloginAlert.email) && V1.i_2.a(this.listGroup, reloginAlert.listGroup) && V1.i_2.a(this.reason, reloginAlert.reason);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return this.reason.hashCode() + StringUtils.addHash(this.email.hashCode() * 31, 31, this.listGroup);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("ReloginAlert(email=").append(this.email).append(", listGroup=").append(this.listGroup).append(", reason="), this.reason, ")");
    }
}
