package app.farm2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class RunState {
    public final String pid;
    public final String script;
    public final long createdAt = System.currentTimeMillis();
    public List entries;
    public JSONArray data;
    public int count;
    public int total;
    public U1.a_2 callback;
    public boolean active;
    public String text;
    public String message;
    public List values;
    public boolean done;
    public Object extras;
    public List items;
    public long lastTime;
    public long nextTime;
    public boolean paused;
    public boolean stopping;
    public boolean failed;
    public String note;
    /** Farm mode, slots and the call made when the farm ends, as the update manager restores them. */
    public String mode = "";
    public JSONArray slots = new JSONArray();
    public kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    /** Picked squads, squads of the row and its button action, as the saved farm config restores them. */
    public List list;
    public List fields;
    public Object button;
    /** The engine session the farm runs on, and when it started there. */
    public String sessionId = "";
    public long startedAt;
    /** A start request is in flight; a failed restart is retried at retryAt. */
    public boolean starting;
    public long retryAt;
    public int failCount;
    public String lastStatus;
    /** Squads waiting to start, squads held back and why, by squad number. */
    public List<Integer> queue = EmptyList.INSTANCE;
    public List<Integer> deferred = EmptyList.INSTANCE;
    public java.util.Map<Integer, Object> deferredInfo = I1.y_2.d;
    /** Pause on the session as soon as the start went through (a batch began meanwhile). */
    public boolean pauseAfterStart;
    /** The farm ran before the batch; the slots it had are kept in extra for its resume. */
    public boolean lastRun;
    public JSONArray extra;

    public RunState(String pid, String script) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(script, "script");
        this.pid = pid;
        this.script = script;
        java.util.List emptyList = EmptyList.INSTANCE;
        this.entries = emptyList;
        this.text = "";
        this.message = "";
        this.values = emptyList;
        this.extras = I1.y_2.d;
        this.note = "";
    }
}
