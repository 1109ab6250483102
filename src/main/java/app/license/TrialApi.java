/*
 * Validates a user's trial contact, builds the trial-request JSON, calls two trial endpoints and
 * turns their replies into on-screen text. Raw input goes through parseContact (an email check or
 * the Telegram parser) into a Contact, which buildRequestJson puts into the body that
 * postExtraRequest sends. postExtraRequest feeds the HTTP code and body to parseSendResult, and
 * describeResult turns that SendResult into text. fetchStatus reads the current request through
 * parseStatus, and describeStatus words the result. parseSendResult and parseStatus both use
 * parseRequest, which uses optText, so request fields arrive trimmed and never null.
 */
package app.license;

import app.check.Intrinsics;
import app.collections.ListUtils;
import app.collections.SetOps;
import app.core.RequestBuilder;
import app.farm.ApiHelpers;
import app.http.HttpBody;
import app.http.HttpResponse;
import app.io.CloseableUtils;
import app.locale.LocaleStrings;
import app.net.HttpCall;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.RegexOption;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.util.ArgumentChecks;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * Trial-request helpers: contact validation, request/response JSON parsing, the extra-request and
 * request-status calls, and the user-facing status and result texts.
 */
public final class TrialApi {
    /**
     * A username starts with a letter and is followed by 4 to 31 letters, digits or underscores,
     * so 5 to 32 characters in all.
     */
    public static final RegexPattern USERNAME_PATTERN = new RegexPattern("^[A-Za-z][A-Za-z0-9_]{4,31}$");

    public static final RegexPattern TELEGRAM_LINK_PATTERN = new RegexPattern("^(?:https?://)?(?:www\\.)?(?:t|telegram)\\.me/", RegexOption.IGNORE_CASE);

    /**
     * The local part allows letters, digits and ._%+-. The domain needs at least two dot-separated
     * labels, and no label may start or end with a hyphen.
     */
    public static final RegexPattern EMAIL_PATTERN = new RegexPattern("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9](?:[A-Za-z0-9\\-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9\\-]*[A-Za-z0-9])?)+$");

    /**
     * Server codes that make parseSendResult report failure even on a 2xx reply. describeResult
     * gives each of them its own message.
     */
    public static final Set<String> ERROR_CODES = SetOps.setOf(new String[]{"bad_contact", "bad_telegram", "unknown_account", "blocked", "rate_limited", "has_access"});

    /**
     * The raw contact text is always sent. The normalized Telegram username is added only for
     * Telegram contacts. Any throwable, including the checked JSON exception or a null contact, is
     * rethrown unchanged through sneakyThrow.
     */
    public static JSONObject buildRequestJson(String accountId, String hwid, Contact contact, String lang) {
        try {
            Intrinsics.checkNotNullParameter(lang, "lang");
            JSONObject json = new JSONObject().put("account_id", accountId).put("hwid", hwid).put("contact", contact.raw).put("app_version", "android 3.0.219" + (NumberParser2.endsWith("com.example.app.server", ".server", false) ? " server" : "")).put("lang", lang).put("platform", "android");
            if (contact.telegram) {
                json.put("telegram", contact.value);
            }
            Intrinsics.checkNotNull(json);
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A null object gives null, so callers can pass optJSONObject results straight in.
     */
    public static Info parseRequest(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        String id = optText("id", obj);
        // Status and contact type are lowercased with the root locale, so comparisons such as
        // "approved" do not depend on the device language.
        String status = optText("status", obj).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
        String createdAt = optText("created_at", obj);
        // Stored without a leading "@", so "@name" and "name" give the same value.
        String telegram = StringUtils.removePrefix(optText("telegram", obj), "@");
        String email = optText("email", obj);
        String contact = optText("contact", obj);
        String contactType = optText("contact_type", obj).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(contactType, "toLowerCase(...)");
        // optDouble returns the 0.0 default for a missing or non-numeric field. It can still give
        // NaN, which is mapped to 0 here so hours is always a number.
        Double hoursValue = Double.valueOf(obj.optDouble("hours", 0.0d));
        if (hoursValue.isNaN()) {
            hoursValue = null;
        }
        double hours = hoursValue != null ? hoursValue.doubleValue() : 0.0d;
        return new Info(id, status, createdAt, telegram, email, contact, contactType, hours, optText("note", obj));
    }

    /**
     * A missing key or JSON null gives "". Any other value is turned into its text and trimmed, so
     * a number 12 gives "12". The result is never null.
     */
    public static final String optText(String key, JSONObject json) {
        Object value = json.opt(key);
        String text = null;
        if (value != null) {
            if (value.equals(JSONObject.NULL)) {
                value = null;
            }
            if (value != null && (text = value.toString()) != null) {
                text = StringUtils.trim(text).toString();
            }
        }
        return text == null ? "" : text;
    }

    public static Contact parseContact(String raw) {
        raw = ArgumentChecks.requireText(raw, "raw", raw);
        if (StringUtils.indexOf(raw, '@', 1, false, 4) <= 0) {
            return parseTelegram(raw);
        }
        // Matching is done on the lowercased form, which also becomes the stored value, while raw
        // keeps what the user typed.
        String email = raw.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(email, "toLowerCase(...)");
        if (email.length() > 120) {
            return null;
        }
        if (!EMAIL_PATTERN.matches(email)) {
            return null;
        }
        String topLevelDomain = StringUtils.substringAfterLast(email, '.');
        if (topLevelDomain.length() < 2) {
            return null;
        }
        // The top-level domain may contain ASCII letters only.
        for (int i = 0; i < topLevelDomain.length(); i++) {
            char ch = topLevelDomain.charAt(i);
            // True when ch is neither in 'a'..'z' nor in 'A'..'Z', because '{' follows 'z' and '['
            // follows 'Z'.
            if (('a' > ch || ch >= '{') && ('A' > ch || ch >= '[')) {
                return null;
            }
        }
        return new Contact(raw, email, false);
    }

    private static Contact parseTelegram(String raw) {
        String trimmed = StringUtils.trim(raw).toString();
        String withoutAt = StringUtils.removePrefix(trimmed, "@");
        String stripped = StringUtils.trim(withoutAt).toString();
        RegexMatch linkMatch = TELEGRAM_LINK_PATTERN.find(stripped, 0);
        if (linkMatch != null) {
            // Cuts the text just after the last character of the link match, keeping only the part
            // after the host's slash.
            stripped = LocaleStrings.substringFrom(linkMatch.getRange().getLast(), 1, stripped, "substring(...)");
        }
        String withoutQuery = StringUtils.substringBefore(stripped, '?');
        String withoutFragment = StringUtils.substringBefore(withoutQuery, '#');
        String withoutTrailingSlash = StringUtils.trimEnd(StringUtils.trim(withoutFragment).toString(), '/');
        String firstSegment = StringUtils.substringBefore(withoutTrailingSlash, '/');
        String trimmedSegment = StringUtils.trim(firstSegment).toString();
        String username = StringUtils.trim(StringUtils.removePrefix(trimmedSegment, "@")).toString();

        // Anything left that is not a valid username rejects the contact, for example a bare link
        // with no name.
        if (!USERNAME_PATTERN.matches(username)) {
            return null;
        }
        return new Contact(raw, username, true);
    }

    /**
     * str is the response body and i is the HTTP status code. A blank or unparsable body leaves
     * json null, which makes the result not ok but still keeps the HTTP code.
     */
    public static SendResult parseSendResult(String str, int i) {
        JSONObject json;
        try {
            if (!StringUtils.isBlank(str)) {
                json = new JSONObject(str);
            } else {
                json = null;
            }
        } catch (Exception unused) {
            json = null;
        }

        String message = null;
        if (json != null) {
            // Takes the first of "message", "detail" and "error" whose value is a non-blank
            // string. Values that are not strings are skipped.
            Iterator it = ListUtils.listOf(new String[]{"message", "detail", "error"}).iterator();
            while (message == null && it.hasNext()) {
                Object value = json.opt((String) it.next());
                if (value != null) {
                    if (!(value instanceof String) || StringUtils.isBlank((CharSequence) value)) {
                        value = null;
                    }
                    if (value != null) {
                        String string = value.toString();
                        if (string != null) {
                            message = StringUtils.trim(string).toString();
                        }
                    }
                }
            }
        }
        String messageText = message == null ? "" : message;
        String codeValue = json != null ? json.optString("code") : null;
        String code = StringUtils.trim(codeValue != null ? codeValue : "").toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(code, "toLowerCase(...)");
        // A 429 reply with no code of its own is reported as rate_limited, so describeResult shows
        // the wait message.
        if (code.length() == 0 && i == 429) {
            code = "rate_limited";
        }

        // ok needs all of the following: a 2xx code, a parsed body, "ok" not false (missing counts
        // as true) and a code outside ERROR_CODES. For example, 200 with {"ok":true} is ok, while
        // 200 with {"code":"blocked"} is not.
        boolean ok = 200 <= i && i < 300 && json != null && json.optBoolean("ok", true) && !ERROR_CODES.contains(code);
        // A successful reply with no code is labeled "sent". A failed reply with no code keeps "".
        return new SendResult(ok, (ok && code.length() == 0) ? "sent" : code, messageText, i, parseRequest(json != null ? json.optJSONObject("request") : null));
    }

    /**
     * Returns null for unparsable JSON or when "ok" is missing or false. This is stricter than
     * parseSendResult, where a missing "ok" counts as true.
     */
    public static TrialStatus parseStatus(String str) {
        JSONObject json;
        try {
            json = new JSONObject(str);
        } catch (Exception unused) {
            return null;
        }
        if (!json.optBoolean("ok", false)) {
            return null;
        }
        String statusValue = json.optString("status");
        Intrinsics.checkNotNullExpressionValue(statusValue, "optString(...)");
        String status = StringUtils.trim(statusValue).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
        // A blank status becomes "none". describeStatus has no case for it, so it shows "".
        if (StringUtils.isBlank(status)) {
            status = "none";
        }
        return new TrialStatus(status, parseRequest(json.optJSONObject("request")));
    }

    /**
     * Every HTTP code is parsed rather than only 2xx, so server error codes reach describeResult.
     * A network failure from execute propagates to the caller before the response exists.
     */
    public static SendResult postExtraRequest(JSONObject body) {
        RequestBuilder request = new RequestBuilder(5);
        request.url("https://trial.example/v1/trial/extra-request");
        request.header("Accept", "application/json");
        request.header("User-Agent", HttpConfig.userAgent);
        String string = body.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        request.method("POST", ApiHelpers.toRequestBody(string, HttpConfig.jsonMediaType));

        HttpResponse response = new HttpCall(HttpConfig.httpClient, request.build(), false).execute();
        SendResult result;
        try {
            int code = response.code;
            HttpBody responseBody = response.body;
            String text = responseBody != null ? responseBody.string() : null;
            // A missing body is parsed as "", which parseSendResult treats as an unparsed reply.
            result = parseSendResult(text == null ? "" : text, code);
        } catch (Throwable th) {
            // The response is closed on both the failure path and the normal path, passing the
            // pending throwable on failure.
            CloseableUtils.closeFinally(response, th);
            throw th;
        }
        CloseableUtils.closeFinally(response, null);
        return result;
    }

    /**
     * A non-blank contact from the server's request copy replaces the one the caller passed in.
     */
    public static String describeResult(SendResult r, String contact) {
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Info info = r.request;
        String requestContact = info != null ? info.getContact() : null;
        String serverContact = requestContact == null ? "" : requestContact;
        if (!StringUtils.isBlank(serverContact)) {
            contact = serverContact;
        }
        String code = r.code;
        // Checked before ok, because has_access is in ERROR_CODES and so never arrives with ok
        // set.
        if (code.equals("has_access")) {
            return LanguageRegistry.translate("У этого телефона уже есть доступ — приложение продолжит работу само.");
        }
        // A successful reply whose code is "pending" means an earlier request is still waiting, so
        // it gets its own text instead of the "sent" text.
        if (r.ok && code.equals("pending")) {
            return LanguageRegistry.translate("Заявка уже отправлена и ждёт ответа — отправлять ещё раз не нужно.");
        }
        if (r.ok && !StringUtils.isBlank(contact)) {
            return LanguageRegistry.format("Заявка отправлена. Мы свяжемся с вами ({0}) и откроем пробный период — приложение продолжит работу само.", contact);
        }
        if (r.ok) {
            return LanguageRegistry.translate("Заявка отправлена. Мы свяжемся с вами и откроем пробный период — приложение продолжит работу само.");
        }
        // Only failed results reach this point, so these codes pick error texts.
        if (code.equals("bad_contact") || code.equals("bad_telegram")) {
            return LanguageRegistry.translate("Сервер не принял ник Telegram или почту — проверьте, что они написаны без ошибок.");
        }
        if (code.equals("unknown_account")) {
            return LanguageRegistry.translate("Сервер не нашёл аккаунт этого телефона. Нажмите «Продолжить» и отправьте заявку ещё раз.");
        }
        if (code.equals("blocked")) {
            return LanguageRegistry.translate("Аккаунт заблокирован");
        }
        if (code.equals("rate_limited")) {
            return LanguageRegistry.translate("Слишком много попыток — подождите минуту");
        }
        // Falls back to the server's message, or to a text naming the HTTP code when there is
        // none.
        return StringUtils.isBlank(r.message) ? LanguageRegistry.format("Сервер ответил {0}", Integer.valueOf(r.http)) : r.message;
    }

    /**
     * Returns null without any network call when the manager has no account id. It also returns
     * null for a non-2xx reply or a body parseStatus rejects. The UTF-8 encoding exception is
     * declared only because URLEncoder.encode requires it.
     */
    public static TrialStatus fetchStatus(LicenseManager mgr, String hwid) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        String accountId = LicenseManager.accountIdOf(mgr);
        if (StringUtils.isBlank(accountId)) {
            return null;
        }

        RequestBuilder request = new RequestBuilder(5);
        // Both query values are URL-encoded, so characters such as "&" or spaces cannot break the
        // query.
        request.url("https://trial.example/v1/trial/request-status?account_id=" + URLEncoder.encode(accountId, "UTF-8") + "&hwid=" + URLEncoder.encode(hwid, "UTF-8"));
        request.header("Accept", "application/json");
        request.header("User-Agent", HttpConfig.userAgent);
        request.get();

        HttpResponse response = new HttpCall(HttpConfig.httpClient, request.build(), false).execute();
        TrialStatus status;
        try {
            if (!response.isSuccessful()) {
                status = null;
            } else {
                HttpBody responseBody = response.body;
                String text = responseBody != null ? responseBody.string() : null;
                status = parseStatus(text == null ? "" : text);
            }
        } catch (Throwable th) {
            CloseableUtils.closeFinally(response, th);
            throw th;
        }
        CloseableUtils.closeFinally(response, null);
        return status;
    }

    /**
     * A null status, or any status other than approved, rejected, new or pending, gives "". new
     * and pending leave the switch and fall through to the waiting text built after it.
     */
    public static String describeStatus(TrialStatus t) {
        ZoneId defaultZone = ZoneId.systemDefault();
        Info info = null;
        if (t != null) {
            info = t.request;
        }
        String str = t != null ? t.status : null;
        if (str != null) {
            switch (str) {
                case "approved":
                    if ((info != null ? info.hours : 0.0d) > 0.0d) {
                        double hours = info.hours;
                        // Whole hours are shown without decimals and others with one decimal, so
                        // 24.0 shows as "24" and 1.5 as "1.5".
                        return LanguageRegistry.format("Заявка одобрена: открыто {0} ч пробного периода.", hours == Math.floor(hours) ? String.valueOf((long) hours) : String.format(Locale.ROOT, "%.1f", hours));
                    }
                    return LanguageRegistry.translate("Заявка одобрена — проверяю доступ…");
                case "new":
                case "pending":
                    break;
                case "rejected":
                    // A missing or blank note gives the plain rejection text. Otherwise the note
                    // is appended.
                    if ((info != null ? info.note : null) == null || StringUtils.isBlank(info.note)) {
                        return LanguageRegistry.translate("Заявка отклонена.");
                    }
                    return LanguageRegistry.format("Заявка отклонена: {0}", info.note);
                default:
                    return "";
            }
            // The creation time is shown as "dd.MM HH:mm" in the device's zone when it can be
            // parsed. If both parse attempts fail, the trimmed raw text is shown as is.
            String createdAt = info != null ? info.createdAt : null;
            String since = StringUtils.trim(createdAt == null ? "" : createdAt).toString();
            if (since.length() != 0) {
                Long timestamp = BotDataUtils.parseTimestamp(since);
                if (timestamp == null) {
                    // Retry as ISO-8601: "T" separator and UTC when no zone is given.
                    String isoText = NumberParser2.replace(since, ' ', 'T');
                    if (!NumberParser2.endsWith(isoText, "Z", false) && !StringUtils.contains(isoText, '+')) {
                        isoText = isoText + "Z";
                    }
                    Long isoTimestamp = BotDataUtils.parseTimestamp(isoText);
                    if (isoTimestamp != null) {
                        long millis = isoTimestamp.longValue();
                        since = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(defaultZone).format(Instant.ofEpochMilli(millis));
                        Intrinsics.checkNotNullExpressionValue(since, "format(...)");
                    }
                } else {
                    long millis = timestamp.longValue();
                    since = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(defaultZone).format(Instant.ofEpochMilli(millis));
                    Intrinsics.checkNotNullExpressionValue(since, "format(...)");
                }
            }
            String requestContact = info != null ? info.getContact() : null;
            String contact = requestContact == null ? "" : requestContact;
            // Picks one of four texts, depending on whether a time, a contact, both or neither is
            // available.
            return (since.length() > 0 && contact.length() > 0) ? LanguageRegistry.format("Заявка ждёт ответа с {0}. Мы свяжемся с вами: {1}.", since, contact) : since.length() > 0 ? LanguageRegistry.format("Заявка ждёт ответа с {0}. Мы свяжемся с вами.", since) : contact.length() > 0 ? LanguageRegistry.format("Заявка отправлена и ждёт ответа. Мы свяжемся с вами: {0}.", contact) : LanguageRegistry.translate("Заявка отправлена и ждёт ответа.");
        }
        return "";
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable is rethrown without being
     * wrapped or declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
