package app.esb;

import G.g0_2;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.union.EventSlots;
import app.union.ScheduleComponents;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import kotlin.Unit;

/**
 * The schedule card of the titan battle: one switch per weekday and, for a day that is on, its
 * start hour and minute (UTC), then the next start after now. Each change goes through
 * EsbItemUpdate or EsbItemValueUpdate, which save the schedule.
 */
public final class BattleScheduleContent implements U1.f {
    public final long nowMillis;
    public final g0_2 scheduleState;
    public final MainViewModel model;
    public final String email;
    public final String playerId;

    public BattleScheduleContent(long nowMillis, g0_2 scheduleState, MainViewModel model, String email, String playerId) {
        this.nowMillis = nowMillis;
        this.scheduleState = scheduleState;
        this.model = model;
        this.email = email;
        this.playerId = playerId;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        G.r_2 composer = (G.r_2) composerArg;
        List days = (List) scheduleState.getValue();
        BatteryTips.HeaderLabel(LanguageRegistry.translate("Расписание (UTC)"), null, composer, 0, 2);
        for (int i = 0; i < days.size(); i++) {
            DaySchedule day = (DaySchedule) days.get(i);
            String label = i < ScheduleUtils.dayLabels.size() ? (String) ScheduleUtils.dayLabels.get(i) : "";
            BatteryTips.CheckboxRow(label, day.on, new EsbItemUpdate(scheduleState, i, day, model, email, playerId), null, true, composer, 0, 24);
            if (day.on) {
                // Kind 0 sets the hour, kind 1 the minute.
                ScheduleComponents.drawNumberPicker(day.hour, 24, true, new EsbItemValueUpdate(scheduleState, i, day, model, email, playerId, 0), composer, 0);
                ScheduleComponents.drawNumberPicker(day.minute, 60, true, new EsbItemValueUpdate(scheduleState, i, day, model, email, playerId, 1), composer, 0);
            }
        }
        // nextSlots starts a day back, so the first slot after now is the next start.
        for (Object slot : ScheduleUtils.nextSlots(days, Instant.ofEpochMilli(nowMillis))) {
            long startSeconds = ((ZonedDateTime) slot).toEpochSecond();
            if (startSeconds * 1000L > nowMillis) {
                BatteryTips.Label(LanguageRegistry.format("Следующий запуск: {0}", EventSlots.formatEpochDateTime(startSeconds)), 0L, null, composer, 0, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
