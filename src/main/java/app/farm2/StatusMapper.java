/*
 * Turns log entries and buffered step groups into FarmerViewLine rows for a status view.
 * buildStatusItem maps a single entry to a row, choosing a style from its log level and event
 * code, while appendStatusItem drains a pending EventBuffer held in a Ref into one summary row for
 * a whole batch of steps. matchesOutcome filters rows by an ok or fail outcome, isTransientError
 * recognises a few error names, and the two sets group account and desk job event codes.
 */
package app.farm2;

import app.bridge.ActionDispatcher;

import app.resources.LanguageRegistry;

import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StatusMapper {
    /**
     * Fixed set of account and script lifecycle codes, built once at class load.
     */
    public static final Set accountEvents;
    /**
     * Codes that end a desk job: done, cancelled, error and lost.
     */
    public static final Set deskJobEvents;

    static {
        accountEvents = SetsKt.setOf(new String[]{"account.connecting", "account.disconnected", "script.start", "account.done", "job.finished"});
        deskJobEvents = SetsKt.setOf(new String[]{"desk.job_done", "desk.job_cancelled", "desk.job_error", "desk.job_lost"});
    }

    /**
     * Flushes the buffer held in statusItem by building at most one row from it, adding that row
     * to arrayList and then always clearing the Ref, so one buffer is never emitted twice.
     * eventMessageMapper2 supplies the row's message and eventMessageMapper the detail text; a
     * null buffer or a buffer with no event adds nothing.
     */
    public static final void appendStatusItem(kotlin.jvm.internal.Ref.ObjectRef statusItem, EventMessageMapper eventMessageMapper, ActionDispatcher actionDispatcher, EventMessageMapper eventMessageMapper2, ArrayList arrayList) {
        FarmerViewLine lineItem;
        EventBuffer eventBuffer = (EventBuffer) statusItem.element;
        if (eventBuffer != null) {
            LogEntry scriptRecord = eventBuffer.event;
            if (scriptRecord == null) {
                lineItem = null;
            } else {
                String message = (String) eventMessageMapper2.toMessage(scriptRecord);
                // An ok batch lists its non-empty step names joined with commas in the done text;
                // for example, steps a, an empty name and b give the list a, b.
                if (Intrinsics.areEqual(eventBuffer.kind, "ok")) {
                    List languages = LanguageRegistry.LANGUAGES;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : eventBuffer.steps) {
                        String it = (String) obj;
                        if (it.length() > 0) {
                            arrayList2.add(obj);
                        }
                    }
                    lineItem = new FarmerViewLine(1, message, null, LanguageRegistry.format("Готово: {0}", I1.n_2.l1(arrayList2, ", ", null, null, null, 62)), "ok", false, null, 100);
                } else if (StringsKt.startsWith(eventBuffer.kind, "skip:", false)) {
                    int size = eventBuffer.steps.size();
                    // A cancelled batch reports how many steps did not run, or a generic cancelled
                    // text when no steps were buffered.
                    if (eventBuffer.cancelled) {
                        List languages2 = LanguageRegistry.LANGUAGES;
                        lineItem = new FarmerViewLine(1, message, null, size > 0 ? LanguageRegistry.format("Пакет отменён — не выполнено шагов: {0}", Integer.valueOf(size)) : LanguageRegistry.translate("Пакет отменён — оставшиеся шаги не выполнены"), "warn", false, "warn", 36);
                    } else {
                        // Skips at info level are shown muted; any other level is shown as warn.
                        String str = Intrinsics.areEqual(eventBuffer.level, "info") ? "muted" : "warn";
                        // A single skipped step needs no count, so the entry's own detail text is
                        // used.
                        if (size == 1) {
                            lineItem = new FarmerViewLine(1, message, null, (String) eventMessageMapper.toMessage(scriptRecord), str, false, eventBuffer.level, 36);
                        } else {
                            d2.i_2 waitPattern = StatusText.WAIT_PATTERN;
                            String text_ = StatusText.translateReason(scriptRecord.payload, actionDispatcher);
                            // Step names are appended only for up to three steps; with steps a and
                            // b and no reason, the detail is the skipped count 2 followed by : a,
                            // b.
                            String concat_ = size <= 3 ? ": ".concat(I1.n_2.l1(eventBuffer.steps, ", ", null, null, null, 62)) : "";
                            // A non-empty translated reason follows the count after a dash;
                            // otherwise only the count is shown.
                            if (text_.length() > 0) {
                                List languages3 = LanguageRegistry.LANGUAGES;
                                text_ = LanguageRegistry.format("Пропущено шагов: {0} — {1}", Integer.valueOf(size), text_);
                            } else {
                                List languages4 = LanguageRegistry.LANGUAGES;
                                text_ = LanguageRegistry.format("Пропущено шагов: {0}", Integer.valueOf(size));
                            }
                            lineItem = new FarmerViewLine(1, message, null, StringUtils.concat(text_, concat_), str, false, eventBuffer.level, 36);
                        }
                    }
                } else {
                    // Any other kind becomes a waiting row carrying the entry's detail text.
                    lineItem = new FarmerViewLine(1, message, null, (String) eventMessageMapper.toMessage(scriptRecord), "wait", false, eventBuffer.level, 36);
                }
            }
            if (lineItem != null) {
                arrayList.add(lineItem);
            }
        }
        statusItem.element = null;
    }

    /**
     * Fail matches rows whose level is not info, ok matches only info rows, and any other outcome,
     * including null, matches every row.
     */
    public static boolean matchesOutcome(FarmerViewLine statusLine, String outcome) {
        boolean zAreEqual = Intrinsics.areEqual(outcome, "fail");
        return zAreEqual ? !statusLine.level.equals("info") : !Intrinsics.areEqual(outcome, "ok") || statusLine.level.equals("info");
    }

    /**
     * Builds one row with index i, or returns null when statusMessageMapper yields an empty
     * string, so entries without status text are dropped. eventMessageMapper fills the message
     * position and statusMessageMapper the detail position, the same positions appendStatusItem
     * uses.
     */
    public static FarmerViewLine buildStatusItem(LogEntry record, EventMessageMapper statusMessageMapper, EventMessageMapper eventMessageMapper, int i) {
        String str = (String) statusMessageMapper.toMessage(record);
        if (str.length() == 0) {
            return null;
        }
        String str2 = (String) eventMessageMapper.toMessage(record);
        d2.i_2 waitPattern = StatusText.WAIT_PATTERN;
        String str3 = record.code;
        String str4 = record.extra;
        String logLevel = StatusText.toLogLevel(str4);
        // An error level parsed from the entry's extra field wins over any code mapping.
        String str5 = logLevel.equals("error") ? "error" : null;
        if (str5 == null) {
            // The code is trimmed before matching, so padded codes still land in their group.
            String string = StringsKt.trim(str3).toString();
            switch (string) {
                case "account.connected":
                case "account.disconnected":
                case "script.watcher_paused":
                case "script.preempted":
                case "script.daily_deferred":
                case "account.watcher_resumed":
                case "desk.gap":
                case "desk.attach":
                case "desk.voice":
                    str5 = "muted";
                    break;
                case "lava.done":
                case "lava.floor_cleared":
                case "lava.cave_cleared":
                case "castle_tp.near":
                case "script.daily_wave":
                case "script.ok":
                    str5 = "ok";
                    break;
                case "lava.coop_waiting":
                case "script.waiting_busy":
                case "script.waiting_squads":
                    str5 = "wait";
                    break;
                default:
                    // Unlisted codes fall back to the log level: warn stays warn, and anything
                    // else is plain text.
                    str5 = logLevel.equals("warn") ? "warn" : "text";
                    break;
            }
        }
        return new FarmerViewLine(i, str2, null, str, str5, false, StatusText.toLogLevel(str4), 36);
    }

    /**
     * Null counts as empty, and matching ignores case and surrounding spaces, so " BUSY " is
     * transient while null or an empty string is not.
     */
    public static boolean isTransientError(String str) {
        String name = StringsKt.trim(str != null ? str : "").toString().toLowerCase(Locale.ROOT);
        switch (name) {
            case "session_lost":
            case "busy":
            case "cancelled":
            case "connect_failed":
                return true;
            default:
                return false;
        }
    }
}
