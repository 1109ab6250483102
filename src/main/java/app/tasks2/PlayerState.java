package app.tasks2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable per-player state keyed by pid. Its public fields are written directly by runners and
 * callbacks.
 */
public final class PlayerState {
    public final String pid;
    public String region;
    public String lang;
    public Flags castle;
    public int power;
    public int level;
    public String nickname;
    public String avatar;
    public int tier;
    public String motto;
    public String guild;
    public LevelToggleClick alliance;
    public Long lastSeen;
    public boolean locked;
    public boolean dirty;
    public boolean loaded;
    public boolean enabled;
    public boolean verified;
    public boolean ready;
    public boolean online;
    public boolean shown;
    public boolean blocked;
    public boolean hidden;
    public boolean muted;
    public boolean notified;
    public boolean paidUp;
    public boolean online2;
    public long lastPaid;
    public long expiresAt;
    public long lastSync;
    public long restoreAt;
    public long cooldownEnd;
    public boolean syncing;
    public Long lastCheck;
    public Boolean autoPlay;
    public long nextRefresh;
    public boolean paused;
    public HashMap cache;
    public int slotCount;
    public boolean farmOpen;
    public boolean vip;
    public boolean connected;
    public int rank;
    public int score;
    public long lastSaved;
    public int queueSize;
    public String note;
    public long startTime;
    public long endTime;
    /**
     * logs, slots and pending are final and created here, so they are never null.
     */
    public final ArrayList logs = new ArrayList();
    public String pendingText;
    public final LinkedHashMap slots = new LinkedHashMap();
    public final I1.l_2 pending = new I1.l_2();
    public final n2.c_2 scope;
    public String title;
    public String subtitle;
    public int selectedIndex;
    public String statusText;
    public int width;
    public int height;
    public int depth;
    public long updatedAt;
    public long createdAt;
    /** Account email the autopilot passes to CooldownRules.isAutoEnabled. */
    public String eyeCapacity;
    /** Set by TaskAutoPilot when the job's title names a kvk capture/intercept script. */
    public boolean kvk;
    /** Set when the tasks autopilot has taken pending tasks into the queue. */
    public boolean squadders;
    /** True while an autopilot pass runs; TaskAutoPilot clears it on every exit path. */
    public boolean exiting;
    /** Time (ms) before which the autopilot leaves a non-kvk job alone. */
    public long exited;
    /** Id of the player's session, taken when the state is made or the session is looked up. */
    public String sessionId = "";
    /** The task whose script runs now ("" when none); the last log line the session reported. */
    public String runningTask = "";
    public String lastLog = "";
    public StatusTone statusTone = StatusTone.PLAIN;
    public long lastStatusAt;
    /** The handshake check: running, and its status line. */
    public boolean progressRunning;
    public String progressCurrent = "";
    /** The remote request job: its id, the rows it covers and when it started. */
    public int renewJobId;
    public int queueRows;
    public int queueRowsTotal;
    public boolean telemetryConfigured;
    public long remoteJobStartedAt;

    /**
     * String fields start as "" rather than null. pendingText being empty means no prompt is
     * pending, and FarmToggleAction tests its length. level starts at 12 and selectedIndex at -1.
     */
    public PlayerState(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        this.pid = pid;
        this.region = "";
        this.lang = "";
        this.nickname = "";
        this.avatar = "";
        this.motto = "";
        this.level = 12;
        this.note = "";
        this.guild = "";
        this.pendingText = "";
        this.scope = n2.d.a();
        this.title = "";
        this.subtitle = "";
        this.selectedIndex = -1;
        this.statusText = "";
        this.eyeCapacity = "";
    }
}
