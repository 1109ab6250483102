package app.rows;

import app.kvk2.KvkAlarm;
import app.kvk2.MapTroop;
import app.kvk2.WarReportScreens;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * One alarm row of the KvK alerts screen (kind 1): the alarm's text, or for a march who marches
 * where and in how many seconds it arrives by the server time now, then the status line.
 */
public final class AlarmRowContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int kind;
    public final long now;
    public final KvkAlarm alarm;

    public AlarmRowContent(int kind, long now, KvkAlarm alarm) {
        this.kind = kind;
        this.now = now;
        this.alarm = alarm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        KvkAlarm alarm = this.alarm;
        String text = alarm.text;
        MapTroop troop = alarm.troop;
        if (text.length() == 0 && troop != null) {
            String who = troop.union.length() > 0 ? troop.name + " [" + troop.union + "]" : troop.name;
            text = LanguageRegistry.format("\u041c\u0430\u0440\u0448: {0} \u2192 {1}", who, alarm.placeTitle);
            // endTs is in server seconds; a past or unknown arrival adds nothing.
            long left = troop.endTs > 0.0 ? ((long) (troop.endTs * 1000.0) - this.now) / 1000L : 0L;
            if (left > 0L) {
                text = text + " \u00b7 " + LanguageRegistry.format("\u0447\u0435\u0440\u0435\u0437 {0} \u0441", left);
            }
        }
        Widgets.label(text, WarReportScreens.alertColor, null, composer, 0, 4);
        if (alarm.answer.length() > 0) {
            Widgets.label(alarm.answer, WarReportScreens.secondaryColor, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
