/*
 * Zero-argument task that writes into one GameStateHolder field chosen by the variant set at
 * construction: hint, seenIds, filter or query. The seenIds case computes a new set from the
 * current one and the held string rather than storing the string directly.
 */
package app.game;

import java.util.LinkedHashSet;

import kotlin.Unit;
import app.functional.Function0;

public final class FieldSetterTask implements Function0 {
    public final int variant;
    public final String value;
    public final GameStateHolder vm;

    public FieldSetterTask(GameStateHolder gameStateHolder, String value, int variant) {
        this.variant = variant;
        this.vm = gameStateHolder;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        LinkedHashSet seenIds;
        GameStateHolder gameStateHolder = this.vm;
        String value = this.value;
        Unit unit = Unit.INSTANCE;
        // Any variant other than 0, 1 or 2 writes the query.
        switch (this.variant) {
            case 0:
                gameStateHolder.hint.setValue(value);
                return unit;
            case 1:
                // Uses the current seen ids at call time, so two tasks run in turn build on each
                // other's results.
                seenIds = I1.K_2.N0(gameStateHolder.getSeenIds(), value);
                gameStateHolder.seenIds.setValue(seenIds);
                return unit;
            case 2:
                gameStateHolder.filter.setValue(value);
                return unit;
            default:
                gameStateHolder.query.setValue(value);
                return unit;
        }
    }
}
