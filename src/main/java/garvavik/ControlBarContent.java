/*
 * Renders one of three fixed, translated control-bar labels as composable content. The instance's
 * kind picks the label. Each is invoked with a Composer and an int of change flags, and skips its
 * work when Compose reports nothing to redraw. The banner (kind 0) uses the on-background colour
 * at size 13. The two stop labels (kind 1 and any other kind) use the primary colour at size 15.
 * The three shared instances are made once in the static block and wrapped elsewhere as composable
 * lambdas.
 */
package garvavik;

import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.BasicText;
import runtime.Composer;

public final class ControlBarContent implements Function2 {
    public static final ControlBarContent restrictedBanner;
    public static final ControlBarContent stopButton;
    public static final ControlBarContent stopHomeButton;
    /**
     * Chooses the label: 0 is the banner, 1 the first stop label, and any other value the second
     * stop label after the switch.
     */
    public final int kind;

    public ControlBarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit;
        int n = this.kind;
        // Every branch returns Unit, so it is fetched once before the switch.
        unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                Composer $composer = (Composer)((Object)p0);
                // Low two bits equal to 2 mean no input changed; only if the composer is also
                // skipping is the group's previous output kept and the text left undrawn.
                if ((((Number)p1).intValue() & 3) == 2 && ((Composer)$composer).getSkipping()) {
                    $composer.skipToGroupEnd();
                    return unit;
                }
                List linkElement = LanguageRegistry.LANGUAGES;
                // The fixed string is the lookup key for LanguageRegistry.translate, so the shown
                // text is the current language's entry, taken again on each composition; the size
                // is packed from 13 by BotScreens.packFromInt.
                BasicText.Text(LanguageRegistry.translate("\u0420\u0435\u0436\u0438\u043c \u00ab\u0443 \u0447\u0443\u0436\u043e\u0433\u043e \u041f\u0440\u0435\u0441\u0442\u043e\u043b\u0430\u00bb: \u043f\u043e\u0441\u043b\u0435 \u00ab\u0421\u0442\u043e\u043f\u00bb \u0437\u0430\u043c\u043e\u043a \u0432\u0435\u0440\u043d\u0451\u0442\u0441\u044f \u043d\u0430 \u0441\u0432\u043e\u0439 \u0441\u0435\u0440\u0432\u0435\u0440."), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer)$composer, (int)3072, (int)0, (int)131058);
                return unit;
            }
            case 1: {
                Composer $composer = (Composer)((Object)p0);
                if ((((Number)p1).intValue() & 3) == 2 && ((Composer)$composer).getSkipping()) {
                    $composer.skipToGroupEnd();
                    return unit;
                }
                List linkElement = LanguageRegistry.LANGUAGES;
                BasicText.Text(LanguageRegistry.translate("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u2014 \u0433\u0430\u0440\u043d\u0438\u0437\u043e\u043d \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f \u0432 \u041f\u0440\u0435\u0441\u0442\u043e\u043b\u0435"), null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer)$composer, (int)3072, (int)0, (int)131058);
                return unit;
            }
            // The default falls out of the switch, so kind 2 and every other kind run the code
            // below.
            default: 
        }
        Composer $composer = (Composer)((Object)p0);
        if ((((Number)p1).intValue() & 3) == 2 && ((Composer)$composer).getSkipping()) {
            $composer.skipToGroupEnd();
            return unit;
        }
        List linkElement = LanguageRegistry.LANGUAGES;
        // Same call shape as the kind 1 label, with a different key.
        BasicText.Text(LanguageRegistry.translate("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0438 \u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043e\u0442\u0440\u044f\u0434\u044b \u0434\u043e\u043c\u043e\u0439"), null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer)$composer, (int)3072, (int)0, (int)131058);
        return unit;
    }

    static {
        // The three kinds are the only instances made here, and ControlBarStyles reads them by
        // these names.
        restrictedBanner = new ControlBarContent(0);
        stopButton = new ControlBarContent(1);
        stopHomeButton = new ControlBarContent(2);
    }

}
