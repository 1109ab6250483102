package app.farm;

/**
 * Squad dialog widgets under the names the dialog calls: the squad's slots (ColumnScope.showSquadPicks),
 * a saved build (FarmPanels.ScriptConfigPanel) and the picture of an asset.
 */
public final class SquadWidgets {
    private SquadWidgets() {
    }

    public static void heroGrid(SquadViewModel model, int[] heroIds, boolean enabled, Object onPick, Object $composer, int $changed) {
        ColumnScope.showSquadPicks(model, heroIds, enabled, onPick, $composer, $changed);
    }

    public static void presetCard(SquadViewModel model, PresetSquad preset, Object $composer, int $changed) {
        FarmPanels.ScriptConfigPanel(model, preset, $composer, $changed);
    }

    /** The picture of the asset at path, or null when it is missing. */
    public static Object painterFor(String path, Object $composer, int $changed) {
        return app.game.AllianceBuildings.loadAssetPainter($changed, $composer, path);
    }
}
