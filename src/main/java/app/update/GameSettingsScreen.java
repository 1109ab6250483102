package app.update;

import app.check.Intrinsics;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.tasks2.Reward;
import app.tasks2.RoyalChestUi;
import app.tasks2.State;
import java.util.Iterator;
import kotlin.Unit;

/**
 * Composable content with one body per variant, chosen by the constructor's int. 14 draws the
 * rewards of the last royal chest opening, one item row each. Any other variant draws nothing.
 */
public final class GameSettingsScreen implements TernaryFunction {
    public final int variant;
    public final Object argument;

    public GameSettingsScreen(int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$content");
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return unit;
        }
        switch (this.variant) {
            case 14: {
                State state = (State) this.argument;
                // The reward id is the item image key, e.g. id 4905001 shows "4905001".
                Iterator it = state.recentRewards.iterator();
                while (it.hasNext()) {
                    Reward reward = (Reward) it.next();
                    RoyalChestUi.drawInfoRow(String.valueOf(reward.id),
                            LanguageRegistry.format("{0} \u00d7{1}", LanguageRegistry.translate(reward.name), Long.valueOf(reward.count)),
                            composer, 0);
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
