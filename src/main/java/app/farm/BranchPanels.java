package app.farm;

import app.widgets.Widgets;
import org.json.JSONObject;

/**
 * The branch panel of the game screens: the branch's title and its entries.
 */
public final class BranchPanels {

    /**
     * The branch's title, then one line per entry: an entry's name in the current language (JsonLabels), other
     * values as their text. onSettingsChange takes the edits of the branch's settings; the list itself makes none.
     */
    public static void BranchList(java.util.List branches, String title, Object onSettingsChange, Object $composer, int $changed) {
        Widgets.sectionTitle(title, null, $composer, 0, 2);
        for (Object branch : branches) {
            String name = branch instanceof JSONObject ? JsonLabels.localizedName("", (JSONObject) branch) : String.valueOf(branch);
            Widgets.label(name, 0L, null, $composer, 0, 6);
        }
    }
}
