package app.scripts;

import app.farm.ScriptTexts;

/** Names of scripts as the run cards and KvK notes show them. */
public final class ScriptNames {

    /** The catalogue title of a script, or its id when the catalogue has none. */
    public static String title(String script) {
        return ScriptTexts.title(script, script);
    }

    /** The script line of a run card: the script's title. */
    public static String label(String script) {
        return title(script);
    }
}
