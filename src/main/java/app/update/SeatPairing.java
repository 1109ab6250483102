/*
 * Runs device pairing against a remote server. startPairing sends the account id and hwid and
 * publishes the formatted code and a notice. claimSeat sends a typed code, then marks the seat as
 * not driven and waits on seat_state.txt. It then wipes the local account data, stores the
 * returned license and refreshes the flags. Both requests go through postJson, which turns a
 * failing response into an IllegalStateException whose message localizeError maps to display text.
 * The static values and the files under runtime/ (seat_drive.txt, seat_notice.txt, seat_state.txt)
 * are the shared state that refreshSeatState reads back.
 */
package app.update;

import app.license.HttpConfig;
import app.license.LicenseManager;
import app.resources.LanguageRegistry;
import java.io.File;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device pairing: starting a pairing code for this account, claiming a seat
 * with a typed code, and keeping the seat files under {@code runtime/} and
 * the UI states in step with the license.
 */
public abstract class SeatPairing {
    
    /**
     * Set once a claim succeeds; {@link #checkLicensed} then no longer
     * raises the gate.
     */
    public static volatile boolean active;
    
    /**
     * The launch gate: raised by {@link #checkLicensed} when the license has
     * no account id yet.
     */
    public static final G.o0 licenseFlag;
    
    /** True while the license has a Windows seat that this device does not drive. */
    public static final G.o0 seatPrompt;
    
    /** Whether the license status lists a Windows seat. */
    public static final G.o0 hasWindowsSeat;
    
    /** Notice text shown on the pairing screen. */
    public static final G.o0 noticeText;
    
    /** The current pairing code, as XXXX-XXXX when it has eight symbols. */
    public static final G.o0 pairCode;
    
    static {
        // All five values get the same policy argument: the three flags start false and the two
        // texts start empty, so nothing is prompted or shown until a refresh or a pairing call
        // sets them.
        Boolean initial = Boolean.FALSE;
        G.Z_2 policy = G.Z_2.i;
        licenseFlag = G.d.R(initial, policy);
        seatPrompt = G.d.R(initial, policy);
        hasWindowsSeat = G.d.R(initial, policy);
        noticeText = G.d.R("", policy);
        pairCode = G.d.R("", policy);
    }
    
    /**
     * Claims a seat with the typed code. Returns an empty string on success,
     * otherwise the localized error.
     */
    public static String claimSeat(LicenseManager license, String hwid, File dataDir, String typed) {
        String error = "";
        // Any exception from the request, the file reads, the sleeps or the license store lands in
        // the catch. A failure after the claim request has succeeded still returns an error text,
        // even though earlier steps such as the seat_drive write have already run.
        try {
            // The typed code is only trimmed. A dash or lower case typed by the user is sent as
            // is, unlike the formatting startPairing applies.
            JSONObject request = new JSONObject().put("code", StringsKt.trim(typed).toString()).put("hwid", hwid)
                    .put("platform", "android");
            JSONObject claimed = postJson("/v1/pair/claim", request);
            // Writing false stores "0" and leaves seat_notice.txt and seatPrompt untouched; only a
            // true write clears them.
            writeSeatDrive(dataDir, false);
            File seatState = new File(dataDir, "runtime/seat_state.txt");
            if (seatState.isFile()) {
                // Wait up to 4 s for the seat to be reported as held, then give it time to settle.
                long deadline = System.currentTimeMillis() + 4000;
                // Polls every 200 ms, so at most about 20 reads. If "held" never appears, the loop
                // ends at the deadline and the 1600 ms pause still runs, blocking the calling
                // thread for up to about 5.6 s. A missing seat_state.txt skips both waits.
                while (System.currentTimeMillis() < deadline
                        && !Intrinsics.areEqual(StringsKt.trim(FilesKt.readText(seatState, Charsets.UTF_8)).toString(), "held")) {
                    Thread.sleep(200L);
                }
                Thread.sleep(1600L);
            }
            // Local data is wiped before the new license is stored, so it is gone even if
            // verifyAndStore throws.
            clearSeatData(dataDir);
            license.verifyAndStore(claimed);
            SeatEvents.onClaimed();
            licenseFlag.setValue(Boolean.FALSE);
            // Setting active makes every later checkLicensed call return false without looking at
            // the license.
            active = true;
            pairCode.setValue("");
            // Runs last so the flags are computed from the status of the license just stored.
            refreshSeatState(license, dataDir);
        } catch (Exception e) {
            // A null message becomes "", which localizeError turns into its blank-input fallback
            // text.
            String message = e.getMessage();
            if (message != null) {
                error = message;
            }
            error = localizeError(error);
        }
        return error;
    }
    
    /** Returns true, and raises {@link #licenseFlag}, when the license has no account id. */
    public static boolean checkLicensed(LicenseManager license) {
        // The early return leaves licenseFlag as it is, which is false after a successful claim.
        if (active) {
            return false;
        }
        // For example, an empty account id raises the gate and returns true, while any non-empty
        // id lowers it.
        if (LicenseManager.accountIdOf(license).length() > 0) {
            licenseFlag.setValue(Boolean.FALSE);
            return false;
        }
        licenseFlag.setValue(Boolean.TRUE);
        return true;
    }
    
    /** Maps a server error code found in the message to a localized text. */
    public static String localizeError(String raw) {
        // The match is case-insensitive and locale-independent, and the first key found wins in
        // the order listed. A message containing both "seat_taken" and "bad_code" gets the
        // seat_taken text. "HWID mismatch" matches the space-separated key below.
        String lower = raw.toLowerCase(Locale.ROOT);
        if (StringsKt.contains(lower, "seat_taken", false)) {
            raw = LanguageRegistry.translate("\u042d\u0442\u043e \u043c\u0435\u0441\u0442\u043e \u0443\u0436\u0435 \u0437\u0430\u043d\u044f\u0442\u043e. \u0417\u0430\u043c\u0435\u043d\u0438\u0442\u044c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u043d\u0435\u043b\u044c\u0437\u044f.");
        } else if (StringsKt.contains(lower, "wrong_platform", false)) {
            raw = LanguageRegistry.translate("\u042d\u0442\u043e \u043a\u043e\u0434 \u0434\u043b\u044f \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0430. \u0422\u0435\u043b\u0435\u0444\u043e\u043d \u043d\u0430 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438 \u043e\u0434\u0438\u043d: \u0447\u0442\u043e\u0431\u044b \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u044d\u0442\u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d, \u043d\u0430 \u043f\u0440\u0435\u0436\u043d\u0435\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u0438\u043b\u0438 \u043f\u043b\u0430\u043d\u0448\u0435\u0442\u0435 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041a\u043e\u0434 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430\u00bb \u0438\u043b\u0438 \u0437\u0434\u0435\u0441\u044c \u2014 \u00ab\u0412\u0432\u0435\u0441\u0442\u0438 \u043a\u043e\u0434 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f\u00bb (\u0438\u0433\u0440\u043e\u0432\u0430\u044f \u043f\u043e\u0447\u0442\u0430 \u0438 \u043a\u043e\u0434\u043e\u0432\u043e\u0435 \u0441\u043b\u043e\u0432\u043e).");
        } else if (StringsKt.contains(lower, "bad_code", false)) {
            raw = LanguageRegistry.translate("\u041a\u043e\u0434 \u043d\u0435 \u043f\u043e\u0434\u043e\u0448\u0451\u043b \u0438\u043b\u0438 \u0441\u0440\u043e\u043a \u0435\u0433\u043e \u0438\u0441\u0442\u0451\u043a.");
        } else if (StringsKt.contains(lower, "own_paid", false)) {
            raw = LanguageRegistry.translate("\u0423 \u044d\u0442\u043e\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 \u0441\u0432\u043e\u044f \u043e\u043f\u043b\u0430\u0447\u0435\u043d\u043d\u0430\u044f \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u044f: \u0435\u0449\u0451 \u0438\u0434\u0451\u0442 \u0441\u0440\u043e\u043a \u0438\u043b\u0438 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u0430\u0432\u0442\u043e\u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435. \u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u0435\u0433\u043e \u043c\u043e\u0436\u043d\u043e, \u043a\u043e\u0433\u0434\u0430 \u0441\u0440\u043e\u043a \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f \u0438 \u0430\u0432\u0442\u043e\u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435 \u0431\u0443\u0434\u0435\u0442 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e.");
        } else if (StringsKt.contains(lower, "hwid_busy", false)) {
            raw = LanguageRegistry.translate("\u042d\u0442\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0443\u0436\u0435 \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u043e \u043a \u0441\u0432\u043e\u0435\u0439 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.");
        } else if (StringsKt.contains(lower, "same_device", false)) {
            raw = LanguageRegistry.translate("\u041a\u043e\u0434 \u043d\u0443\u0436\u043d\u043e \u0432\u0432\u0435\u0441\u0442\u0438 \u043d\u0430 \u0434\u0440\u0443\u0433\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435.");
        } else if (StringsKt.contains(lower, "hwid mismatch", false)) {
            raw = LanguageRegistry.translate("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u0430 \u043a \u0434\u0440\u0443\u0433\u043e\u043c\u0443 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0443");
        } else if (StringsKt.isBlank(raw)) {
            raw = LanguageRegistry.translate("\u0421\u0435\u0440\u0432\u0435\u0440 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0439 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
        }
        return raw;
    }
    
    /** Drops the local session store and the per-account runtime state. */
    public static void clearSeatData(File dataDir) {
        // Deletes four directories under dataDir, then runtime/kgsync. Each is removed
        // recursively, and a missing one is not an error.
        for (String name : CollectionsKt.listOf(new String[]{"emails", "sessions", "stats", "claims"})) {
            FilesKt.deleteRecursively(new File(dataDir, name));
        }
        FilesKt.deleteRecursively(new File(dataDir, "runtime/kgsync"));
        // Two of these paths lie under runtime/ and four sit directly in dataDir. File.delete just
        // returns false for a missing file, so absent entries are skipped.
        for (String name : CollectionsKt.listOf(new String[]{"runtime/daily_once.json", "runtime/lava_cave_join.json",
                "frost_giant_hp.json", "frost_giant_spots.json", "haka_spots.json", "kvk_quests_mode.json"})) {
            new File(dataDir, name).delete();
        }
    }
    
    public static String getNotice() {
        return (String) noticeText.getValue();
    }
    
    /** Writes {@code runtime/seat_drive.txt}; driving also clears the seat notice. */
    public static void writeSeatDrive(File dataDir, boolean driving) {
        // The parent is created first so the write also works before runtime/ exists.
        File file = new File(dataDir, "runtime/seat_drive.txt");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // refreshSeatState treats only an exact "1" after trimming as driving, so these two values
        // are the whole format.
        FilesKt.writeText(file, driving ? "1" : "0", Charsets.UTF_8);
        if (driving) {
            new File(dataDir, "runtime/seat_notice.txt").delete();
        }
        if (driving) {
            seatPrompt.setValue(Boolean.FALSE);
        }
    }
    
    /**
     * POSTs a JSON body to the pairing server. Throws with the server's
     * {@code detail} or {@code error} text (or the raw body) when the
     * response is not successful.
     */
    public static JSONObject postJson(String path, JSONObject body) throws JSONException {
        // Serializes the body once and sends it with a JSON type and the shared user agent to the
        // path appended to the fixed server base.
        A0.q_2 builder = new A0.q_2(5);
        builder.p("https://pairing.example".concat(path));
        builder.k("Accept", "application/json");
        builder.k("User-Agent", HttpConfig.userAgent);
        String json = body.toString();
        builder.m("POST", app.farm.G1_2.F(json, HttpConfig.jsonType));
        o2.t_2 request = builder.e();
        o2.r_2 client = HttpConfig.httpClient;
        o2.w_2 response = new s2.i_2(client, request, false).e();
        JSONObject result;
        try {
            o2.x_2 responseBody = response.j;
            String text;
            // A missing body and a null text both become "". A blank body becomes an empty
            // JSONObject, so the lookups below yield "". A non-blank body that is not JSON throws
            // JSONException out of the method, after the response is closed.
            if (responseBody != null) {
                text = responseBody.g();
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            if (StringsKt.isBlank(text)) {
                result = new JSONObject();
            } else {
                result = new JSONObject(text);
            }
            if (!response.b()) {
                // The message is detail if non-blank, else error, else the raw body. For example,
                // {"error":"seat_taken"} gives "seat_taken", which localizeError maps. A failing
                // blank body gives "", which maps to the fallback text.
                String detail = result.optString("detail");
                if (StringsKt.isBlank(detail)) {
                    detail = result.optString("error");
                }
                String message = !StringsKt.isBlank(detail) ? detail : text;
                throw new IllegalStateException(message);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        // The success path closes the response with no cause before returning the parsed object.
        CloseableKt.closeFinally(response, null);
        return result;
    }
    
    /** Updates the seat states from the license status and the seat files. */
    public static void refreshSeatState(LicenseManager license, File dataDir) {
        JSONObject status = license.cachedJson();
        JSONObject seats;
        boolean windowsSeat;
        // A missing cached status, "seats" object or "windows" key all count as no Windows seat.
        if (status != null && (seats = status.optJSONObject("seats")) != null) {
            windowsSeat = seats.optBoolean("windows");
        } else {
            windowsSeat = false;
        }
        File noticeFile = new File(dataDir, "runtime/seat_notice.txt");
        String notice;
        // Notice read failures are swallowed and treated as no notice. The drive file read below
        // has no such guard, so its exceptions reach the caller.
        try {
            if (noticeFile.isFile()) {
                notice = StringsKt.trim(FilesKt.readText(noticeFile, Charsets.UTF_8)).toString();
            } else {
                notice = "";
            }
        } catch (Exception e) {
            notice = "";
        }
        File driveFile = new File(dataDir, "runtime/seat_drive.txt");
        boolean driving;
        // Without a drive file, driving defaults to the opposite of windowsSeat. No Windows seat
        // counts as driving, while a Windows seat counts as not driving and raises the prompt.
        if (driveFile.isFile()) {
            driving = Intrinsics.areEqual(StringsKt.trim(FilesKt.readText(driveFile, Charsets.UTF_8)).toString(), "1");
        } else {
            driving = !windowsSeat;
        }
        Boolean hasSeat = windowsSeat;
        hasWindowsSeat.setValue(hasSeat);
        // The prompt is raised only for a Windows seat that is not driven. For example, windows
        // true with a drive file of "0" gives true, and "1" gives false.
        Boolean prompt = windowsSeat && !driving;
        seatPrompt.setValue(prompt);
        // A non-empty notice from the file is always published. An empty one leaves noticeText as
        // it was, except in the branch below.
        if (notice.length() > 0) {
            setNotice(notice);
        }
        // When the Windows seat is driven, the pairing code is cleared. The notice is cleared too
        // when the file had none.
        if (windowsSeat && driving) {
            pairCode.setValue("");
            if (notice.length() == 0) {
                setNotice("");
            }
        }
    }
    
    public static void setNotice(String value) {
        noticeText.setValue(value);
    }
    
    /** Requests a new pairing code for this account and shows it with its notice. */
    public static String startPairing(LicenseManager license, String hwid) throws JSONException {
        JSONObject request = new JSONObject().put("account_id", LicenseManager.accountIdOf(license)).put("hwid", hwid)
                .put("platform", "android");
        String code = postJson("/v1/pair/start", request).optString("code");
        // The length is checked before trimming. A missing code, which optString returns as "", or
        // one shorter than six characters throws with the localized bad_code text.
        if (code.length() < 6) {
            throw new IllegalStateException(localizeError("bad_code"));
        }
        String formatted = StringsKt.trim(code).toString().toUpperCase(Locale.ROOT);
        // Only an eight-character code gets a dash after the fourth character, so "ab12cd34"
        // becomes "AB12-CD34". Other lengths stay unhyphenated.
        if (formatted.length() == 8) {
            String head = formatted.substring(0, 4);
            String tail = formatted.substring(4);
            formatted = head + "-" + tail;
        }
        G.o0 codeState = pairCode;
        codeState.setValue(formatted);
        setNotice(LanguageRegistry.translate("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u044d\u0442\u043e\u0442 \u043a\u043e\u0434 \u0432 \u0434\u0440\u0443\u0433\u043e\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438, \u0432 \u043f\u0443\u043d\u043a\u0442\u0435 \u00ab\u0423 \u043c\u0435\u043d\u044f \u0443\u0436\u0435 \u0435\u0441\u0442\u044c \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u044f\u00bb. \u041a\u043e\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 30 \u043c\u0438\u043d\u0443\u0442. \u041f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u043d\u043e\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0437\u0430\u043c\u0435\u043d\u0438\u0442\u044c \u043d\u0435\u043b\u044c\u0437\u044f."));
        // Returns the value read back from pairCode, which is the formatted code just stored.
        return (String) codeState.getValue();
    }
}
