package app.calc;

import org.json.JSONObject;

/** Widget names the calculator's resource cards use; each hands on to GameWidgets. */
public final class CalcWidgets {

    public static void sectionTitle(String text, float topPadding, Object composer, int changed) {
        GameWidgets.sectionTitle(text, topPadding, (G.r_2) composer, changed);
    }

    /** "label: have − spent = left". */
    public static void resourceRow(String label, long source, long spent, long left, float startPadding, Object composer, int changed, int defaults) {
        GameWidgets.resourceRow(label, source, spent, left, startPadding, (G.r_2) composer, changed, defaults);
    }

    /** resourceRow with the three amounts read from the result JSON under group and key. */
    public static void jsonResourceRow(String label, JSONObject data, String group, String key, Object composer, int changed) {
        GameWidgets.resourceLine(label, data, group, key, (G.r_2) composer, changed);
    }

    public static void note(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        GameWidgets._swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    /** The note, shown to the current player while the setting under key is on. */
    public static void settingNote(GameState ctl, String key, String text, Object composer, int changed) {
        GameWidgets._oneshot_markOthers(ctl, key, text, (G.r_2) composer, changed);
    }

    public static void upgradeStatus(JSONObject result, Object composer, int changed) {
        GameWidgets.upgradePlan(result, (G.r_2) composer, changed);
    }
}
