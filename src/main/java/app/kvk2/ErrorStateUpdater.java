package app.kvk2;

import app.calc.CalcState;
import app.calc.GameState;
import app.calc.Line;
import app.calc.ResourceUtils;
import app.calc.ScreenState;
import app.calc.TextColor;
import app.calc.WildCardService;
import app.resources.LanguageRegistry;
import org.json.JSONObject;

/**
 * The upgrade button of today's part of the duel week plan: proposes the run of the part for [day], unless
 * the bot is blocked or today is another day of the event.
 */
public final class ErrorStateUpdater implements U1.a_2 {
    public final GameState viewModel;
    public final CalcState calcState;
    public final ScreenState run;
    public final int day;
    public final String title;
    public final JSONObject plan;
    public final JSONObject options;

    public ErrorStateUpdater(GameState viewModel, CalcState calcState, ScreenState run, int day, String title, JSONObject plan, JSONObject options) {
        this.viewModel = viewModel;
        this.calcState = calcState;
        this.run = run;
        this.day = day;
        this.title = title;
        this.plan = plan;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        String blockReason = WildCardService.getBlockReason(this.viewModel.model);
        // A block reason wins; the day check and the plan are skipped.
        if (blockReason.length() > 0) {
            this.run.statusLine.setValue(new Line(blockReason, TextColor.RED));
            return kotlin.Unit.INSTANCE;
        }
        int recentStreak = this.calcState != null ? CalcState.getRecentStreak(this.calcState) : 0;
        // State 2: the part was planned for another day than today, so it is not run.
        if (ResourceUtils.stageState(this.day, recentStreak) == 2) {
            this.run.statusLine.setValue(new Line(LanguageRegistry.format("\u041f\u043b\u0430\u043d \u0441\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d \u0434\u043b\u044f \u0434\u043d\u044f {0}, \u0430 \u0441\u0435\u0439\u0447\u0430\u0441 \u0434\u0435\u043d\u044c {1}: \u043e\u0447\u043a\u0438 \u0437\u0430 \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0437\u0430\u0441\u0447\u0438\u0442\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u0441\u0432\u043e\u0439 \u0434\u0435\u043d\u044c, \u043f\u043e\u044d\u0442\u043e\u043c\u0443 \u00ab\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c\u00bb \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0435\u0433\u043e\u0434\u043d\u044f\u0448\u043d\u0438\u0439 \u0434\u0435\u043d\u044c \u0438 \u0441\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043f\u043b\u0430\u043d \u0437\u0430\u043d\u043e\u0432\u043e.", this.day, recentStreak), TextColor.RED));
            return kotlin.Unit.INSTANCE;
        }
        // Without a part for today there is nothing to run.
        if (this.plan == null) {
            return kotlin.Unit.INSTANCE;
        }
        this.viewModel.planRun(this.run, this.title, this.plan, this.options);
        return kotlin.Unit.INSTANCE;
    }
}
