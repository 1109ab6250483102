/*
 * Turns weekly-event state JSON from the engine into the text and decisions the event cards show:
 * why an action is blocked, reply and completion messages, error-code texts, localized names and
 * level descriptions, and number and duration formatting. buildBlockReason is the central gate; it
 * runs its checks in a fixed order and returns the first reason that applies, or an empty string
 * when nothing blocks. normalizeSettings builds a canonical settings object from a full state,
 * with defaults and only executable quest ids, and hasSettingsChanged compares that object with
 * the edited settings. Localized text goes through RequestBuilder.localizedText, falls back
 * through textOrFallback, has its placeholders filled and passes through
 * ShopComposables.stripMarkup. The shared values read are RequestBuilder.activeConfig and
 * LanguageRegistry.current.
 */
package app.game;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.farm.ApiHelpers;
import app.farm.DrawerContent;
import app.farm.ShopComposables;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.strings.StringTemplates;
import app.text.NumberParser2;
import app.text.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public class CardUtils {
    /**
     * The boolean toggles of the event settings. normalizeSettings writes them in this order,
     * defaulting each to true except "enabled" and "buy_stamina", and hasSettingsChanged compares
     * them in this order before it looks at any other field.
     */
    public static final List settingKeys = CollectionsKt.listOf(new String[]{"enabled", "claim_free", "claim_rewards", "run_trials", "upgrade", "use_bomb", "use_potion", "use_clock", "buy_stamina"});

    /** The setting keys under the name the stage cards read before formatting (it loads this class). */
    public static final List items = settingKeys;

    static {
        CollectionsKt.listOf(new String[]{"run", "claim", "upgrade"});
    }

    /**
     * Gives the immediate reply after a request is accepted, before the game confirms it. The
     * settings path is checked before the action, so a settings save always gets settings text:
     * with preview true it reads as already saved, with false as saving in progress. An action
     * outside the six known ones, such as "refresh", gets the generic "accepted, result after
     * confirmation" text.
     */
    public static final String actionReplyText(String path, String action, boolean preview) {
        String message;
        if (path.equals("/kgai/weekly-event/settings")) {
            message = LanguageRegistry.translate(preview ? "Настройки сохранены." : "Сохраняем настройки…");
        } else if (action.equals("run")) {
            message = LanguageRegistry.translate("Команда принята: проход выполняется. Прогресс этапа — ниже.");
        } else if (action.equals("claim")) {
            message = LanguageRegistry.translate("Команда принята: забираем бесплатные наборы и награды…");
        } else if (action.equals("upgrade")) {
            message = LanguageRegistry.translate("Команда принята: улучшаем оборудование…");
        } else if (action.equals("shop_buy")) {
            message = LanguageRegistry.translate("Команда принята: покупаем выбранное в магазине…");
        } else if (action.equals("top1_start")) {
            message = LanguageRegistry.translate("Команда принята: задача «ТОП-1» запускается.");
        } else if (action.equals("top1_stop")) {
            message = LanguageRegistry.translate("Команда принята: задача «ТОП-1» останавливается.");
        } else {
            message = LanguageRegistry.translate("Запрос принят. Результат появится после подтверждения.");
        }
        return message;
    }

    /** Records the account's weekly-event automation as the saved settings have it (AutoLinkRecorder). */
    public static final void writeSettings(app.ui.MainViewModel api, String email, String pid, boolean enabled) {
        AutoLinkRecorder.recordLink(api.container.files, email, pid, enabled);
    }

    /**
     * Answers true when the state has an "operation" object that is not marked read_only and whose
     * status is queued, running or pending. A null state, a missing operation or any other status
     * gives false.
     */
    public static final boolean isOperationActive(JSONObject state) {
        if (state != null) {
            JSONObject operation = state.optJSONObject("operation");
            // Read-only operations are left out here. buildBlockReason reports them as data
            // loading rather than as a pass in progress.
            if (!(operation == null || RequestBuilder.getBoolean("read_only", operation, false))) {
                Set activeStatuses = SetsKt.setOf(new String[]{"queued", "running", "pending"});
                String str = RequestBuilder.getStringOrDefault("status", "", operation);
                // An empty status falls back to phase, so {"status":"","phase":"running"} counts
                // as active.
                if (StringUtils.isNullOrEmpty(str)) {
                    str = RequestBuilder.getStringOrDefault("phase", "", operation);
                }
                if (activeStatuses.contains(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the translated reason why an action cannot be run, or an empty string when it may.
     * Checks run in a fixed order and the first one that matches wins, so moving a check changes
     * which message the user sees when several conditions hold at once. Most values are read from
     * liveState, or from snapshot when liveState is null. The two flags _device_cache and
     * _source_changed are always read from snapshot.
     */
    public static final String buildBlockReason(JSONObject snapshot, JSONObject liveState, String action, boolean connected, boolean confirmed, boolean sourceReady, SubmitStatus submitStatus, boolean settingsDirty, boolean diamondLimitValid) {
        String reasonText;
        // From here on, state means the live state when one is given, otherwise the snapshot.
        JSONObject state = liveState;
        if (state == null) {
            state = snapshot;
        }
        // Being offline outranks every other reason, including cached data.
        if (!connected) {
            return LanguageRegistry.translate("Подключите персонажа: действия события доступны только в сети.");
        }
        // The snapshot is a copy held on the device, so actions stay blocked until a refresh reads
        // the event from the game.
        if (RequestBuilder.getBoolean("_device_cache", snapshot, false)) {
            return LanguageRegistry.translate("Показаны сохранённые данные. Нажмите «Обновить», чтобы прочитать событие из игры.");
        }
        // The TOP-1 check applies only when a specific action is asked for. The general hint with
        // an empty action is not blocked by a running TOP-1 task.
        if (!StringUtils.isNullOrEmpty(action)) {
            JSONObject top1State = null;
            // Follows state.gold_miner.top1. A null at any level leaves top1State null and skips
            // the check.
            if (!(state == null || (top1State = state.optJSONObject("gold_miner")) == null)) {
                top1State = top1State.optJSONObject("top1");
            }
            if (top1State != null && ApiHelpers.isRunningOrPaused(ApiHelpers.getTaskState(top1State))) {
                return errorMessage("top1_running");
            }
        }
        // Checked after TOP-1, so a running TOP-1 task shows its own message even while an
        // operation is active.
        if (isOperationActive(state)) {
            return LanguageRegistry.translate("Идёт проход события. Дождитесь его завершения.");
        }
        // SUBMITTING and WAITING share the waiting text. UNCERTAIN asks for a refresh, because the
        // outcome of the previous action is unknown.
        if (submitStatus == SubmitStatus.SUBMITTING || submitStatus == SubmitStatus.WAITING) {
            return LanguageRegistry.translate("Ожидаем подтверждения игры.");
        }
        if (submitStatus == SubmitStatus.UNCERTAIN) {
            return LanguageRegistry.translate("Результат предыдущего действия не подтверждён. Обновите состояние перед новым действием.");
        }
        if (!sourceReady) {
            // A read-only operation that is still queued, running or pending means the game data
            // is being read, so this reports loading instead of a busy pass.
            if (state != null) {
                JSONObject operation = state.optJSONObject("operation");
                if (operation != null && RequestBuilder.getBoolean("read_only", operation, false)) {
                    Set activeStatuses = SetsKt.setOf(new String[]{"queued", "running", "pending"});
                    String str = RequestBuilder.getStringOrDefault("status", "", operation);
                    if (StringUtils.isNullOrEmpty(str)) {
                        str = RequestBuilder.getStringOrDefault("phase", "", operation);
                    }
                    if (activeStatuses.contains(str)) {
                        return LanguageRegistry.translate("Загружаем данные игры…");
                    }
                }
            }
            // An explicit data_state of "loading" gives the same loading text.
            if (RequestBuilder.getStringOrDefault("data_state", "", state).equals("loading")) {
                return LanguageRegistry.translate("Загружаем данные игры…");
            }
            // A changed event source is flagged on the snapshot and asks the user to refresh.
            if (RequestBuilder.getBoolean("_source_changed", snapshot, false)) {
                return LanguageRegistry.translate("Событие сменилось. Нажмите «Обновить».");
            }
            // The error code is taken from the first non-empty field in this order:
            // refresh_error_code, refresh_code, operation.code, then code. When all four are
            // empty, errorMessage("") gives the "engine did not answer" text.
            if (RequestBuilder.isInErrorState(state)) {
                String errorCode = RequestBuilder.getStringOrDefault("refresh_error_code", "", state);
                if (StringUtils.isNullOrEmpty(errorCode)) {
                    errorCode = RequestBuilder.getStringOrDefault("refresh_code", "", state);
                }
                if (StringUtils.isNullOrEmpty(errorCode)) {
                    JSONObject operation2 = state != null ? state.optJSONObject("operation") : null;
                    errorCode = RequestBuilder.getStringOrDefault("code", "", operation2);
                }
                if (StringUtils.isNullOrEmpty(errorCode)) {
                    errorCode = RequestBuilder.getStringOrDefault("code", "", state);
                }
                return errorMessage(errorCode);
            }
            // An unavailable state, or one that needs a refresh, is explained by its reason field.
            // Three known reasons get their own texts. Any other reason, including an empty one,
            // falls through to the incomplete-data text.
            if (!RequestBuilder.getBoolean("available", state, false) || RequestBuilder.getBoolean("requires_refresh", state, false)) {
                String reason = RequestBuilder.getStringOrDefault("reason", "", state);
                int hashCode = reason.hashCode();
                if (hashCode != -812724658) {
                    if (hashCode != 147185870) {
                        if (hashCode == 1086657105 && reason.equals("unsupported_event_config")) {
                            return LanguageRegistry.translate("Эта версия события пока не поддерживается ботом.");
                        }
                    } else if (reason.equals("no_active_supported_event")) {
                        return LanguageRegistry.translate("Сейчас нет активного недельного события, которое поддерживает бот.");
                    }
                } else if (reason.equals("not_refreshed")) {
                    return LanguageRegistry.translate("Событие ещё не прочитано из игры. Нажмите «Обновить».");
                }
                reasonText = LanguageRegistry.translate("Данные события неполные. Нажмите «Обновить».");
            } else {
                // With the event available, the user-side checks come in this order: unsaved
                // settings, then the diamond limit, then the engine capability, then confirmation.
                if (settingsDirty) {
                    return LanguageRegistry.translate("Сохраните настройки перед запуском.");
                }
                if (!diamondLimitValid) {
                    return LanguageRegistry.translate("Проверьте суточный лимит алмазов: целое число от 0, для покупки ОД — больше 0.");
                }
                // The capability check needs a named action. For an empty action it is skipped.
                if (!StringUtils.isNullOrEmpty(action) && !hasCapability(action, state)) {
                    return LanguageRegistry.translate("Движок не разрешил это действие для текущего события.");
                }
                if (!confirmed) {
                    return LanguageRegistry.translate("Данные игры ещё не подтверждены. Нажмите «Обновить».");
                }
                // An empty string means nothing blocks the action.
                return "";
            }
            return reasonText;
        }
        return LanguageRegistry.translate("Загружаем данные игры…");
    }

    /**
     * Answers whether the state's "capabilities" array holds a string exactly equal to action. The
     * match is case-sensitive, and the scan stops at the first hit. A null state or a missing
     * array gives false.
     */
    public static final boolean hasCapability(String action, JSONObject state) {
        boolean z = false;
        if (state != null) {
            JSONArray capabilities = state.optJSONArray("capabilities");
            if (capabilities != null) {
                a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, capabilities.length());
                // An empty capabilities array skips the loop and leaves the answer false.
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    a2.d it = range.iterator();
                    while (true) {
                        if (!it.hasRemaining) {
                            break;
                        } else if (Intrinsics.areEqual(capabilities.optString(it.nextInt()), action)) {
                            z = true;
                            break;
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * Formats a duration as HH:MM:SS, with hours taken modulo 24 and whole days shown in front
     * through the "{0} д {1}" template. For example, 90061000 ms is 90061 s, which is 1 day, 1 h,
     * 1 min and 1 s, and gives "1 д 01:01:01". Zero or negative input gives "00:00:00", and so
     * does anything under one second, because milliseconds are truncated to whole seconds.
     */
    public static final String formatDuration(long milliseconds) {
        String formatted;
        if (milliseconds <= 0) {
            return "00:00:00";
        }
        long seconds = milliseconds / 1000;
        Object[] objArr = new Object[3];
        objArr[0] = Long.valueOf((seconds / 3600) % 24);
        objArr[1] = Long.valueOf((seconds / 60) % ((long) 60));
        objArr[2] = Long.valueOf(seconds % ((long) 60));
        // Locale.ROOT keeps the digits ASCII and the padding fixed whatever the user's language
        // is.
        String format = String.format(Locale.ROOT, "%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
        long days = seconds / 86400;
        if (days > 0) {
            formatted = LanguageRegistry.format("{0} д {1}", Long.valueOf(days), format);
        } else {
            formatted = format;
        }
        return formatted;
    }

    /**
     * Answers whether the edited settings differ from the saved ones. original is a full state
     * that is normalized first, while current is compared as given. Every lookup defaults to
     * false, so a toggle missing from current counts as a change when the normalized original
     * holds its default of true.
     */
    public static final boolean hasSettingsChanged(JSONObject original, JSONObject current) {
        JSONObject normalizedOriginal = normalizeSettings(original);
        for (Object item : settingKeys) {
            String key = (String) item;
            if (RequestBuilder.getBoolean(key, normalizedOriginal, false) != RequestBuilder.getBoolean(key, current, false)) {
                return true;
            }
        }
        // The remaining fields are compared in this order: sorted quest ids, then the daily
        // diamond limit after NumberParser2.normalizeNumber on both sides, so differently written
        // but equal numbers can match, then shop_auto, then the shop settings returned by
        // DrawerContent.settingsOf.
        return !questIds(normalizedOriginal).equals(questIds(current)) || !Intrinsics.areEqual(NumberParser2.normalizeNumber(RequestBuilder.getStringOrDefault("daily_diamond_limit", "", normalizedOriginal)), NumberParser2.normalizeNumber(RequestBuilder.getStringOrDefault("daily_diamond_limit", "", current))) || RequestBuilder.getBoolean("shop_auto", normalizedOriginal, false) != RequestBuilder.getBoolean("shop_auto", current, false) || !DrawerContent.settingsOf(normalizedOriginal).equals(DrawerContent.settingsOf(current));
    }

    /**
     * Returns the "quest_ids" entries as strings, sorted so that selection order does not count as
     * a change. For example, ["b","a",3] gives ["3","a","b"]. A missing array gives an empty list.
     * Duplicates are kept here; normalizeSettings removes them.
     */
    public static final List questIds(JSONObject settings) {
        JSONArray array = settings.optJSONArray("quest_ids");
        List result = null;
        if (array != null) {
            a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, array.length());
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            a2.d it = range.iterator();
            while (it.hasRemaining) {
                arrayList.add(array.opt(it.nextInt()).toString());
            }
            result = CollectionsKt.sorted(arrayList);
        }
        if (result == null) {
            return EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Gives the text shown once the game confirms a request. The settings path is checked before
     * the action, and only the TOP-1 start and stop actions get their own texts.
     */
    public static final String finishedMessage(String path, String action) {
        String str;
        if (path.equals("/kgai/weekly-event/settings")) {
            str = LanguageRegistry.translate("Настройки сохранены.");
        } else if (action.equals("top1_start")) {
            str = LanguageRegistry.translate("Задача «ТОП-1» запущена.");
        } else if (action.equals("top1_stop")) {
            str = LanguageRegistry.translate("Задача «ТОП-1» остановлена.");
        } else {
            str = LanguageRegistry.translate("Готово. Итог команды — ниже.");
        }
        return str;
    }

    /**
     * Maps an engine or game error code to a user message. Codes starting with "game_" show the
     * game's own code with the prefix removed, so "game_123" is shown as code 123. Many codes are
     * aliases that share one text. Some groups are delegated so their wording matches elsewhere.
     * An unlisted code is shown raw with a pointer to the character log.
     */
    public static final String errorMessage(String code) {
        String format;
        if (NumberParser2.startsWith(code, "game_", false)) {
            format = LanguageRegistry.format("Игра отклонила действие (код {0}). Обновите состояние и повторите.", StringUtils.removePrefix(code, "game_"));
        } else {
            switch (code) {
                case "first":
                case "consent":
                case "license":
                case "not_paid":
                case "unpaid":
                case "check_failed":
                case "time":
                case "gears":
                case "consent_required":
                case "boosters":
                    // These codes use the shared wording from ApiHelpers.getErrorMessage.
                    format = ApiHelpers.getErrorMessage(code);
                    break;
                case "start_failed":
                    format = LanguageRegistry.translate("Движок не принял задачу. Повторите позже.");
                    break;
                case "stopped":
                    format = LanguageRegistry.translate("Проход остановлен.");
                    break;
                case "cancelled":
                    format = LanguageRegistry.translate("Проход остановлен.");
                    break;
                case "timeout":
                    format = LanguageRegistry.translate("Игра не подтвердила результат. Обновите состояние перед повтором.");
                    break;
                case "clock_unconfirmed":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "potion_unconfirmed":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "bomb_unconfirmed":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "hook_changed":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "level_changed":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "gift_changed":
                    format = LanguageRegistry.translate("Игра вернула другой набор. Обновите состояние.");
                    break;
                case "missing_hook":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "action_limit":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "unknown_level":
                    format = LanguageRegistry.translate("Этап прерван: игра ответила не так, как ожидалось. Незавершённый этап продолжится при следующем проходе.");
                    break;
                case "time_budget":
                    format = LanguageRegistry.translate("Проход достиг предела времени и остановлен. Запустите его ещё раз.");
                    break;
                case "event_not_found":
                    format = LanguageRegistry.translate("Событие сейчас не активно.");
                    break;
                case "event_inactive":
                    format = LanguageRegistry.translate("Событие сейчас не активно.");
                    break;
                case "inactive":
                    format = LanguageRegistry.translate("Событие сейчас не активно.");
                    break;
                case "inactive_event":
                    format = LanguageRegistry.translate("Событие сейчас не активно.");
                    break;
                case "selection_required":
                    format = LanguageRegistry.translate("Выберите одно из активных недельных событий.");
                    break;
                case "ambiguous_event":
                    format = LanguageRegistry.translate("Игра прислала несколько пропусков события: действие остановлено.");
                    break;
                case "no_coins":
                    // Shop reasons use DrawerContent.describeReason, the same texts that
                    // actionUnavailableReason gives for the shop action.
                    format = DrawerContent.describeReason(code);
                    break;
                case "nothing_to_buy":
                    format = DrawerContent.describeReason(code);
                    break;
                case "nothing_selected":
                    format = DrawerContent.describeReason(code);
                    break;
                case "shop_unavailable":
                    format = DrawerContent.describeReason(code);
                    break;
                case "unknown_state":
                    format = LanguageRegistry.translate("Сначала обновите состояние события.");
                    break;
                case "unknown":
                    format = LanguageRegistry.translate("Сначала обновите состояние события.");
                    break;
                case "unknown_price":
                    format = LanguageRegistry.translate("Покупка ОД остановлена: цена или учёт алмазов не подтверждены игрой.");
                    break;
                case "unknown_player":
                    format = LanguageRegistry.translate("Персонаж не определён. Переподключите персонажа.");
                    break;
                case "diamonds":
                    format = ApiHelpers.getErrorMessage(code);
                    break;
                case "stale_settings":
                    format = LanguageRegistry.translate("Настройки изменились в другом окне или на телефоне. Обновите и сохраните заново.");
                    break;
                case "stale":
                    format = LanguageRegistry.translate("Данные события изменились. Обновите состояние и повторите.");
                    break;
                case "invalid_settings":
                    format = LanguageRegistry.translate("Проверьте настройки события.");
                    break;
                case "invalid_request":
                    format = LanguageRegistry.translate("Проверьте настройки события.");
                    break;
                case "settings_changed":
                    format = LanguageRegistry.translate("Настройки изменились в другом окне или на телефоне. Обновите и сохраните заново.");
                    break;
                case "invalid_state":
                    format = LanguageRegistry.translate("Сначала обновите состояние события.");
                    break;
                case "insufficient":
                    format = LanguageRegistry.translate("Недостаточно ресурсов.");
                    break;
                case "shortage":
                    format = LanguageRegistry.translate("Недостаточно ресурсов.");
                    break;
                case "not_enough":
                    format = LanguageRegistry.translate("Недостаточно ресурсов.");
                    break;
                case "not_enough_resources":
                    format = LanguageRegistry.translate("Недостаточно ресурсов.");
                    break;
                case "budget_storage":
                    format = LanguageRegistry.translate("Покупка ОД остановлена: цена или учёт алмазов не подтверждены игрой.");
                    break;
                case "storage":
                    format = LanguageRegistry.translate("Не удалось прочитать сохранённые настройки события на сервере.");
                    break;
                case "unconfirmed":
                    format = LanguageRegistry.translate("Игра не подтвердила результат. Обновите состояние перед повтором.");
                    break;
                case "uncertain":
                    format = LanguageRegistry.translate("Игра не подтвердила результат. Обновите состояние перед повтором.");
                    break;
                case "network":
                    format = LanguageRegistry.translate("Игра не подтвердила результат. Обновите состояние перед повтором.");
                    break;
                case "conflict":
                    format = LanguageRegistry.translate("Данные события изменились. Обновите состояние и повторите.");
                    break;
                case "request_conflict":
                    format = LanguageRegistry.translate("Этот номер запроса уже использован. Обновите состояние.");
                    break;
                case "event_changed":
                    format = LanguageRegistry.translate("Данные события изменились. Обновите состояние и повторите.");
                    break;
                case "revision":
                    format = LanguageRegistry.translate("Данные события изменились. Обновите состояние и повторите.");
                    break;
                case "revision_mismatch":
                    format = LanguageRegistry.translate("Данные события изменились. Обновите состояние и повторите.");
                    break;
                case "stale_revision":
                    format = LanguageRegistry.translate("Данные события изменились. Обновите состояние и повторите.");
                    break;
                case "price_changed":
                    format = LanguageRegistry.translate("Покупка остановлена: игра списала не столько монет, сколько стоит товар по таблице. Обновите состояние.");
                    break;
                case "purchase_changed":
                    format = LanguageRegistry.translate("Покупка ОД остановлена: цена или учёт алмазов не подтверждены игрой.");
                    break;
                case "offline":
                    format = LanguageRegistry.translate("Персонаж не в сети или переподключился. Выберите подключённого персонажа.");
                    break;
                case "no_session":
                    format = LanguageRegistry.translate("Персонаж не в сети или переподключился. Выберите подключённого персонажа.");
                    break;
                case "session_changed":
                    format = LanguageRegistry.translate("Персонаж не в сети или переподключился. Выберите подключённого персонажа.");
                    break;
                case "busy":
                    format = LanguageRegistry.translate("Персонаж занят другой задачей. Повторите, когда она закончится.");
                    break;
                case "war_running":
                    format = LanguageRegistry.translate("Персонаж занят войной. Повторите после боя.");
                    break;
                case "top1_running":
                    format = LanguageRegistry.translate("Идёт задача «ТОП-1»: другие функции бота у этого персонажа остановлены до её завершения.");
                    break;
                case "unsupported_action":
                    format = LanguageRegistry.translate("Это действие или версия события не поддерживаются ботом.");
                    break;
                case "unsupported_event_config":
                    format = LanguageRegistry.translate("Это действие или версия события не поддерживаются ботом.");
                    break;
                case "validation":
                    format = LanguageRegistry.translate("Проверьте настройки события.");
                    break;
                // buildBlockReason passes an empty code when no error field is filled in. It is
                // read as the engine not answering.
                case "":
                    format = LanguageRegistry.translate("Движок не ответил. Обновите состояние перед повтором.");
                    break;
                default:
                    format = LanguageRegistry.format("Действие не выполнено (код {0}). Проверьте журнал персонажа.", code);
                    break;
            }
        }
        return format;
    }

    /**
     * Looks up the localized template for key and replaces the placeholders built by
     * StringTemplates.placeholder with braces, in argument order: the first argument fills index
     * 0, the second index 1, and so on. Markup is stripped only after all arguments are inserted.
     */
    public static final String formatText(String key, Object... args) {
        String value = RequestBuilder.localizedText(key);
        int index = 0;
        for (Object arg : args) {
            value = NumberParser2.replace(value, StringTemplates.placeholder(index, "{", "}"), arg.toString());
            index++;
        }
        return ShopComposables.stripMarkup(value);
    }

    /**
     * Uses the localized text when it is not empty. Otherwise ShopComposables.resolveText decides
     * between the key and the given fallback.
     */
    public static final String textOrFallback(String key, String fallback) {
        String localized = RequestBuilder.localizedText(key);
        return StringUtils.isNullOrEmpty(localized) ? ShopComposables.resolveText(key, fallback) : localized;
    }

    /**
     * Rounds to the nearest whole number with Math.round, where halves go up, and groups digits
     * for the current language. For example, 1234.5 becomes 1235 and shows as "1,235" in English.
     */
    public static final String formatCoins(double value) {
        String format = NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current)).format(Math.round(value));
        return format;
    }

    /** Grouped for the current language, with up to two decimals: 1234.5 shows "1,234.5". */
    public static final String formatNumber(double value) {
        NumberFormat format = NumberFormat.getNumberInstance(LanguageRegistry.getLocale(LanguageRegistry.current));
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /** The hint for an action, under the name the stage cards call it. */
    public static final String describeAction(JSONObject snapshot, JSONObject liveState, String action, boolean connected, boolean confirmed, boolean sourceReady, SubmitStatus submitStatus, boolean settingsDirty, boolean diamondLimitValid) {
        return buildBlockReason(snapshot, liveState, action, connected, confirmed, sourceReady, submitStatus, settingsDirty, diamondLimitValid);
    }

    /**
     * Same result as resolveLocalizedText. The method exists so callers can use this name.
     */
    public static final String localize(String fallbackTemplate, JSONObject data, boolean isTitle) {
        return resolveLocalizedText(fallbackTemplate, data, isTitle);
    }

    /**
     * Same result as resolveName. The method exists so callers can use this name.
     */
    public static final String resolveDisplayName(JSONObject data) {
        return resolveName(data);
    }

    /**
     * Looks up the item's name_key and name_ru in the "items" object of
     * RequestBuilder.activeConfig and resolves them through textOrFallback. A missing config,
     * items object or item leaves the lookup with a null object.
     */
    public static final String itemName(String itemId) {
        JSONObject item;
        JSONObject config = RequestBuilder.activeConfig;
        if (config == null || (item = config.optJSONObject("items")) == null) {
            item = null;
        } else {
            item = item.optJSONObject(itemId);
        }
        return textOrFallback(RequestBuilder.getStringOrDefault("name_key", "", item), RequestBuilder.getStringOrDefault("name_ru", "", item));
    }

    /**
     * Resolves a title or name for a JSON object. The text comes from the title_key or name_key
     * localization when one exists. Otherwise it comes from a template, which is the given
     * fallback or the object's own title or name field. The title_args or name_args values are
     * then filled in by index. When nothing is left after markup stripping, the translated "no
     * data" text is returned.
     */
    public static final String resolveLocalizedText(String fallbackTemplate, JSONObject data, boolean isTitle) {
        JSONArray argsArray;
        if (data != null) {
            argsArray = data.optJSONArray(isTitle ? "title_args" : "name_args");
        } else {
            argsArray = null;
        }
        String template = fallbackTemplate;
        // A title keeps the given template only when there are arguments to fill into it.
        if (!isTitle || StringUtils.isNullOrEmpty(template) || (argsArray != null ? argsArray.length() : 0) <= 0) {
            // When the given template is not kept, the object's own "title" or "name" field
            // becomes the template. A JSON null or a missing field leaves it empty.
            String textKey = isTitle ? "title" : "name";
            template = "";
            if (data != null) {
                Object value = data.opt(textKey);
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        String str = value.toString();
                        if (str != null) {
                            template = str;
                        }
                    }
                }
            }
        }
        String keyKey = "name_key";
        if (isTitle) {
            keyKey = "title_key";
        }
        String key = "";
        if (data != null) {
            Object value = data.opt(keyKey);
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    String str = value.toString();
                    if (str != null) {
                        key = str;
                    }
                }
            }
        }
        // The localization key is tried first, and the template serves only as the fallback.
        String resolved = textOrFallback(key, template);
        // Each argument replaces the placeholder with its index. For example, args ["A", 7] turn
        // {0} into "A" and {1} into "7". An index with no value inserts an empty string.
        if (argsArray != null) {
            int length = argsArray.length();
            for (int index = 0; index < length; index++) {
                String placeholder = StringTemplates.placeholder(index, "{", "}");
                Object arg = argsArray.opt(index);
                String argText = arg != null ? arg.toString() : null;
                if (argText == null) {
                    argText = "";
                }
                resolved = NumberParser2.replace(resolved, placeholder, argText);
            }
        }
        String stripMarkup = ShopComposables.stripMarkup(resolved);
        if (StringUtils.isNullOrEmpty(stripMarkup)) {
            return LanguageRegistry.translate("Нет данных");
        }
        return stripMarkup;
    }

    /**
     * Names never use a caller-supplied template, so the object's own name field is the fallback.
     */
    public static final String resolveName(JSONObject data) {
        return resolveLocalizedText("", data, false);
    }

    /**
     * True only when top1.adapter reads as the string "gold_miner". A null top1, a missing adapter
     * or a JSON null adapter gives false.
     */
    public static final boolean isGoldMinerAdapter(JSONObject top1) {
        String str;
        Object optString;
        if (top1 != null && (optString = top1.opt("adapter")) != null) {
            if (optString.equals(JSONObject.NULL)) {
                optString = null;
            }
            if (optString != null) {
                String obj = optString.toString();
                if (obj != null) {
                    str = obj;
                    return str.equals("gold_miner");
                }
            }
        }
        str = "";
        return str.equals("gold_miner");
    }

    /**
     * Builds the canonical settings object for a full state. It holds the nine toggles with their
     * defaults and the raw daily_diamond_limit, which is 0 when missing and is not converted. It
     * holds the quest ids kept from the saved settings, limited to quests in gold_miner.quests
     * marked executable, without duplicates and sorted. Shop settings are added when the state
     * shows any sign of a shop. For example, saved ids ["q2","q1","q2","q9"] with q1 and q2
     * executable give ["q1","q2"].
     */
    public static final JSONObject normalizeSettings(JSONObject state) {
        try {
            JSONObject settings;
            if (state != null) {
                settings = state.optJSONObject("settings");
            } else {
                settings = null;
            }
            JSONObject normalized = new JSONObject();
            for (Object item : settingKeys) {
                String key = (String) item;
                // every toggle defaults to on except "enabled" and "buy_stamina"
                boolean defaultValue = true;
                if (Intrinsics.areEqual(key, "enabled") || Intrinsics.areEqual(key, "buy_stamina")) {
                    defaultValue = false;
                }
                normalized.put(key, RequestBuilder.getBoolean(key, settings, defaultValue));
            }
            Object limit;
            if (settings == null || (limit = settings.opt("daily_diamond_limit")) == null) {
                limit = 0;
            }
            normalized.put("daily_diamond_limit", limit);
            JSONObject gm;
            if (state != null) {
                gm = state.optJSONObject("gold_miner");
            } else {
                gm = null;
            }
            JSONArray questsArray;
            Iterable questList;
            if (gm != null && (questsArray = gm.optJSONArray("quests")) != null) {
                a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, questsArray.length());
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                a2.d it = range.iterator();
                while (it.hasRemaining) {
                    JSONObject item = questsArray.optJSONObject(it.nextInt());
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                questList = arrayList;
            } else {
                questList = null;
            }
            if (questList == null) {
                questList = EmptyList.INSTANCE;
            }
            ArrayList<JSONObject> execList = new ArrayList<>();
            for (Object item2 : questList) {
                // Only executable quests supply ids, so a saved selection of a quest that can no
                // longer be run is dropped here.
                if (RequestBuilder.getBoolean("executable", (JSONObject) item2, false)) {
                    execList.add((JSONObject) item2);
                }
            }
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(execList, 10));
            for (JSONObject quest : execList) {
                String questId = "";
                if (quest != null) {
                    Object value = quest.opt("id");
                    if (value != null) {
                        if (value.equals(JSONObject.NULL)) {
                            value = null;
                        }
                        if (value != null) {
                            String str = value.toString();
                            if (str != null) {
                                questId = str;
                            }
                        }
                    }
                }
                // A quest without an id adds an empty string to the executable set.
                list.add(questId);
            }
            Set executableIds = CollectionsKt.toSet(list);
            JSONArray arr = settings != null ? settings.optJSONArray("quest_ids") : null;
            a2.c_2 range2 = CharacterResetDialogKt.rangeUntil(0, arr != null ? arr.length() : 0);
            ArrayList<String> rawIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
            a2.d it2 = range2.iterator();
            while (it2.hasRemaining) {
                int i = it2.nextInt();
                rawIds.add(arr.opt(i).toString());
            }
            ArrayList<String> selected = new ArrayList<>();
            for (String item3 : rawIds) {
                if (executableIds.contains(item3)) {
                    selected.add(item3);
                }
            }
            // Duplicates are removed and the list is sorted, matching the sorted lists questIds
            // returns, so hasSettingsChanged can compare the two lists directly.
            List pickedIds = CollectionsKt.sorted(CollectionsKt.distinct(selected));
            normalized.put("quest_ids", new JSONArray(pickedIds));
            if (state != null) {
                JSONObject stateSettings = state.optJSONObject("settings");
                JSONObject stateGoldMiner = state.optJSONObject("gold_miner");
                // Shop settings are copied when the event has a shop object, when the engine
                // allows shop_buy, or when the saved settings already hold shop_auto or
                // shop_items. Otherwise the normalized object has no shop fields.
                if ((stateGoldMiner != null ? stateGoldMiner.optJSONObject("shop") : null) != null || hasCapability("shop_buy", state)
                        || stateSettings != null && stateSettings.has("shop_auto") || stateSettings != null && stateSettings.has("shop_items")) {
                    DrawerContent.putShopSettings(DrawerContent.settingsOf(settings), normalized);
                }
            }
            return normalized;
        } catch (Throwable t) {
            // Anything thrown, including checked exceptions from JSONObject.put, is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads stage_coins as a number. It accepts numbers and numeric strings, so "12.5" gives 12.5.
     * It returns null when the field is missing, a JSON null, unparsable text such as "abc", or a
     * value that parses to NaN or infinity.
     */
    public static final Double stageCoins(JSONObject payload) {
        Double number;
        if (!payload.has("stage_coins") || payload.isNull("stage_coins")) {
            number = null;
        } else {
            Object optString = payload.opt("stage_coins");
            number = optString != null ? StringsKt.toDoubleOrNull(optString.toString()) : null;
            if (number != null) {
                double value = number.doubleValue();
                // Text such as "NaN" or "Infinity" parses to a double, so these values are
                // rejected here rather than passed to the coin formatting.
                if (Double.isNaN(value) || Double.isInfinite(value)) {
                    return null;
                }
                return number;
            }
        }
        return null;
    }

    /**
     * Finds the entry in config.levels whose "level" value, parsed as a double and truncated,
     * equals stage. For example, "3.0" matches stage 3. It fills that level's params into the
     * config's description template. Stage 0 or below, or no matching level, gives an empty
     * string. A level value that cannot be parsed reads as 0, so it can never match a valid stage.
     */
    public static final String levelDescription(int stage, JSONObject config) {
        if (config == null || stage <= 0) {
            return "";
        }
        JSONArray levels = config.optJSONArray("levels");
        Iterable iterable = null;
        if (levels != null) {
            a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, levels.length());
            ArrayList<JSONObject> arrayList = new ArrayList<>();
            a2.d it = range.iterator();
            while (it.hasRemaining) {
                JSONObject item = levels.optJSONObject(it.nextInt());
                if (item != null) {
                    arrayList.add(item);
                }
            }
            iterable = arrayList;
        }
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        JSONObject selected = null;
        for (Object o : iterable) {
            JSONObject level = (JSONObject) o;
            String levelText = "";
            if (level != null) {
                Object value = level.opt("level");
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        String str = value.toString();
                        if (str != null) {
                            levelText = str;
                        }
                    }
                }
            }
            Double parsed = StringsKt.toDoubleOrNull(levelText);
            if ((int) (parsed != null ? (long) parsed.doubleValue() : 0L) == stage) {
                selected = level;
                break;
            }
        }
        if (selected == null) {
            return "";
        }
        // The description template belongs to the whole config, not to the level. Only the
        // parameter values come from the selected level.
        String template2 = textOrFallback(RequestBuilder.getStringOrDefault("desc_key", "", config), RequestBuilder.getStringOrDefault("desc_ru", "", config));
        JSONArray kinds = config.optJSONArray("param_kinds");
        JSONArray params = selected.optJSONArray("params");
        int paramCount = params != null ? params.length() : 0;
        for (int index = 0; index < paramCount; index++) {
            // A missing kinds array, or a missing entry in it, reads as kind 0, which truncates
            // the raw value.
            int kind = kinds != null ? kinds.optInt(index) : 0;
            double raw = params.optDouble(index);
            // kind 1 is stored in hundredths, kind 2 in thousandths
            long value = kind != 1 ? kind != 2 ? (long) raw : Math.round(raw / 1000.0d) : Math.round(raw / 100.0d);
            // matches "{n}" as well as "{n:...}"
            Pattern pattern = Pattern.compile("\\{" + index + "(?::[^}]*)?\\}");
            // Any format spec after the colon is ignored. Every parameter is shown as a whole
            // number grouped for the current language.
            String formatted = NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current)).format(value);
            template2 = pattern.matcher(template2).replaceAll(formatted);
        }
        // Line breaks become spaces, so the description fits on one line.
        return NumberParser2.replace(ShopComposables.stripMarkup(template2), "\n", " ");
    }

    /**
     * Returns the field as text when it is present and not a JSON null. A missing field or a JSON
     * null gives the translated "no data" text.
     */
    public static final String stringOrNoData(String field, JSONObject source) {
        if (source.has(field) && !source.isNull(field)) {
            Object optString = source.opt(field);
            if (optString != null) {
                if (optString.equals(JSONObject.NULL)) {
                    optString = null;
                }
                if (optString != null) {
                    String obj = optString.toString();
                    if (obj != null) {
                        return obj;
                    }
                }
            }
            return "";
        }
        return LanguageRegistry.translate("Нет данных");
    }

    /**
     * Collects item amounts by id, keeping insertion order. "items" may be an object mapping ids
     * to amounts or an array of {id, amount} entries. The object form is preferred when both
     * readings are possible. The top-level coins and gears values are then stored under fixed item
     * ids.
     */
    public static final LinkedHashMap parseItemAmounts(JSONObject payload) {
        Double value;
        String str;
        LinkedHashMap<String, Double> map = new LinkedHashMap<>();
        JSONObject itemsObject = payload.optJSONObject("items");
        if (itemsObject != null) {
            Iterator<String> keys = itemsObject.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                Object optString = itemsObject.opt(id);
                // Values that do not parse as numbers are skipped. The number 5 or the text "5"
                // gives 5.0, while "x" is left out.
                if (!(optString == null || (str = optString.toString()) == null || (value = StringsKt.toDoubleOrNull(str)) == null)) {
                    map.put(id, value.doubleValue());
                }
            }
        } else {
            JSONArray itemsArray = payload.optJSONArray("items");
            Iterable iterable = null;
            if (itemsArray != null) {
                a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, itemsArray.length());
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                a2.d it = range.iterator();
                while (it.hasRemaining) {
                    JSONObject item = itemsArray.optJSONObject(it.nextInt());
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                iterable = arrayList;
            }
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            for (Object o : iterable) {
                JSONObject item2 = (JSONObject) o;
                String id2 = RequestBuilder.getStringOrDefault("id", "", item2);
                // Array entries need a non-empty id and a non-null amount. An entry without them
                // is skipped.
                if (!StringUtils.isNullOrEmpty(id2) && item2.has("amount") && !item2.isNull("amount")) {
                    map.put(id2, RequestBuilder.getDoubleField(item2, "amount", 0.0d));
                }
            }
        }
        if (payload.has("coins") && !payload.isNull("coins")) {
            // Written last, so a top-level coins or gears value replaces any amount the items list
            // gave for the same id. The key keeps its earlier position in the map.
            map.put("50300004", RequestBuilder.getDoubleField(payload, "coins", 0.0d));
        }
        if (payload.has("gears") && !payload.isNull("gears")) {
            map.put("50300006", RequestBuilder.getDoubleField(payload, "gears", 0.0d));
        }
        return map;
    }

    /**
     * Explains why an action is not ready, using state.action_state[action]. A ready entry, a
     * missing entry or an unknown reason gives an empty string. Four reasons get their own texts,
     * and the four shop reasons use the texts from DrawerContent.describeReason.
     */
    public static final String actionUnavailableReason(String action, JSONObject state) {
        if (state != null) {
            JSONObject actionState = state.optJSONObject("action_state");
            if (actionState != null) {
                JSONObject item = actionState.optJSONObject(action);
                if (item != null) {
                    if (RequestBuilder.getBoolean("ready", item, false)) {
                        return "";
                    }
                    switch (RequestBuilder.getStringOrDefault("reason", "", item)) {
                        case "nothing_to_buy":
                        case "shop_unavailable":
                        case "nothing_selected":
                        case "no_coins":
                            // The shop reasons leave the switch here and are described by
                            // DrawerContent after it.
                            break;
                        case "no_gears":
                            return LanguageRegistry.translate("Шестерней нет — улучшать нечем.");
                        case "nothing_to_claim":
                            return LanguageRegistry.translate("Сейчас забирать нечего: нет бесплатного набора и готовых наград.");
                        case "no_useful_upgrade":
                            return LanguageRegistry.translate("Полезного улучшения сейчас нет — шестерни выгоднее накопить.");
                        case "no_stamina":
                            return LanguageRegistry.translate("Сейчас ОД нет: проход заберёт награды и улучшит оборудование, этапы — когда восстановятся ОД.");
                        default:
                            return "";
                    }
                    return DrawerContent.describeReason(RequestBuilder.getStringOrDefault("reason", "", item));
                }
            }
        }
        return "";
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown as it is, checked or not.
     * The method never returns; its RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
