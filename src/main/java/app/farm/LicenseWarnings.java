package app.farm;

import app.farm2.FarmSessionLookup;
import app.roster.RosterChar;
import app.widgets.Widgets;

/**
 * The licence warning under a character's card. AppUtils extends this class.
 */
public class LicenseWarnings {
    /** Why the character can't be started under the licence (none active, or the tariff's character limit reached); nothing when it can. */
    public static void mergeLicenseWarning(RosterChar character, Object modifier, Object $composer, int $changed) {
        String warning = character == null ? "" : FarmSessionLookup.tariffConflictMessage(character.source.playerId);
        if (warning.length() > 0) {
            Widgets.label(warning, 0xFFE57373L, modifier, $composer, 0, 0);
        }
    }
}
