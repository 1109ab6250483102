package app.farm;

import app.license.TrialApi;
import app.license.TrialStatus;
import app.widgets.Widgets;

/**
 * The trial-request block of the licence plan dialog. PlanComposables extends this class.
 */
public class TrialInfoSections {
    /** The state of the trial request as its text (TrialApi.describeStatus); nothing when that text is blank. */
    public static void renderInfo(TrialStatus info, Object $composer, int $changed) {
        String text = TrialApi.describeStatus(info);
        if (text != null && !text.trim().isEmpty()) {
            Widgets.label(text, 0L, null, $composer, 0, 4);
        }
    }
}
