/*
 * Immutable value pairing a pid and an email with a JSON array of slots, with equals, hashCode and
 * toString over those three fields.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

import app.util.StringUtils;

public final class RestoreChar {
    public final String pid;
    public final String email;
    public final JSONArray slots;

    public RestoreChar(String str, String str2, JSONArray jSONArray) {
        Intrinsics.checkNotNullParameter(str, "pid");
        Intrinsics.checkNotNullParameter(str2, "email");
        this.pid = str;
        this.email = str2;
        // slots is stored as given, neither null-checked nor copied, so later changes to the array
        // show through this object.
        this.slots = jSONArray;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreChar)) {
            return false;
        }
        RestoreChar restoreChar = (RestoreChar) other;
        return Intrinsics.areEqual(this.pid, restoreChar.pid) && Intrinsics.areEqual(this.email, restoreChar.email) && Intrinsics.areEqual(this.slots, restoreChar.slots);
    }

    public final int hashCode() {
        // pid's hash times 31 is combined with email by the helper, then slots' hash is added
        // without a multiply.
        return this.slots.hashCode() + StringUtils.hashString(this.pid.hashCode() * 31, 31, this.email);
    }

    public final String toString() {
        return "RestoreChar(pid=" + this.pid + ", email=" + this.email + ", slots=" + this.slots + ")";
    }
}
