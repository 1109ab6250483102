/*
 * Keeps a server-signed license for this device in a local JSON file and an in-memory cache, and
 * fetches, registers and verifies it through a JSON HTTP API. Each server reply that carries a
 * license goes through verifyAndStore, which checks the signature and device binding before
 * saveLocal writes the file and replaces the cache. getCachedLicense rereads the file lazily under
 * the shared lock. refreshLicense tries a fetch and falls back to registration; seat moves, promo
 * and referral calls also end in verifyAndStore. Status, validity, freshness, user texts and
 * payment URLs are derived from the stored JSON, preferring values under its signed object.
 */
package app.license;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.SetOps;
import app.core.RequestBuilder;
import app.device.DeviceInfo;
import app.errors.UnexpectedCaseError;
import app.farm.ApiHelpers;
import app.format.BuilderTail;
import app.http.HttpBody;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.call.HttpCall;
import app.io.FileText;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.text.TextEncoding;
import app.text.TextMatching;
import app.util.TextJoin;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances share state only through cachedLicense and the license file, both handled under lock;
 * the static helpers work on their JSON arguments and the current time.
 */
public final class LicenseManager {
    /**
     * Its store is read as SharedPreferences in the constructor; getCachedValue is the hwid every
     * request and check compares against, and getDefaultValue is sent as machine_hwid.
     */
    public final DeviceInfo deviceInfo;
    /**
     * licenseFile is the JSON file holding the stored license; dataDir is the root under which the
     * runtime hint files and owner records are written.
     */
    public final AppFiles storage;
    /**
     * Serializes loading the file into cachedLicense and writing it in saveLocal, so within one
     * instance a load never overlaps a write.
     */
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked fast path in getCachedLicense sees the object last published under
     * lock; null means not loaded yet, or the file did not parse.
     */
    public volatile JSONObject cachedLicense;

    public LicenseManager(DeviceInfo deviceInfo, AppFiles storage) {
        this.deviceInfo = deviceInfo;
        this.storage = storage;
        // Move a license kept in preferences into the license file.
        if (!((File) storage.licenseFile).isFile()) {
            // Runs only when no license file exists, so an existing file always wins over the
            // preference copy.
            SharedPreferences prefs = (SharedPreferences) deviceInfo.store;
            JSONObject migrated = null;
            String raw = prefs.getString("license", null);
            if (raw != null) {
                // The key is removed and committed synchronously before parsing, so a value that
                // is not valid JSON is dropped rather than retried on every start.
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove("license");
                edit.commit();
                try {
                    migrated = new JSONObject(raw);
                } catch (Exception unused) {
                }
            }
            if (migrated != null) {
                // saveLocal writes the file and fills the cache, so later constructions skip this
                // block.
                saveLocal(migrated);
            }
        }
    }

    /**
     * Double-checked load: once a license is cached, the volatile read answers without locking;
     * otherwise the file is read as UTF-8 and parsed under lock.
     */
    public final JSONObject getCachedLicense() {
        JSONObject jSONObject = cachedLicense;
        if (jSONObject != null) {
            return jSONObject;
        }
        synchronized (this.lock) {
            JSONObject current = cachedLicense;
            if (current == null) {
                File f = (File) storage.licenseFile;
                JSONObject jSONObject2 = null;
                if (!f.isFile()) {
                    // A missing file returns null without touching the cache, so a file created
                    // later is picked up on the next call.
                    return null;
                }
                try {
                    jSONObject2 = new JSONObject(FileText.readText(f, TextEncoding.UTF_8));
                } catch (Exception unused) {
                }
                cachedLicense = jSONObject2;
                return jSONObject2;
            }
            return current;
        }
    }

    /**
     * Writes the license as JSON indented by two spaces, then caches a copy reparsed from data's
     * text, so later changes the caller makes to data do not reach the cache. Both steps run under
     * lock. Any failure, including an IOException from writing, is rethrown unchecked; a failed
     * write leaves the old cached value in place.
     */
    public final void saveLocal(JSONObject data) {
        try {
            synchronized (this.lock) {
                File f = (File) storage.licenseFile;
                String stringPlus = data.toString(2);
                BotDataUtils.writeText(f, stringPlus);
                cachedLicense = new JSONObject(data.toString());
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends one call to the license service host with pathAndQuery appended verbatim, so callers
     * must URL-encode query values themselves. Only "POST", compared case-sensitively, sends a
     * body, defaulting to {} when body is null; any other method string becomes GET. A
     * non-successful status throws ApiException with the HTTP status as its code; other failures
     * are rethrown unchecked.
     */
    public static JSONObject request(String method, String pathAndQuery, JSONObject body) {
        try {
            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url("https://license-service.example" + pathAndQuery);
            requestBuilder.header("Accept", "application/json");
            requestBuilder.header("User-Agent", HttpConfig.userAgent);
            if (method.equals("POST")) {
                if (body == null) {
                    body = new JSONObject();
                }
                String requestBody = body.toString();
                requestBuilder.method("POST", ApiHelpers.toRequestBody(requestBody, HttpConfig.jsonMediaType));
            } else {
                requestBuilder.get();
            }
            HttpClient httpClient = HttpConfig.httpClient;
            HttpRequest request = requestBuilder.build();
            HttpResponse resp = new HttpCall(httpClient, request, false).execute();
            JSONObject result;
            try {
                HttpBody responseBody = resp.body;
                // A missing body is treated as the empty string, so the error path and the blank
                // check below need no null handling.
                String text = responseBody != null ? responseBody.string() : null;
                if (text == null) {
                    text = "";
                }
                if (!resp.isSuccessful()) {
                    int code = resp.code;
                    // errorMessage gives the localized text; the detail parsed below is the
                    // server's own wording, trimmed, or empty when the body is not JSON.
                    String message = errorMessage(text, code);
                    String detail = null;
                    try {
                        JSONObject errJson = new JSONObject(text);
                        detail = errJson.optString("detail");
                        if (StringUtils.isBlank(detail)) {
                            detail = errJson.optString("error");
                        }
                    } catch (Exception unused) {
                    }
                    String trustDetail = StringUtils.trimText(detail != null ? detail : "").toString();
                    throw new ApiException(code, 4, message, trustDetail, false);
                }
                // A blank body yields an empty object; non-JSON text on a successful status throws
                // JSONException, which goes through the catch below and is rethrown unchecked.
                result = StringUtils.isBlank(text) ? new JSONObject() : new JSONObject(text);
            } catch (Throwable e) {
                // The response goes to BatteryTips.closeFinally on both the failing and the
                // successful path; on the failing path the error is passed along.
                BatteryTips.closeFinally(resp, e);
                throw e;
            }
            BatteryTips.closeFinally(resp, null);
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Asks the server for this device's license. The cached account_id is sent only when the
     * cached signed hwid equals the current device value, ignoring case; otherwise the query
     * carries only the hwid, so a license cached for another hwid contributes no account. The
     * reply must pass verifyAndStore, which also persists it.
     */
    public final JSONObject fetchLicense() {
        JSONObject old = getCachedLicense();
        String accountId = getSignedString("account_id", old);
        String machineHwid = urlEncode(deviceInfo.getDefaultValue());
        String query;
        if (accountId.length() > 0 && getSignedString("hwid", old).equalsIgnoreCase(deviceInfo.getCachedValue())) {
            String encodedAccount = urlEncode(accountId);
            String encodedHwid = urlEncode(deviceInfo.getCachedValue());
            query = BuilderTail.appendAndBuild(new StringBuilder("?account_id=").append(encodedAccount).append("&hwid=").append(encodedHwid).append("&machine_hwid="), machineHwid, "&platform=android");
        } else {
            query = "?hwid=" + urlEncode(deviceInfo.getCachedValue()) + "&machine_hwid=" + machineHwid + "&platform=android";
        }
        return verifyAndStore(request("GET", "/v1/license" + query + "&platform=android", null));
    }

    /**
     * Posts the current hwid to the register endpoint and adds the cached account_id when the
     * cached hwid is empty or matches this device, ignoring case. Example: cached account "a1"
     * with hwid "X" and current device "x" sends account_id a1; with current device "Y" it does
     * not.
     */
    public final JSONObject register() {
        try {
            JSONObject body = new JSONObject().put("hwid", deviceInfo.getCachedValue()).put("platform", "android");
            JSONObject old = getCachedLicense();
            String accountId = getSignedString("account_id", old);
            String hwid = getSignedString("hwid", old);
            if (accountId.length() > 0 && (hwid.length() == 0 || hwid.equalsIgnoreCase(deviceInfo.getCachedValue()))) {
                body.put("account_id", accountId);
            }
            return verifyAndStore(request("POST", "/v1/register", body));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Tries a fetch first and registers as a fallback, then makes one more registration attempt if
     * the fetched license is not active. A 403 or 429 from the fetch is rethrown unchanged, so a
     * refusal or a rate limit never leads to a registration call.
     */
    public final JSONObject refreshLicense() {
        try {
            JSONObject val;
            try {
                val = fetchLicense();
            } catch (Exception fetchErr) {
                if (fetchErr instanceof ApiException && SetOps.toSet(new Integer[]{403, 429}).contains(Integer.valueOf(((ApiException) fetchErr).code))) {
                    throw fetchErr;
                }
                try {
                    return register();
                } catch (Exception regErr) {
                    // An error carrying a server status code is reported first.
                    Exception[] network = {regErr, fetchErr};
                    // regErr is checked before fetchErr, so when both carry a nonzero code the
                    // registration error is the one thrown; code 0 counts as having no status.
                    ApiException apiException = null;
                    int i = 0;
                    while (true) {
                        if (i >= 2) {
                            break;
                        }
                        Exception e2 = network[i];
                        if (!(e2 instanceof ApiException) || ((ApiException) e2).code == 0) {
                            i++;
                        } else {
                            apiException = (ApiException) e2;
                            break;
                        }
                    }
                    if (apiException != null) {
                        throw apiException;
                    }
                    // When neither side has a status code, an IOException from either call marks
                    // the failure as a connectivity problem, passed as the last ApiException
                    // argument.
                    Exception[] network2 = {regErr, fetchErr};
                    boolean z = false;
                    int i2 = 0;
                    while (true) {
                        if (i2 < 2) {
                            Exception e3 = network2[i2];
                            if (!(e3 instanceof IOException)) {
                                i2++;
                            } else {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    String message;
                    if (z) {
                        // The connectivity text is translated and then passed through
                        // BotDataUtils.withVpnHint; otherwise the registration error's own message
                        // is reused, with a generic translated text when it has none.
                        message = BotDataUtils.withVpnHint(LanguageRegistry.translate("Нет связи с license-service.example"));
                    } else {
                        message = regErr.getMessage();
                        if (message == null) {
                            message = LanguageRegistry.translate("Сервер лицензий недоступен");
                        }
                    }
                    throw new ApiException(0, 8, message, null, z);
                }
            }
            // A fetched license that is blocked, bound to another device, unsigned, or without
            // paid time or trial left gets one registration attempt; if that throws, the inactive
            // fetched license is still returned.
            if (!isLicenseActive(this, val)) {
                try {
                    val = register();
                } catch (Exception e) {
                }
            }
            return val;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Accepts either an envelope holding the license under "license" or the license itself, checks
     * it, and stores it with local bookkeeping. It throws ApiException for an empty license, for a
     * signature that does not verify, or for an hwid other than this device's (code 403); nothing
     * is written before these checks pass.
     */
    public final JSONObject verifyAndStore(JSONObject data) {
        try {
            JSONObject classifyNetworkError = data.optJSONObject("license");
            if (classifyNetworkError == null) {
                classifyNetworkError = data;
            }
            if (classifyNetworkError.length() == 0) {
                throw new ApiException(0, 12, LanguageRegistry.translate("Пустой ответ сервера лицензий"), null, false);
            }
            JSONObject signedObj = new JSONObject();
            // signedObj holds only the fields named in LicenseJson.fieldNames that the reply has;
            // an absent "blocked" is filled with false, so the signature check and later reads see
            // false rather than a missing key.
            for (String key : LicenseJson.fieldNames) {
                if (classifyNetworkError.has(key)) {
                    signedObj.put(key, classifyNetworkError.opt(key));
                } else if (Objects.equals(key, "blocked")) {
                    signedObj.put(key, false);
                }
            }
            String sigExtended = classifyNetworkError.optString("sig_v3");
            String sigLegacy = classifyNetworkError.optString("sig_v2");
            boolean verified;
            // sig_v3 takes precedence and is checked over the full field list; sig_v2 is used only
            // when sig_v3 is blank and covers LicenseJson.publicFieldNames. With neither, the
            // license is rejected.
            if (!StringUtils.isBlank(sigExtended)) {
                verified = ServerResponses.verifySignature(signedObj, sigExtended, LicenseJson.fieldNames);
            } else {
                verified = !StringUtils.isBlank(sigLegacy) ? ServerResponses.verifySignature(signedObj, sigLegacy, LicenseJson.publicFieldNames) : false;
            }
            if (!verified) {
                throw new ApiException(0, 12, LanguageRegistry.translate("Подпись лицензии не сошлась — ответ не от сервера license-service.example"), null, false);
            }
            if (!TextMatching.sameText(signedObj.optString("hwid"), deviceInfo.getCachedValue())) {
                throw new ApiException(403, 12, LanguageRegistry.translate("Лицензия привязана к другому устройству"), null, false);
            }
            String str = classifyNetworkError.toString();
            // stored starts as a copy of the license object, so it also keeps the unsigned fields
            // the server sent beside the signed ones.
            JSONObject stored = new JSONObject(str);
            // recovery and had_trial are taken from the envelope only when the reply was nested
            // and the license itself lacks them.
            if (!stored.has("recovery") && data != classifyNetworkError && data.has("recovery")) {
                stored.put("recovery", data.opt("recovery"));
            }
            if (!stored.has("had_trial") && data != classifyNetworkError && data.has("had_trial")) {
                stored.put("had_trial", data.opt("had_trial"));
            }
            stored.put("signed", signedObj);
            // Both timestamps are the current instant at second precision in ISO-8601 form;
            // isRecentlyVerified reads verified_at back.
            String stamp = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            stored.put("verified_at", stamp);
            stored.put("last_seen_utc", stamp);
            JSONObject old = getCachedLicense();
            // trial_unsynced_sec is trial time used locally but not yet reported. Unless the reply
            // is marked _synced, it is subtracted from the signed remaining time and kept: with
            // 600 pending and a signed 3600, trial_remaining_sec becomes 3000 and
            // trial_unsynced_sec stays 600; with 4000 pending the result is clamped to 0.
            int pending = old != null ? old.optInt("trial_unsynced_sec", 0) : 0;
            if (pending <= 0 || data.optBoolean("_synced", false)) {
                stored.put("trial_unsynced_sec", 0);
            } else {
                int rem = signedObj.optInt("trial_remaining_sec", 0) - pending;
                stored.put("trial_remaining_sec", rem >= 0 ? rem : 0);
                stored.put("trial_unsynced_sec", pending);
            }
            // Read before saveLocal replaces the cache, because afterwards getAccountId would
            // return the new account.
            String previousAccount = getAccountId(this);
            saveLocal(stored);
            File dataDir = (File) storage.dataDir;
            String newAccount = getSignedString("account_id", stored);
            String previousTrimmed = StringUtils.trimText(previousAccount).toString();
            String newTrimmed = StringUtils.trimText(newAccount).toString();
            // When the old and new accounts are both non-blank and differ, ignoring case, the old
            // one is recorded through BotDataUtils.rememberOwner.
            if (previousTrimmed.length() != 0 && newTrimmed.length() != 0 && !previousTrimmed.equalsIgnoreCase(newTrimmed)) {
                BotDataUtils.rememberOwner(dataDir, previousTrimmed);
            }
            String storedAccount = getSignedString("account_id", stored);
            // The data server hint is best effort: any failure in this block is swallowed and the
            // verified license is still returned.
            try {
                String mineAcc = StringUtils.trimText(storedAccount).toString();
                JSONObject seats = classifyNetworkError.optJSONObject("seats");
                // The server comes from seats.data_srv and falls back to the top-level data_srv;
                // each passes through BotDataUtils.normalizeServer, where null means no server.
                String dataSrcObj = BotDataUtils.normalizeServer(seats != null ? seats.optString("data_srv") : null);
                if (dataSrcObj == null) {
                    dataSrcObj = BotDataUtils.normalizeServer(data.optString("data_srv"));
                }
                File dataSrcFile = new File(dataDir, "runtime/data_srv.json");
                // With no server or no account, the hint file is deleted only if the reply had a
                // seats object; otherwise an older hint stays.
                if (dataSrcObj == null || mineAcc.length() == 0) {
                    if (seats != null) {
                        dataSrcFile.delete();
                    }
                } else if (!Objects.equals(BotDataUtils.findServerForAccount(dataDir, mineAcc), dataSrcObj)) {
                    File parentFileOrNull = dataSrcFile.getParentFile();
                    if (parentFileOrNull != null) {
                        parentFileOrNull.mkdirs();
                    }
                    String jSONObject = new JSONObject().put("acc", mineAcc).put("srv", dataSrcObj).put("at", System.currentTimeMillis() / 1000).toString();
                    BotDataUtils.writeText(dataSrcFile, jSONObject);
                }
            } catch (Exception e) {
            }
            return stored;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Verifies and stores data through verifyAndStore, then keeps runtime/sync_hint.json in line
     * with the reply's top-level data_srv for the new account. The previous account is read before
     * storing. If it differs from the new one, it is remembered, with "?" passed when there was no
     * previous account. When the new license has no account_id, nothing happens after storing.
     */
    public final JSONObject updateSyncHint(JSONObject data) {
        String previousAccount = getAccountId(this);
        JSONObject update = verifyAndStore(data);
        File dataDir = (File) storage.dataDir;
        String newAccount = getSignedString("account_id", update);
        String dataSrcObj = data.optString("data_srv");
        String previousTrimmed = StringUtils.trimText(previousAccount).toString();
        String mineAcc = StringUtils.trimText(newAccount).toString();
        if (mineAcc.length() != 0) {
            if (!TextMatching.sameText(previousTrimmed, mineAcc)) {
                BotDataUtils.rememberOwner(dataDir, previousTrimmed.length() == 0 ? "?" : previousTrimmed);
            }
            try {
                File dataSrcFile = new File(dataDir, "runtime/sync_hint.json");
                String serverKey = BotDataUtils.normalizeServer(dataSrcObj);
                // A data_srv that normalizes to null removes the hint file; both the write and the
                // delete are best effort and their failures are swallowed.
                if (serverKey == null) {
                    dataSrcFile.delete();
                } else {
                    File parentFileOrNull = dataSrcFile.getParentFile();
                    if (parentFileOrNull != null) {
                        parentFileOrNull.mkdirs();
                    }
                    String jSONObject = new JSONObject().put("acc", mineAcc).put("srv", serverKey).put("at", System.currentTimeMillis() / 1000).toString();
                    FileText.writeText(dataSrcFile, jSONObject, TextEncoding.UTF_8);
                }
            } catch (Exception e) {
            }
        }
        return update;
    }

    /**
     * Reads the account id from the cached license, preferring the signed copy; it is empty when
     * nothing is cached.
     */
    public static String getAccountId(LicenseManager manager) {
        JSONObject license = manager.getCachedLicense();
        return getSignedString("account_id", license);
    }

    /**
     * Delegates to isPaidAt with the current time.
     */
    public static boolean isPaid(LicenseManager manager, JSONObject data) {
        long now = System.currentTimeMillis();
        return isPaidAt(data, now);
    }

    // The licence as the view model reads it.

    public final JSONObject cachedJson() {
        return getCachedLicense();
    }

    // The licence as the seat pairing reads it.
    public final JSONObject statusJson() {
        return getCachedLicense();
    }

    /** The licence a seat claim hands back; stored like any other only when its signature holds. */
    public final void storeClaim(JSONObject claimed) {
        verifyAndStore(claimed);
    }

    /** Fetches the licence again; false when the server gives none or cannot be reached. */
    public final boolean refresh() {
        try {
            return refreshLicense() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when data is signed, not blocked, bound to this device, and has paid time or trial
     * seconds left.
     */
    public final boolean isLicensed(JSONObject data) {
        return isLicenseActive(this, data);
    }

    /** Valid and verified recently enough to be used without asking the server. */
    public final boolean isCachedValid(JSONObject data) {
        return isRecentlyVerified(this, data);
    }

    /** Why access is refused: the text of the cached licence's status. */
    public final String denialReason(android.content.Context context) {
        // Reads the cache at call time, so the text follows whatever the last refresh or claim
        // stored.
        JSONObject data = getCachedLicense();
        return describeStatus(getLicenseStatus(this, data), data);
    }

    public final LicenseStatus statusOf(JSONObject data) {
        return getLicenseStatus(this, data);
    }

    public final String describe(LicenseStatus status, JSONObject data) {
        return describeStatus(status, data);
    }

    /** Moves the licence to this phone with the code the old device gave. */
    public final JSONObject redeem(String code) throws JSONException {
        // The code is trimmed but not upper-cased, unlike promo and referral codes. The reply goes
        // through updateSyncHint, so the moved license is verified and stored and its sync hint is
        // written.
        JSONObject body = new JSONObject().put("code", StringUtils.trimText(code).toString());
        return updateSyncHint(request("POST", "/v1/seat/move/finish", body.put("hwid", deviceInfo.getCachedValue()).put("machine_hwid", deviceInfo.getDefaultValue()).put("platform", "android")));
    }

    /** Attaches the friend's code and redeems the promo code; a blank one is skipped. */
    public final void applyPromo(String friend, String promo) throws JSONException {
        // The referral runs first, and an exception from it stops the promo from being tried; each
        // call stores the license the server returns.
        if (StringUtils.trimText(friend).length() > 0) {
            attachReferral(friend);
        }
        if (StringUtils.trimText(promo).length() > 0) {
            redeemPromo(promo);
        }
    }

    /**
     * Static form of isValidAt at the current time; the manager supplies the device hwid.
     */
    public static boolean isLicenseActive(LicenseManager manager, JSONObject data) {
        return manager.isValidAt(data, System.currentTimeMillis());
    }

    public static boolean isRecentlyVerified(LicenseManager manager, JSONObject data) {
        // A missing or unparsable verified_at counts as stale. So does a negative age, as when
        // verified_at lies after the device clock. Example: a paid license verified 3 hours ago is
        // fresh; a trial license verified that long ago is not.
        long now = System.currentTimeMillis();
        if (!manager.isValidAt(data, now)) {
            return false;
        }
        Long verifiedTs = BotDataUtils.parseTimestamp(data != null ? data.optString("verified_at") : null);
        if (verifiedTs == null) {
            return false;
        }
        long last = verifiedTs.longValue();
        // Paid licenses stay fresh for two days, others for thirty minutes.
        long maxAge = isPaidAt(data, now) ? 172800000L : 1800000L;
        long age = now - last;
        return maxAge >= age && age >= 0;
    }

    /**
     * Checks run in this order: null and signature first, then the blocked flag in either the
     * signed object or the top level, then the device hwid, and last paid time or remaining trial.
     * paid_until must lie strictly after nowMs, and the trial uses the locally lowered value from
     * trialRemainingSec.
     */
    public final boolean isValidAt(JSONObject data, long nowMs) {
        if (data == null || !verifySignature(data)) {
            return false;
        }
        JSONObject signed = data.optJSONObject("signed");
        if (signed == null) {
            signed = data;
        }
        if (signed.optBoolean("blocked", false) || data.optBoolean("blocked", false) || !TextMatching.sameText(signed.optString("hwid"), deviceInfo.getCachedValue())) {
            return false;
        }
        boolean paidUntil = isPaidAt(data, nowMs);
        return paidUntil || trialRemainingSec(data) > 0;
    }

    /**
     * Posts the emails with the device values; account_id is included under the same rule as in
     * fetchLicense. The raw reply is returned without a signature check and is not stored.
     */
    public final JSONObject liveCheck(JSONArray emails) throws JSONException {
        JSONObject old = getCachedLicense();
        String accountId = getSignedString("account_id", old);
        String hwid = getSignedString("hwid", old);
        String currentHwid = deviceInfo.getCachedValue();
        String machine = deviceInfo.getDefaultValue();
        JSONObject body = new JSONObject();
        if (accountId.length() > 0 && hwid.equalsIgnoreCase(currentHwid)) {
            body.put("account_id", accountId);
        }
        JSONObject result = body.put("hwid", currentHwid).put("machine_hwid", machine).put("platform", "android").put("emails", emails);
        return request("POST", "/v1/license/live", result);
    }

    /**
     * After the server accepts the code, the cached license is copied, its recovery is replaced by
     * {"set": true}, and the copy is saved without a new signature check. With no cached license,
     * only the server call happens.
     */
    public final void setRecovery(String code) throws JSONException {
        JSONObject body = new JSONObject().put("account_id", getAccountId(this));
        request("POST", "/v1/recovery/set", body.put("hwid", deviceInfo.getCachedValue()).put("machine_hwid", deviceInfo.getDefaultValue()).put("platform", "android").put("code", code));
        JSONObject old2 = getCachedLicense();
        if (old2 != null) {
            JSONObject merged = new JSONObject(old2.toString());
            merged.put("recovery", new JSONObject().put("set", true));
            saveLocal(merged);
        }
    }

    /**
     * Returns the move code from the reply, or the empty string when it has none; redeem finishes
     * the move with such a code.
     */
    public final String startSeatMove(String platform) {
        try {
            JSONObject body = new JSONObject().put("account_id", getAccountId(this));
            JSONObject response = request("POST", "/v1/seat/move/start", body.put("hwid", deviceInfo.getCachedValue()).put("machine_hwid", deviceInfo.getDefaultValue()).put("platform", platform));
            return response.optString("code");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * ensureRegistered runs first so that account_id is present; the code is trimmed and
     * upper-cased with Locale.ROOT, so "ab12 " is sent as "AB12".
     */
    public final void attachReferral(String code) throws JSONException {
        ensureRegistered();
        JSONObject body = new JSONObject().put("account_id", getAccountId(this)).put("hwid", deviceInfo.getCachedValue());
        String upperCase = StringUtils.trimText(code).toString().toUpperCase(Locale.ROOT);
        verifyAndStore(request("POST", "/v1/ref/attach", body.put("ref_code", upperCase)));
    }

    /**
     * Same flow as attachReferral, sent to the promo endpoint under the "code" key.
     */
    public final void redeemPromo(String code) throws JSONException {
        ensureRegistered();
        JSONObject body = new JSONObject().put("account_id", getAccountId(this)).put("hwid", deviceInfo.getCachedValue());
        String upperCase = StringUtils.trimText(code).toString().toUpperCase(Locale.ROOT);
        verifyAndStore(request("POST", "/v1/promo/redeem", body.put("code", upperCase)));
    }

    /**
     * Registers only when the cached license has no account_id; a failed registration is rethrown
     * unchecked.
     */
    public final void ensureRegistered() {
        if (getAccountId(this).length() == 0) {
            register();
        }
    }

    public final String buildPayUrl(int autoPay, String plan, boolean convertFromTrial) {
        try {
            JSONObject old = getCachedLicense();
            String mirrorRoot = TextJoin.ensureScheme(CollectionUtils.pickOne(System.currentTimeMillis() < BotDataUtils.lastSync ? ListUtils.listOf(new String[]{"eu.license-service.example", "license-service.example"}) : ListUtils.listOf(new String[]{"license-service.example", "eu.license-service.example"})), "https://");
            String accountId = getSignedString("account_id", old);
            String hwid = deviceInfo.getCachedValue();
            String referredBy = getSignedString("referred_by", old);
            String serverLanguage = LanguageRegistry.getServerLanguage();
            StringBuilder builder = new StringBuilder(mirrorRoot);
            builder.append("/pay?account=");
            builder.append(URLEncoder.encode(accountId, "UTF-8"));
            builder.append("&hwid=");
            builder.append(URLEncoder.encode(hwid, "UTF-8"));
            builder.append("&plan=");
            builder.append(URLEncoder.encode(BotDataUtils.normalizePlan(plan), "UTF-8"));
            if (convertFromTrial) {
                builder.append("&change=1");
            }
            if (referredBy.length() > 0) {
                builder.append("&ref=");
                builder.append(URLEncoder.encode(referredBy, "UTF-8"));
            }
            builder.append("&lang=");
            // The language is trimmed and lower-cased; blank becomes "ru", "cn" becomes "zh", and
            // any other value is sent unchanged. Example: " CN " gives lang=zh.
            String lang = StringUtils.trimText(serverLanguage).toString().toLowerCase(Locale.ROOT);
            if (lang.equals("")) {
                lang = "ru";
            } else if (lang.equals("cn")) {
                lang = "zh";
            }
            builder.append(URLEncoder.encode(lang, "UTF-8"));
            // months is added only for a positive autoPay, so 0 or a negative value leaves it out.
            if (autoPay > 0) {
                builder.append("&months=");
                builder.append(autoPay);
            }
            return builder.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Uses the same host rule as buildPayUrl, but with product=td and the server language sent as
     * is, without the blank or "cn" mapping.
     */
    public final String buildPaymentUrl() {
        JSONObject old = getCachedLicense();
        String serverLanguage = LanguageRegistry.getServerLanguage();
        String mirrorRoot = TextJoin.ensureScheme(CollectionUtils.pickOne(System.currentTimeMillis() < BotDataUtils.lastSync ? ListUtils.listOf(new String[]{"eu.license-service.example", "license-service.example"}) : ListUtils.listOf(new String[]{"license-service.example", "eu.license-service.example"})), "https://");
        String urlEncode = urlEncode(getSignedString("account_id", old));
        String urlEncode2 = urlEncode(deviceInfo.getCachedValue());
        String urlEncode3 = urlEncode(serverLanguage);
        return BuilderTail.appendAndBuild(TextJoin.builderOf(mirrorRoot, "/pay?account=", urlEncode, "&hwid=", urlEncode2), "&product=td&lang=", urlEncode3);
    }

    /**
     * Values map by position: checks goes to player, tg to event, and event to until, where event
     * is appended as a plain number. A blank server language becomes "ru".
     */
    public final String buildProductUrl(String checks, String tg, long event) throws UnsupportedEncodingException {
        String site = TextJoin.ensureScheme(CollectionUtils.pickOne(System.currentTimeMillis() < BotDataUtils.lastSync ? ListUtils.listOf(new String[]{"eu.license-service.example", "license-service.example"}) : ListUtils.listOf(new String[]{"license-service.example", "eu.license-service.example"})), "https://");
        String accountId = getSignedString("account_id", getCachedLicense());
        String hwid = deviceInfo.getCachedValue();
        String serverLanguage = LanguageRegistry.getServerLanguage();
        String encodedAccount = BotDataUtils.encodeQuery(accountId);
        String encodedHwid = BotDataUtils.encodeQuery(hwid);
        String encode = BotDataUtils.encodeQuery(checks);
        String encode2 = BotDataUtils.encodeQuery(tg);
        String encode3 = BotDataUtils.encodeQuery(StringUtils.isBlank(serverLanguage) ? "ru" : serverLanguage);
        return TextJoin.builderOf(site, "/pay?account=", encodedAccount, "&hwid=", encodedHwid).append("&product=gm_top1&player=").append(encode)
                .append("&event=").append(encode2).append("&until=").append(event).append("&lang=").append(encode3).toString();
    }

    /**
     * Checks run in a fixed order and the first match wins: no data, blocked, other device, bad
     * signature, paid, trial left, then the ended states. Unlike isValidAt, blocked and device are
     * checked before the signature. With no time left, a parsable paid_until gives PAID_ENDED even
     * if a trial was used; otherwise had_trial decides between TRIAL_ENDED and NEVER.
     */
    public static LicenseStatus getLicenseStatus(LicenseManager manager, JSONObject data) {
        long nowMillis = System.currentTimeMillis();
        if (data == null) {
            return LicenseStatus.NO_LICENSE;
        }
        JSONObject signed = data.optJSONObject("signed");
        if (signed == null) {
            signed = data;
        }
        if (signed.optBoolean("blocked", false) || data.optBoolean("blocked", false)) {
            return LicenseStatus.BLOCKED;
        }
        if (!TextMatching.sameText(signed.optString("hwid"), manager.deviceInfo.getCachedValue())) {
            return LicenseStatus.OTHER_DEVICE;
        }
        if (!verifySignature(data)) {
            return LicenseStatus.BAD_SIGNATURE;
        }
        boolean isPaidAt = isPaidAt(data, nowMillis);
        if (isPaidAt) {
            return LicenseStatus.PAID;
        }
        if (trialRemainingSec(data) > 0) {
            return LicenseStatus.TRIAL;
        }
        String paidRaw = signed.optString("paid_until");
        Long paidUntil = BotDataUtils.parseTimestamp(paidRaw);
        boolean hadTrial;
        // An explicit non-null had_trial wins, so false here gives NEVER when paid_until is
        // absent, even if trial fields exist.
        if (data.has("had_trial") && !data.isNull("had_trial")) {
            hadTrial = data.optBoolean("had_trial", false);
        } else {
            // Without an explicit flag, any trial data means a trial was used.
            JSONObject signed2 = data.optJSONObject("signed");
            if (signed2 == null) {
                signed2 = data;
            }
            hadTrial = BotDataUtils.parseTimestamp(signed2.optString("trial_until")) != null || signed2.optInt("trial_remaining_sec", 0) > 0;
        }
        return paidUntil != null ? LicenseStatus.PAID_ENDED : hadTrial ? LicenseStatus.TRIAL_ENDED : LicenseStatus.NEVER;
    }

    /**
     * Branches on the status's ordinal, so each text follows the declaration position of the
     * LicenseStatus constants, and reordering them changes the message. A null license gives the
     * no-license text whatever the status.
     */
    public static String describeStatus(LicenseStatus status, JSONObject license) {
        if (license == null) {
            return LanguageRegistry.translate("Лицензии ещё нет — нажмите «Продолжить»");
        }
        switch (status.ordinal()) {
            case 0:
                return LanguageRegistry.translate("Лицензии ещё нет — нажмите «Продолжить»");
            case 1:
                return LanguageRegistry.translate("Аккаунт заблокирован");
            case 2:
                return LanguageRegistry.translate("Лицензия привязана к другому устройству");
            case 3:
                return LanguageRegistry.translate("Подпись лицензии не сошлась — нажмите «Продолжить»");
            case 4:
                // The date is paid_until formatted as dd.MM.yyyy in the device time zone; an
                // unparsable date leaves it empty, but the plan label is still shown.
                JSONObject signed = license.optJSONObject("signed");
                if (signed == null) {
                    signed = license;
                }
                String rawUntil = signed.optString("paid_until");
                Long ts = BotDataUtils.parseTimestamp(rawUntil);
                String string = "";
                if (ts != null) {
                    long longValue = ts.longValue();
                    string = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(longValue));
                }
                return LanguageRegistry.format("Подписка «{0}» до {1}", getPlanLabel(license), string != null ? string : "");
            case 5:
                int remainingSec = trialRemainingSec(license);
                // secs holds whole minutes, rounded up, so 90 seconds give 2. From 120 minutes on,
                // hours are shown with one decimal: 7170 seconds give 120 minutes and "2.0".
                // String.format uses the default locale's decimal separator.
                int secs = (remainingSec + 59) / 60;
                if (secs >= 120) {
                    return LanguageRegistry.format("Пробный доступ: ещё {0} ч работы", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(secs / 60.0d)}, 1)));
                }
                return LanguageRegistry.format("Пробный доступ: ещё {0} мин работы", Integer.valueOf(secs));
            case 6:
                return LanguageRegistry.translate("Доступа пока нет — запросите пробный период или купите лицензию");
            case 7:
                return LanguageRegistry.translate("Пробный период закончился — купите лицензию");
            case 8:
                JSONObject signed2 = license.optJSONObject("signed");
                if (signed2 == null) {
                    signed2 = license;
                }
                String rawUntil2 = signed2.optString("paid_until");
                Long ts2 = BotDataUtils.parseTimestamp(rawUntil2);
                String string2 = "";
                if (ts2 != null) {
                    long longValue2 = ts2.longValue();
                    string2 = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(longValue2));
                }
                if (string2 == null) {
                    string2 = "";
                }
                // Without a parsable paid_until, the ended message carries no date.
                if (string2.length() == 0) {
                    return LanguageRegistry.translate("Подписка закончилась — продлите лицензию");
                }
                return LanguageRegistry.format("Подписка закончилась {0} — продлите лицензию", string2);
            default:
                // Reached only for an ordinal beyond the nine handled.
                throw new UnexpectedCaseError(0);
        }
    }

    /**
     * The plan is normalized first; any plan other than the four listed, including an empty one,
     * gets the single-account label.
     */
    public static String getPlanLabel(JSONObject license) {
        String plan = BotDataUtils.normalizePlan(getSignedString("plan", license));
        switch (plan) {
            case "pack15":
                return LanguageRegistry.translate("15 аккаунтов");
            case "pack30":
                return LanguageRegistry.translate("30 аккаунтов");
            case "pack60":
                return LanguageRegistry.translate("60 аккаунтов");
            case "multi":
                return LanguageRegistry.translate("8 аккаунтов");
            default:
                break;
        }
        return LanguageRegistry.translate("1 аккаунт");
    }

    /**
     * Paid only while paid_until parses and is strictly later than nowMillis; a missing or
     * unparsable date means not paid. data must not be null.
     */
    public static boolean isPaidAt(JSONObject data, long nowMillis) {
        JSONObject signed = data.optJSONObject("signed");
        if (signed == null) {
            signed = data;
        }
        String raw = signed.optString("paid_until");
        Long exp = BotDataUtils.parseTimestamp(raw);
        return exp != null && exp.longValue() > nowMillis;
    }

    /**
     * The signed value is the ceiling. A top-level trial_remaining_sec, written by verifyAndStore
     * after subtracting unsynced use, can only lower it. Example: signed 3600 with local 3000
     * gives 3000, local 5000 gives 3600, and local -5 is clamped to 0. Without a top-level value,
     * the signed value is returned as is.
     */
    public static int trialRemainingSec(JSONObject data) {
        JSONObject signed = data.optJSONObject("signed");
        if (signed == null) {
            signed = data;
        }
        int signedSec = signed.optInt("trial_remaining_sec", 0);
        if (!data.has("trial_remaining_sec")) {
            return signedSec;
        }
        // The locally tracked value may only lower the signed one.
        int outSec = Math.min(data.optInt("trial_remaining_sec", 0), signedSec);
        return outSec < 0 ? 0 : outSec;
    }

    /**
     * Each signature is looked up at the top level first, then inside the signed object. A
     * non-empty sig_v3 decides alone, even when it fails and a sig_v2 exists. sig_v2 is checked
     * only when sig_v3 is empty in both places, and with neither the result is false.
     */
    public static boolean verifySignature(JSONObject data) {
        JSONObject signedObj = data.optJSONObject("signed");
        if (signedObj == null) {
            signedObj = data;
        }
        String sigExtended = data.optString("sig_v3");
        if (StringUtils.isBlank(sigExtended)) {
            sigExtended = signedObj.optString("sig_v3");
        }
        if (sigExtended.length() > 0) {
            return ServerResponses.verifySignature(signedObj, sigExtended, LicenseJson.fieldNames);
        }
        String sigLegacy = data.optString("sig_v2");
        if (StringUtils.isBlank(sigLegacy)) {
            sigLegacy = signedObj.optString("sig_v2");
        }
        return sigLegacy.length() > 0 && ServerResponses.verifySignature(signedObj, sigLegacy, LicenseJson.publicFieldNames);
    }

    /**
     * Returns the signed value when it is non-empty and not the literal text "null"; otherwise the
     * top-level value, again with "null" mapped to empty. Example: a signed account_id "" with a
     * top-level "a1" gives "a1"; null data gives "".
     */
    public static String getSignedString(String name, JSONObject data) {
        String top;
        if (data == null) {
            return "";
        }
        JSONObject signed = data.optJSONObject("signed");
        if (signed == null || (top = signed.optString(name)) == null) {
            top = "";
        }
        if (top.length() > 0 && !Objects.equals(top, "null")) {
            return top;
        }
        String v = data.optString(name);
        if (!Objects.equals(v, "null")) {
            return v;
        }
        return "";
    }

    /** getSignedString under the name the view model reads. */
    public static String string(String name, JSONObject data) {
        return getSignedString(name, data);
    }

    /**
     * The first matching rule wins, checked against the lower-cased detail or error field: device
     * mismatch, blocked, unknown account, no active license or status 402, any mention of promo or
     * code, then status 429, 404, any other detail, and finally the bare status. Example: a 429
     * whose detail says "promo code limit" gets the rejected-code text, not the rate-limit one.
     */
    public static String errorMessage(String body, int code) {
        String detail;
        int i = code;
        try {
            JSONObject errJson = new JSONObject(body);
            detail = errJson.optString("detail");
            if (StringUtils.isBlank(detail)) {
                detail = errJson.optString("error");
            }
        } catch (Exception e) {
            detail = "";
        }
        String low = StringUtils.trimText(detail).toString().toLowerCase(Locale.ROOT);
        if (StringUtils.contains(low, "hwid mismatch", false) || StringUtils.contains(low, "another machine", false)) {
            return LanguageRegistry.translate("Лицензия привязана к другому устройству");
        } else if (StringUtils.contains(low, "blocked", false)) {
            return LanguageRegistry.translate("Аккаунт заблокирован");
        } else if (StringUtils.contains(low, "unknown account", false)) {
            return LanguageRegistry.translate("Аккаунт не найден");
        } else if (StringUtils.contains(low, "no active license", false) || code == 402) {
            return LanguageRegistry.translate("Нет активной подписки");
        } else if (StringUtils.contains(low, "promo", false) || StringUtils.contains(low, "code", false)) {
            return LanguageRegistry.format("Сервер отклонил код: {0}", low);
        } else if (i == 429) {
            return LanguageRegistry.translate("Слишком много попыток — подождите минуту");
        } else if (i == 404) {
            return LanguageRegistry.translate("Аккаунт не найден");
        } else if (low.length() > 0) {
            return LanguageRegistry.format("Сервер лицензий: {0}", low);
        } else {
            return LanguageRegistry.format("Сервер лицензий ответил {0}", Integer.valueOf(code));
        }
    }

    /**
     * Form-encodes with UTF-8, so a space becomes "+"; a null value fails with a
     * NullPointerException, which is rethrown.
     */
    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // The names other callers use for getAccountId, getLicenseStatus and getPlanLabel.
    public static String accountIdOf(LicenseManager manager) {
        return getAccountId(manager);
    }

    public static LicenseStatus computeStatus(LicenseManager manager, JSONObject data) {
        return getLicenseStatus(manager, data);
    }

    public static String planLabel(JSONObject license) {
        return getPlanLabel(license);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(th); the method never returns
        // normally.
        throw (T) thrown;
    }
}
