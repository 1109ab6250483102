package app.farm;

/**
 * The main and the secondary panel. They take no arguments and no caller shows what they hold: each is a
 * node named after the widget.
 */
public final class PanelComposables {

    public static void MainPanel(int $changed, Object $composer) {
        standin.Ui.call("app.farm.PanelComposables.MainPanel", $composer, $changed);
    }

    public static void SecondaryPanel(int $changed, Object $composer) {
        standin.Ui.call("app.farm.PanelComposables.SecondaryPanel", $composer, $changed);
    }
}
