/*
 * Tracks one submitted mutation request as an immutable value: its target path, the JSON body it
 * was sent with, whether it was planned, a SubmitStatus phase, a verify deadline, the server
 * operation id and an error code. Every transition returns a new instance built through copy, so
 * callers must replace their stored attempt with the result. applyResponse handles the submit
 * reply and either settles the attempt at once or moves it to WAITING with an operation id.
 * applyOperation and withSessionResponse then fold later operation reports into it, matched by
 * request id or operation id.
 */
package app.game;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureMutationAttempt {
    /**
     * Codes that make failWithCode produce REFUSED; any other code, including an empty one, gives
     * UNCERTAIN.
     */
    public static final Set<String> refusalCodes = SetsKt.setOf(new String[]{"busy", "war_running", "start_failed", "offline", "no_session", "session_changed", "stale", "revision", "stale_revision", "revision_mismatch", "stale_settings", "settings_changed", "unsupported_event_config", "conflict", "invalid_state", "invalid_request", "invalid_settings", "invalid_target", "shortage", "insufficient", "not_enough_resources", "locked", "dependencies", "linked", "maxed", "name", "steps", "script", "options", "not_found", "in_use", "scene_busy"});
    public final String errorCode;
    public final String operationId;
    public final SubmitStatus phase;
    public final boolean planned;
    /**
     * JSON text of the request body; request_id, session_id, action and run_id are all read from
     * it by reparsing on each access.
     */
    public final String serialized;
    public final String path;
    /**
     * Deadline compared against the now argument of isWithinVerifyWindow and withSessionResponse;
     * all transitions in this class keep it, because the masks they pass all have bit 16 set.
     */
    public final long verifyUntil;

    public FeatureMutationAttempt(String path, String serialized, boolean planned, SubmitStatus phase, long verifyUntil, String operationId, String errorCode) {
        this.path = path;
        this.serialized = serialized;
        this.planned = planned;
        this.phase = phase;
        this.verifyUntil = verifyUntil;
        this.operationId = operationId;
        this.errorCode = errorCode;
    }

    // Bits 16, 32 and 64 of mask keep the attempt's own verifyUntil, operationId and errorCode.
    public static FeatureMutationAttempt copy(FeatureMutationAttempt attempt, SubmitStatus phase, long verifyUntil, String operationId, String errorCode, int mask) {
        // Bits other than 16, 32 and 64 have no effect here. For example, mask 55 keeps
        // verifyUntil and operationId but takes the new errorCode, 119 keeps all three, and 23
        // keeps only verifyUntil.
        if ((mask & 16) != 0) {
            verifyUntil = attempt.verifyUntil;
        }
        if ((mask & 32) != 0) {
            operationId = attempt.operationId;
        }
        if ((mask & 64) != 0) {
            errorCode = attempt.errorCode;
        }
        return new FeatureMutationAttempt(attempt.path, attempt.serialized, attempt.planned, phase, verifyUntil, operationId, errorCode);
    }

    public static FeatureMutationAttempt markUnconfirmed(FeatureMutationAttempt attempt) {
        // Mask 55 keeps the deadline and operation id, so the attempt can still be matched and
        // verified after becoming UNCERTAIN.
        return copy(attempt, SubmitStatus.UNCERTAIN, 0L, null, "unconfirmed", 55);
    }

    public final FeatureMutationAttempt failWithCode(String code) {
        // Example: code "busy" yields REFUSED with errorCode "busy", while "" or "timeout" yields
        // UNCERTAIN with that code stored.
        return refusalCodes.contains(code) ? copy(this, SubmitStatus.REFUSED, 0L, null, code, 55) : copy(this, SubmitStatus.UNCERTAIN, 0L, null, code, 55);
    }

    public final JSONObject parseSerialized() {
        try {
            return new JSONObject(this.serialized);
        } catch (JSONException e) {
            // The JSONException propagates unchecked, so any method here that reads the body
            // throws if serialized is not valid JSON.
            throw sneakyThrow(e);
        }
    }

    public final FeatureMutationAttempt applyOperation(JSONObject operation) {
        if (operation == null) {
            return this;
        }
        // Only an operation carrying this attempt's request id or operation id applies.
        boolean matched = false;
        // A non-blank request id is tried first; an operation whose request_id is missing or JSON
        // null compares as "" and fails to match.
        if (!StringsKt.isBlank(getRequestId())) {
            Object opt = operation.opt("request_id");
            String requestId = "";
            if (opt != null && !opt.equals(JSONObject.NULL)) {
                String text = opt.toString();
                if (text != null) {
                    requestId = text;
                }
            }
            matched = requestId.equals(getRequestId());
        }
        // Failing the request id match, the attempt's operation id must be non-blank and equal the
        // operation's id or operation_id field; otherwise the report belongs to another attempt
        // and is ignored.
        if (!matched && (StringsKt.isBlank(this.operationId) || (!RequestBuilder.getStringOrDefault("id", "", operation).equals(this.operationId) && !RequestBuilder.getStringOrDefault("operation_id", "", operation).equals(this.operationId)))) {
            return this;
        }
        String status = RequestBuilder.getStringOrDefault("status", "", operation);
        // The server may report progress under "phase" instead of "status"; the latter wins when
        // both are present.
        if (StringsKt.isBlank(status)) {
            status = RequestBuilder.getStringOrDefault("phase", "", operation);
        }
        switch (status) {
            case "running":
            case "starting":
            case "queued":
                // An in-progress report moves SUBMITTING or REFUSED-free states to WAITING with
                // all fields kept (mask 119), but leaves an UNCERTAIN attempt unchanged.
                if (this.phase != SubmitStatus.UNCERTAIN) {
                    return copy(this, SubmitStatus.WAITING, 0L, null, null, 119);
                }
                return this;
            case "done":
            case "completed":
            case "success":
                // Success clears the error code to "" while keeping the operation id.
                return copy(this, SubmitStatus.DONE, 0L, null, "", 55);
            case "failed":
            case "stopped":
            case "error":
            case "cancelled":
                return failWithCode(RequestBuilder.getStringOrDefault("code", "", operation));
            // An unrecognised or empty status leaves the attempt unchanged.
            default:
                return this;
        }
    }

    public final FeatureMutationAttempt applyResponse(JSONObject response) {
        // An explicit accepted=false refuses the attempt with the server code even if that code is
        // not in refusalCodes; a missing accepted field skips this check.
        if (response.has("accepted") && !RequestBuilder.getBoolean("accepted", response, false)) {
            return copy(this, SubmitStatus.REFUSED, 0L, null, RequestBuilder.getStringOrDefault("code", "", response), 55);
        }
        // A missing ok counts as false, so the code is classified by failWithCode.
        if (!RequestBuilder.getBoolean("ok", response, false)) {
            return failWithCode(RequestBuilder.getStringOrDefault("code", "", response));
        }
        String action = RequestBuilder.getStringOrDefault("action", "", parseSerialized());
        // A build run reply with a run_id, or a schedule run_now reply with a run_id and status
        // "running", settles the attempt immediately without waiting for an operation.
        boolean runStarted = (Intrinsics.areEqual(this.path, "/kgai/builds") && action.equals("run") && !StringsKt.isBlank(RequestBuilder.getStringOrDefault("run_id", "", response))) || (Intrinsics.areEqual(this.path, "/kgai/schedules") && action.equals("run_now") && !StringsKt.isBlank(RequestBuilder.getStringOrDefault("run_id", "", response)) && RequestBuilder.getStringOrDefault("status", "", response).equals("running"));
        // A build stop that named a run_id in the request and got accepted=true also settles at
        // once.
        boolean stopAccepted = Intrinsics.areEqual(this.path, "/kgai/builds") && action.equals("stop") && !StringsKt.isBlank(RequestBuilder.getStringOrDefault("run_id", "", parseSerialized())) && RequestBuilder.getBoolean("accepted", response, false);
        if (runStarted || stopAccepted) {
            return copy(this, SubmitStatus.DONE, 0L, null, "", 55);
        }
        JSONObject operation = response.optJSONObject("operation");
        // The operation id comes from the top-level operation_id, then the nested operation's id,
        // then its operation_id.
        String newOperationId = RequestBuilder.getStringOrDefault("operation_id", "", response);
        if (StringsKt.isBlank(newOperationId)) {
            newOperationId = RequestBuilder.getStringOrDefault("id", "", operation);
            if (StringsKt.isBlank(newOperationId)) {
                newOperationId = RequestBuilder.getStringOrDefault("operation_id", "", operation);
            }
        }
        if (operation == null && StringsKt.isBlank(newOperationId)) {
            // With neither an operation nor an id: weekly-event settings always finish as DONE.
            // Other paths become UNCERTAIN when accepted is true or when the attempt is unplanned
            // and its path is neither builds nor schedules; for example, a planned build with no
            // accepted field finishes as DONE.
            if (!Intrinsics.areEqual(this.path, "/kgai/weekly-event/settings") && ((!this.planned && !SetsKt.setOf(new String[]{"/kgai/builds", "/kgai/schedules"}).contains(this.path)) || RequestBuilder.getBoolean("accepted", response, false))) {
                return markUnconfirmed(this);
            }
            return copy(this, SubmitStatus.DONE, 0L, null, "", 55);
        }
        // Mask 23 stores the new operation id and clears the error; the embedded operation, if
        // any, is applied straight away and may settle the attempt in the same step.
        return copy(this, SubmitStatus.WAITING, 0L, newOperationId, "", 23).applyOperation(operation);
    }

    public final boolean isWithinVerifyWindow(long now) {
        // The now value must be strictly before verifyUntil; SUBMITTING, DONE and REFUSED attempts
        // are never in the window.
        return SetsKt.setOf(new SubmitStatus[]{SubmitStatus.WAITING, SubmitStatus.UNCERTAIN}).contains(this.phase) && now < this.verifyUntil;
    }

    public final String getPath() {
        return this.path;
    }

    public final SubmitStatus getPhase() {
        return this.phase;
    }

    public final boolean matchesSession(String sid, String sessionId, boolean enabled, boolean ignoreSession) {
        // Only an UNCERTAIN attempt bound to sid that has a request id and is enabled can match.
        // ignoreSession then bypasses the equality check between sessionId and sid.
        if (isUncertainForSession(sid) && !StringsKt.isBlank(getRequestId()) && enabled) {
            return ignoreSession || (!StringsKt.isBlank(sid) && sessionId.equals(sid));
        }
        return false;
    }

    public final FeatureMutationAttempt withSessionResponse(long now, String sid, JSONObject response) {
        String sessionId = RequestBuilder.getStringOrDefault("session_id", "", parseSerialized());
        // A pending attempt whose body names a session other than a non-blank sid is refused as
        // session_changed before any operation is looked at.
        if (isPending() && !StringsKt.isBlank(sid) && !StringsKt.isBlank(sessionId) && !sessionId.equals(sid)) {
            return copy(this, SubmitStatus.REFUSED, 0L, null, "session_changed", 55);
        }
        JSONObject operation = response != null ? response.optJSONObject("operation") : null;
        // For a weekly-event action whose action does not start with "top1_", a waiting or
        // uncertain attempt meets an operation that matches neither its operation id nor its
        // request id.
        if (operation != null && Intrinsics.areEqual(this.path, "/kgai/weekly-event/action") && !StringsKt.isBlank(this.operationId) && !StringsKt.startsWith(RequestBuilder.getStringOrDefault("action", "", parseSerialized()), "top1_", false) && SetsKt.setOf(new SubmitStatus[]{SubmitStatus.WAITING, SubmitStatus.UNCERTAIN}).contains(this.phase) && !RequestBuilder.getStringOrDefault("id", "", operation).equals(this.operationId) && !RequestBuilder.getStringOrDefault("operation_id", "", operation).equals(this.operationId) && (StringsKt.isBlank(getRequestId()) || !RequestBuilder.getStringOrDefault("request_id", "", operation).equals(getRequestId()))) {
            String requestSessionId = RequestBuilder.getStringOrDefault("session_id", "", parseSerialized());
            // The unmatched operation settles the attempt as DONE with code "superseded" only if
            // it carries an id and the same non-blank session_id as this request.
            if (!StringsKt.isBlank(requestSessionId) && RequestBuilder.getStringOrDefault("session_id", "", operation).equals(requestSessionId) && !StringsKt.isBlank(RequestBuilder.getStringOrDefault("id", "", operation))) {
                return copy(this, SubmitStatus.DONE, 0L, null, "superseded", 55);
            }
        }
        FeatureMutationAttempt applyOperation = applyOperation(operation);
        // If the report still leaves the attempt WAITING once now reaches verifyUntil, it becomes
        // UNCERTAIN "unconfirmed" instead.
        if (applyOperation.phase == SubmitStatus.WAITING && now >= this.verifyUntil) {
            return markUnconfirmed(applyOperation);
        }
        return applyOperation;
    }

    public final boolean isUncertainForSession(String sid) {
        // A request body with a blank session_id counts as belonging to any sid.
        if (this.phase != SubmitStatus.UNCERTAIN || (!StringsKt.isBlank(RequestBuilder.getStringOrDefault("session_id", "", parseSerialized())) && !RequestBuilder.getStringOrDefault("session_id", "", parseSerialized()).equals(sid))) {
            return false;
        }
        return true;
    }

    public final boolean isPending() {
        // Only DONE and REFUSED, among the phases named here, count as settled.
        return SetsKt.setOf(new SubmitStatus[]{SubmitStatus.SUBMITTING, SubmitStatus.WAITING, SubmitStatus.UNCERTAIN}).contains(this.phase);
    }

    public final String getRequestId() {
        String requestId;
        Object opt = parseSerialized().opt("request_id");
        if (opt != null && !opt.equals(JSONObject.NULL)) {
            // A non-string request_id, such as a number, is returned as its toString text.
            requestId = opt.toString();
        } else {
            requestId = null;
        }
        if (requestId != null) {
            return requestId;
        }
        // An absent or JSON-null request_id gives "", which callers treat as having no request id.
        return "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureMutationAttempt)) {
            return false;
        }
        FeatureMutationAttempt other = (FeatureMutationAttempt) o;
        // Compares all seven fields, so two attempts differing only in phase or error code are
        // unequal.
        return Intrinsics.areEqual(this.path, other.path)
                && Intrinsics.areEqual(this.serialized, other.serialized)
                && this.planned == other.planned
                && this.phase == other.phase
                && this.verifyUntil == other.verifyUntil
                && Intrinsics.areEqual(this.operationId, other.operationId)
                && Intrinsics.areEqual(this.errorCode, other.errorCode);
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields as equals with the usual multiply-by-31 scheme.
        int result = this.path.hashCode();
        result = result * 31 + (this.serialized == null ? 0 : this.serialized.hashCode());
        result = result * 31 + Boolean.hashCode(this.planned);
        result = result * 31 + this.phase.hashCode();
        result = result * 31 + Long.hashCode(this.verifyUntil);
        result = result * 31 + this.operationId.hashCode();
        return result * 31 + this.errorCode.hashCode();
    }

    @Override
    public final String toString() {
        return "FeatureMutationAttempt(path=" + this.path + ", serialized=" + this.serialized + ", planned=" + this.planned
                + ", phase=" + this.phase + ", verifyUntil=" + this.verifyUntil + ", operationId=" + this.operationId
                + ", errorCode=" + this.errorCode + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception object is thrown; the return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
