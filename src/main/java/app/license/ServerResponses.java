/*
 * Parses engine server JSON replies. Error text and busy details are read from "ok", "code",
 * "error", "detail" and "busy_*". Sessions listed under "sessions" are dropped from the session
 * tracker. Signed fields are checked against an embedded Ed25519-sized public key. firstString,
 * stringList and objectList are the tolerant readers that the other methods build on: missing
 * keys, JSON null and wrong-typed items are skipped instead of thrown. Checked exceptions are
 * rethrown unchecked through rethrow.
 */
package app.license;

import app.farm2.BattleMessageParser;
import app.farm.AppUtils;
import app.resources.LanguageRegistry;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerResponses {

    /** Убирает из учёта сессии, перечисленные в массиве "sessions" ответа. */
    public static final void forgetSessions(JSONObject root) {
        try {
            // Non-object items in "sessions" are skipped by objectList, and any throwable,
            // including a missing tracker, is handed to j0.c_2.N instead of propagating.
            for (JSONObject session : objectList("sessions", root)) {
                SessionTracker tracker = Sessions.tracker;
                String id = session.optString("id");

                // Entries without an id are skipped, because an empty string would match no
                // tracked session.
                if (id.length() == 0) {
                    continue;
                }

                // The removal holds the openedAt map's own monitor while it runs.
                synchronized ((HashMap) tracker.openedAt) {
                    ((HashMap) tracker.openedAt).remove(id);
                }
            }
        } catch (Throwable e) {
            j0.c_2.N(e);
        }
    }

    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Throwable e) {
            // The call stays unchecked for callers, although encoding as UTF-8 does not fail on
            // any Java platform.
            throw rethrow(e);
        }
    }

    /** Ошибка ответа с кодом и сведениями о занятости; null, если ответ успешен. */
    public static final BusyStateException parseBusy(JSONObject root) {
        // Returns null only when errorMessage gives an empty string, that is, when "ok" is true or
        // absent.
        String message = errorMessage(root);

        if (message.length() == 0) {
            return null;
        } else {
            return new BusyStateException(message, firstString(root, "code"), firstString(root, "busy_with"), firstString(root, "busy_name"));
        }
    }

    public static final boolean isReconnecting(JSONObject root) {
        // A missing "ok" counts as success, so the reply must carry both ok=false and code
        // "reconnecting".
        return !root.optBoolean("ok", true) && firstString(root, "code").equals("reconnecting");
    }

    public static final String errorMessage(JSONObject root) {
        if (root.optBoolean("ok", true)) {
            return "";
        } else if (firstString(root, "code").equals("device_dns")) {
            return LanguageRegistry.translate("Устройство не может найти сервер игры — эта сеть не пускает в игру. Переключите Wi-Fi или мобильный интернет, выключите VPN, «Частный DNS» или блокировщик рекламы и подключите снова.");
        } else {
            // "error" is preferred over "detail". If both are unusable or the localized text fails
            // F0, the generic "engine refused" text is used, so a failed reply never yields an
            // empty message.
            String message = BattleMessageParser.localizeMessage(firstString(root, "error", "detail"));

            if (d2.l_2.F0(message)) {
                message = LanguageRegistry.translate("Движок отказал");
            }

            return message;
        }
    }

    /**
     * Keys are tried in order, and missing values, JSON null and text failing F0 are skipped. For
     * example, {"error": null, "detail": "timeout"} with keys error, detail gives "timeout"; if no
     * key matches the result is "".
     */
    public static final String firstString(JSONObject root, String... keys) {
        if (root == null) {
            return "";
        } else {
            for (String key : keys) {
                Object value = root.opt(key);

                if (value != null && !value.equals(JSONObject.NULL)) {
                    String text = value.toString();

                    if (!d2.l_2.F0(text)) {
                        return text;
                    }
                }
            }

            return "";
        }
    }

    /**
     * Elements are converted with toString and JSON nulls are dropped; for example, [1, null, "a"]
     * gives ["1", "a"].
     */
    public static final List<String> stringList(String name, JSONObject root) {
        JSONArray array = root.optJSONArray(name);

        if (array == null) {
            return I1.x_2.d;
        } else {
            J1.c_2 result = AppUtils.newBuilder();
            int length = array.length();

            for (int i = 0; i < length; ++i) {
                Object value = array.opt(i);

                if (value != null && !value.equals(JSONObject.NULL)) {
                    result.add(value.toString());
                }
            }

            return AppUtils.buildList(result);
        }
    }

    public static final List<JSONObject> objectList(String name, JSONObject root) {
        JSONArray array = root.optJSONArray(name);

        if (array == null) {
            return I1.x_2.d;
        } else {
            J1.c_2 result = AppUtils.newBuilder();
            int length = array.length();

            for (int i = 0; i < length; ++i) {
                // optJSONObject returns null for non-object elements, so numbers, strings and
                // nulls in the array are silently skipped.
                JSONObject item = array.optJSONObject(i);

                if (item != null) {
                    result.add(item);
                }
            }

            return AppUtils.buildList(result);
        }
    }

    /**
     * Проверяет 64-байтовую подпись (hex) над полями [fields] встроенным ключом.
     */
    public static final boolean verifySignature(JSONObject root, String signature, List<String> fields) {
        // Returns false for a signature that fails F0, hex that decodes to anything other than 64
        // bytes, or any exception while decoding or verifying. The signed payload is
        // ConnectionSession.canonicalBytes over the listed fields, so the field list and its order
        // must match the signer's.
        boolean result = false;

        if (!d2.l_2.F0(signature)) {
            try {
                byte[] signatureBytes = BotDataUtils.hexToBytes(d2.l_2.a1(signature).toString());

                if (signatureBytes.length == 64) {
                    A0.G_2 publicKey = new A0.G_2(BotDataUtils.hexToBytes("437cbce9a7953cbb3f8d430cda986f8c9f9d363725c389223a356862e2279288"));
                    H2.a_2 verifier = new H2.a_2();
                    ((E2.c_2) E2.d.a.get()).getClass();
                    // The verifier is reset before the payload is written, so only this payload is
                    // checked.
                    verifier.reset();
                    byte[] payload = ConnectionSession.canonicalBytes(fields, root);
                    verifier.write(payload, 0, payload.length);
                    result = verifier.b(publicKey, signatureBytes);
                }
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * Erasure turns the cast into a no-op, so a checked exception is thrown without being
     * declared. Callers write "throw rethrow(e)" only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
