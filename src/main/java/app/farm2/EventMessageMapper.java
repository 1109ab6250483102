/*
 * Converts a log record into the line shown in a status list, and implements Kotlin's Function1 so
 * it can be passed wherever a mapping function is expected. The mode chosen at construction
 * decides the job: mode 0 builds a localized description of the event, and every other mode
 * returns the record's time. For descriptions, repeat records pass their stored message through
 * unchanged, urgent records are matched against desk codes, and all other records are matched
 * against account, lava-cave and script codes after trimming. Each matched code builds its
 * sentence through LanguageRegistry from payload fields, and picks a shorter sentence when a field
 * it needs is empty. Codes that match nothing fall back to the record's message, then to the code
 * itself.
 */
package app.farm2;

import app.bridge.ActionDispatcher;
import app.collections.CollectionUtils;
import app.farm.ScriptTexts;
import app.farm.TextMapper;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.update.ActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Turns a script record into the text shown to the user.
 * Mode 0 describes the event; any other mode gives the record's time.
 */
public final class EventMessageMapper implements Function1 {
    /** invoke under the name the status lines call: the message of a log entry. */
    public final Object toMessage(LogEntry entry) {
        // Adds nothing of its own and only forwards to invoke. The result still depends on mode,
        // so a mapper built with a non-zero mode returns the record's time here, not a message.
        return invoke(entry);
    }

    /**
     * Set once in the constructor and never changed afterwards. The value 0 selects the event
     * description in invoke, and every other value, negative ones included, selects the time
     * branch.
     */
    public final int mode;
    /**
     * Read only in the time branch, where its clock skew formats the timestamp of non-urgent
     * records. The description branch never reads it.
     */
    public final StatusReport formatter;

    /**
     * The arguments come report first, then mode, which is the reverse of the order in which the
     * fields are declared, so callers must pass them in this order.
     */
    public EventMessageMapper(StatusReport statusReport, int i) {
        this.mode = i;
        this.formatter = statusReport;
    }

    /**
     * Expects a LogEntry. Any other argument fails at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only mode 0 has its own case. Every other int reaches the default branch, so any new
        // mode added later must get a case above default, or it will quietly return times.
        switch (this.mode) {
            case 0: {
                // The cast is the first thing done, so an argument of any other type throws
                // ClassCastException before a single field is read.
                LogEntry record = (LogEntry) obj;
                String message = record.message;
                // A repeat record skips all code matching and returns its stored message exactly
                // as it is, without trimming and even when that message is empty.
                if (!record.isRepeat) {
                    RegexPattern regexPattern = StatusReport.packetPattern;
                    // The code is the key for both switches below. The urgent path uses it
                    // untrimmed, so an urgent code with stray spaces matches no case and falls
                    // through to the message or to the code itself.
                    String code = record.code;
                    // Urgent records only see the desk codes, and all other records only see the
                    // account, lava, job and script codes in the else branch. The two sets share
                    // no code, so a desk code on a non-urgent record reaches the generic fallback
                    // and is never described.
                    if (record.isUrgent) {
                        // Messages of the desk itself: the code is used as it came
                        JSONObject payload = record.payload;
                        // Starts empty so that the busy case can tell afterwards whether any
                        // display name was found for the script.
                        String taskTitle = "";
                        // A Java switch on a String throws NullPointerException when the string is
                        // null, so a record with no code fails here instead of reaching the
                        // fallback.
                        switch (code) {
                            // This case and several later desk codes (cancel, farm_dropped,
                            // farm_reconnect, job_cancelled, job_error, rescue, silence, voice)
                            // return one fixed translated sentence and never read the payload, so
                            // their text never varies between records.
                            case "desk.attach": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пакет уже идёт — показываю его ход");
                            }
                            case "desk.busy": {
                                // This is the script of the task holding the account. When it is
                                // empty no lookup runs, taskTitle stays empty, and the generic
                                // busy text is returned below.
                                String script = StatusText.optFirstString(payload, "script");
                                if (script.length() > 0) {
                                    taskTitle = ShopType.getDisplayName(script);
                                }
                                // This runs after the display-name lookup, so when it matches, its
                                // fixed title replaces whatever ShopType returned for that script.
                                if (NumberParser2.startsWith(script, "kvk_map", true)) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    taskTitle = LanguageRegistry.translate("просмотр карты KvK");
                                }
                                // The generic busy text is used when no title was found or when
                                // the lookup only echoed the script name back. For example, script
                                // "foo" with title "FOO" counts as unnamed, because the comparison
                                // ignores case.
                                if (taskTitle.length() == 0 || taskTitle.equalsIgnoreCase(script)) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.translate("занят другой задачей в программе — шаг пакета подождёт, пока она закончится");
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("занят задачей «{0}» — шаг пакета подождёт, пока она закончится", taskTitle);
                            }
                            case "desk.cancel": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Отменяю пакет…");
                            }
                            case "desk.farm_dropped": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("вышел из игры — фарм снят: автозапуск выключен, снова запустить можно кнопкой");
                            }
                            case "desk.farm_reconnect": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("фарм держит аккаунт в игре, а сессия пропала — переподключаю");
                            }
                            case "desk.gap": {
                                List languages = LanguageRegistry.LANGUAGES;
                                // The count stored under "n" is inserted as text and never parsed,
                                // so whatever the payload holds appears as is, and an empty value
                                // gives no alternate sentence.
                                return LanguageRegistry.format("… пропущено событий: {0}", StatusText.optFirstString(payload, "n"));
                            }
                            case "desk.job_cancelled": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пакет отменён");
                            }
                            case "desk.job_done": {
                                List languages = LanguageRegistry.LANGUAGES;
                                // All four counts go in as strings straight from the payload.
                                // Unlike job.finished further down, empty counts are not replaced
                                // with "0" here.
                                return LanguageRegistry.format("Пакет завершён: успешно {0}, частично {1}, с ошибками {2} из {3}", StatusText.optFirstString(payload, "ok"), StatusText.optFirstString(payload, "partial"), StatusText.optFirstString(payload, "fail"), StatusText.optFirstString(payload, "total"));
                            }
                            case "desk.job_error": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пакет прервался с ошибкой — подробности в отчёте ниже");
                            }
                            case "desk.job_lost": {
                                List languages = LanguageRegistry.LANGUAGES;
                                // No branch handles an empty error for this code, nor for
                                // desk.limit and desk.start_failed. The formatted sentence is
                                // returned whatever the error field holds, unlike the account
                                // codes, which switch to a fallback.
                                return LanguageRegistry.format("Связь с пакетом потеряна: {0}", StatusText.optFirstString(payload, "error"));
                            }
                            case "desk.job_start": {
                                // The comma-separated script list is split first. Blank pieces,
                                // such as those from "a,,b" or from a trailing comma, are dropped
                                // before joining, so the shown list has no empty entries.
                                Iterable parts = StringUtils.split(StatusText.optFirstString(payload, "scripts"), new char[]{','});
                                ArrayList scripts = new ArrayList();
                                for (Object part : parts) {
                                    if (!StringUtils.isBlank((String) part)) {
                                        scripts.add(part);
                                    }
                                }
                                // The kept scripts are joined with ", ". Each one is first turned
                                // into its shown text by the TextMapper(21) transform, so the list
                                // shows whatever that mapper produces, not the raw script names.
                                String steps = CollectionUtils.joinToString(scripts, ", ", null, null, new TextMapper(21), 30);
                                String text;
                                // Only the exact value "all" picks the wording for all connected
                                // characters. Any other scope, an empty one included, gets the
                                // plain start sentence with the same count and steps.
                                if (StatusText.optFirstString(payload, "scope").equals("all")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    text = LanguageRegistry.format("Запускаю пакет на всех подключённых: персонажей {0}, шаги: {1}", StatusText.optFirstString(payload, "count"), steps);
                                } else {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    text = LanguageRegistry.format("Запускаю пакет: персонажей {0}, шаги: {1}", StatusText.optFirstString(payload, "count"), steps);
                                }
                                // The war notice is added only when the flag is exactly "1".
                                // Values such as "true" do not add it, unlike the reused flag in
                                // account.connected, which also accepts "true".
                                if (StatusText.optFirstString(payload, "war_open_server").equals("1")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    text = A.q_2.z(text, " ", LanguageRegistry.translate("Война и захваты после пакета — только на открытом сервере."));
                                }
                                return text;
                            }
                            case "desk.limit": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("не переподключаю: {0}", StatusText.optFirstString(payload, "error"));
                            }
                            case "desk.rescue": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("пакет ещё работает с аккаунтом, а сессия в игре пропала — переподключаю");
                            }
                            case "desk.silence": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Движок не отвечает — жду…");
                            }
                            case "desk.start_failed": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("Пакет не запустился: {0}", StatusText.optFirstString(payload, "error"));
                            }
                            case "desk.step_skipped": {
                                String script = StatusText.optFirstString(payload, "script");
                                String displayName = ScriptTexts.title(script, "");
                                String reason;
                                // The reason is chosen by exact script name. Two scripts get their
                                // own missing-setting text, and every other script, an empty name
                                // included, gets the squad-selection text.
                                if (script.equals("kvk_march")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    reason = LanguageRegistry.translate("не указаны координаты вышки/трона — заполните в настройках шага");
                                } else if (script.equals("camp_join_rally")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    reason = LanguageRegistry.translate("не указан id ралли или игрока — заполните в настройках шага");
                                } else {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    reason = LanguageRegistry.translate("не отмечен ни один отряд — отметьте в настройках шага");
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                // The title here comes from ScriptTexts.title with an empty
                                // fallback and, unlike stepName in the regular path, is not
                                // replaced when blank, so the quoted name can be empty.
                                return LanguageRegistry.format("«{0}» пропущен: {1}.", displayName, reason);
                            }
                            case "desk.voice": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Связь с движком восстановилась");
                            }
                            default:
                                break;
                        }
                        // For an unknown desk code, the record's own message wins if it has any
                        // characters at all, even only spaces, because this path never trims it.
                        if (message.length() != 0) {
                            return message;
                        }
                    } else {
                        // The payload title is read first so it can serve as the second argument
                        // when the step title is worked out from the record's script text.
                        JSONObject payload = record.payload;
                        String title = StatusText.optFirstString(payload, "title");
                        // Whatever this returns is checked just below, and a null or blank result
                        // becomes the generic word for a step, so every later format call gets a
                        // non-empty step name.
                        String stepName = ScriptTexts.title(record.scriptText, title);
                        // One dispatcher is created per record and shared by every
                        // describeBusyTasks, translateReason and describeWaitingState call
                        // below.
                        ActionDispatcher dispatcher = new ActionDispatcher(26);
                        // Both values are trimmed before matching, so " script.ok " still hits its
                        // case, and a message made only of spaces counts as empty in the fallback
                        // at the end.
                        code = StringUtils.trim(code).toString();
                        message = StringUtils.trim(message).toString();
                        // The null test comes first so that isBlank is never handed a null title.
                        if (stepName == null || StringUtils.isBlank(stepName)) {
                            List languages = LanguageRegistry.LANGUAGES;
                            stepName = LanguageRegistry.translate("шаг");
                        }
                        switch (code) {
                            case "account.cancelled": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("пакет отменён — оставшиеся шаги не выполнены");
                            }
                            case "account.connect_failed": {
                                // An error text from the payload takes precedence. Without one,
                                // localizeOr receives the record's message together with the
                                // translated generic sentence and decides between them.
                                String error = StatusText.getErrorLevel(payload);
                                if (error.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("не удалось подключиться: {0}", error);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("не удалось подключиться"));
                            }
                            case "account.connected": {
                                // The value is lower-cased with Locale.ROOT so that "TRUE" and
                                // "True" also match. Both "1" and "true" mean an open session was
                                // reused, and this test runs before the server is looked at, so a
                                // reused session never shows its server.
                                String reused = StatusText.optFirstString(payload, "reused").toLowerCase(Locale.ROOT);
                                if (reused.equals("1") || Intrinsics.areEqual(reused, "true")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.translate("уже в игре — беру открытую сессию");
                                }
                                // The server number is shown only when present. Otherwise the bare
                                // in-game text is returned.
                                String server = StatusText.optFirstString(payload, "server");
                                if (server.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("в игре, сервер {0}", server);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("в игре");
                            }
                            case "account.connecting": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("подключаюсь к игре");
                            }
                            case "account.disconnected": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("вышел из игры");
                            }
                            case "account.done": {
                                // The status is lower-cased with Locale.ROOT so that "OK" and
                                // "Partial" match the lower-case comparisons below.
                                String status = StatusText.optFirstString(payload, "status", "result").toLowerCase(Locale.ROOT);
                                // The summary is built only when total is present. Missing ok,
                                // skipped or failed counts are shown as "0". For example, total
                                // "5" with only ok "3" gives 3 successful, 0 skipped and 0 failed
                                // out of 5.
                                String total = StatusText.optFirstString(payload, "total");
                                String summary;
                                if (total.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    String ok = StatusText.optFirstString(payload, "ok");
                                    if (ok.length() == 0) {
                                        ok = "0";
                                    }
                                    String skipped = StatusText.optFirstString(payload, "skipped");
                                    if (skipped.length() == 0) {
                                        skipped = "0";
                                    }
                                    String failed = StatusText.optFirstString(payload, "failed");
                                    summary = LanguageRegistry.format("успешно {0}, пропущено {1}, с ошибкой {2} из {3}", ok, skipped, failed.length() == 0 ? "0" : failed, total);
                                } else {
                                    summary = "";
                                }
                                // A full success returns the short sentence and ignores the
                                // summary, even when counts were supplied.
                                if (status.equals("ok")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.translate("все шаги выполнены");
                                }
                                // A partial result shows the summary when it exists. Without a
                                // total it falls back to the bare sentence.
                                if (status.equals("partial")) {
                                    if (summary.length() > 0) {
                                        List languages = LanguageRegistry.LANGUAGES;
                                        return LanguageRegistry.format("выполнено не всё: {0}", summary);
                                    }
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.translate("выполнено не всё");
                                }
                                // "failed", "fail" and "error" all mean the steps were not done
                                int hashCode = status.hashCode();
                                if (hashCode == -1281977283) {
                                    if (status.equals("failed")) {
                                        if (summary.length() > 0) {
                                            List languages = LanguageRegistry.LANGUAGES;
                                            return LanguageRegistry.format("шаги не выполнены: {0}", summary);
                                        }
                                        List languages = LanguageRegistry.LANGUAGES;
                                        return LanguageRegistry.translate("шаги не выполнены");
                                    }
                                } else if (hashCode == 3135262) {
                                    if (status.equals("fail")) {
                                        if (summary.length() > 0) {
                                            List languages = LanguageRegistry.LANGUAGES;
                                            return LanguageRegistry.format("шаги не выполнены: {0}", summary);
                                        }
                                        List languages = LanguageRegistry.LANGUAGES;
                                        return LanguageRegistry.translate("шаги не выполнены");
                                    }
                                } else if (hashCode == 96784904 && status.equals("error")) {
                                    if (summary.length() > 0) {
                                        List languages = LanguageRegistry.LANGUAGES;
                                        return LanguageRegistry.format("шаги не выполнены: {0}", summary);
                                    }
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.translate("шаги не выполнены");
                                }
                                // Any other status, an empty one included, gets the neutral
                                // sentence, with the summary added when one was built.
                                if (summary.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("аккаунт отработан: {0}", summary);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("аккаунт отработан");
                            }
                            case "account.error": {
                                // This follows the same order as account.connect_failed: the
                                // payload's error text first, then localizeOr with the message and
                                // the generic sentence.
                                String error = StatusText.getErrorLevel(payload);
                                if (error.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("ошибка обработки аккаунта: {0}", error);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("ошибка обработки аккаунта"));
                            }
                            case "account.no_character": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("у аккаунта нет персонажа");
                            }
                            case "account.not_found": {
                                // The email is shown only when the payload carries one. Otherwise
                                // a sentence without an account name is returned.
                                String email = StatusText.optFirstString(payload, "email");
                                if (email.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("аккаунт {0} не найден в программе", email);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("аккаунт не найден в программе");
                            }
                            case "account.session_lost": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("связь с игрой потеряна");
                            }
                            case "account.watcher_resume_failed": {
                                // The watcher id and its title both go to describeBusyTasks along
                                // with this record's dispatcher. An empty result means no name
                                // could be given.
                                String watcher = StatusText.describeBusyTasks(StatusText.optFirstString(payload, "watcher"), StatusText.optFirstString(payload, "title"), dispatcher);
                                String error = StatusText.getErrorLevel(payload);
                                // Both the watcher name and the error are needed for the detailed
                                // sentence. If either is missing, localizeOr gets the message and
                                // the generic sentence instead.
                                if (watcher.length() > 0 && error.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("«{0}» не удалось запустить снова: {1}", watcher, error);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("фоновую задачу не удалось запустить снова"));
                            }
                            case "account.watcher_resumed": {
                                // This uses the same name lookup as watcher_resume_failed, but
                                // here only the name is needed for the detailed sentence.
                                String watcher = StatusText.describeBusyTasks(StatusText.optFirstString(payload, "watcher"), StatusText.optFirstString(payload, "title"), dispatcher);
                                if (watcher.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("«{0}» снова запущена", watcher);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("фоновая задача снова запущена");
                            }
                            case "account.wrong_server": {
                                String server = StatusText.optFirstString(payload, "server");
                                String wanted = StatusText.optFirstString(payload, "want");
                                // Both the current server and the wanted server must be present to
                                // name them. With only one of them, the generic wrong-server
                                // sentence is given.
                                if (server.length() > 0 && wanted.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("персонаж на сервере {0}, а пакет — для сервера {1}", server, wanted);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("персонаж на другом сервере");
                            }
                            case "castle_tp.near": {
                                String km = StatusText.optFirstString(payload, "km");
                                String x = StatusText.optFirstString(payload, "x");
                                String z = StatusText.optFirstString(payload, "z");
                                String nearKm = StatusText.optFirstString(payload, "near_km");
                                // All four fields must be non-empty for the detailed sentence with
                                // distance, point and limit. If any is missing, localizeOr gets
                                // the message and a shorter sentence that still names the step.
                                if (km.length() > 0 && x.length() > 0 && z.length() > 0 && nearKm.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: замок уже на месте — {1} км до точки {2} (не дальше {3} км), телепорт не трачу", stepName, km, A.q_2.z(x, ":", z), nearKm);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.format("{0}: замок уже на месте — телепорт не трачу", stepName));
                            }
                            case "job.finished": {
                                String total = StatusText.optFirstString(payload, "total");
                                String ok = StatusText.optFirstString(payload, "ok");
                                String partial = StatusText.optFirstString(payload, "partial");
                                String fail = StatusText.optFirstString(payload, "fail");
                                // Total and ok are both required. Partial and fail become "0" when
                                // empty, so total "4" and ok "4" alone give 4 successful, 0
                                // partial, 0 with errors out of 4.
                                if (total.length() > 0 && ok.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пакет завершён: успешно {0}, частично {1}, с ошибками {2} из {3}", ok, partial.length() == 0 ? "0" : partial, fail.length() == 0 ? "0" : fail, total);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пакет завершён");
                            }
                            case "lava.cave_cleared": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы пройдена целиком — до сброса делать нечего");
                            }
                            case "lava.cells_unreachable": {
                                // Each count is looked up under two keys, and both counts must be
                                // non-empty for the sentence that includes them.
                                String moves = StatusText.optFirstString(payload, "moves", "moves_left");
                                String attacks = StatusText.optFirstString(payload, "attacks", "attacks_left");
                                if (moves.length() > 0 && attacks.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: ходы {0}, атаки {1}, но все клетки рядом недоступны — пропускаю", moves, attacks);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("Пещера лавы: все клетки рядом недоступны — пропускаю"));
                            }
                            case "lava.coop_wait": {
                                // The timeout is read the same way as in lava.coop_waiting and
                                // script.timeout. An empty value drops the seconds from the
                                // sentence.
                                String timeoutSeconds = StatusText.getTimeoutSeconds(payload);
                                if (timeoutSeconds.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: ждал соседа по альянсу {0} с и не дождался", timeoutSeconds);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: не дождался соседа по альянсу");
                            }
                            case "lava.coop_waiting": {
                                String timeoutSeconds = StatusText.getTimeoutSeconds(payload);
                                if (timeoutSeconds.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: жду соседа по альянсу, до {0} с", timeoutSeconds);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: жду соседа по альянсу");
                            }
                            case "lava.done": {
                                // All four values give the full sentence, and the two used values
                                // alone give the shorter one. The remaining counts are never shown
                                // without the used counts. Otherwise localizeOr picks between the
                                // message and a generic sentence.
                                String movesUsed = StatusText.optFirstString(payload, "moves_used", "moves");
                                String attacksUsed = StatusText.optFirstString(payload, "attacks_used", "attacks");
                                String movesLeft = StatusText.optFirstString(payload, "moves_left");
                                String attacksLeft = StatusText.optFirstString(payload, "attacks_left");
                                if (movesUsed.length() > 0 && attacksUsed.length() > 0 && movesLeft.length() > 0 && attacksLeft.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: потрачено ходов {0}, атак {1}; осталось ходов {2}, атак {3}", movesUsed, attacksUsed, movesLeft, attacksLeft);
                                }
                                if (movesUsed.length() > 0 && attacksUsed.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: потрачено ходов {0}, атак {1}", movesUsed, attacksUsed);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("Пещера лавы: ходы и атаки потрачены"));
                            }
                            case "lava.error": {
                                String error = StatusText.getErrorLevel(payload);
                                if (error.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: ошибка — {0}", error);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("Пещера лавы: ошибка"));
                            }
                            case "lava.floor_cleared": {
                                // The floor number may arrive under any of three keys. Without
                                // one, the sentence omits the number.
                                String floor = StatusText.optFirstString(payload, "floor", "level", "stage");
                                if (floor.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: этаж {0} пройден", floor);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: этаж пройден");
                            }
                            case "lava.gate_closed": {
                                // The raw end time goes through formatDateTime first. An empty
                                // result means the closing date is left out, and localizeOr
                                // handles the fallback.
                                String until = StatusText.formatDateTime(StatusText.optFirstString(payload, "until", "lava_cave_until"));
                                if (until.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы закрыта до {0} — пропускаю", until);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("Пещера лавы закрыта — пропускаю"));
                            }
                            case "lava.no_attacks": {
                                String moves = StatusText.optFirstString(payload, "moves");
                                // The count is compared as text, so only an empty value or exactly
                                // "0" gives the plain skip sentence. Any other count gets the
                                // explanation that the path is blocked and attacks are needed.
                                if (moves.length() > 0 && !Intrinsics.areEqual(moves, "0")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: ходы {0}, атак нет — дальше путь перекрыт монстром или боссом, нужны атаки", moves);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: атак нет — пропускаю");
                            }
                            case "lava.no_moves": {
                                String attacks = StatusText.optFirstString(payload, "attacks");
                                // This is the mirror of lava.no_attacks. A missing count or "0"
                                // gives the plain skip sentence, and any other value names the
                                // attacks that cannot be used.
                                if (attacks.length() <= 0 || Intrinsics.areEqual(attacks, "0")) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.translate("Пещера лавы: ходов нет — пропускаю");
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("Пещера лавы: атаки {0}, ходов нет — бить некого, нужно открыть клетку", attacks);
                            }
                            case "lava.no_points": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: ходов и атак нет — пропускаю");
                            }
                            case "lava.not_eligible": {
                                // The castle requirement is checked before the date, so when both
                                // are present only the needed castle level is shown.
                                String castleNeed = StatusText.optFirstString(payload, "castle_need");
                                if (castleNeed.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы откроется с замка {0} — пропускаю", castleNeed);
                                }
                                String until = StatusText.formatDateTime(StatusText.optFirstString(payload, "until"));
                                if (until.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы пока недоступна этому персонажу — откроется {0}", until);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.translate("Пещера лавы пока недоступна этому персонажу"));
                            }
                            case "lava.resync": {
                                // The number of rejected cells is shown only when present. The
                                // resync sentence is given either way.
                                String rejected = StatusText.optFirstString(payload, "rejected");
                                if (rejected.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: игра отклонила клеток — {0}, перечитываю карту и пересчитываю путь", rejected);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: перечитываю карту и пересчитываю путь");
                            }
                            case "lava.rocks_only": {
                                String moves = StatusText.optFirstString(payload, "moves");
                                if (moves.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: ходы {0}, но дальше только валуны, а разбивать их выключено", moves);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: дальше только валуны, а разбивать их выключено");
                            }
                            case "lava.stopped": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: прогон остановлен (время вышло или отмена)");
                            }
                            case "lava.stuck": {
                                // Both counts must be present to name them. Otherwise only the
                                // no-suitable-action sentence is returned.
                                String moves = StatusText.optFirstString(payload, "moves");
                                String attacks = StatusText.optFirstString(payload, "attacks");
                                if (moves.length() > 0 && attacks.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("Пещера лавы: ходы {0} и атаки {1} есть, но подходящего действия нет", moves, attacks);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("Пещера лавы: подходящего действия нет");
                            }
                            case "script.ok": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("{0}: готово", stepName);
                            }
                            case "script.daily_wave": {
                                String sent = StatusText.optFirstString(payload, "sent");
                                List languages = LanguageRegistry.LANGUAGES;
                                // The sentence is built with "?" standing in for a missing count.
                                // A present count returns it directly, and only the "?" version
                                // goes through localizeOr with the message.
                                String text = LanguageRegistry.format("{0}: ежедневка — отправлено групп свободными отрядами: {1}; остальное доберёт ферма и следующий сбор", stepName, sent.length() == 0 ? "?" : sent);
                                if (sent.length() > 0) {
                                    return text;
                                }
                                return StatusText.localizeOr(message, text);
                            }
                            case "script.daily_deferred": {
                                Iterable parts = StringUtils.split(StatusText.optFirstString(payload, "steps"), new char[]{','});
                                // Each comma-separated part is trimmed into steps. Parts that
                                // come out empty are then dropped, so stray commas leave no gaps
                                // in the list.
                                ArrayList steps = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                for (Object part : parts) {
                                    A.q_2.t((String) part, steps);
                                }
                                ArrayList nonEmptySteps = new ArrayList();
                                for (Object step : steps) {
                                    if (((String) step).length() > 0) {
                                        nonEmptySteps.add(step);
                                    }
                                }
                                // Each remaining step is turned into its shown text by
                                // ActionHandler(19, dispatcher), sharing this record's dispatcher,
                                // and the results are joined with ", ".
                                String stepTitles = CollectionUtils.joinToString(nonEmptySteps, ", ", null, null, new ActionHandler(19, dispatcher), 30);
                                List languages = LanguageRegistry.LANGUAGES;
                                // When no step is left, the payload's titles field fills the list
                                // instead. That sentence then goes through localizeOr with the
                                // message, while a list built from steps is returned directly.
                                String text = LanguageRegistry.format("{0}: ежедневка — отряды нужны следующим шагам пакета ({1}); бой доберёт ферма и следующий сбор", stepName, stepTitles.length() == 0 ? StatusText.optFirstString(payload, "titles") : stepTitles);
                                if (stepTitles.length() > 0) {
                                    return text;
                                }
                                return StatusText.localizeOr(message, text);
                            }
                            case "script.failed": {
                                // The error text, when present, follows the step name. Otherwise
                                // localizeOr gets the message and a sentence holding only the step
                                // name.
                                String error = StatusText.getErrorLevel(payload);
                                if (error.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: ошибка — {1}", stepName, error);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.format("{0}: ошибка", stepName));
                            }
                            case "script.no_squads": {
                                String squad = StatusText.optFirstString(payload, "squad");
                                // The phase is translated and the release time is formatted before
                                // the check. Only squad and time must be present, so the detailed
                                // sentence can carry an empty phase.
                                String phase = StatusText.translatePhase(StatusText.optFirstString(payload, "phase"));
                                String until = StatusText.formatTimeOrDate(StatusText.optFirstString(payload, "until"));
                                if (squad.length() > 0 && until.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: бой ежедневки пропущен — отряды заняты до конца шага (ближайший, отряд {1} — {2}, освободится в {3}); атаки — в следующий сбор", stepName, squad, phase, until);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("{0}: бой ежедневки пропущен — свободных отрядов до конца шага не будет; атаки — в следующий сбор", stepName);
                            }
                            case "script.preempted": {
                                // The busy task is named from its id and title with the shared
                                // dispatcher. Without a name, the sentence about a simple-mode
                                // task is used.
                                String busyTask = StatusText.describeBusyTasks(StatusText.optFirstString(payload, "busy_with"), StatusText.optFirstString(payload, "busy_title"), dispatcher);
                                if (busyTask.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: снял задачу «{1}» — шаг пакета главнее", stepName, busyTask);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("{0}: снял задачу простого режима — шаг пакета главнее", stepName);
                            }
                            case "script.skipped": {
                                // The skip reason is worked out from the whole payload with the
                                // shared dispatcher. An empty reason sends the message and a
                                // step-only sentence to localizeOr.
                                String reason = StatusText.translateReason(payload, dispatcher);
                                if (reason.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: пропускаю — {1}", stepName, reason);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return StatusText.localizeOr(message, LanguageRegistry.format("{0}: пропускаю", stepName));
                            }
                            case "script.start": {
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("{0}: начинаю", stepName);
                            }
                            case "script.timeout": {
                                // With a timeout, the sentence gives the seconds that were
                                // exceeded. Without one, it only says the time ran out.
                                String timeoutSeconds = StatusText.getTimeoutSeconds(payload);
                                if (timeoutSeconds.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: не уложился в {1} с — перехожу дальше", stepName, timeoutSeconds);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("{0}: время вышло — перехожу дальше", stepName);
                            }
                            case "script.waiting_busy": {
                                String busyTask = StatusText.describeBusyTasks(StatusText.optFirstString(payload, "busy_with"), StatusText.optFirstString(payload, "busy_title"), dispatcher);
                                // There are three levels of detail: task name and wait time, task
                                // name alone, or neither. The wait time is never shown without a
                                // task name.
                                String waitedSeconds = StatusText.optFirstString(payload, "waited_s");
                                if (busyTask.length() > 0 && waitedSeconds.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: занят задачей «{1}» — шаг ждёт ({2} с)", stepName, busyTask, waitedSeconds);
                                }
                                if (busyTask.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("{0}: занят задачей «{1}» — шаг ждёт", stepName, busyTask);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("{0}: занят другой задачей — шаг ждёт", stepName);
                            }
                            case "script.waiting_squads": {
                                List languages = LanguageRegistry.LANGUAGES;
                                // The trimmed code goes along with the payload and the dispatcher.
                                // The returned text follows the step name with no fallback, so an
                                // empty description leaves only the step name and separator.
                                return LanguageRegistry.format("{0}: {1}", stepName, StatusText.describeWaitingState(code, payload, dispatcher));
                            }
                            case "script.watcher_paused": {
                                // This uses the same name lookup as the watcher resume cases.
                                // Without a name, the generic paused-task sentence is returned.
                                String watcher = StatusText.describeBusyTasks(StatusText.optFirstString(payload, "watcher"), StatusText.optFirstString(payload, "title"), dispatcher);
                                if (watcher.length() > 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    return LanguageRegistry.format("«{0}» приостановлена на время пакета — вернётся после", watcher);
                                }
                                List languages = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.translate("фоновая задача приостановлена на время пакета");
                            }
                            default:
                                break;
                        }
                        // When no case matched, a trimmed message that is not empty is shown as it
                        // came.
                        if (message.length() > 0) {
                            return message;
                        }
                        // An empty code is replaced with a translated placeholder, so regular
                        // records never end up with empty text. The urgent path has no such step
                        // and can return an empty string when both its message and its code are
                        // empty.
                        if (code.length() <= 0) {
                            List languages = LanguageRegistry.LANGUAGES;
                            code = LanguageRegistry.translate("событие без описания");
                        }
                    }
                    // Unknown event without a message: show its code
                    message = code;
                }
                // This is reached by repeat records with their untouched message, and by unmatched
                // records with the code or placeholder copied into message.
                return message;
            }
            default: {
                // Mode 0 is not the only way here: every other mode casts the same way, so a wrong
                // argument type fails here too.
                LogEntry record = (LogEntry) obj;
                // Urgent records return their timestamp as stored. All others are formatted with
                // the report's clock skew.
                return record.isUrgent ? record.timestamp : this.formatter.getClockSkew().format(record.timestamp);
            }
        }
    }
}
