package app.farm;

/**
 * ApiHelpers' Throne battle card, which reads the GarvaVik state; ApiHelpers extends it (through its
 * base class).
 */
public class ThroneCards {

    /**
     * The Throne battle card: the event line and my points as of now (seconds), then one card per
     * march onto a foreign Throne the invasion lists.
     */
    public static void showThroneCard(garvavik.GarvaVikState state, long nowSec, Object $composer, int $changed) {
        app.widgets.Widgets.label(state.describeEvent(nowSec), 0L, null, $composer, 0, 6);
        app.widgets.Widgets.label(state.describeScore(), 0L, null, $composer, 0, 6);
        if (state.invasion != null && state.invasion.cross != null) {
            for (Object march : state.invasion.cross) {
                garvavik.BattleComposables.drawThroneCard((garvavik.GarvaVikCross) march, nowSec, (G.r_2) $composer, 0);
            }
        }
    }
}
