/*
 * Static helpers for wheel-style events. Text helpers pass fixed source strings through
 * LanguageRegistry.translate, so their output follows the current language. isWheelAdapter and
 * isWishAdapter read the event's adapter field. buildWheelSettings turns an event's settings into
 * a complete object with the three option flags, a wheel_mode from wheelModes and a wheel_keep
 * value.
 */
package app.game;

import java.text.NumberFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.resources.LanguageRegistry;

public abstract class WheelUtils {
    /**
     * These are the keys written by buildWheelSettings; only enabled defaults to false, and the
     * other two default to true.
     */
    public static final List optionKeys = CollectionsKt.listOf(new String[]{"enabled", "claim_rewards", "wheel_ten"});
    /**
     * Accepted wheel_mode values; buildWheelSettings turns anything else into normal.
     */
    public static final List wheelModes = CollectionsKt.listOf(new String[]{"normal", "crazy", "auto"});

    public static String commandStatusText(String command) {
        // A null command throws NullPointerException from the String switch; any unknown command
        // gets the generic accepted text.
        switch (command) {
            case "select":
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Команда принята: выбираем награду сектора…");
            case "run":
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Команда принята: проход выполняется — награды за очки, выбор секторов и прокруты на все жетоны.");
            case "spin":
                List languages3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Команда принята: крутим колесо…");
            case "claim":
                List languages4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Команда принята: забираем награды за очки…");
            default:
                List languages5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Запрос принят. Результат появится после подтверждения.");
        }
    }

    /**
     * The reserve validation text is returned only when reserveValid is false and
     * StringsKt.isBlank(reserve) is false. Every other case goes to WeeklyEventKt.buildBlockReason. There,
     * useReserve is passed on only when that check is false, and the last flag is always true.
     */
    public static String spinMessage(JSONObject event, JSONObject settings, String reserve, boolean firstFlag, boolean secondFlag, boolean thirdFlag, SubmitStatus submitStatus, boolean useReserve, boolean reserveValid) {
        // For example, reserve "abc" with reserveValid false returns the validation text, while a
        // blank reserve skips it and reaches buildBlockReason with useReserve forced off.
        if (!reserveValid && !StringsKt.isBlank(reserve)) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Проверьте запас жетонов: целое число от 0.");
        }
        List list = WeeklyEventKt.settingKeys;
        return WeeklyEventKt.buildBlockReason(event, settings, reserve, firstFlag, secondFlag, thirdFlag, submitStatus, !StringsKt.isBlank(reserve) && useReserve, true);
    }

    public static String modeLabel(String mode) {
        String translate;
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Only crazy gets its own label; normal, auto and any other mode share the second one.
        if (mode.equals("crazy")) {
            List languages = LanguageRegistry.LANGUAGES;
            translate = "Безумное колесо";
        } else {
            List languages2 = LanguageRegistry.LANGUAGES;
            translate = "Обычное колесо";
        }
        return LanguageRegistry.translate(translate);
    }

    public static boolean isWheelAdapter(JSONObject event) {
        String adapter;
        // A null event, a missing adapter or a JSON-null one all become an empty string and so
        // give false.
        if (event != null) {
            Object value = event.opt("adapter");
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    adapter = value.toString();
                    if (adapter == null) {
                        adapter = "";
                    }
                } else {
                    adapter = "";
                }
            } else {
                adapter = "";
            }
        } else {
            adapter = "";
        }
        return adapter.equals("wheel");
    }

    public static String formatPercent(double value) {
        List languages = LanguageRegistry.LANGUAGES;
        // The locale comes from LanguageRegistry.current, so separators follow the chosen app
        // language.
        NumberFormat numberInstance = NumberFormat.getNumberInstance(LanguageRegistry.getLocale(LanguageRegistry.current));
        // At most one fraction digit is kept, so 12.345 becomes 12.3 in the locale's format before
        // A.q_2.k is given it with the " %" suffix.
        numberInstance.setMaximumFractionDigits(1);
        return A.q_2.k(numberInstance.format(value), " %");
    }

    public static JSONObject buildWheelSettings(JSONObject event) {
        try {
            String mode;
            JSONObject settings = event != null ? event.optJSONObject("settings") : null;
            JSONObject result = new JSONObject();
            // With settings null or empty, this gives enabled false, claim_rewards true and
            // wheel_ten true.
            for (String key : (List<String>) optionKeys) {
                result.put(key, RequestBuilder.getBoolean(key, settings, !Intrinsics.areEqual(key, "enabled")));
            }
            if (settings != null) {
                Object value = settings.opt("wheel_mode");
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        mode = value.toString();
                        if (mode == null) {
                            mode = "";
                        }
                    } else {
                        mode = "";
                    }
                } else {
                    mode = "";
                }
            } else {
                mode = "";
            }
            // A mode of "turbo", or a missing one read as empty, is replaced by normal.
            if (!wheelModes.contains(mode)) {
                mode = null;
            }
            if (mode == null) {
                mode = "normal";
            }
            result.put("wheel_mode", mode);
            Object keep;
            // wheel_keep is copied as stored, whatever its type, and is 0 only when settings or
            // the key is absent.
            if (settings == null || (keep = settings.opt("wheel_keep")) == null) {
                keep = 0;
            }
            result.put("wheel_keep", keep);
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, such as a JSONException from put, is passed on unwrapped.
            throw rethrow(thrown);
        }
    }

    public static boolean isWishAdapter(JSONObject event) {
        String adapter;
        if (event != null) {
            Object value = event.opt("adapter");
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    adapter = value.toString();
                    if (adapter == null) {
                        adapter = "";
                    }
                } else {
                    adapter = "";
                }
            } else {
                adapter = "";
            }
        } else {
            adapter = "";
        }
        // This reads adapter the same way as isWheelAdapter but matches it against wish.
        return adapter.equals("wish");
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
