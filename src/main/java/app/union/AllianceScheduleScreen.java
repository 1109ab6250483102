/*
 * Draws the alliance-quest schedule panel. It holds a checkbox for the bot's posting, hour and
 * minute pickers for the first quest's UTC start, the matching local time, today's published
 * count, a warning line, an update button and an optional note. Every input arrives through the
 * constructor as a final field, and e reads them afresh on each call and returns Unit.INSTANCE.
 * Changes leave only through callbacks: onRun from the checkbox, onTimeChange through the two
 * cached picker setters, and onUpdate from the button.
 */
package app.union;

import app.assets.AssetImages;
import app.game.ValueMapper;
import app.resources.LanguageRegistry;
import app.groot.TimeWindowScreensKt;
import app.ui.AppTheme;
import app.kvk3.BatteryTips;
import app.widgets.ComposeHelper;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Алиансные задания. */
public final class AllianceScheduleScreen implements U1.f {
    /**
     * Shown as the checkbox value; while true it also keeps the checkbox's fifth argument true
     * whatever the rank state says.
     */
    public final boolean botEnabled;
    public final U1.a_2 onRun;
    public final UnionQuestsState state;
    public final boolean isLive;
    /**
     * For the local-time hint only its UTC calendar day matters, because the time of day inside it
     * is discarded; it is also passed to UnionQuestText.merge.
     */
    public final long startMillis;
    public final U1.a_2 onUpdate;
    public final boolean canUpdate;
    public final boolean isDone;
    public final String note;
    /**
     * Start of the first quest in minutes after UTC midnight, e.g. 605 for 10:05 UTC.
     */
    public final int offsetMinutes;
    public final U1.c_2 onTimeChange;

    public AllianceScheduleScreen(boolean botEnabled, U1.a_2 onRun, UnionQuestsState unionQuestsState, boolean isLive, long startMillis, U1.a_2 onUpdate, boolean canUpdate, boolean isDone, String note, int offsetMinutes, U1.c_2 onTimeChange) {
        this.botEnabled = botEnabled;
        this.onRun = onRun;
        this.state = unionQuestsState;
        this.isLive = isLive;
        this.startMillis = startMillis;
        this.onUpdate = onUpdate;
        this.canUpdate = canUpdate;
        this.isDone = isDone;
        this.note = note;
        this.offsetMinutes = offsetMinutes;
        this.onTimeChange = onTimeChange;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 GamePanel = (r.w_2) obj;
        G.r_2 Column = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(GamePanel, "$this$GamePanel");
        // When changed masked with 17 equals 16 and Column.E() returns true, only Column.U() runs
        // and none of the panel's content is emitted on this call.
        if ((changed & 17) == 16 && Column.E()) { Column.U(); } else {
            List languages = LanguageRegistry.LANGUAGES;
            String title = LanguageRegistry.translate("Ставить задания альянса по порядку");
            UnionQuestsState unionQuestsState = state;
            // True only when a state exists and its rankOk is exactly Boolean.FALSE; a null state
            // or a null rankOk leaves it false.
            boolean rankBlocked = false;
            if (unionQuestsState != null) {
                Boolean bool = Boolean.FALSE;
                rankBlocked = Intrinsics.areEqual(unionQuestsState.rankOk, bool);
            }
            boolean enabled = this.botEnabled;
            // The fifth argument is false only when rankBlocked is set and botEnabled is false;
            // with the bot already on it stays true regardless of rankOk.
            BatteryTips.CheckboxRow(title, this.botEnabled, this.onRun, null, !rankBlocked || enabled, Column, 0, 8);
            BatteryTips.Label(LanguageRegistry.translate("Выключено — бот задания альянса не ставит."), 0L, null, Column, 0, 6);
            String timeTitle = LanguageRegistry.translate("Время первого задания, UTC");
            long primaryColor = AppTheme.ColorPrimary;
            long titleSize = app.farm.I_2.a0(13);
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, 4, 0.0f, 0.0f, 13);
            F0.k_2 fontWeight = F0.k_2.h;
            D.H0_2.b(timeTitle, paddedModifier, primaryColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Column, 200112, 0, 131024);
            S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f);
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, S.b_2.n, Column, 48);
            int compositeKeyHash = Column.P;
            G.s0_2 localMap = Column.n();
            S.q_2 materializedModifier = S.a_2.d(Column, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            Column.e0();
            if (Column.O_3) {
                Column.m(nodeConstructor);
            } else {
                Column.n0();
            }
            G.d.c0(Column, r0.j_2.f, rowPolicy);
            G.d.c0(Column, r0.j_2.e, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            if (Column.O_3 || !Intrinsics.areEqual(Column.P(), (Object) Integer.valueOf(compositeKeyHash))) { U2.g_2.x(compositeKeyHash, Column, compositeKeyHash, setCompositeKeyHash); }
            G.d.c0(Column, r0.j_2.d, materializedModifier);
            r.g0_2 rowScope = r.g0_2.b;
            AssetImages.image("ui", "", "ui_img_battlepass_clock_1", "", 26, false, 0.0f, Column, 224694, 64);
            r.b_2.b(Column, androidx.compose.foundation.layout.c_2.n(S.n_2.a, 8));
            int minutes = offsetMinutes;
            // Java integer division truncates: 605 gives 10 hours and 605 % 60 gives 5 minutes,
            // while a negative offset such as -30 gives 0 and -30.
            int hours = minutes / 60;
            Column.a0(764523771);
            U1.c_2 function1 = onTimeChange;
            // The setter is rebuilt and stored with Column.k0 when hourChanged is true or the
            // value read back is G.m_2.a; otherwise the instance read back from the earlier call
            // is reused.
            boolean hourChanged = Column.g(function1) | Column.e(minutes);
            Object nextSlot = Column.P();
            G.Z_2 emptyMarker = G.m_2.a;
            if (hourChanged || nextSlot == emptyMarker) {
                // Both setters wrap the same offset and callback and differ only in the mode
                // argument, 1 for the hour picker and 2 for the minute picker.
                nextSlot = new ValueMapper(minutes, 1, function1);
                Column.k0(nextSlot);
            }
            U1.c_2 hourSetter = (U1.c_2) nextSlot;
            Column.r(false);
            TimeWindowScreensKt.PickerScreen(hours, 24, hourSetter, Column, 48);
            long separatorSize = app.farm.I_2.a0(16);
            D.H0_2.b(":", androidx.compose.foundation.layout.c_2.n(S.n_2.a, 18), primaryColor, separatorSize, null, null, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, Column, 3510, 0, 130544);
            int minutePart = minutes % 60;
            Column.a0(764530139);
            boolean minuteChanged = Column.g(function1) | Column.e(minutes);
            Object nextSlot2 = Column.P();
            if (minuteChanged || nextSlot2 == emptyMarker) {
                nextSlot2 = new ValueMapper(minutes, 2, function1);
                Column.k0(nextSlot2);
            }
            U1.c_2 minuteSetter = (U1.c_2) nextSlot2;
            Column.r(false);
            TimeWindowScreensKt.PickerScreen(minutePart, 60, minuteSetter, Column, 48);
            r.b_2.b(Column, androidx.compose.foundation.layout.c_2.n(S.n_2.a, 10));
            int questTextInit = UnionQuestText.ZERO;
            Object[] args = new Object[1];
            ZoneId zone = ZoneId.systemDefault();
            Intrinsics.checkNotNullParameter(zone, "zone");
            // The UTC start of the day plus the offset, shown in the device's time zone
            ZonedDateTime localTime = Instant.ofEpochMilli(startMillis).atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneOffset.UTC).plusMinutes(Math.max(0, minutes)).withZoneSameInstant(zone);
            // Hour and minute each go through UnionQuestText.pad2 and are placed on either side of
            // a colon to fill {0}.
            args[0] = A.q_2.z(UnionQuestText.pad2(localTime.getHour()), ":", UnionQuestText.pad2(localTime.getMinute()));
            String localTimeText = LanguageRegistry.format("{0} местного времени", args);
            long secondaryColor = AppTheme.ColorSecondary;
            long hintSize = app.farm.I_2.a0(12);
            S.q_2 weightedModifier = rowScope.d(S.n_2.a, 1.0f, true);
            D.H0_2.b(localTimeText, weightedModifier, secondaryColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Column, 3456, 0, 131056);
            Column.r(true);
            BatteryTips.Label(LanguageRegistry.translate("Первое задание круга бот публикует в это время, каждое следующее — сразу, как кончилось предыдущее. Круг — сутки от этого времени."), 0L, null, Column, 0, 6);
            UnionQuestsState unionQuestsState2 = state;
            int limitsMax;
            String publishedText;
            // The published line needs a state whose limitsMax is positive; otherwise the text
            // stays empty, becomes null below and nothing is drawn.
            if (unionQuestsState2 == null || (limitsMax = unionQuestsState2.limitsMax) <= 0) {
                publishedText = "";
            } else {
                Object[] publishedArgs = new Object[2];
                // {0} is limitsUsed only when limitsFresh is true, e.g. 3 with {1} = 5; a stale
                // count shows a dash instead of a number.
                publishedArgs[0] = unionQuestsState2.limitsFresh ? String.valueOf(unionQuestsState2.limitsUsed) : "—";
                publishedArgs[1] = Integer.valueOf(limitsMax);
                publishedText = LanguageRegistry.format("Опубликовано альянсом сегодня: {0} из {1}", publishedArgs);
            }
            String publishedLine = publishedText.length() <= 0 ? null : publishedText;
            Column.a0(-1725149211);
            if (publishedLine != null) {
                D.H0_2.b(publishedLine, null, primaryColor, app.farm.I_2.a0(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Column, 200064, 0, 131026);
            }
            Column.r(false);
            // merge gets the possibly null state, the bot flag, isLive and startMillis; an empty
            // result draws nothing, any other text is drawn in the error color.
            String warning = UnionQuestText.merge(unionQuestsState2, enabled, this.isLive, startMillis);
            String warningLine = warning.length() <= 0 ? null : warning;
            Column.a0(-1725144070);
            if (warningLine != null) {
                D.H0_2.b(warningLine, null, AppTheme.ColorError, app.farm.I_2.a0(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Column, 200064, 0, 131026);
            }
            Column.r(false);
            // The button's fifth argument is true only when canUpdate holds and isDone is false.
            ComposeHelper.button(LanguageRegistry.translate("Обновить"), this.onUpdate, null, null, this.canUpdate && !this.isDone, null, Column, 0, 44);
            Column.a0(-1725138055);
            // Whitespace-only notes are skipped just like empty ones.
            if (!StringsKt.isBlank(this.note)) {
                D.H0_2.b(this.note, null, AppTheme.ColorError, app.farm.I_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Column, 3456, 0, 131058);
            }
            Column.r(false);
            BatteryTips.Label(LanguageRegistry.translate("Персонажи разных лицензий одного альянса друг о друге не знают — включайте у одного R4/R5 альянса."), 0L, null, Column, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
