package app.kvk2;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.license.BusyStateException;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.farm2.StatusText;
import app.ui2.BotUiHelpers;

/**
 * Static helpers for the KvK control panel. They cover mode, role, task and error-code names,
 * translated messages for engine errors and run phases, and validated request builders. Every
 * user-facing text is passed to LanguageRegistry with the source text as its key.
 */
public abstract class KvkMessagesKt {
    /**
     * Mode names used by drafts and runs. Of these, buildPrepareRequest accepts only "pass" and
     * "throne", and buildRunRequest allows "ready" only for "throne".
     */
    public static final Set PLACEMENT_MODES = SetsKt.setOf(new String[]{"pass", "throne", "map", "intercept"});
    public static final Set ROLE_KINDS = SetsKt.setOf(new String[]{"main", "additional", "bouncers"});
    /**
     * Run modes that count as map orders. modeMatches shows them on the "map" panel, and
     * phaseLabel gives them the order-given label when they finish.
     */
    public static final Set ATTACK_TASKS = SetsKt.setOf(new String[]{"attack", "rally_attack", "teleport"});
    /**
     * Codes whose exception message is passed to localizeErrorText before the per-code text in
     * describeEngineError.
     */
    public static final Set ERROR_CODES = SetsKt.setOf(new String[]{"invalid_settings", "invalid_coordinates", "invalid_target", "busy", "offline", "faction_mismatch", "stale_map", "not_ready", "plan_not_found", "no_item", "closed_area"});

    /**
     * Translated title for a task key. Keys not listed fall back to
     * StatusText.describeBusyTasks(task, null, null).
     */
    public static final String taskTitle(String task) {
        switch (A.q_2.x(task, "task", task)) {
            case "kvk_control":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Управление KvK");
                }
            case "kvk_fort_kick":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Защита своих башен");
                }
            case "kvk_tower_seize":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Захват объекта");
                }
            case "kvk_map_action":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Действия на карте");
                }
            case "king_war":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Война за Престол");
                }
            case "kvk_war":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Бой за территории");
                }
            case "kvk_alert_intercept":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Реакция на тревоги");
                }
            case "war_hold":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Война: удержание");
                }
            case "war_join":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Война: вступление");
                }
            case "war_target":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Война: цель отряда");
                }
            default:
                break;
        }
        return StatusText.describeBusyTasks(task, null, null);
    }

    /**
     * Both axes go through formatNumber first, so 120.0 and 45.25 appear as "120" and "45.3".
     */
    public static final String formatCoords(double x, double z) {
        return A.q_2.z(formatNumber(x), ":", formatNumber(z));
    }

    /**
     * Maps an engine error text to translated text, or returns null when the text is unknown.
     * Exact texts are looked up first and use the text itself as the translation key. After that,
     * fixed prefixes are tested in order, and the first match is formatted with the remaining
     * detail as {0}.
     */
    public static final String localizeErrorText(String str) {
        String text = A.q_2.x(str, "text", str);
        String result = null;
        String translated;
        // Each case label is also the translation key passed to translate, so the label and the
        // key in the same case must be changed together or the match and the translation drift
        // apart.
        switch (text) {
            case "\u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u0437\u0430\u043c\u043a\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u0437\u0430\u043c\u043a\u0430");
                    break;
                }
            case "\u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u043a\u0430 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u0432 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u043e\u0439 \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 \u0442\u0440\u043e\u043d\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u043a\u0430 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u0432 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u043e\u0439 \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 \u0442\u0440\u043e\u043d\u0430");
                    break;
                }
            case "\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a \u0443\u0436\u0435 \u0437\u0430\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u043e\u0439 KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a \u0443\u0436\u0435 \u0437\u0430\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u043e\u0439 KvK");
                    break;
                }
            case "\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043a\u0442 \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0442\u0440\u043e\u043d\u043e\u043c KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043a\u0442 \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0442\u0440\u043e\u043d\u043e\u043c KvK");
                    break;
                }
            case "\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438");
                    break;
                }
            case "\u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043a\u0430\u0440\u0442\u044b KvK \u043d\u0435\u0432\u0435\u0440\u043d\u044b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043a\u0430\u0440\u0442\u044b KvK \u043d\u0435\u0432\u0435\u0440\u043d\u044b");
                    break;
                }
            case "\u043d\u0443\u0436\u0435\u043d \u0445\u043e\u0442\u044f \u0431\u044b \u043e\u0434\u0438\u043d \u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0443\u0436\u0435\u043d \u0445\u043e\u0442\u044f \u0431\u044b \u043e\u0434\u0438\u043d \u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a");
                    break;
                }
            case "\u0437\u0430\u043f\u0430\u0441 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u043e\u0432 \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d \u2014 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043a\u043e\u043c\u0430\u043d\u0434\u0443":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0437\u0430\u043f\u0430\u0441 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u043e\u0432 \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d \u2014 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043a\u043e\u043c\u0430\u043d\u0434\u0443");
                    break;
                }
            case "\u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u043a\u0430 \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0441\u044f \u0432\u043d\u0435 \u0434\u043e\u043c\u0430\u0448\u043d\u0435\u0439 \u0441\u0442\u043e\u0440\u043e\u043d\u044b \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u043a\u0430 \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0441\u044f \u0432\u043d\u0435 \u0434\u043e\u043c\u0430\u0448\u043d\u0435\u0439 \u0441\u0442\u043e\u0440\u043e\u043d\u044b \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430");
                    break;
                }
            case "\u0437\u0430\u043f\u0443\u0441\u043a \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0437\u0430\u043f\u0443\u0441\u043a \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d");
                    break;
                }
            case "\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430 \u0432 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0439 \u043e\u0431\u043b\u0430\u0441\u0442\u0438 KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430 \u0432 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0439 \u043e\u0431\u043b\u0430\u0441\u0442\u0438 KvK");
                    break;
                }
            case "\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043a \u0431\u043e\u044e \u0443\u0436\u0435 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043a \u0431\u043e\u044e \u0443\u0436\u0435 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430");
                    break;
                }
            case "\u043d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u0437\u0430\u043f\u0438\u0441\u044c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u0437\u0430\u043f\u0438\u0441\u044c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430");
                    break;
                }
            case "\u0433\u0440\u0443\u043f\u043f\u0430 \u0435\u0449\u0451 \u043d\u0435 \u0433\u043e\u0442\u043e\u0432\u0430 \u0438\u043b\u0438 \u0443\u0436\u0435 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u043b\u0430\u0441\u044c":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0433\u0440\u0443\u043f\u043f\u0430 \u0435\u0449\u0451 \u043d\u0435 \u0433\u043e\u0442\u043e\u0432\u0430 \u0438\u043b\u0438 \u0443\u0436\u0435 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u043b\u0430\u0441\u044c");
                    break;
                }
            case "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438");
                    break;
                }
            case "\u043f\u043b\u0430\u043d \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u0438\u043b\u0438 \u0443\u0441\u0442\u0430\u0440\u0435\u043b; \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0443":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u043b\u0430\u043d \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u0438\u043b\u0438 \u0443\u0441\u0442\u0430\u0440\u0435\u043b; \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0443");
                    break;
                }
            case "\u0437\u0435\u043c\u043b\u044f \u0443 \u0442\u043e\u0447\u043a\u0438 \u043f\u043e\u0434 \u0437\u0430\u0449\u0438\u0442\u043e\u0439 (7514)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0437\u0435\u043c\u043b\u044f \u0443 \u0442\u043e\u0447\u043a\u0438 \u043f\u043e\u0434 \u0437\u0430\u0449\u0438\u0442\u043e\u0439 (7514)");
                    break;
                }
            case "\u0437\u0430\u043c\u043e\u043a \u0443\u0436\u0435 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0438\u0440\u0443\u0435\u0442\u0441\u044f (3052)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0437\u0430\u043c\u043e\u043a \u0443\u0436\u0435 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0438\u0440\u0443\u0435\u0442\u0441\u044f (3052)");
                    break;
                }
            case "\u0441\u043d\u0438\u043c\u043e\u043a \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044f \u0443\u0441\u0442\u0430\u0440\u0435\u043b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0441\u043d\u0438\u043c\u043e\u043a \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044f \u0443\u0441\u0442\u0430\u0440\u0435\u043b");
                    break;
                }
            case "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c \u0433\u0440\u0443\u043f\u043f\u044b KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c \u0433\u0440\u0443\u043f\u043f\u044b KvK");
                    break;
                }
            case "\u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044c \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044c \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438");
                    break;
                }
            case "\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043a \u0431\u043e\u044e \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0434\u043b\u044f \u0442\u0440\u043e\u043d\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043a \u0431\u043e\u044e \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0434\u043b\u044f \u0442\u0440\u043e\u043d\u0430");
                    break;
                }
            case "\u043f\u0435\u0440\u0435\u043b\u0451\u0442\u044b KvK \u043d\u0430 \u043e\u0442\u043a\u0430\u0442\u0435 (7515)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u0435\u0440\u0435\u043b\u0451\u0442\u044b KvK \u043d\u0430 \u043e\u0442\u043a\u0430\u0442\u0435 (7515)");
                    break;
                }
            case "\u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043e \u0437\u0430\u043d\u044f\u0442\u044b\u0445 \u043c\u0435\u0441\u0442\u0430\u0445 \u043a\u0430\u0440\u0442\u044b KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043e \u0437\u0430\u043d\u044f\u0442\u044b\u0445 \u043c\u0435\u0441\u0442\u0430\u0445 \u043a\u0430\u0440\u0442\u044b KvK");
                    break;
                }
            case "\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043a\u0442 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043d\u0430 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u043a\u0430\u0440\u0442\u0435 \u0438\u043b\u0438 \u0438\u043c\u0435\u0435\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0432\u0438\u0434":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043a\u0442 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043d\u0430 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u043a\u0430\u0440\u0442\u0435 \u0438\u043b\u0438 \u0438\u043c\u0435\u0435\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0432\u0438\u0434");
                    break;
                }
            case "KvK \u0437\u0430\u043a\u0440\u044b\u0442 (7600)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("KvK \u0437\u0430\u043a\u0440\u044b\u0442 (7600)");
                    break;
                }
            case "\u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043a\u0430\u0440\u0442\u044b KvK \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043a\u0430\u0440\u0442\u044b KvK \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b");
                    break;
                }
            case "\u043f\u043e\u043b\u043d\u044b\u0439 \u0441\u043e\u0441\u0442\u0430\u0432 \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u043e\u043b\u043d\u044b\u0439 \u0441\u043e\u0441\u0442\u0430\u0432 \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d");
                    break;
                }
            case "\u043d\u0435 \u0432\u0441\u0435 \u043e\u0442\u0440\u044f\u0434\u044b \u0432\u0435\u0440\u043d\u0443\u043b\u0438\u0441\u044c \u0432 \u0437\u0430\u043c\u043e\u043a \u2014 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043e\u0442\u043c\u0435\u043d\u0451\u043d":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435 \u0432\u0441\u0435 \u043e\u0442\u0440\u044f\u0434\u044b \u0432\u0435\u0440\u043d\u0443\u043b\u0438\u0441\u044c \u0432 \u0437\u0430\u043c\u043e\u043a \u2014 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043e\u0442\u043c\u0435\u043d\u0451\u043d");
                    break;
                }
            case "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430");
                    break;
                }
            case "\u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442 \u0444\u0440\u0430\u043a\u0446\u0438\u0438 \u0438\u043b\u0438 \u043a\u0430\u0440\u0442\u044b \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0441\u044f":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442 \u0444\u0440\u0430\u043a\u0446\u0438\u0438 \u0438\u043b\u0438 \u043a\u0430\u0440\u0442\u044b \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0441\u044f");
                    break;
                }
            case "\u0443 \u0442\u043e\u0447\u043a\u0438 \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043c\u0435\u0441\u0442\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0443 \u0442\u043e\u0447\u043a\u0438 \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043c\u0435\u0441\u0442\u0430");
                    break;
                }
            case "\u0441\u0442\u043e\u0440\u043e\u043d\u0430 \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u0434\u043b\u044f \u044d\u0442\u043e\u0439 \u0444\u0440\u0430\u043a\u0446\u0438\u0438 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0441\u0442\u043e\u0440\u043e\u043d\u0430 \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u0434\u043b\u044f \u044d\u0442\u043e\u0439 \u0444\u0440\u0430\u043a\u0446\u0438\u0438 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430");
                    break;
                }
            case "\u043d\u0430\u0431\u043b\u044e\u0434\u0435\u043d\u0438\u0435 \u043a\u0430\u0440\u0442\u044b KvK \u043d\u0430 \u043f\u0430\u0443\u0437\u0435":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0430\u0431\u043b\u044e\u0434\u0435\u043d\u0438\u0435 \u043a\u0430\u0440\u0442\u044b KvK \u043d\u0430 \u043f\u0430\u0443\u0437\u0435");
                    break;
                }
            case "\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u0443\u043d\u0438\u043a\u0430\u043b\u044c\u043d\u044b\u043c\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430\u043c\u0438":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u0443\u043d\u0438\u043a\u0430\u043b\u044c\u043d\u044b\u043c\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430\u043c\u0438");
                    break;
                }
            case "\u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 \u044d\u0442\u043e\u0442 \u0432\u0438\u0434 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430 (5077)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 \u044d\u0442\u043e\u0442 \u0432\u0438\u0434 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430 (5077)");
                    break;
                }
            case "\u043d\u0443\u0436\u043d\u043e \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u043e\u0442 1 \u0434\u043e 200 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0443\u0436\u043d\u043e \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u043e\u0442 1 \u0434\u043e 200 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432");
                    break;
                }
            case "\u043e\u0442\u0440\u044f\u0434\u044b \u0432 \u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0435 KvK \u2014 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d, \u043f\u043e\u043a\u0430 \u043e\u043d\u0438 \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u0442\u0441\u044f":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043e\u0442\u0440\u044f\u0434\u044b \u0432 \u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0435 KvK \u2014 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d, \u043f\u043e\u043a\u0430 \u043e\u043d\u0438 \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u0442\u0441\u044f");
                    break;
                }
            case "\u0432 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u043e\u0439 \u0437\u043e\u043d\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043c\u0435\u0441\u0442 \u0434\u043b\u044f \u0437\u0430\u043c\u043a\u043e\u0432":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0432 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u043e\u0439 \u0437\u043e\u043d\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043c\u0435\u0441\u0442 \u0434\u043b\u044f \u0437\u0430\u043c\u043a\u043e\u0432");
                    break;
                }
            case "\u043d\u0435\u0442 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u0439 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u00bb":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0442 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u0439 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u00bb");
                    break;
                }
            case "\u0442\u0435\u043b\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u0434\u043e\u043b\u0436\u043d\u043e \u0431\u044b\u0442\u044c \u043e\u0431\u044a\u0435\u043a\u0442\u043e\u043c":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0442\u0435\u043b\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u0434\u043e\u043b\u0436\u043d\u043e \u0431\u044b\u0442\u044c \u043e\u0431\u044a\u0435\u043a\u0442\u043e\u043c");
                    break;
                }
            case "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0433\u0440\u0443\u043f\u043f\u044b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0433\u0440\u0443\u043f\u043f\u044b");
                    break;
                }
            case "\u0440\u043e\u043b\u044c \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0434\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0440\u043e\u043b\u044c \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0434\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b");
                    break;
                }
            case "\u043d\u0430\u0448 \u0437\u0430\u043c\u043e\u043a \u0432 \u0431\u043e\u044e (3053)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0430\u0448 \u0437\u0430\u043c\u043e\u043a \u0432 \u0431\u043e\u044e (3053)");
                    break;
                }
            case "\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0437\u0430\u043d\u044f\u0442 \u043f\u0435\u0440\u0435\u0434 \u043f\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u043e\u0439 \u043a\u043e\u043c\u0430\u043d\u0434\u044b \u043a\u0430\u0440\u0442\u044b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0437\u0430\u043d\u044f\u0442 \u043f\u0435\u0440\u0435\u0434 \u043f\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u043e\u0439 \u043a\u043e\u043c\u0430\u043d\u0434\u044b \u043a\u0430\u0440\u0442\u044b");
                    break;
                }
            case "\u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0445 \u043a\u043e\u043c\u0430\u043d\u0434 KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0445 \u043a\u043e\u043c\u0430\u043d\u0434 KvK");
                    break;
                }
            case "\u043e\u0442\u0440\u044f\u0434\u044b \u0432\u043d\u0435 \u0437\u0430\u043c\u043a\u0430 \u2014 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d (7512)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043e\u0442\u0440\u044f\u0434\u044b \u0432\u043d\u0435 \u0437\u0430\u043c\u043a\u0430 \u2014 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d (7512)");
                    break;
                }
            case "\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0443\u0436\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u0443\u044e \u043a\u043e\u043c\u0430\u043d\u0434\u0443 \u043a\u0430\u0440\u0442\u044b":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0443\u0436\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u0443\u044e \u043a\u043e\u043c\u0430\u043d\u0434\u0443 \u043a\u0430\u0440\u0442\u044b");
                    break;
                }
            case "\u043e\u0442\u0440\u044f\u0434\u044b \u0432 \u043f\u043e\u0445\u043e\u0434\u0435 (3051)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043e\u0442\u0440\u044f\u0434\u044b \u0432 \u043f\u043e\u0445\u043e\u0434\u0435 (3051)");
                    break;
                }
            case "\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0443\u0436\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d \u0432 \u0434\u0440\u0443\u0433\u0443\u044e \u0433\u0440\u0443\u043f\u043f\u0443 KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0443\u0436\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d \u0432 \u0434\u0440\u0443\u0433\u0443\u044e \u0433\u0440\u0443\u043f\u043f\u0443 KvK");
                    break;
                }
            case "\u043d\u0430 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u043c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435 \u0443\u0436\u0435 \u0438\u0434\u0451\u0442 \u0434\u0440\u0443\u0433\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0430 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u043c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435 \u0443\u0436\u0435 \u0438\u0434\u0451\u0442 \u0434\u0440\u0443\u0433\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430");
                    break;
                }
            case "\u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u043e\u0442 0 \u0434\u043e 7200 \u0442\u0430\u0439\u043b\u043e\u0432":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u043e\u0442 0 \u0434\u043e 7200 \u0442\u0430\u0439\u043b\u043e\u0432");
                    break;
                }
            case "\u043e\u0434\u0438\u043d \u043e\u0442\u0440\u044f\u0434 \u0432\u044b\u0431\u0440\u0430\u043d \u043e\u0434\u043d\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u0438 \u0437\u0430\u043c\u043a\u043e\u0432":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043e\u0434\u0438\u043d \u043e\u0442\u0440\u044f\u0434 \u0432\u044b\u0431\u0440\u0430\u043d \u043e\u0434\u043d\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u0438 \u0437\u0430\u043c\u043a\u043e\u0432");
                    break;
                }
            case "\u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u043a\u0430 \u0437\u0430\u043d\u044f\u0442\u043e \u0434\u0440\u0443\u0433\u0438\u043c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u043c \u0438\u043b\u0438 \u043f\u0440\u0435\u043f\u044f\u0442\u0441\u0442\u0432\u0438\u0435\u043c":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u043a\u0430 \u0437\u0430\u043d\u044f\u0442\u043e \u0434\u0440\u0443\u0433\u0438\u043c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u043c \u0438\u043b\u0438 \u043f\u0440\u0435\u043f\u044f\u0442\u0441\u0442\u0432\u0438\u0435\u043c");
                    break;
                }
            case "\u043e\u0442\u0440\u044f\u0434\u044b \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0443\u0436\u0435 \u0443\u0447\u0430\u0441\u0442\u0432\u0443\u044e\u0442 \u0432 \u0432\u043e\u0439\u043d\u0435":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043e\u0442\u0440\u044f\u0434\u044b \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0443\u0436\u0435 \u0443\u0447\u0430\u0441\u0442\u0432\u0443\u044e\u0442 \u0432 \u0432\u043e\u0439\u043d\u0435");
                    break;
                }
            case "\u043d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u0444\u0440\u0430\u043a\u0446\u0438\u044f \u0438\u043b\u0438 \u0440\u0430\u0434\u0438\u0443\u0441 \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u0444\u0440\u0430\u043a\u0446\u0438\u044f \u0438\u043b\u0438 \u0440\u0430\u0434\u0438\u0443\u0441 \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438");
                    break;
                }
            case "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043a\u043e\u043c\u0430\u043d\u0434\u0430 \u0433\u0440\u0443\u043f\u043f\u044b KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043a\u043e\u043c\u0430\u043d\u0434\u0430 \u0433\u0440\u0443\u043f\u043f\u044b KvK");
                    break;
                }
            case "\u0437\u043e\u043d\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430 (7507)":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0437\u043e\u043d\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430 (7507)");
                    break;
                }
            case "\u0441\u043d\u0438\u043c\u043e\u043a \u043a\u0430\u0440\u0442\u044b \u0443\u0441\u0442\u0430\u0440\u0435\u043b \u2014 \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0441\u0435\u043a\u0443\u043d\u0434 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0421\u0442\u0430\u0440\u0442\u00bb \u0441\u043d\u043e\u0432\u0430":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0441\u043d\u0438\u043c\u043e\u043a \u043a\u0430\u0440\u0442\u044b \u0443\u0441\u0442\u0430\u0440\u0435\u043b \u2014 \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0441\u0435\u043a\u0443\u043d\u0434 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0421\u0442\u0430\u0440\u0442\u00bb \u0441\u043d\u043e\u0432\u0430");
                    break;
                }
            case "\u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044c \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0443\u0447\u0430\u0441\u0442\u0432\u043e\u0432\u0430\u0442\u044c \u0432 \u0431\u043e\u0435\u0432\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u0435":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044c \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0443\u0447\u0430\u0441\u0442\u0432\u043e\u0432\u0430\u0442\u044c \u0432 \u0431\u043e\u0435\u0432\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u0435");
                    break;
                }
            case "\u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u0430\u044f \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u043d\u0430 \u043f\u043e\u0434\u0432\u043e\u0434\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u0435 KvK":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u0430\u044f \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u043d\u0430 \u043f\u043e\u0434\u0432\u043e\u0434\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u0435 KvK");
                    break;
                }
            case "\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0441\u044f \u043a \u0434\u0440\u0443\u0433\u043e\u0439 \u0438\u043b\u0438 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u043e\u0439 \u0444\u0440\u0430\u043a\u0446\u0438\u0438":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0441\u044f \u043a \u0434\u0440\u0443\u0433\u043e\u0439 \u0438\u043b\u0438 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u043e\u0439 \u0444\u0440\u0430\u043a\u0446\u0438\u0438");
                    break;
                }
            case "\u0430\u043b\u044c\u044f\u043d\u0441 \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044f \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u0430\u043b\u044c\u044f\u043d\u0441 \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044f \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d");
                    break;
                }
            case "\u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442 \u043a\u0430\u0440\u0442\u044b \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0441\u044f; \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u044c\u0442\u0435 \u0433\u0440\u0443\u043f\u043f\u0443 \u0437\u0430\u043d\u043e\u0432\u043e":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    translated = LanguageRegistry.translate("\u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442 \u043a\u0430\u0440\u0442\u044b \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0441\u044f; \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u044c\u0442\u0435 \u0433\u0440\u0443\u043f\u043f\u0443 \u0437\u0430\u043d\u043e\u0432\u043e");
                    break;
                }
            default:
                translated = null;
                break;
        }
        // A non-null value means an exact match. Exact matches take precedence over every prefix
        // form below.
        if (translated != null) {
            return translated;
        }
        // detail is computed once for all prefix forms that end in ": ". The last form ends in a
        // space and takes its argument with d2.l_2.W0(text, ' ') instead.
        String detail = StringsKt.substringAfter(text, ": ", "");
        if (StringsKt.startsWith(text, "участник занят перед отправкой команды: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("участник занят перед отправкой команды: {0}", detail);
        } else if (StringsKt.startsWith(text, "участник занят: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("участник занят: {0}", detail);
        } else if (StringsKt.startsWith(text, "участник находится вне фракции, альянса или карты группы: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("участник находится вне фракции, альянса или карты группы: {0}", detail);
        } else if (StringsKt.startsWith(text, "выбранные отряды недоступны участнику: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("выбранные отряды недоступны участнику: {0}", detail);
        } else if (StringsKt.startsWith(text, "неверный переключатель: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("неверный переключатель: {0}", detail);
        } else if (StringsKt.startsWith(text, "недостаточно отрядов для групповых атак: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("недостаточно отрядов для групповых атак: {0}", detail);
        } else if (StringsKt.startsWith(text, "неизвестны отряды участника: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("неизвестны отряды участника: {0}", detail);
        } else if (StringsKt.startsWith(text, "участник не в сети: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("участник не в сети: {0}", detail);
        } else if (StringsKt.startsWith(text, "неверное число: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("неверное число: {0}", detail);
        } else if (StringsKt.startsWith(text, "число вне диапазона: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("число вне диапазона: {0}", detail);
        } else if (StringsKt.startsWith(text, "нет предмета «Продвинутый телепорт»: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("нет предмета «Продвинутый телепорт»: {0}", detail);
        } else if (StringsKt.startsWith(text, "отказ сервера: ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("отказ сервера: {0}", detail);
        } else if (StringsKt.startsWith(text, "не найдена единственная сессия персонажа ", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            result = LanguageRegistry.format("не найдена единственная сессия персонажа {0}", d2.l_2.W0(text, ' '));
        }
        // Still null when neither an exact text nor a prefix matched. formatError and
        // describeEngineError then fall back to their own generic texts.
        return result;
    }

    /**
     * Builds one user-facing message from an engine exception. The steps run in a fixed order:
     * first a named busy task, then a localized engine message (with numeric ids resolved through
     * nameLookup), then a fixed text per code, then a generic refusal. Each step is used only when
     * the one before produced nothing. nameLookup may be null, in which case ids are left in the
     * message.
     */
    public static final String describeEngineError(Exception error, U1.c_2 nameLookup) {
        boolean isBusyState = error instanceof BusyStateException;
        String busyMessage = null;
        BusyStateException busyError;
        if (isBusyState) {
            busyError = (BusyStateException) error;
        } else {
            busyError = null;
        }
        // Anything that is not a BusyStateException, including a null error (instanceof is false
        // for null), gets the single "engine did not respond" text and no code-specific handling.
        if (busyError == null) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("\u0414\u0432\u0438\u0436\u043e\u043a \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043f\u0435\u0440\u0435\u0434 \u043f\u043e\u0432\u0442\u043e\u0440\u043e\u043c.");
        }
        String code = busyError.code;
        Intrinsics.checkNotNullParameter(code, "code");
        String busyWith = busyError.busyWith;
        Intrinsics.checkNotNullParameter(busyWith, "busyWith");
        String who = busyError.who;
        Intrinsics.checkNotNullParameter(who, "who");
        // Only these three codes name the blocking task. If busyWith is blank, busyMessage stays
        // null and the same error continues through the ERROR_CODES step and the code switch.
        // There "busy" and "session_busy" get their generic texts.
        if (code.equals("busy") || code.equals("session_busy") || code.equals("war_running")) {
            String task = StringsKt.trim(busyWith).toString();
            if (task.length() != 0) {
                String title = taskTitle(task);
                String name = StringsKt.trim(who).toString();
                // A member name in who produces the message that names both member and task.
                // Without one, only the task title is shown.
                if (name.length() > 0) {
                    List languages = LanguageRegistry.LANGUAGES;
                    busyMessage = LanguageRegistry.format("\u041e\u0442\u043a\u0430\u0437: {0}",
                            LanguageRegistry.format("\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a {0} \u0437\u0430\u043d\u044f\u0442 \u0437\u0430\u0434\u0430\u0447\u0435\u0439 \u00ab{1}\u00bb \u2014 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435",
                            name, title));
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    busyMessage = LanguageRegistry.format("\u041e\u0442\u043a\u0430\u0437: {0}",
                            LanguageRegistry.format("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0437\u0430\u043d\u044f\u0442 \u0437\u0430\u0434\u0430\u0447\u0435\u0439 \u00ab{0}\u00bb.",
                            title));
                }
            }
        }
        if (busyMessage != null) {
            return busyMessage;
        }
        // For codes in ERROR_CODES, the exception's own message is tried before the fixed per-code
        // text. A null message is treated as "", which yields no localization and reaches the
        // switch.
        if (ERROR_CODES.contains(code)) {
            String message = busyError.getMessage();
            Object fallback = "";
            if (message == null) {
                message = "";
            }
            String trimmed = StringsKt.trim(message).toString();
            // separator is the position of ": " in the trimmed message, and only a value of 0 or
            // more allows the id replacement below. Adding 2 steps over the two characters of ":
            // ", so tail is everything after the separator.
            int separator = d2.l_2.G0(6, trimmed, ": ");
            // a numeric id after ": " is replaced with the name the lookup returns for it
            resolveName: {
                if (nameLookup != null && separator >= 0) {
                    separator += 2;
                    String tail = trimmed.substring(separator);
                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                    String id = StringsKt.trim(tail).toString();
                    // An id is replaced only if it has at least 5 characters and every one is an
                    // ASCII digit. The test '0' > ch || ch >= ':' rejects anything outside
                    // '0'..'9', because ':' is the character right after '9'. So "123456"
                    // qualifies, while "1234" or "12a45" leaves the message as it is.
                    if (id.length() >= 5) {
                        for (int index = 0; index < id.length(); index++) {
                            char ch = id.charAt(index);
                            if ('0' > ch || ch >= ':') {
                                break resolveName;
                            }
                        }
                        Object resolved;
                        // A lookup that throws does not abort the error text. The Throwable goes
                        // to BattleUtils.toFailure, and an H1.j_2 result is swapped for the empty
                        // fallback. An empty name then means no replacement.
                        try {
                            resolved = (String) nameLookup.h(id);
                        } catch (Throwable failure) {
                            resolved = BattleUtils.toFailure(failure);
                        }
                        String name = StringsKt.trim((String) (!(resolved instanceof kotlin.Result.Failure) ? resolved : fallback)).toString();
                        // The id is swapped only for a non-empty name that differs from the id.
                        // head keeps everything up to and including ": ", so "...: 123456" with a
                        // lookup result of "Hero" becomes "...: Hero".
                        if (name.length() != 0 && !name.equals(id)) {
                            String head = trimmed.substring(0, separator);
                            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                            message = head.concat(name);
                        }
                    }
                }
            }
            // The possibly rewritten message goes to localizeErrorText, so prefix forms get the
            // resolved name as their {0}. When the text is not recognised, the code falls through
            // to the per-code switch instead of showing raw engine text.
            String localized = localizeErrorText(message);
            if (localized != null) {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041e\u0442\u043a\u0430\u0437: {0}", localized);
            }
        }
        // Most codes return their own fixed text. target_gone, target_moved, invalid_target and
        // not_enemy break out instead and share the text after the switch. Several codes share one
        // text: the four stale* codes, offline with no_session, busy with session_busy and
        // conflict, invalid_settings with settings, and run_not_found with plan_not_found. An
        // unknown code gets the default generic refusal.
        switch (code) {
            case "target_gone":
                break;
            case "offline":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432: \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438.");
                }
            case "invalid_settings":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 KvK.");
                }
            case "stale_snapshot":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041a\u0430\u0440\u0442\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451 \u043f\u0435\u0440\u0435\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435\u043c.");
                }
            case "run_not_found":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041f\u043b\u0430\u043d \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u044c\u0442\u0435 \u0435\u0433\u043e \u0437\u0430\u043d\u043e\u0432\u043e.");
                }
            case "faction_mismatch":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u043d\u0430 KvK \u0432 \u043e\u0434\u043d\u043e\u0439 \u0444\u0440\u0430\u043a\u0446\u0438\u0438 \u0438 \u0430\u043b\u044c\u044f\u043d\u0441\u0435.");
                }
            case "shield":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0446\u0435\u043b\u044c \u043f\u043e\u0434 \u0449\u0438\u0442\u043e\u043c");
                }
            case "session_busy":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a \u0437\u0430\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0437\u0430\u0434\u0430\u0447\u0435\u0439.");
                }
            case "conflict":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a \u0437\u0430\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0437\u0430\u0434\u0430\u0447\u0435\u0439.");
                }
            case "start_failed":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0417\u0430\u043f\u0443\u0441\u043a \u043d\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432.");
                }
            case "observer_changed":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044c \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0441\u044f \u2014 \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u044c\u0442\u0435 \u043f\u043b\u0430\u043d \u0437\u0430\u043d\u043e\u0432\u043e.");
                }
            case "target_moved":
                break;
            case "invalid_target":
                break;
            case "busy":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a \u0437\u0430\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0437\u0430\u0434\u0430\u0447\u0435\u0439.");
                }
            case "unsupported_map":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0420\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430 \u043f\u043e\u0434\u0432\u043e\u0434\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u0435 KvK.");
                }
            case "stale":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041a\u0430\u0440\u0442\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451 \u043f\u0435\u0440\u0435\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435\u043c.");
                }
            case "lineups_unknown":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432.");
                }
            case "closed_area":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430 \u0432 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0439 \u043e\u0431\u043b\u0430\u0441\u0442\u0438 KvK.");
                }
            case "no_source":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0430\u0431\u043b\u044e\u0434\u0435\u043d\u0438\u044f \u043a \u043a\u0430\u0440\u0442\u0435.");
                }
            case "observer_busy":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u044c \u043a\u0430\u0440\u0442\u044b \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0443\u0447\u0430\u0441\u0442\u0432\u043e\u0432\u0430\u0442\u044c \u0432 \u0431\u043e\u0435\u0432\u043e\u0439 \u0437\u0430\u0434\u0430\u0447\u0435.");
                }
            case "members":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432.");
                }
            case "no_space":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043c\u0435\u0441\u0442\u0430 \u0434\u043b\u044f \u0440\u0430\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438.");
                }
            case "no_session":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432: \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438.");
                }
            case "settings":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 KvK.");
                }
            case "plan_not_found":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041f\u043b\u0430\u043d \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u044c\u0442\u0435 \u0435\u0433\u043e \u0437\u0430\u043d\u043e\u0432\u043e.");
                }
            case "not_ally":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u0430\u044f \u0446\u0435\u043b\u044c \u043d\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0430 \u043a\u0430\u043a \u0441\u043e\u044e\u0437\u043d\u0430\u044f.");
                }
            case "not_enemy":
                break;
            case "not_ready":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u0438\u0442\u044c \u043a \u0431\u043e\u044e\u00bb \u0438 \u0434\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u0433\u043e\u0442\u043e\u0432\u043d\u043e\u0441\u0442\u0438.");
                }
            case "stale_target":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041a\u0430\u0440\u0442\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451 \u043f\u0435\u0440\u0435\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435\u043c.");
                }
            case "stale_map":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041a\u0430\u0440\u0442\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451 \u043f\u0435\u0440\u0435\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435\u043c.");
                }
            case "source_missing":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0430\u0431\u043b\u044e\u0434\u0435\u043d\u0438\u044f \u043a \u043a\u0430\u0440\u0442\u0435.");
                }
            case "invalid_coordinates":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u041a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u0434\u043e\u043b\u0436\u043d\u044b \u0431\u044b\u0442\u044c \u043e\u0442 0 \u0434\u043e 7200; \u0443\u043a\u0430\u0436\u0438\u0442\u0435 \u043e\u0431\u0435 \u0438\u043b\u0438 \u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043e\u0431\u0435 \u043f\u0443\u0441\u0442\u044b\u043c\u0438.");
                }
            case "no_item":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0423 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430 \u043d\u0435\u0442 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u0439 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u00bb.");
                }
            case "not_kvk":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0441\u044f \u0432\u043d\u0435 \u043a\u0430\u0440\u0442\u044b KvK.");
                }
            default:
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435 \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e \u0434\u0432\u0438\u0436\u043a\u043e\u043c. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0436\u0443\u0440\u043d\u0430\u043b \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430.");
                }
        }
        // Reached only from the four codes that break out of the switch above.
        List languages = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0437\u0430\u043c\u043e\u043a \u043d\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d \u043a\u0430\u043a \u0432\u0440\u0430\u0436\u0435\u0441\u043a\u0438\u0439.");
    }

    /**
     * A snapshot counts as active only when it is fully loaded (not scanning), on KvK, has an error
     * for which StringsKt.isBlank holds, and its troop list is not stale. Its faction must be 1..4, its updatedAt must be positive, and
     * BattleUtils.isStale must not flag it at now. A null snapshot is inactive.
     */
    public static final boolean isActiveSnapshot(KvkMapSnapshot snapshot, long now) {
        if (snapshot == null || snapshot.scanning || !snapshot.eventOn || !StringsKt.isBlank(snapshot.error) || snapshot.troopsStale) {
            return false;
        }
        boolean z = true;
        int faction = snapshot.ourFaction;
        // The faction bounds reject 0 and anything from 5 up; isReturnDue uses the same 1..4 range
        // for castles.
        if (1 > faction || faction >= 5 || snapshot.receivedAtMs <= 0 || BattleUtils.isStale(snapshot, now)) {
            return false;
        }
        return z;
    }

    public static final Set attackTasks() {
        return ATTACK_TASKS;
    }

    /**
     * Reads kvk_control.json from uiDir. A missing file gives the default draft
     * KvkControlDraft(null, 0, null, null, 2047). A read or parse that throws goes through
     * BattleUtils.toFailure, and an H1.j_2 result is replaced by that same default, so a broken
     * file does not stop the panel from loading.
     */
    public static final KvkControlDraft loadControlDraft(File uiDir) {
        Object failure;
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        try {
            File file = new File(uiDir, "kvk_control.json");
            failure = file.isFile() ? KvkRosterFiles.parseDraft(new JSONObject(FilesKt.readText(file, kotlin.text.Charsets.UTF_8))) : new KvkControlDraft(null, 0, null, null, 2047);
        } catch (Throwable th) {
            failure = BattleUtils.toFailure(th);
        }
        KvkControlDraft kvkControlDraft = new KvkControlDraft(null, 0, null, null, 2047);
        if (failure instanceof kotlin.Result.Failure) {
            failure = kvkControlDraft;
        }
        return (KvkControlDraft) failure;
    }

    /**
     * A text for which StringsKt.isBlank holds, or one that localizeErrorText does not recognise, gives
     * the generic "check the character log" message instead of the raw text. Otherwise the
     * localized text is wrapped in the error format.
     */
    public static final String formatError(String error) {
        String str;
        Intrinsics.checkNotNullParameter(error, "error");
        String localizeErrorText = StringsKt.isBlank(error) ? null : localizeErrorText(error);
        if (localizeErrorText != null) {
            List list = LanguageRegistry.LANGUAGES;
            str = LanguageRegistry.format("Ошибка: {0}", localizeErrorText);
        } else {
            List list2 = LanguageRegistry.LANGUAGES;
            str = LanguageRegistry.translate("Ошибка: проверьте журнал персонажа.");
        }
        return str;
    }

    /**
     * A non-empty busyName, after StringsKt.trim, takes precedence. The message then names the task
     * through taskTitle and ignores message entirely.
     */
    public static final String formatMemberError(String message, String busyName) {
        String str;
        String trim = StringsKt.trim(busyName).toString();
        if (trim.length() > 0) {
            List list2 = LanguageRegistry.LANGUAGES;
            str = LanguageRegistry.format("Ошибка: {0}", LanguageRegistry.format("Персонаж занят задачей «{0}».", taskTitle(trim)));
        } else {
            str = formatError(message);
        }
        return str;
    }

    /**
     * Returns null when the session can take part in a group. Otherwise it returns the reason, and
     * buildMembersJson puts that reason into its exception text. The order matters: the map source
     * session is reported as "observer" before its castle or busy state is checked.
     */
    public static final String memberStatus(GameSession gameSession, String sourceId) {
        if (gameSession != null && gameSession.connected) {
            String id = gameSession.id;
            if (!StringsKt.isBlank(id)) {
                if (id.equals(sourceId)) {
                    return "observer";
                }
                KvkQuestChecker castleGuard = KvkQuestChecker.INSTANCE;
                if (!KvkQuestChecker.isCastleOnKvk(gameSession)) {
                    return "castle_home";
                }
                if (!StringsKt.isBlank(gameSession.oneshot)) {
                    return "busy";
                }
                return null;
            }
        }
        // A missing session, a disconnected one, or one whose id fails the StringsKt.isBlank check is
        // reported as "offline".
        return "offline";
    }

    /**
     * Serializes draft members for a request. It fails as a whole on the first unusable member: an
     * empty member list throws "members", and an unusable member throws
     * "member:<playerId>:<status>", so no partial array is returned.
     */
    public static final JSONArray buildMembersJson(KvkControlDraft draft, String sourceId, LinkedHashMap sessions, boolean withCoordinates) throws JSONException {
        List list = draft.members;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("members");
        }
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            KvkControlMember member = (KvkControlMember) it.next();
            GameSession gameSession = (GameSession) sessions.get(member.playerId);
            String status = memberStatus(gameSession, sourceId);
            String playerId = member.playerId;
            if (status != null) {
                throw new IllegalArgumentException("member:" + playerId + ":" + memberStatus(gameSession, sourceId));
            }
            JSONObject put = new JSONObject().put("player_id", playerId);
            // gameSession is non-null here, because memberStatus returns "offline" for a null
            // session and that has already thrown above.
            Intrinsics.checkNotNull(gameSession);
            JSONObject put2 = put.put("session_id", gameSession.id).put("role", member.role);
            // Coordinates are sent only when requested and when parseCoordinates gives a pair. A
            // member without coordinates has no x and z keys at all; they are never sent as zeros.
            if (withCoordinates) {
                H1.h_2 pair = member.parseCoordinates();
                if (pair != null) {
                    double doubleValue = ((Number) pair.d).doubleValue();
                    double doubleValue2 = ((Number) pair.e).doubleValue();
                    put2.put("x", doubleValue).put("z", doubleValue2);
                }
            }
            jSONArray.put(put2);
        }
        return jSONArray;
    }

    /**
     * Gives the next run action for the panel. A throne run goes prepared/planned → "ready" →
     * "start". A pass run skips "ready" and goes from prepared/planned straight to "start". Every
     * other mode or phase gives null. This matches buildRunRequest, which accepts "ready" only for
     * throne.
     */
    public static final String nextAction(KvkControlRun kvkControlRun) {
        String mode = kvkControlRun.mode;
        boolean isThrone = Intrinsics.areEqual(mode, "throne");
        String phase = kvkControlRun.phase;
        if (isThrone && SetsKt.setOf(new String[]{"prepared", "planned"}).contains(phase)) {
            return "ready";
        }
        if ((!Intrinsics.areEqual(mode, "throne") || !Intrinsics.areEqual(phase, "ready")) && (!Intrinsics.areEqual(mode, "pass") || !SetsKt.setOf(new String[]{"prepared", "planned"}).contains(phase))) {
            return null;
        }
        return "start";
    }

    /**
     * Maps a run phase to a translated label. Several phases share a label (stopped with
     * cancelled, active with running, and so on), and an unknown phase gets the default label
     * instead of the raw value.
     */
    public static final String phaseLabel(String phase, String mode) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(mode, "mode");
        switch (phase) {
            case "stopped":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Остановлен");
                }
            case "active":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Бой идёт");
                }
            case "completed":
                break;
            case "defending":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Удержание");
                }
            case "failed":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Ошибка");
                }
            case "prepared":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("План готов");
                }
            case "moving":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Перелёт");
                }
            case "preparing":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Подготовка");
                }
            case "queued":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("В очереди");
                }
            case "planned":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("План готов");
                }
            case "done":
                break;
            case "idle":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Ожидание");
                }
            case "error":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Ошибка");
                }
            case "ready":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Готовы к старту");
                }
            case "cancelled":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Остановлен");
                }
            case "holding":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Удержание");
                }
            case "waiting":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Ожидание");
                }
            case "teleporting":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Перелёт");
                }
            case "starting":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Запускается");
                }
            case "running":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Бой идёт");
                }
            case "stopping":
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Останавливается");
                }
            default:
                {
                    List languages = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Состояние уточняется");
                }
        }
        String label;
        // Only completed and done reach this point. Runs in the map mode or an attack-task mode
        // get the order-given label, and all other modes get the finished label. Both labels stay
        // translation keys because translate is applied after the choice.
        if (!mode.equals("map") && !ATTACK_TASKS.contains(mode)) {
            List languages = LanguageRegistry.LANGUAGES;
            label = "Завершён";
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            label = "Приказ отдан";
        }
        return LanguageRegistry.translate(label);
    }

    /**
     * Validates a draft and builds the "prepare" request. Checks run in this order, each throwing
     * IllegalArgumentException with the given text: "source" for a blank source id, "mode" unless
     * the mode is pass or throne, "site" for a site id of 0 or less, and "role" for a throne draft
     * with a bouncers member. After that, buildMembersJson can throw "members" or "member:…".
     */
    public static final JSONObject buildPrepareRequest(KvkControlDraft draft, String sourceId, LinkedHashMap sessions) {
        try {
            if (StringsKt.isBlank(sourceId)) {
                throw new IllegalArgumentException("source");
            }
            String mode = draft.mode;
            if (!Intrinsics.areEqual(mode, "pass") && !Intrinsics.areEqual(mode, "throne")) {
                throw new IllegalArgumentException("mode");
            }
            int siteId = draft.siteId;
            if (siteId <= 0) {
                throw new IllegalArgumentException("site");
            }
            // The bouncers role is refused for throne drafts; only pass drafts accept it.
            if (Intrinsics.areEqual(mode, "throne")) {
                List members = draft.members;
                if (members == null || !members.isEmpty()) {
                    Iterator it = members.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((KvkControlMember) it.next()).role, "bouncers")) {
                            throw new IllegalArgumentException("role");
                        }
                    }
                }
            }
            JSONObject request = new JSONObject().put("action", "prepare").put("mode", mode).put("source_id", sourceId)
                    .put("site_id", siteId).put("members", buildMembersJson(draft, sourceId, sessions, true));
            JSONObject settings = draft.settings.toJson();
            // reinforce, near and use_rally are removed from the settings object before it is
            // attached, so a prepare request never carries these three keys.
            Iterator keys = CollectionsKt.listOf(new String[]{"reinforce", "near", "use_rally"}).iterator();
            while (keys.hasNext()) {
                settings.remove((String) keys.next());
            }
            JSONObject result = request.put("settings", settings);
            Intrinsics.checkNotNullExpressionValue(result, "put(...)");
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only "additional" and "bouncers" have their own descriptions; every other value, "main"
     * included, gets the remaining text.
     */
    public static final String groupDescription(String str) {
        List list;
        if (!str.equals("additional")) {
            if (str.equals("bouncers")) {
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Перевал не занимают — бьют вражеские замки в своём радиусе; один отряд остаётся дома.");
            }
            List list3 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Идут на перевал выбранными отрядами; остальные выбранные отряды бьют вражеские замки рядом.");
        }
        list = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Идут на перевал всеми отрядами; с галочкой — вступают в групповые атаки основных.");
    }

    /**
     * Collects only the JSONObject entries of the array under key str, skipping entries of any
     * other type. When there is no array under the key, EmptyList.INSTANCE is returned instead of a new
     * list.
     */
    public static final List objectList(String str, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, "o");
        List list = null;
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            a2.c_2 range = a.a_2.W0(0, optJSONArray.length());
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            a2.d it = range.iterator();
            while (it.hasRemaining) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(it.nextInt());
                if (optJSONObject != null) {
                    arrayList.add(optJSONObject);
                }
            }
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Builds a run control request. action must be ready, start, stop or intercept_stop ("action"
     * otherwise). "ready" is allowed only with mode "throne" ("mode"), and a blank runId throws
     * "plan". The checks run in that order, so a bad action is reported before a bad plan id.
     */
    public static final JSONObject buildRunRequest(String action, String runId, String mode) {
        try {
            Intrinsics.checkNotNullParameter(runId, "runId");
            Intrinsics.checkNotNullParameter(mode, "mode");
            if (!SetsKt.setOf(new String[]{"ready", "start", "stop", "intercept_stop"}).contains(action)) {
                throw new IllegalArgumentException("action");
            }
            if (action.equals("ready") && !mode.equals("throne")) {
                throw new IllegalArgumentException("mode");
            }
            if (StringsKt.isBlank(runId)) {
                throw new IllegalArgumentException("plan");
            }
            JSONObject put = new JSONObject().put("action", action).put("run_id", runId);
            // mode is optional in the request and is added only when not blank. A "ready" request
            // never reaches this point with a blank mode, because it must equal "throne".
            if (!StringsKt.isBlank(mode)) {
                put.put("mode", mode);
            }
            Intrinsics.checkNotNullExpressionValue(put, "also(...)");
            return put;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A run belongs to a panel when the modes are equal. The "map" panel also shows runs in any
     * attack-task mode. The rule is one-way: ("map", "teleport") is true, while ("teleport",
     * "map") is false.
     */
    public static final boolean modeMatches(String panelMode, String runMode) {
        Intrinsics.checkNotNullParameter(panelMode, "panelMode");
        Intrinsics.checkNotNullParameter(runMode, "runMode");
        return runMode.equals(panelMode) || (panelMode.equals("map") && (runMode.equals("map") || ATTACK_TASKS.contains(runMode)));
    }

    /**
     * Rounds to one decimal place with HALF_UP and drops trailing zeros, using plain notation.
     * Examples: 3.14159 → "3.1", 2.25 → "2.3", 120.0 → "120" (toPlainString avoids "1.2E+2").
     * Infinity and NaN are returned as String.valueOf gives them, because BigDecimal cannot hold
     * them.
     */
    public static final String formatNumber(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return String.valueOf(value);
        }
        // Going through String.valueOf gives BigDecimal the shortest decimal form of the double
        // rather than its exact binary value. 0.15 therefore rounds to 0.2; built from the raw
        // double it would be 0.1499… and round to 0.1.
        BigDecimal scale = new BigDecimal(String.valueOf(value)).setScale(1, RoundingMode.HALF_UP);
        // Any value that rounds to zero, such as -0.04 or 0.04, is replaced by a scale-0 zero so
        // it prints as "0" and not "0.0".
        if (scale.signum() == 0) {
            scale = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            scale = scale.stripTrailingZeros();
        }
        String bigDecimal = scale.toPlainString();
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "toPlainString(...)");
        return bigDecimal;
    }

    /**
     * str is kept unless StringsKt.isBlank holds for it. Otherwise the session id of base is used, and a
     * null base or null sessionId gives "".
     */
    public static final String fallbackSessionId(KvkMapSnapshot base, String str) {
        if (StringsKt.isBlank(str)) {
            str = base == null ? null : base.sessionId;
            if (str == null) {
                str = "";
            }
        }
        return str;
    }

    /**
     * Status line for attaching the map observer, chosen by LoadState ordinal, so it depends on
     * the declaration order of LoadState. Ordinal 0 gives "", 1 gives the attaching text (the
     * switching variant when switching), 2 gives the wait-for-snapshot text (naming holder when
     * present), and 3 gives the attach prompt followed by note. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final String attachStatus(LoadState loadState, String holder, String note, boolean switching) {
        String str3;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(note, "note");
        int ordinal = loadState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    List list = LanguageRegistry.LANGUAGES;
                    str3 = StringsKt.trim(LanguageRegistry.translate("Прикрепите персонажа наблюдения к карте.") + " " + StringsKt.trim(note).toString()).toString();
                } else if (!StringsKt.isBlank(holder)) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    str3 = LanguageRegistry.format("Карта прикреплена к {0} — жду свежий снимок карты…", StringsKt.trim(holder).toString());
                } else {
                    List list3 = LanguageRegistry.LANGUAGES;
                    str3 = LanguageRegistry.translate("Карта прикреплена — жду свежий снимок карты…");
                }
            } else {
                List list4 = LanguageRegistry.LANGUAGES;
                str3 = LanguageRegistry.translate(switching ? "Переключаю карту…" : "Прикрепляю…");
            }
        } else {
            str3 = "";
        }
        return str3;
    }

    /**
     * attaching always wins. With a holder and a snapshot the state is READY. With a holder, no
     * snapshot and attached it is LOADING. Every other case, including attached without a holder,
     * is NONE.
     */
    public static final LoadState attachState(String holder, boolean hasSnapshot, boolean attached, boolean attaching) {
        return attaching ? LoadState.ATTACHING : (StringsKt.isBlank(holder) || !hasSnapshot) ? (!attached || StringsKt.isBlank(holder)) ? LoadState.NONE : LoadState.LOADING : LoadState.READY;
    }

    /**
     * True only for a castle seen in an active snapshot that is not own, has an owner id and an
     * id, belongs to a faction in 1..4 other than the snapshot's, is not marked shielded, and has
     * a positive changedAt that falls inside the window below.
     */
    public static final boolean isReturnDue(MapCastle mapCastle, KvkMapSnapshot snapshot, long now) {
        Intrinsics.checkNotNullParameter(mapCastle, "castle");
        if (snapshot == null || !isActiveSnapshot(snapshot, now) || mapCastle.ours || StringsKt.isBlank(mapCastle.playerId) || StringsKt.isBlank(mapCastle.entityId)) {
            return false;
        }
        boolean z = true;
        int faction = mapCastle.faction;
        if (!(1 <= faction && faction < 5) || faction == snapshot.ourFaction || Intrinsics.areEqual(mapCastle.shield, Boolean.TRUE) || mapCastle.attackedMs <= 0) {
            return false;
        }
        // estimated server time, shifted by the time passed since the snapshot was received
        long serverTime = snapshot.serverTimeMs;
        // When the snapshot carries no server time (0 or less), the local now is compared directly
        // with changedAt.
        if (serverTime > 0) {
            now = a.a_2.e0(now - snapshot.receivedAtMs, 0L) + serverTime;
        }
        long elapsed = now - mapCastle.attackedMs;
        // The window is 0 to 15000 inclusive, in the same units as now and changedAt. A change
        // 10000 before the estimated time counts. One 15001 before does not, and neither does one
        // stamped after the estimate (negative elapsed).
        if (0 <= elapsed && elapsed < 15001) {
            return z;
        }
        return false;
    }

    public static final String helpText() {
        List list = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("1. «Подготовить план» — в игре ничего не происходит. 2. «Подготовить к бою» — задачи участников останавливаются, отряды возвращаются в замок; замки остаются на месте. 3. «Старт» — все замки перелетают к трону одновременно бесплатным телепортом KvK, и сразу начинается бой.");
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable propagate unchanged. The declared
        // RuntimeException return type exists only so callers can write throw rethrow(...) and
        // satisfy the compiler.
        throw (T) thrown;
    }

    /** The session id that map commands go to: the attached session, else the one the snapshot was taken on. */
    public static final String sessionKeyFor(KvkMapSnapshot snapshot, String sessionKey) {
        if (sessionKey != null && sessionKey.length() > 0) {
            return sessionKey;
        }
        return snapshot == null || snapshot.sessionId == null ? "" : snapshot.sessionId;
    }

    /**
     * A castle the KvK control panel offers as an enemy target: on a fresh snapshot (isFresh at now),
     * not ours and of another faction than ours.
     */
    public static final boolean isCastleSelectable(MapCastle castle, KvkMapSnapshot snapshot, long now) {
        return isFresh(snapshot, now) && !castle.ours && castle.faction != snapshot.ourFaction;
    }

    /** A snapshot of a running event that is not stale at now. */
    public static final boolean isFresh(KvkMapSnapshot snapshot, long now) {
        return snapshot != null && snapshot.eventOn && !BattleUtils.isStale(snapshot, now);
    }
}
