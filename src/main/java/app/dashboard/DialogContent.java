/*
 * Draws composable content for three dialogs that share one class, picked by the integer id.
 * FORM_DIALOG (0) draws one localized text line. PHONE_CODE_DIALOG (1) draws two numbered
 * instruction labels. INFO_DIALOG (2, and any other id) draws a title, a formatted line and a
 * scrollable block of notes. Each branch reads the change flags from the third argument. When
 * (changed & 0x11) == 16 and composerImpl.E() returns true, it calls composerImpl.U() and draws
 * nothing. Every branch returns Unit.INSTANCE.
 */
package app.dashboard;

import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.widgets.AnchorStrip;
import kotlin.Unit;

public final class DialogContent implements U1.f {
    public static final DialogContent FORM_DIALOG = new DialogContent(0);
    public static final DialogContent PHONE_CODE_DIALOG = new DialogContent(1);
    public static final DialogContent INFO_DIALOG = new DialogContent(2);
    /**
     * Set once by the constructor. The three shared instances use 0, 1 and 2, and any other value
     * falls to the default branch.
     */
    public final int $id;

    public DialogContent(int id) {
        $id = id;
    }

    @Override
    public final Object e(Object p1, Object composer, Object p) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch ($id) {
            case 0:
                {
                    G.r_2 composerImpl = (G.r_2) composer;
                    int changed = ((Number) p).intValue();
                    // (changed & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is
                    // clear. Example: changed = 16 or 18 passes this test, while 17 fails it, so
                    // for 17 the text is drawn without consulting E().
                    if ((changed & 0x11) == 16 && composerImpl.E()) {
                        composerImpl.U();
                    } else {
                        AnchorStrip.DialogText(LocaleStrings.localize("\u041a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435"),
                                0L, null, composerImpl, 0, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    G.r_2 composerImpl = (G.r_2) composer;
                    int changed = ((Number) p).intValue();
                    if ((changed & 0x11) == 16 && composerImpl.E()) {
                        composerImpl.U();
                    } else {
                        // The labels are numbered 1 and 2 and drawn in that order. The second
                        // label gets a modifier from layout.a_2.j with 8 as its second argument.
                        // It also gets flags 390 and 0 instead of 6 and 4.
                        AllianceLogContent.NumberedLabel(1,
                                LocaleStrings.localize("\u041d\u0430 \u043f\u0440\u0435\u0436\u043d\u0435\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u0432 \u043c\u0435\u043d\u044e \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041a\u043e\u0434 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430\u00bb."),
                                null, composerImpl, 6, 4);
                        AllianceLogContent.NumberedLabel(2,
                                LocaleStrings.localize("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043d\u044b\u0439 \u043a\u043e\u0434 \u043d\u0438\u0436\u0435 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0417\u0430\u043d\u044f\u0442\u044c \u043c\u0435\u0441\u0442\u043e \u044d\u0442\u0438\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u043e\u043c\u00bb."),
                                androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), composerImpl, 390, 0);
                    }
                    return unit;
                }
            default:
                {
                    G.r_2 composerImpl = (G.r_2) composer;
                    int changed = ((Number) p).intValue();
                    if ((changed & 0x11) == 16 && composerImpl.E()) {
                        composerImpl.U();
                    } else {
                        // The title string is passed to DialogText without localization. The next
                        // line goes through LocaleStrings.format, which fills the {0} placeholder
                        // from the literal argument.
                        AnchorStrip.DialogText("Ixnovia AI", 0L, null, composerImpl, 6, 6);
                        AnchorStrip.DialogText(LocaleStrings.format("\u0412\u0435\u0440\u0441\u0438\u044f {0}", "3.0.219"), 0L, null, composerImpl, 0, 6);
                        // StringUtils.concat joins four separately localized bullet strings. The
                        // first three end in a newline, so each bullet starts on its own line and
                        // the last adds no trailing newline.
                        String text = StringUtils.concat(LocaleStrings.localize("\u2022 \u041d\u043e\u0432\u043e\u0435 \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435 \u0434\u043e\u0448\u043b\u043e \u0434\u043e \u0432\u043a\u043b\u0430\u0434\u043e\u043a \u00ab\u0417\u0430\u0434\u0430\u043d\u0438\u044f\\\u0421\u0431\u043e\u0440\u00bb, \u00ab\u041c\u0430\u0433\u0430\u0437\u0438\u043d\u00bb \u0438 \u00ab\u0413\u0440\u0443\u0442 (\u0410\u043b\u0442\u0430\u0440\u044c \u0410\u043b\u044c\u044f\u043d\u0441\u0430)\u00bb: \u0437\u043d\u0430\u0447\u043a\u0438, \u0440\u0430\u043c\u043a\u0438 \u0438 \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043a\u0438 \u043a\u0430\u043a \u0432 \u0438\u0433\u0440\u0435.\n"),
                                LocaleStrings.localize("\u2022 \u0423\u0437\u043a\u043e\u0435 \u043e\u043a\u043d\u043e: \u0441\u0442\u0440\u043e\u043a\u0430 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430, \u00ab\u0421\u043a\u0440\u0438\u043f\u0442 \u0434\u043b\u044f \u0432\u0441\u0435\u0445\u00bb \u0438 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438 \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0430 \u00ab\u0424\u0430\u0440\u043c\u0435\u00bb \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u043e\u0431\u0440\u0435\u0437\u0430\u044e\u0442\u0441\u044f.\n"),
                                LocaleStrings.localize("\u2022 \u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435: \u00ab\u0424\u0430\u0440\u043c\u00bb, \u00ab\u0417\u0430\u0434\u0430\u043d\u0438\u044f\u00bb, \u00ab\u041c\u0430\u0433\u0430\u0437\u0438\u043d\u00bb, \u00ab\u0413\u0440\u0443\u0442\u00bb \u0438 \u0432\u044b\u0431\u043e\u0440 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439 \u2014 \u0432 \u043d\u043e\u0432\u043e\u043c \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0438.\n"),
                                LocaleStrings.localize("\u2022 \u00ab\u041f\u0440\u0435\u0436\u043d\u0435\u0435\u00bb \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435 (\u043c\u0435\u043d\u044e \u2192 \u00ab\u041e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435\u00bb) \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u043e\u0441\u044c."));
                        long color = AppTheme.ColorPrimary;
                        long fontSize = app.farm.I_2.a0(14);
                        // The text uses AppTheme.ColorPrimary and the size from I_2.a0(14). The
                        // text, at most 360 high, scrolls vertically (BattlePassStatus.applyClickable) with a
                        // scroll state remembered in this composition.
                        D.H0_2.b(text,
                                BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.j(S.n_2.a,
                                0.0F, 4, 0.0F, 0.0F, 13), 0.0F, 360, 1), BattlePassStatus.rememberStateHolder(composerImpl)), color, fontSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
                    }
                    return unit;
                }
        }
    }
}
