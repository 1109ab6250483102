/*
 * Draws a row of selectable chips into a composer. Kind 0 walks ShopScreens2.weekDays and labels
 * each chip with translated text. Any other kind walks ShopDialogs.minuteSteps and labels each
 * chip with a two-digit number. A chip is marked selected when state.f() equals its value. Its
 * click handler is an IntStateSetter on that same state, kept between calls through the composer's
 * P() and k0 pair.
 */
package app.shop;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.roster.IntStateSetter;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class ChipRowLambda implements U1.f {
    public final int kind;
    public final G.l0_2 state;

    public ChipRowLambda(G.l0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        G.Z_2 empty = G.m_2.a;
        G.l0_2 flag = this.state;
        switch (kind) {
            case 0: {
                final G.r_2 composer = (G.r_2) composerArg;
                int it = ((Number) changedArg).intValue();
                // Drawing is skipped, and only composer.U() is called, when the changed bits
                // masked with 17 equal 16 and composer.E() returns true. For example, 16 with E()
                // true skips, while 17 always draws.
                if ((it & 17) != 16 || !composer.E()) {
                    // чипы дней недели
                    for (H1.h_2 pair : (List<H1.h_2>) ShopScreens2.weekDays) {
                        // Each weekDays element is read as a pair: d holds the numeric value and e
                        // holds the key passed to LanguageRegistry.translate.
                        int value = ((Number) pair.d).intValue();
                        String text = LanguageRegistry.translate((String) pair.e);
                        boolean isSelected = flag.f() == value;
                        composer.a0(2059561463);
                        boolean changed = composer.e(value);
                        Object remembered = composer.P();
                        // The object from P() is reused unless composer.e(value) reports true or
                        // P() returns the G.m_2.a marker. In those cases a fresh IntStateSetter is
                        // built and handed to k0.
                        if (changed || remembered == empty) {
                            // state must be a runtime.IntStateCell here, or the cast throws
                            // ClassCastException.
                            remembered = new IntStateSetter(value, (runtime.IntStateCell) flag, 2);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer.r(false);
                        BatteryTips.showButton(text, isSelected, onClick, null, false, null, null, composer, 0, 120);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                final G.r_2 composer = (G.r_2) composerArg;
                int it = ((Number) changedArg).intValue();
                if ((it & 17) != 16 || !composer.E()) {
                    // чипы минут в формате «mm»
                    for (Object element : ShopDialogs.minuteSteps) {
                        int value = ((Number) element).intValue();
                        Object[] formatArgs = new Object[1];
                        formatArgs[0] = Integer.valueOf(value);
                        // Pads to two digits, so a step of 5 shows as "05" and 30 stays "30".
                        String text = String.format("%02d", Arrays.copyOf(formatArgs, 1));
                        boolean isSelected = flag.f() == value;
                        composer.a0(2059580570);
                        boolean changed = composer.e(value);
                        Object remembered = composer.P();
                        if (changed || remembered == empty) {
                            remembered = new IntStateSetter(value, (runtime.IntStateCell) flag, 3);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer.r(false);
                        BatteryTips.showButton(text, isSelected, onClick, null, false, null, null, composer, 0, 120);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
