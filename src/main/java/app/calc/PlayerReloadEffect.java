package app.calc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the calculator screen, keyed on the tab and the player: selects the player (id and name) for
 * the tab now shown, which reloads what that tab needs.
 */
public final class PlayerReloadEffect implements Function2 {
    public final GameState viewModel;
    public final String playerId;
    public final String playerName;

    public PlayerReloadEffect(GameState viewModel, String playerId, String playerName, Continuation continuation) {
        this.viewModel = viewModel;
        this.playerId = playerId;
        this.playerName = playerName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GameState vm = this.viewModel;
        vm.selectPlayer(vm.getTab(), this.playerId, this.playerName);
        return Unit.INSTANCE;
    }
}
