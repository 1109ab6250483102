package app.farm2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * The plan of one batch: the bots and scripts it runs, the body for the engine, how many farms it
 * marks for the hunt when more than the engine's 8 (packs), the rows to untick and the statuses to show. Error is set when nothing can start.
 */
public final class BatchRun {
    public final List<String> botIds = new ArrayList<>();
    public final List<String> scripts = new ArrayList<>();
    public final List<String> unchecked = new ArrayList<>();
    public final Map<String, ScriptStatus> statuses = new LinkedHashMap<>();
    public JSONObject payload;
    public Function0<Object> error;
    public int packs;
}
