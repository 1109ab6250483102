package app.farm;

import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;

/** The alliance side of the farmer's screen: the recent log and the selected character's castle and power. */
public final class AllianceScreen {
    private AllianceScreen() {
    }

    /** The same recent log as the battles screen. */
    public static void WarTimelineSection(MainViewModel host, Object $composer, int $changed) {
        HopeBattlesScreen.WarTimelineSection(host, $composer, $changed);
    }

    /** The selected character's castle level and power; nothing without a selected character. */
    public static void RewardsSection(MainViewModel host, Object $composer, int $changed) {
        GameCharacter character = host.findSelectedPlayer();
        if (character == null) {
            return;
        }
        Widgets.label(LanguageRegistry.format("Замок: {0}, сила: {1}", character.castle, character.power), 0L, null, $composer, 0, 6);
    }
}
