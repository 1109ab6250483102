/*
 * Identifies a KvK match by server number and start text. It can serialize itself to JSON, render
 * a short label, and test loose sameness, in which a blank start never matches and a server of
 * zero or less counts as unknown. Strict equals, by contrast, compares the raw fields exactly.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.StringUtils;

public final class KvkMatchRef {
    public final int server;
    public final String start;

    public KvkMatchRef(String start, int server) {
        Intrinsics.checkNotNullParameter(start, "start");
        this.server = server;
        this.start = start;
    }

    /**
     * A start made only of whitespace counts as missing.
     */
    public final boolean hasStartDate() {
        return !StringUtils.isBlank(this.start);
    }

    public final JSONObject toJson() throws JSONException {
        // A negative server is written as 0, and the start is trimmed before it is stored in the
        // JSON.
        JSONObject put = new JSONObject().put("kvk_server_id", this.server < 0 ? 0 : this.server).put("match_start_date", StringUtils.trim(this.start).toString());
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    public final String describe() {
        String result;
        // With no start text the label is "?", whatever the server is.
        if (!hasStartDate()) {
            return "?";
        }
        result = StringUtils.trim(this.start).toString();
        // The server prefix appears only for positive servers. For example, server 12 with start "
        // X " gives "s12 X", and server 0 gives just "X".
        if (this.server > 0) {
            result = "s" + this.server + " " + result;
        }
        return result;
    }

    public final boolean isSameMatch(KvkMatchRef other) {
        // The starts are compared after trimming, so " X" and "X" count as the same match here
        // even though equals treats them as different.
        if (!hasStartDate() || !other.hasStartDate() || !Intrinsics.areEqual(StringUtils.trim(this.start).toString(), StringUtils.trim(other.start).toString())) {
            return false;
        }
        // servers only have to match when both are known
        if (this.server > 0 && other.server > 0 && this.server != other.server) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkMatchRef)) {
            return false;
        }
        KvkMatchRef kvkMatchRef = (KvkMatchRef) other;
        // Unlike isSameMatch, this compares the untrimmed start and any server value exactly.
        if (this.server != kvkMatchRef.server || !Intrinsics.areEqual(this.start, kvkMatchRef.start)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.start.hashCode() + (Integer.hashCode(this.server) * 31);
    }

    @Override
    public final String toString() {
        return "KvkMatchRef(server=" + this.server + ", start=" + this.start + ")";
    }
}
