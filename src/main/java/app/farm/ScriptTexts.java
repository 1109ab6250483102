package app.farm;

import app.farm2.ShopType;

/** Script titles and snapshot states of the batch (JobManager). */
public final class ScriptTexts {

    /** The catalogue title of a script; fallback when the catalogue gives nothing. */
    public static String title(String scriptId, String fallback) {
        String title = ShopType.getDisplayName(scriptId);
        return title == null || title.length() == 0 ? fallback : title;
    }

    /** A character counts as active in the batch until its entry is done, failed or cancelled. */
    public static boolean isActiveState(String status) {
        return !status.equals("done") && !status.equals("failed") && !status.equals("cancelled");
    }
}
