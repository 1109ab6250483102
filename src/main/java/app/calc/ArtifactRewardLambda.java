/*
 * Adapts CalculatorSections.drawPendingSteps to a two-argument function: invoke takes the composer
 * and a change mask, and forwards the owner, data and spentMode captured at construction, plus
 * flags built from slot.
 */
package app.calc;

import app.functional.BinaryFunction;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Composable lambda that draws the artifact rewards of {@code data} for {@code owner}.
 */
public final class ArtifactRewardLambda implements BinaryFunction {
    public final int kind;
    public final GameState owner;
    public final JSONObject data;
    public final boolean spentMode;
    public final int slot;

    public ArtifactRewardLambda(GameState owner, JSONObject data, boolean spentMode, int slot, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.spentMode = spentMode;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int k = this.kind;
        Composer comp = (Composer) composer;
        int bits = ((Integer) changed).intValue();

        // Both branches make the same call, so every kind value, 0 or any other, draws the same
        // pending steps.
        switch (k) {
            case 0:
                {
                    // slot | 1 forces the low bit on before changedFlags, so slot 4 becomes 5 and
                    // slot 5 stays 5.
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.drawPendingSteps(owner, data, spentMode, comp, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.drawPendingSteps(owner, data, spentMode, comp, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
