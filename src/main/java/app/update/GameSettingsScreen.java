package app.update;

import app.calc.GameWidgets;
import app.check.Intrinsics;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.tasks2.Reward;
import app.tasks2.RoyalChestUi;
import app.tasks2.State;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;

/**
 * Composable content with one body per variant, chosen by the constructor's int. 3 lists the technology
 * levels read from the game (technology id -> level) on the duel screen, nothing while the map is empty;
 * 14 draws the rewards of the last royal chest opening, one item row each. Any other variant draws nothing.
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
            case 3: {
                Map map = (Map) this.argument;
                if (map == null || map.isEmpty()) {
                    return unit;
                }
                GameWidgets.drawInkText(LanguageRegistry.translate("Технологии"), 0.0F, composer, 0);
                for (Object entry : map.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    GameWidgets.drawLabelValueRow(LanguageRegistry.format("Технология {0}", e.getKey()), String.valueOf(e.getValue()), null, 0.0F, null, composer, 0, 28);
                }
                return unit;
            }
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
