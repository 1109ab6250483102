/*
 * Sends calculator API requests and turns every outcome into an ApiResponse. The instance methods
 * get, request, post and put2 all go through requestWithRetry, which calls requestOnce up to three
 * times. requestOnce builds the request with account, hardware and optional player headers, then
 * passes the status, body text and Retry-After header to parseResponse, which uses parseJson. A
 * failure to connect or to resolve the host marks the attempt as retryable; other exceptions
 * become status 0 with no retry. buildRanksPath and findByMode are standalone helpers that share
 * no state with the request path.
 */
package app.calc;

import java.net.ConnectException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import app.battle.BattleUtils;
import app.core.RequestBuilder;
import app.farm.ApiHelpers;
import app.license.HttpConfig;
import H1.h_2;
import kotlin.text.StringsKt;
import o2.q_2;
import o2.r_2;
import o2.t_2;
import o2.w_2;
import o2.x_2;
import p2.b_2;
import s2.i_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Thin OkHttp client for the calculator API (/v1/calc/kg). Connection failures,
 * unknown hosts and HTTP 502 are retried after 2 s and 4 s.
 * Headers: X-Account-Id + X-HWID (+X-Player-Id when present).
 * Always returns an {@link ApiResponse}; network/JSON issues become status 0.
 */
public final class CalcClient {

    public static final CalcClient INSTANCE = new CalcClient();

    /**
     * The array length sets the number of retries, and each entry is the sleep before that retry.
     * A request that keeps failing therefore makes three attempts with 2000 + 4000 = 6000 ms of
     * waiting between them.
     */
    public static final long[] RETRY_DELAYS_MS = new long[]{2000, 4000};

    public ApiResponse get(DeviceSession id, String path, String playerId) {
        // A null body makes requestOnce issue a plain GET, whatever method string is passed.
        return requestWithRetry(id, "GET", path, null, playerId, false, 30000);
    }

    /** GET, under the name the request mappers call it. */
    public ApiResponse request(DeviceSession id, String path, String playerId) {
        return get(id, path, playerId);
    }

    public ApiResponse post(DeviceSession id, String path, JSONObject body, String playerId) {
        // A null body is replaced by an empty object, so the call still goes out as POST with a
        // body. With wrap=true it is nested under "data", so {"a":1} is sent as {"data":{"a":1}}.
        return requestWithRetry(id, "POST", path,
                body == null ? new JSONObject() : body, playerId, true, 30000);
    }

    public ApiResponse put2(DeviceSession id, String path, JSONObject body, String playerId) {
        return requestWithRetry(id, "PUT", path,
                body == null ? new JSONObject() : body, playerId, true, 30000);
    }

    public static ApiResponse requestWithRetry(
            DeviceSession id, String method, String path, JSONObject body,
            String playerId, boolean wrap, long timeoutMs) {
        // try once + 2 retries
        h_2 first = requestOnce(id, method, path, body, playerId, wrap, timeoutMs);
        // Fields d and e of the value from requestOnce hold the ApiResponse and the Boolean retry
        // flag, in the order requestOnce builds them.
        ApiResponse result = (ApiResponse) first.d;
        boolean retryable = (Boolean) first.e;
        int i = 0;
        while (i < RETRY_DELAYS_MS.length) {
            long delay = RETRY_DELAYS_MS[i];
            // The loop continues only while the last attempt was retryable or answered 502. A 2xx,
            // any other HTTP error, or a status-0 JSON failure stops it at once. For example, a
            // connect failure, then a 502, then a 200 waits 2000 ms and then 4000 ms, and returns
            // the 200.
            if (!retryable && result.status != 502) break;
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt during the wait escapes as the rethrown InterruptedException rather
                // than as an ApiResponse.
                throw sneakyThrow(e);
            }
            h_2 next = requestOnce(id, method, path, body, playerId, wrap, timeoutMs);
            result = (ApiResponse) next.d;
            retryable = (Boolean) next.e;
            i += 1;
        }
        // After the last permitted retry, the latest result is returned whatever its status.
        return result;
    }

    // Returns a pair of (ApiResponse, retryable).
    public static h_2 requestOnce(
            DeviceSession id, String method, String path, JSONObject body,
            String playerId, boolean wrap, long timeoutMs) {
        try {
            q_2 cb = HttpConfig.httpClient.a();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The caller's timeoutMs, which is 30000 ms from every instance method, is given in
            // milliseconds to each of these three settings before the client is built for this one
            // request.
            cb.a(timeoutMs, unit);
            cb.c(timeoutMs, unit);
            cb.y = b_2.b("timeout", timeoutMs, unit);
            r_2 client = new r_2(cb);

            RequestBuilder rb = new RequestBuilder(5);
            // The path is concatenated as given, with no encoding here; buildRanksPath encodes the
            // player id itself.
            rb.url("https://api.example/v1/calc/kg".concat(path));
            rb.header("Accept", "application/json");
            rb.header("User-Agent", HttpConfig.userAgent + " calc");
            rb.header("X-Account-Id", id.token);
            rb.header("X-HWID", id.hwid);
            // An empty playerId leaves out the X-Player-Id header entirely.
            if (playerId.length() > 0) {
                rb.header("X-Player-Id", playerId);
            }
            // Only get() reaches the GET branch. post and put2 always arrive with a non-null body.
            if (body == null) {
                rb.get();
            } else {
                JSONObject outgoing = wrap ? new JSONObject().put("data", body) : body;
                String json = outgoing.toString();
                rb.method(method, ApiHelpers.toRequestBody(json, HttpConfig.jsonMediaType));
            }

            t_2 request = rb.build();
            i_2 call = new i_2(client, request, false);
            // Runs the call as okhttp's Call.execute, which declares the IOException caught below.
            w_2 response = new w_2(call.call.execute());
            try {
                int http = response.g;
                x_2 rb2 = response.j;
                // A missing response body is read as empty text, which parseResponse then treats
                // as blank.
                String rawBody = rb2 != null ? rb2.g() : null;
                String safe = rawBody == null ? "" : rawBody;
                String retryAfter = w_2.a("Retry-After", response);
                ApiResponse parsed = parseResponse(http, safe, retryAfter);
                // A completed HTTP exchange is never flagged retryable here; requestWithRetry
                // retries it only when the status is 502.
                return new h_2(parsed, Boolean.FALSE);
            } finally {
                // The response is closed even when reading or parsing throws. That exception is
                // then turned into a status-0 result by the outer catch.
                response.close();
            }
        } catch (ConnectException e) {
            String msg = e.getMessage();
            return new h_2(new ApiResponse(0, 22, null, msg != null ? msg : e.getClass().getSimpleName()),
                    Boolean.TRUE);
        } catch (UnknownHostException e) {
            String msg = e.getMessage();
            return new h_2(new ApiResponse(0, 22, null, msg != null ? msg : e.getClass().getSimpleName()),
                    Boolean.TRUE);
        } catch (Exception t) {
            String msg = t.getMessage();
            return new h_2(new ApiResponse(0, 22, null, msg != null ? msg : t.getClass().getSimpleName()),
                    Boolean.FALSE);
        }
    }

    public static ApiResponse parseResponse(int status, String raw, String retryAfter) {
        // For 2xx: a blank body gives an empty object, valid JSON gives its object or array, and a
        // parse failure gives status 0 with code 22 and the parser message (or "json").
        // requestWithRetry does not retry that last case.
        if (status >= 200 && status < 300) {
            // blank body
            if (StringsKt.isBlank(raw)) {
                JSONObject empty = new JSONObject();
                return new ApiResponse(status, 28, empty, null);
            }
            try {
                Object root = parseJson(raw);
                return new ApiResponse(status, 28, root, null);
            } catch (Exception ex) {
                String msg = ex.getMessage();
                return new ApiResponse(0, 22, null, msg != null ? msg : "json");
            }
        }
        // For non-2xx, the real status is kept. The root ends up as an empty object for a blank
        // body, the parsed value, or null.
        Object root;
        if (StringsKt.isBlank(raw)) {
            root = new JSONObject();
        } else {
            Object r;
            try {
                r = parseJson(raw);
            } catch (Throwable t) {
                r = BattleUtils.toFailure(t);
            }
            // If the caught error comes back from BattleUtils.toFailure as a
            // kotlin.Result.Failure, root is null and the fields below are looked up on a null
            // object.
            root = (r instanceof kotlin.Result.Failure) ? null : r;
        }
        // Only an object root is searched for message and code. An array root is kept as data but
        // supplies neither field.
        JSONObject rootObj = (root instanceof JSONObject) ? (JSONObject) root : null;
        String message = CalculatorSections.valueToString(
                CalculatorSections.optValue("message", rootObj));
        // "detail" is used only when "message" comes out as empty text. For example,
        // {"detail":"busy","code":"X"} yields message "busy" and code "X".
        if (message.length() == 0) {
            message = CalculatorSections.valueToString(
                    CalculatorSections.optValue("detail", rootObj));
        }
        String code = CalculatorSections.valueToString(
                CalculatorSections.optValue("code", rootObj));
        // Stays 0 unless the header is present and StringsKt.toIntOrNull returns a non-null value.
        int retryAfterS = 0;
        // Example: a header of " 30 " trims to "30" and gives 30, while a non-numeric value leaves
        // 0.
        if (retryAfter != null) {
            String trimmed = StringsKt.trim(retryAfter).toString();
            Integer parsed = StringsKt.toIntOrNull(trimmed);
            if (parsed != null) retryAfterS = parsed;
        }
        return new ApiResponse(status, root, code, message, retryAfterS);
    }

    /** Parse raw text that must be a JSON object or array. */
    public static Object parseJson(String text) throws JSONException {
        // The text is trimmed first and must then start with { or [. A bare number, string or HTML
        // page raises IllegalArgumentException carrying at most its first 80 characters.
        String r = StringsKt.trim(text).toString();
        if (!(StringsKt.startsWith(r, "{", false) || StringsKt.startsWith(r, "[", false))) {
            throw new IllegalArgumentException(StringsKt.take(r, 80));
        }
        // nextValue parses the leading JSON value, giving a JSONObject for "{" and a JSONArray for
        // "[".
        return new JSONTokener(r).nextValue();
    }

    /**
     * Example: pid "a b", event "x", cross=true, stage=3, place=0, week=false gives
     * /kgai/calc/ranks?player_id=a+b&event=x&pages=1&cross=1&stage=3.
     */
    public static String buildRanksPath(String pid, String event, boolean cross,
                                        int stage, int place, boolean week) {
        StringBuilder path = new StringBuilder("/kgai/calc/ranks?player_id=");
        try {
            path.append(URLEncoder.encode(pid, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        // Unlike pid, event is appended without URL encoding.
        path.append("&event=").append(event);
        path.append("&pages=1");
        if (cross) path.append("&cross=1");
        // week takes precedence over stage, so stage is sent only when week is false and stage is
        // non-zero. place is sent only when it is positive.
        if (week) {
            path.append("&week=1");
        } else if (stage != 0) {
            path.append("&stage=").append(stage);
        }
        if (place > 0) path.append("&place=").append(place);
        return path.toString();
    }

    public static Difficulty findByMode(GameMode mode) {
        // Linear scan that returns the first entry whose mode is the same instance, or null when
        // none matches.
        for (Object entry : Difficulty.entries) {
            Difficulty d = (Difficulty) entry;
            if (d.mode == mode) return d;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write "throw sneakyThrow(e)" so the compiler sees
        // the branch end. T is inferred as an unchecked type at those calls, so nothing has to
        // declare the checked exception.
        throw (T) thrown;
    }
}
