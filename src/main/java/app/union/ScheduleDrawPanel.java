/*
 * Emits the schedule panel as a composable body. It draws a header row with a clock icon and a
 * toggle, then the schedule editor, then a row for the per-run limit. Below those come a status
 * line, the upcoming slots and the five most recent runs. The next run and the upcoming slots come
 * from the server's RunnerState only when it reports ok, has settings on and holds the same
 * schedule string as this panel. Otherwise ScheduleTime computes them locally from scheduleId.
 * Each layout node goes through the same call sequence: e0, node creation or reuse, measure
 * policy, locals, key hash and modifier, then r(true).
 */
package app.union;

import app.farm.GameIcon;
import app.farm.TextUnits;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.widgets.Widgets;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** Schedule panel content: the schedule editor, the list of upcoming slots and the server's schedule state. */
public final class ScheduleDrawPanel implements U1.f {
    public final String scheduleId;
    public final U1.c_2 icon;
    public final String tag;
    public final long nowMillis;
    public final boolean enabled;
    public final RunnerState state;
    public final U1.a_2 onClick;
    public final String buttonText;
    public final U1.c_2 buttonIcon;

    public ScheduleDrawPanel(String scheduleId, U1.c_2 icon, String tag, long nowMillis, boolean enabled,
                             RunnerState state, U1.a_2 onClick, String buttonText, U1.c_2 buttonIcon) {
        this.scheduleId = scheduleId;
        this.icon = icon;
        this.tag = tag;
        this.nowMillis = nowMillis;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.buttonText = buttonText;
        this.buttonIcon = buttonIcon;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        G.r_2 composer = (G.r_2) p2;
        int changed = ((Number) p3).intValue();
        // The body is skipped only when the masked flags equal 16 and composer.E() returns true;
        // composer.U() is then the only call. For example, changed = 16 gives 16 & 17 = 16 and may
        // skip, while changed = 17 gives 17 and always draws.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            S.h_2 verticalCenter = S.b_2.n;
            // Both the header row and the limit row use this 8-unit gap between children.
            float spacing = 8;
            r.f arrangement = r.i_2.g(spacing);
            S.n_2 modifier = S.n_2.a;

            // Header row: icon + toggle
            r.e0_2 rowPolicy = r.d0_2.b(arrangement, verticalCenter, composer, 54);
            // The key hash is read before the node is opened, so it can be compared with the
            // node's stored value after the measure policy and locals are set.
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifier);
            r0.i_2 nodeConstructor = r0.j_2.b;
            // The box and the limit row below repeat this sequence with the same setters in the
            // same order, and each node is closed by one r(true).
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // startNodeGroup runs only when composer.O_3 is true or the stored hash differs from
            // rowKeyHash, so an unchanged row does not redo it.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            // The clock icon is drawn at size 26 as the first child of the header row, to the left
            // of the toggle box.
            GameIcon.draw("ui", "", "ui_img_battlepass_clock_1", "", 26, false, 0.0F, composer, 224694, 64);
            // Weight 1.0 with fill true lets the box holding the toggle take all width left after
            // the icon.
            S.q_2 weighted = rowScope.d(modifier, 1.0F, true);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int boxKeyHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxModifier = S.a_2.d(composer, weighted);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            G.d.c0(composer, setLocals, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxKeyHash)) {
                ComposeUtils.startNodeGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, boxModifier);
            Widgets.drawToggle(LanguageRegistry.translate("Призывать по расписанию"),
                    this.enabled, this.onClick, null, false, composer, 0, 24);
            // The first r(true) closes the box and the second closes the header row, in reverse
            // order of opening. Without both, the hint and the editor would be emitted inside the
            // row.
            composer.r(true);
            composer.r(true);
            Widgets.drawHint(LanguageRegistry.translate("Выключено — только вручную."),
                    0L, null, composer, 0, 6);
            // The editor gets the same scheduleId string that later drives the next-run and
            // upcoming-slot calculations.
            ScheduleComponents.drawScheduleEditor(LanguageRegistry.translate("График призыва Лавового Хаки"),
                    this.scheduleId, this.icon, null, false, this.tag, 0, composer, 0);

            // Limit row: "no more than [N] per run"
            S.q_2 limitRowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
            r.e0_2 limitPolicy = r.d0_2.b(r.i_2.g(spacing), verticalCenter, composer, 54);
            int limitKeyHash = composer.P;
            G.s0_2 limitLocals = composer.n();
            S.q_2 limitModifier = S.a_2.d(composer, limitRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, limitPolicy);
            G.d.c0(composer, setLocals, limitLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), limitKeyHash)) {
                ComposeUtils.startNodeGroup(limitKeyHash, composer, limitKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, limitModifier);
            // The limit row holds a leading label, a number field 90 wide and a trailing label,
            // all using the primary colour at 14 sp.
            String limitLabel = LanguageRegistry.translate("Не более");
            long labelColor = AppTheme.ColorPrimary;
            D.H0_2.b(limitLabel, null, labelColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            S.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.n(modifier, 90);
            Widgets.drawNumberField(this.buttonText, this.buttonIcon, fieldModifier, null, 3, false, false, false,
                    0.0F, false, false, composer, 24960, 0, 2024);
            D.H0_2.b(LanguageRegistry.translate("за запуск"), null, labelColor, TextUnits.sp(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the limit row, so the hint about an empty limit is drawn below it.
            composer.r(true);
            Widgets.drawHint(LanguageRegistry.translate("Пусто — без лимита: призывать, пока призывы альянса не кончатся."),
                    0L, null, composer, 0, 6);

            Instant now = Instant.ofEpochMilli(this.nowMillis);
            String schedule = this.scheduleId;
            // Any non-empty schedule string counts as having days; an empty one gives the "mark at
            // least one day" status.
            boolean hasDays = schedule.length() > 0;
            RunnerState runner = this.state;
            boolean scheduleOn = this.enabled;

            // Next run: the server's planned start if it runs this schedule, else the first local slot
            ZonedDateTime nextRun = null;
            // nextRun stays null while the toggle is off, so the server's state is ignored
            // entirely in that case.
            if (scheduleOn) {
                // The server's value is used only when it is running this exact schedule; a
                // different or stale schedule falls through to the local slots.
                if (runner != null && runner.ok && runner.settingsOn
                        && ScheduleTime.sameSchedule(runner.settingsSchedule, schedule)) {
                    long nextStart = runner.nextStart;
                    // nextStart is in epoch seconds. A value of 0 or below leaves nextRun null,
                    // which produces an empty status, and the local slots are not tried in that
                    // case.
                    if (nextStart > 0L) {
                        nextRun = Instant.ofEpochSecond(nextStart).atZone(ZoneOffset.UTC);
                    }
                } else {
                    // Only one local slot is requested from now. If there is none, nextRun stays
                    // null.
                    Instant first = (Instant) CollectionsKt.firstOrNull(
                            ScheduleTime.upcomingSlots(ScheduleTime.parseSlots(schedule), now, 1));
                    if (first != null) {
                        nextRun = first.atZone(ZoneOffset.UTC);
                    }
                }
            }
            // The phone's zone is used only for the time in parentheses; the main time is always
            // shown in UTC.
            ZoneId zone = ZoneId.systemDefault();
            String status;
            // The status checks run in order: toggle off, then no days, then no next run (empty
            // text), then a formatted time.
            if (!scheduleOn) {
                status = LanguageRegistry.translate("Призыв по расписанию выключен.");
            } else if (!hasDays) {
                status = LanguageRegistry.translate("Отметьте хотя бы один день призыва.");
            } else if (nextRun == null) {
                status = "";
            } else {
                String localTime = TimeText.format(nextRun.withZoneSameInstant(zone));
                String utcTime = TimeText.format(nextRun.withZoneSameInstant(ZoneOffset.UTC));
                // When now is equal to or after nextRun, the "running now" text is chosen. For
                // example, a server nextStart equal to the current second gives the "now" message
                // rather than "next".
                if (!now.isBefore(nextRun.toInstant())) {
                    status = LanguageRegistry.format("Запуск по расписанию сейчас: {0} UTC+0 ({1} по времени телефона).",
                            utcTime, localTime);
                } else {
                    status = LanguageRegistry.format("Следующий запуск: {0} UTC+0 ({1} по времени телефона).",
                            utcTime, localTime);
                }
            }
            // The status text is bracketed by a0 with a fixed key and r(false). The group is
            // always opened and closed, whether or not the text is drawn.
            composer.a0(1844630915);
            // An empty status draws nothing inside the group.
            if (status.length() > 0) {
                long statusColor = AppTheme.ColorOnPrimary;
                F0.k_2 statusWeight = F0.k_2.h;
                D.H0_2.b(status, null, statusColor, TextUnits.sp(13), null, statusWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            }
            composer.r(false);

            // Upcoming slots: the server's list if it runs this schedule, else computed locally
            java.util.List empty = EmptyList.INSTANCE;
            Iterable upcoming;
            // With the toggle off, the list is empty, so neither the title nor the timeline is
            // drawn below.
            if (!scheduleOn) {
                upcoming = empty;
            } else if (runner != null && runner.ok && runner.settingsOn
                    && ScheduleTime.sameSchedule(runner.settingsSchedule, schedule)
                    && !runner.upcoming.isEmpty()) {
                List seconds = runner.upcoming;
                // Capacity comes from the source size, or 10 when the size is not known.
                ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seconds, 10));
                for (Object value : seconds) {
                    // Each server entry is a Number, converted to an Instant through
                    // ScheduleTime.toInstant2.
                    converted.add(ScheduleTime.toInstant2(((Number) value).longValue()));
                }
                upcoming = converted;
            } else {
                // Four slots starting from now are computed locally, compared with the single slot
                // used for the status line.
                upcoming = ScheduleTime.upcomingSlots(ScheduleTime.parseSlots(schedule), now, 4);
            }
            ArrayList upcomingLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upcoming, 10));
            for (Instant slot : (Iterable<Instant>) upcoming) {
                // Upcoming slots are formatted in the phone's zone only, without the UTC form used
                // in the status.
                upcomingLines.add(new ToneLine(ScheduleTime.formatLocal(slot, ZoneId.systemDefault())));
            }
            composer.a0(1844637854);
            // The title and timeline appear only when at least one slot line exists.
            if (!upcomingLines.isEmpty()) {
                String title = LanguageRegistry.translate("Ближайшие призывы по графику");
                long titleColor = AppTheme.ColorSecondary;
                F0.k_2 titleWeight = F0.k_2.h;
                long titleSize = TextUnits.sp(13);
                D.H0_2.b(title, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                        titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199728, 0, 131024);
                ScheduleComponents.drawTimeline(upcomingLines, null, composer, 0);
            }
            composer.r(false);

            // Last five runs
            List history = runner != null ? runner.history : null;
            // A null runner or null history becomes the empty list before the first five entries
            // are taken.
            Iterable recent = I1.n_2.z1(history == null ? empty : history, 5);
            ArrayList historyLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
            for (RunState run : (Iterable<RunState>) recent) {
                long startMs;
                String line;
                // A null run or a start time of 0 or below still adds a line, with empty text and
                // HINT style. This keeps one row per history entry.
                if (run != null && (startMs = run.startMs) > 0L) {
                    line = LanguageRegistry.format("{0} UTC+0, {1} — призвано {2}",
                            ScheduleTime.formatUtc(startMs),
                            LanguageRegistry.translate(run.reason.equals("schedule") ? "по расписанию" : "вручную"),
                            run.doneCount);
                } else {
                    line = "";
                }
                // OK style needs at least one summon in the run. A run with doneCount 0 is shown
                // in HINT style.
                MessageStyle style = run != null && run.doneCount > 0 ? MessageStyle.OK : MessageStyle.HINT;
                historyLines.add(new ToneLine(line, style));
            }
            composer.a0(1844649619);
            if (!historyLines.isEmpty()) {
                String title = LanguageRegistry.translate("Последние запуски");
                long titleColor = AppTheme.ColorSecondary;
                F0.k_2 titleWeight = F0.k_2.h;
                long titleSize = TextUnits.sp(13);
                D.H0_2.b(title, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                        titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199728, 0, 131024);
                ScheduleComponents.drawTimeline(historyLines, null, composer, 0);
            }
            composer.r(false);
            // The closing usage hint is drawn whenever the body is not skipped, regardless of
            // toggle or runner state.
            Widgets.drawHint(LanguageRegistry.translate("Поставьте время начала на нужные дни — можно несколько времён в день. В начале запуска бот призывает Хаку; следующего — когда альянс победит предыдущего, и так до лимита или пока призывы не кончатся. Позже чем через 30 мин после начала запуск не стартует. Персонаж должен быть в сети."),
                    0L, null, composer, 0, 6);
        }
        // Unit is returned both when the body was skipped and when it was drawn.
        return Unit.INSTANCE;
    }
}
