package app.players;

import app.calc.GameState;
import app.calc.ScreenState;
import org.json.JSONObject;

/**
 * The upgrade button of a plan card: proposes the run of the card's plan under its title; the run starts
 * once it is confirmed.
 */
public final class UpgradeAction implements U1.a_2 {
    public final GameState viewModel;
    public final ScreenState run;
    public final String title;
    public final JSONObject plan;

    public UpgradeAction(GameState viewModel, ScreenState run, String title, JSONObject plan) {
        this.viewModel = viewModel;
        this.run = run;
        this.title = title;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        this.viewModel.applyPlan(this.run, this.title, this.plan, null);
        return kotlin.Unit.INSTANCE;
    }
}
