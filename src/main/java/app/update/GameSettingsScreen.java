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
 * Composable content with one body per variant, chosen by the constructor's int. 2 is the header of the
 * roster's tucked characters (a click lists or hides them); 3 lists the technology
 * levels read from the game (technology id -> level) on the duel screen, nothing while the map is empty;
 * 8 shows the batch report's status and notes while its list is empty; 14 draws the rewards of the last
 * royal chest opening, one item row each. Any other variant draws nothing.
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
            case 2: {
                app.roster.RosterView view = (app.roster.RosterView) this.argument;
                boolean listed = (Boolean) app.roster.AccountState.signedOutState.getValue();
                // The header of the tucked characters: their count and the arrow, open while they are listed; a
                // click lists or hides them (PatternCatalog 28 flips the flag).
                String header = LanguageRegistry.format("Убранные: {0}", Integer.valueOf(view.tucked.size())) + (listed ? " \u25be" : " \u25b8");
                app.widgets.Widgets.chip(header, listed, new app.messages.PatternCatalog(28), null, true, null, null, composer, 0, 0);
                return unit;
            }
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
            case 8: {
                app.farm2.StatusReport report = (app.farm2.StatusReport) this.argument;
                // The batch list is empty: the report's status (the end status once it ended) and its notes.
                String status = report.getEndStatus().isEmpty() ? report.getCurrentStatus() : report.getEndStatus();
                if (!status.isEmpty()) {
                    app.widgets.Widgets.label(status, 0L, null, composer, 0, 4);
                }
                for (Object note : report.getNotes()) {
                    app.widgets.Widgets.label((String) note, app.ui.AppTheme.textSecondary, null, composer, 0, 4);
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
