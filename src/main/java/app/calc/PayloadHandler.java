/*
 * Draws a calculator section built from a JSON payload and a key, choosing the section by mode.
 * Each branch sets the lowest bit of flags, runs the result through
 * ComposerUtils.updateChangedFlags, and passes payload, key, the composer and that value on. Mode
 * 0 gives talentGainNote and 1 gives showResourceResults; every other value gives exchangeMessage.
 * The second argument is unboxed and ignored.
 */
package app.calc;

import app.functional.BinaryFunction;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

/** Отрисовка секции калькулятора по данным JSON и ключу; секция выбирается по режиму. */
public final class PayloadHandler implements BinaryFunction {
    public final String key;
    public final int flags;
    public final int mode;
    public final JSONObject payload;

    public PayloadHandler(int flags, int mode, String key, JSONObject payload) {
        this.mode = mode;
        this.payload = payload;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
    Composer c = (Composer) p1;
    ((Integer) p2).intValue();
    kotlin.Unit ONE = Unit.INSTANCE;
    switch (mode) {
    case 0: {
        // OR-ing with 1 sets the lowest bit, so flags 4 becomes 5 before updateChangedFlags.
        int i = flags | 1;
        int ch = ComposerUtils.updateChangedFlags(i);
        CalculatorSections.talentGainNote(payload, key, (G.r_2) c, ch);
        return ONE;
    }
    case 1: {
        int i = flags | 1;
        int ch = ComposerUtils.updateChangedFlags(i);
        CalculatorSections.showResourceResults(payload, key, (G.r_2) c, ch);
        return ONE;
    }
    case 2: {
        int i = flags | 1;
        int ch = ComposerUtils.updateChangedFlags(i);
        CalculatorSections.exchangeMessage(payload, key, (G.r_2) c, ch);
        return ONE;
    }
    // Modes 2 and 3 repeat the default call to exchangeMessage.
    case 3: {
        int i = flags | 1;
        int ch = ComposerUtils.updateChangedFlags(i);
        CalculatorSections.exchangeMessage(payload, key, (G.r_2) c, ch);
        return ONE;
    }
    default: {
        int i = flags | 1;
        int ch = ComposerUtils.updateChangedFlags(i);
        CalculatorSections.exchangeMessage(payload, key, (G.r_2) c, ch);
        return ONE;
    }
    }
    }
}
