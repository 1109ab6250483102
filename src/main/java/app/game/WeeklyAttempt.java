/*
 * Tracks one submitted weekly attempt as an immutable value. It holds a JSON snapshot in
 * serialized, the event and source it targets, a SubmitStatus2 phase, a verification deadline, the
 * operation id and the last error code. Every transition returns a new instance built through
 * copyWith$default, which keeps the identity fields and chooses, per call, which of verifyUntil,
 * operationId and errorCode survive. applyResponse handles the first reply and passes any nested
 * operation to applyOperation. reconcile later folds in a status report: it refuses on a changed
 * source, completes on an opened tile, and falls back to UNCERTAIN once the deadline passes.
 * request_id and slot are read back from the snapshot on each call.
 */
package app.game;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class WeeklyAttempt {
    // Error codes that mark an attempt as refused instead of uncertain.
    public static final Set<String> refusalCodes = SetsKt.setOf(new String[]{"busy", "war_running", "start_failed", "offline", "no_session", "session_changed", "stale", "revision", "stale_revision", "event_changed", "invalid_state", "not_claimable", "insufficient", "shortage", "not_enough_resources", "invalid_request", "invalid_settings", "invalid_target"});
    public final String errorCode;
    public final String eventId;
    public final String operationId;
    public final SubmitStatus2 phase;
    public final String serialized;
    public final String source;
    public final long verifyUntil;

    public WeeklyAttempt(String serialized, String eventId, String source, SubmitStatus2 phase, long verifyUntil, String operationId, String errorCode) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.serialized = serialized;
        this.eventId = eventId;
        this.source = source;
        this.phase = phase;
        this.verifyUntil = verifyUntil;
        this.operationId = operationId;
        this.errorCode = errorCode;
    }

    // Bits of mask select which of verifyUntil (16), operationId (32) and errorCode (64) are kept from the original.
    public static WeeklyAttempt copyWith$default(WeeklyAttempt weeklyAttempt, SubmitStatus2 phase, long verifyUntil, String operationId, String errorCode, int mask) {
        String serialized = weeklyAttempt.serialized;
        String eventId = weeklyAttempt.eventId;
        String source = weeklyAttempt.source;
        long newVerifyUntil = (mask & 16) != 0 ? weeklyAttempt.verifyUntil : verifyUntil;
        String newOperationId = (mask & 32) != 0 ? weeklyAttempt.operationId : operationId;
        String newErrorCode = (mask & 64) != 0 ? weeklyAttempt.errorCode : errorCode;
        Intrinsics.checkNotNullParameter(newOperationId, "operationId");
        Intrinsics.checkNotNullParameter(newErrorCode, "errorCode");
        return new WeeklyAttempt(serialized, eventId, source, phase, newVerifyUntil, newOperationId, newErrorCode);
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final SubmitStatus2 getPhase() {
        return this.phase;
    }

    /**
     * Reparses serialized on every call. A missing or JSON-null request_id gives "", and a parse
     * failure is rethrown unchanged through sneakyThrow.
     */
    public final String getRequestId() {
        try {
            Object value = new JSONObject(this.serialized).opt("request_id");
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    String text = value.toString();
                    if (text != null) {
                        return text;
                    }
                }
            }
            return "";
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final int getSlot() {
        try {
            Object value = new JSONObject(this.serialized).opt("slot");
            String text;
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    text = value.toString();
                    if (text == null) {
                        text = "";
                    }
                } else {
                    text = "";
                }
            } else {
                text = "";
            }
            // The text is parsed as a double and truncated through long, so "3.7" gives 3, "-2.5"
            // gives -2, and a missing or non-numeric slot gives 0.
            Double parsed = StringsKt.toDoubleOrNull(text);
            return (int) (parsed != null ? (long) parsed.doubleValue() : 0L);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final WeeklyAttempt applyOperation(JSONObject operation) {
        if (operation == null) {
            return this;
        }
        // An operation matches when its request_id equals the snapshot's, which also holds when
        // both are absent and compare as "". Otherwise it must carry this operationId as id or as
        // operation_id, and a blank operationId never matches.
        if (!JsonUtils2.optString("request_id", "", operation).equals(getRequestId())) {
            if (!StringsKt.isBlank(this.operationId)) {
                String str = this.operationId;
                if (!JsonUtils2.optString("id", "", operation).equals(str)) {
                    if (!JsonUtils2.optString("operation_id", "", operation).equals(str)) {
                        return this;
                    }
                }
            } else {
                return this;
            }
        }
        String status = JsonUtils2.optString("status", "", operation);
        if (StringsKt.isBlank(status)) {
            // The "phase" key is consulted only when "status" is blank.
            status = JsonUtils2.optString("phase", "", operation);
        }
        switch (status) {
            case "completed":
            case "done":
            case "success":
                // Mask 55 sets bits 16 and 32 but not 64, so verifyUntil and operationId are kept
                // while errorCode takes the given value, here "".
                return copyWith$default(this, SubmitStatus2.DONE, 0L, null, "", 55);
            case "failed":
            case "cancelled":
            case "error":
                return copyWith$default(this, SubmitStatus2.REFUSED, 0L, null, JsonUtils2.optString("code", "", operation), 55);
            case "queued":
            case "running":
                // Mask 119 keeps all three optional fields. An UNCERTAIN attempt is returned
                // unchanged rather than moved back to WAITING by an in-progress status.
                return this.phase == SubmitStatus2.UNCERTAIN ? this : copyWith$default(this, SubmitStatus2.WAITING, 0L, null, null, 119);
            default:
                return this;
        }
    }

    public final WeeklyAttempt applyResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (JsonUtils2.optBoolean("ok", response, true)) {
            JSONObject operation = response.optJSONObject("operation");
            SubmitStatus2 submitStatus2 = SubmitStatus2.WAITING;
            // Mask 23 keeps only verifyUntil, so operationId becomes the reply's operation_id, or
            // the nested operation's id when that is blank, and errorCode is cleared.
            String operationId = JsonUtils2.optString("operation_id", "", response);
            // The nested operation is applied at once, so a reply that already reports completion
            // or failure ends in DONE or REFUSED. A null operation leaves the attempt WAITING.
            return copyWith$default(this, submitStatus2, 0L, StringsKt.isBlank(operationId) ? JsonUtils2.optString("id", "", operation) : operationId, "", 23).applyOperation(operation);
        }
        // An explicit accepted false is a refusal that carries the reply's code. Without that key,
        // the code alone decides through classifyError.
        if (response.has("accepted") && !JsonUtils2.optBoolean("accepted", response, false)) {
            return copyWith$default(this, SubmitStatus2.REFUSED, 0L, null, JsonUtils2.optString("code", "", response), 55);
        }
        return classifyError(JsonUtils2.optString("code", "", response));
    }

    public final WeeklyAttempt classifyError(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // For example, "offline" is in refusalCodes and gives REFUSED, while an unlisted code such
        // as "timeout", or an empty one, gives UNCERTAIN. Both paths keep verifyUntil and
        // operationId.
        return refusalCodes.contains(code) ? copyWith$default(this, SubmitStatus2.REFUSED, 0L, null, code, 55) : copyWith$default(this, SubmitStatus2.UNCERTAIN, 0L, null, code, 55);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyAttempt)) {
            return false;
        }
        WeeklyAttempt weeklyAttempt = (WeeklyAttempt) obj;
        // All seven fields take part, matching hashCode, so two copies that differ only in
        // errorCode are unequal.
        return Intrinsics.areEqual(this.serialized, weeklyAttempt.serialized) && Intrinsics.areEqual(this.eventId, weeklyAttempt.eventId) && Intrinsics.areEqual(this.source, weeklyAttempt.source) && this.phase == weeklyAttempt.phase && this.verifyUntil == weeklyAttempt.verifyUntil && Intrinsics.areEqual(this.operationId, weeklyAttempt.operationId) && Intrinsics.areEqual(this.errorCode, weeklyAttempt.errorCode);
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode() + A.q_2.a(l.L_2.c((this.phase.hashCode() + A.q_2.a(A.q_2.a(this.serialized.hashCode() * 31, 31, this.eventId), 31, this.source)) * 31, 31, this.verifyUntil), 31, this.operationId);
    }

    public final boolean isPending() {
        // UNCERTAIN counts as pending alongside SUBMITTING and WAITING, so reconcile keeps
        // examining reports for it.
        return SetsKt.setOf(new SubmitStatus2[]{SubmitStatus2.SUBMITTING, SubmitStatus2.WAITING}).contains(this.phase) || this.phase == SubmitStatus2.UNCERTAIN;
    }

    public final boolean isVerifying(long now) {
        // The comparison is strict: with verifyUntil 1000, the attempt is verifying at now 999 but
        // not at now 1000.
        return SetsKt.setOf(new SubmitStatus2[]{SubmitStatus2.WAITING, SubmitStatus2.UNCERTAIN}).contains(this.phase) && now < this.verifyUntil;
    }

    public final boolean matchesReport(String sessionId, JSONObject report, int slot) {
        try {
            // Only UNCERTAIN attempts can match. The session id comes from the snapshot, while
            // source, event id and slot must all equal the report's values.
            if (this.phase == SubmitStatus2.UNCERTAIN && JsonUtils2.optString("session_id", "", new JSONObject(this.serialized)).equals(sessionId) && this.source.equals(JsonUtils2.optString("source_revision", "", report)) && this.eventId.equals(JsonUtils2.optString("event_id", "", report)) && getSlot() == slot) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final WeeklyAttempt reconcile(JSONObject report, long now) {
        // The nested operation is applied first. Once it settles the attempt as DONE or REFUSED,
        // the rest of the report is not examined.
        WeeklyAttempt applyOperation = applyOperation(report != null ? report.optJSONObject("operation") : null);
        if (!applyOperation.isPending()) {
            return applyOperation;
        }
        String sourceRevision = JsonUtils2.optString("source_revision", "", report);
        // A source mismatch refuses the attempt with "event_changed" only when both revisions are
        // non-blank, so a report without source_revision never triggers it.
        if (!StringsKt.isBlank(this.source) && !StringsKt.isBlank(sourceRevision) && !this.source.equals(sourceRevision)) {
            return copyWith$default(applyOperation, SubmitStatus2.REFUSED, 0L, null, "event_changed", 55);
        }
        if (this.eventId.equals(JsonUtils2.optString("event_id", "", report))) {
            List tiles = JsonUtils2.optObjectList("tiles", report);
            if (!tiles.isEmpty()) {
                for (JSONObject tile : (List<JSONObject>) tiles) {
                    // A tile counts only when its slot equals the attempt's slot and it is marked
                    // opened. The first such tile completes the attempt and clears errorCode.
                    if ((int) JsonUtils2.optLong(0L, "slot", tile) == getSlot() && JsonUtils2.optBoolean("opened", tile, false)) {
                        return copyWith$default(applyOperation, SubmitStatus2.DONE, 0L, null, "", 55);
                    }
                }
            }
        }
        // The deadline is this.verifyUntil, which every copy above keeps. With verifyUntil 1000, a
        // WAITING attempt becomes UNCERTAIN with "unconfirmed" at now 1000 and stays WAITING at
        // 999. SUBMITTING attempts are not moved here.
        if (now >= this.verifyUntil && applyOperation.phase == SubmitStatus2.WAITING) {
            applyOperation = copyWith$default(applyOperation, SubmitStatus2.UNCERTAIN, 0L, null, "unconfirmed", 55);
        }
        return applyOperation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeeklyAttempt(serialized=");
        sb.append(this.serialized);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", verifyUntil=");
        sb.append(this.verifyUntil);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", errorCode=");
        return U2.g_2.q(sb, this.errorCode, ")");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
