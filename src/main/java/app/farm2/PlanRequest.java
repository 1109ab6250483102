package app.farm2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Everything BatchPlanner.plan needs to plan one batch over the roster: the rows, the ticked
 * scripts, the tariff, the weekday, the schedule check, the field settings and the tech prefs.
 */
public final class PlanRequest {
    public final List<RosterRow> rows;
    public final List<String> scripts;
    public final String tier;
    // 0 is Monday.
    public final int dayIndex;
    // Script id to its title, for the skip texts.
    public final Function1<Object, Object> scriptTitle;
    // (server, script id, player id): may the script run now for that player.
    public final Function3<Integer, String, String, Boolean> mayRun;
    public final FarmerFields settings;
    public final boolean autoMode;
    // The common server of the rows; null when they differ.
    public final Integer server;
    // How many characters the engine runs at once.
    public final int parallel;
    public final JSONObject tech;
    // Text shown when no ticked character has anything to run.
    public final Function0<Object> emptyText;

    public PlanRequest(List<RosterRow> rows, List<String> scripts, String tier, int dayIndex, Function1<Object, Object> scriptTitle, Function3<Integer, String, String, Boolean> mayRun, FarmerFields settings, boolean autoMode, Integer server, int parallel, JSONObject tech, Function0<Object> emptyText) {
        this.rows = rows;
        this.scripts = scripts;
        this.tier = tier;
        this.dayIndex = dayIndex;
        this.scriptTitle = scriptTitle;
        this.mayRun = mayRun;
        this.settings = settings;
        this.autoMode = autoMode;
        this.server = server;
        this.parallel = parallel;
        this.tech = tech;
        this.emptyText = emptyText;
    }
}
