package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Effect of the dragon section: a new calculator result sets the parameter targets from it (seeded
 * for a new player, otherwise kept within level and cap).
 */
public final class AllianceFields implements Function2 {
    public final GameState viewModel;
    public final JSONObject result;

    public AllianceFields(GameState viewModel, JSONObject result, kotlin.coroutines.Continuation continuation) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.viewModel.updateDragonParams(this.result);
        return Unit.INSTANCE;
    }
}
