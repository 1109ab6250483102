/*
 * Draws a translated "Предел" button, but only when maxLevel holds a real limit rather than
 * Integer.MAX_VALUE. The button's click handler is a ScaffoldAction built from the four levels,
 * the state and the PaintHolder. It is kept in the composer's remembered slot, so the same
 * instance is reused until one of those inputs changes.
 */
package app.calc;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import app.resources.LanguageRegistry;
import app.kvk3.BatteryTips;

/** "Limit" button; shown only when a maximum level is set. */
public final class LevelLimitContent implements Function2 {
    public final int maxLevel;
    public final int first;
    public final int second;
    public final PaintHolder state;
    public final int third;
    public final MutableState modifier;

    /**
     * The parameter order differs from the fields: c becomes third and comes before the
     * MutableState, which goes into modifier.
     */
    public LevelLimitContent(int max, int a, int b, int c, MutableState mutableState, PaintHolder layoutCoordinates) {
        this.maxLevel = max;
        this.first = a;
        this.second = b;
        this.state = layoutCoordinates;
        this.third = c;
        this.modifier = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When the low two change bits equal 2 and the composer is skipping, nothing is drawn and
        // the button keeps its previous output.
        if (($changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = this.maxLevel;
            // Integer.MAX_VALUE serves as the "no maximum" value; in that case no button is
            // emitted at all.
            if (i != Integer.MAX_VALUE) {
                List list = LanguageRegistry.LANGUAGES;
                String translate = "Предел";
                String str = LanguageRegistry.translate(translate);
                composer.startGroup(-997016731);
                // The bitwise OR, unlike the short-circuit form, makes every changed() call run,
                // so the composer records each input in turn.
                boolean nil2 = composer.changed(this.first) | composer.changed(this.second) | composer.changedInstance(this.state) | composer.changed(this.third) | composer.changed(this.modifier) | composer.changed(i);
                Object objNextSlot = composer.rememberedValue();
                // A new action is created on the first composition (the slot is still EMPTY) or
                // when any input differs, and it then replaces the remembered one.
                if (nil2 || objNextSlot == ComposerEmpty.EMPTY) {
                    objNextSlot = new ScaffoldAction(this.maxLevel, this.first, this.second, this.third, this.modifier, this.state);
                    composer.updateRememberedValue(objNextSlot);
                }
                composer.endGroup(false);
                BatteryTips.showButton(str, false, (Function0) objNextSlot, null, false, null, null, composer, 48, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
