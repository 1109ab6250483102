/*
 * Wraps a ComposableLambda as a two-argument composable body. Both kinds first skip when the low
 * two bits of the changed flags equal 2 and the Composer reports skipping. Otherwise kind 0
 * invokes the lambda with the ModifierCompanion instance and flags 54. Any other kind hands the
 * lambda to BattleUtils.applyFontScale with flags 0.
 */
package app.update;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.modifier.ModifierCompanion;
import app.persist.ComposableLambda;
import kotlin.Unit;
import runtime.Composer;

public final class ContentAction implements BinaryFunction {
    public final ComposableLambda content;
    public final int kind;

    public ContentAction(ComposableLambda composableLambda, int n) {
        this.kind = n;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // With flags 6, `6 & 3` is 2, so a skipping composer jumps to the group end. With
                // flags 7, the result is 3, so the body always runs.
                if ((((Number)object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                Integer n = 54;
                this.content.invoke(modifierCompanion, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                BattleUtils.applyFontScale(this.content, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
