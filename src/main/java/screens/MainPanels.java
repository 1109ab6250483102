package screens;

import app.game.GameStateHolder;
import app.ui.MainViewModel;

/**
 * The main panel of a game page; no caller shows what it holds: a node named after the widget with
 * the model, the page's state holder and the flag.
 */
public final class MainPanels {

    public static final void Panel(MainViewModel model, GameStateHolder holder, boolean flag, G.r_2 composer, int changed) {
        standin.Ui.call("screens.MainPanels.Panel", model, holder, flag, composer, changed);
    }
}
