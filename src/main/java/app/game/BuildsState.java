package app.game;

import app.ui.MainViewModel;

/**
 * What the build set buttons send from: the draft being edited and the view model whose sessions
 * a run takes its players from.
 */
public final class BuildsState {
    public final GameStateHolder draft;
    public final MainViewModel viewModel;

    public BuildsState(GameStateHolder draft, MainViewModel viewModel) {
        this.draft = draft;
        this.viewModel = viewModel;
    }
}
