package app.license;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One engine session, read from an entry of the /sessions list. raw keeps the entry, so callers can
 * read keys this class does not name. The other fields are the same values under the names some
 * callers read.
 */
public final class GameSession {
    public final JSONObject raw;
    public final String id;
    public final String playerId;
    public final String email;
    public final String name;
    public final String serverId;
    /** A session without "connected" counts as connected. */
    public final boolean connected;
    public final boolean reconnecting;
    public final String oneshot;
    public final String script;
    public final boolean scriptRunning;
    public final String scriptError;
    /** Exit code of the last script, null when the session reports none. */
    public final Integer scriptRc;
    /** Squads of the entries in "farm_slots". */
    public final List<Integer> farmSquads;

    // id under its other names
    public final String sessionId;
    public final String token;
    // connected under its other names
    public final boolean active;
    public final boolean isTracking;
    // serverId under its other name
    public final String server;
    // raw, connected and id under the names the update manager reads
    public final JSONObject state;
    public final boolean online;
    public final String sessionKey;
    // the tasks as the KvK panel reads them: the running one (the oneshot, else the running script),
    // the queued one, the farm slots with their scripts and the squads locked by the engine
    public final String currentTask;
    public final String queuedTask;
    public final boolean hasQueuedTask;
    public final JSONArray slotTasks;
    public final List<Integer> lockedSlots;

    public GameSession(JSONObject raw) {
        this.raw = raw;
        this.id = string(raw, "id");
        this.playerId = string(raw, "player_id");
        this.email = string(raw, "email");
        this.name = string(raw, "name");
        String serverId = string(raw, "server_id");
        this.serverId = serverId.length() > 0 ? serverId : string(raw, "server");
        this.connected = !raw.has("connected") || raw.optBoolean("connected", true);
        this.reconnecting = raw.optBoolean("reconnecting", false);
        this.oneshot = string(raw, "oneshot");
        this.script = string(raw, "script");
        this.scriptRunning = raw.optBoolean("script_running", false);
        this.scriptError = string(raw, "script_error");
        this.scriptRc = raw.has("script_rc") && !raw.isNull("script_rc") ? Integer.valueOf(raw.optInt("script_rc")) : null;
        ArrayList<Integer> squads = new ArrayList<>();
        JSONArray slots = raw.optJSONArray("farm_slots");
        if (slots != null) {
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.optJSONObject(i);
                int squad = slot != null ? slot.optInt("squad", 0) : 0;
                if (squad > 0) {
                    squads.add(squad);
                }
            }
        }
        this.farmSquads = squads;
        this.sessionId = this.id;
        this.token = this.id;
        this.active = this.connected;
        this.isTracking = this.connected;
        this.server = this.serverId;
        this.state = raw;
        this.online = this.connected;
        this.sessionKey = this.id;
        this.currentTask = this.oneshot.length() > 0 ? this.oneshot : beside();
        this.queuedTask = string(raw, "queued");
        this.hasQueuedTask = this.queuedTask.length() > 0;
        this.slotTasks = slots;
        ArrayList<Integer> locked = new ArrayList<>();
        JSONArray lockedArray = raw.optJSONArray("locked_slots");
        for (int i = 0; lockedArray != null && i < lockedArray.length(); i++) {
            locked.add(lockedArray.optInt(i));
        }
        this.lockedSlots = locked;
    }

    // A missing or null key gives "".
    private static String string(JSONObject json, String key) {
        Object value = json.opt(key);
        return value == null || JSONObject.NULL.equals(value) ? "" : value.toString();
    }

    /** "email|playerId", the key of GameCharacter.accountKey(). */
    public final String accountKey() {
        return this.email + "|" + this.playerId;
    }

    /** Connected with a session id. */
    public final boolean isOnline() {
        return this.connected && this.id.trim().length() > 0;
    }

    /** isOnline() under the name the view model reads. */
    public final boolean getOnline() {
        return isOnline();
    }

    /** A oneshot or a script runs in the session, unless the reply says otherwise. */
    public final boolean getBusy() {
        return this.raw.optBoolean("busy", this.oneshot.length() > 0 || this.scriptRunning);
    }

    /** The key of the character the session belongs to, as accountKey(). */
    public final String ownerKey() {
        return accountKey();
    }

    /** Disconnected, with the engine trying to connect again. */
    public final boolean isReconnecting() {
        return !this.connected && this.reconnecting;
    }

    public final boolean isLive() {
        return this.connected || this.reconnecting;
    }

    /** The script that runs beside the oneshot: the session's script while it runs, else "". */
    public final String beside() {
        return this.scriptRunning ? this.script : "";
    }

    @Override
    public final String toString() {
        return "GameSession(" + this.raw + ")";
    }
}
