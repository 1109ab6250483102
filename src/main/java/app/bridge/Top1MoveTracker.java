/*
 * Decides, for each character, whether to switch to a faster server just before a "final" phase.
 * It reads per-character state files under stats/gold_miner_top1 and compares measured peer pings.
 * onFileChanged reacts to a changed state file and queues work on a one-thread executor.
 * checkBeforeFinal applies, in order, a freshness check, a duplicate check, the already-moved,
 * pinned-server, restore-disabled and three-hour limits, then a ping measurement and re-check,
 * before asking the host to reconnect. Moves are recorded in a small JSON file that loadMoveState
 * reads lazily and saveMoveState rewrites. One lock guards the shared maps, sets, the move list
 * and lastMoveAt.
 */
package app.bridge;

import app.calc.Line;
import app.core.TaggedHolder;
import app.license.MultiTaskHandler;
import app.update.NamedThreadFactory;
import app.kvk3.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Top1MoveTracker {
    /**
     * Guards seenTasks, reportedKeys, movedTasks and lastMoveAt; file and network work is done
     * outside it.
     */
    public final Object lock;
    public final Object host;
    /**
     * Maps a character to the "event|wait|waitUntil" marker last acted on, so the same final-phase
     * state is measured only once.
     */
    public final Object seenTasks;
    public long lastMoveAt;
    /**
     * Holds "taskKey|kind" strings that logOnce has already reported.
     */
    public Object reportedKeys;
    /**
     * List of "character:event" keys that already caused a move, capped at 20 entries and null
     * until loadMoveState fills it.
     */
    public Object movedTasks;
    public Object executor;

    /**
     * The two branches give the fields entirely different kinds of values; only the TaggedHolder
     * constructor prepares the fields the move-tracking methods use.
     */
    public Top1MoveTracker(int i2) {
        if (i2 != 2) {
            this.lock = new Object();
            this.host = new LinkedHashSet();
            this.seenTasks = new I1.l_2();
            this.reportedKeys = "";
            this.movedTasks = "";
            this.executor = "";
            return;
        }
        G.Z_2 policy = G.Z_2.i;
        this.lock = G.d.R("0", policy);
        this.host = G.d.R("0", policy);
        this.seenTasks = G.d.P(0);
        this.reportedKeys = G.d.R(null, policy);
        this.movedTasks = G.d.R(new Line(), policy);
        this.executor = G.d.R(Boolean.FALSE, policy);
    }

    public Top1MoveTracker(TaggedHolder taggedHolder) {
        this.host = taggedHolder;
        this.lock = new Object();
        this.seenTasks = new HashMap();
        this.reportedKeys = new HashSet();
        // Core size 0 and maximum 1 with an unbounded queue means queued checks run one at a time
        // in submission order, and the thread ends after 30 s idle.
        this.executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(2));
    }

    /**
     * Loads the moved list and last move time once per instance. Any later call returns at once
     * because movedTasks is no longer null.
     */
    public void loadMoveState() {
        synchronized (this.lock) {
            if (this.movedTasks != null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            // The empty list is installed before reading the file, so a missing or broken file
            // leaves an empty list and is never retried.
            this.movedTasks = arrayList;
            try {
                File stateFile = new File(((ServerConnector) ((TaggedHolder) this.host).connector).config.dataDir, "runtime/kgsync/top1_move.json");
                if (!stateFile.isFile()) {
                    return;
                }
                // A leading byte order mark is stripped so the JSON parser accepts files saved
                // with one.
                JSONObject jSONObject = new JSONObject(StringsKt.removePrefix(FilesKt.readText(new File(((ServerConnector) ((TaggedHolder) this.host).connector).config.dataDir, "runtime/kgsync/top1_move.json"), kotlin.text.Charsets.UTF_8), "\ufeff"));
                this.lastMoveAt = jSONObject.optLong("last_at");
                JSONArray moved = jSONObject.optJSONArray("moved");
                if (moved == null) {
                    return;
                }
                int length = moved.length();
                for (int i2 = 0; i2 < length; i2++) {
                    if (!moved.isNull(i2)) {
                        arrayList.add(moved.optString(i2));
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Runs only while the character's state says the final is soon. Every rejection before the
     * measurement goes through logOnce, so each reason is reported at most once per task.
     */
    public void checkBeforeFinal(String character) throws JSONException {
        ApiRequest top1 = readTop1State(character);
        if (top1 == null || !AppUtils.isFinalSoon(top1.state, top1.phase, top1.wait)) {
            return;
        }
        long age = System.currentTimeMillis() - top1.modifiedAt;
        // The state file must have been modified within the last 5 minutes and no more than 1
        // minute in the future: a file written 4 min ago (age 240000) passes, one written 6 min
        // ago is ignored.
        if (age > 300000 || age < -60000) {
            return;
        }
        // taskKey identifies the task for the moved list and the log dedup. marker also includes
        // the wait fields, so a changed wait mode or deadline counts as new.
        String taskKey = character + ":" + top1.event;
        String marker = top1.event + "|" + top1.wait + "|" + top1.waitUntil;
        synchronized (this.lock) {
            if (Intrinsics.areEqual(((HashMap) this.seenTasks).get(character), marker)) {
                return;
            }
        }
        String prefix = "ТОП-1 (персонаж " + character + "): ";
        loadMoveState();
        boolean alreadyMoved = false;
        long lastAt = 0;
        synchronized (this.lock) {
            ArrayList arrayList = (ArrayList) this.movedTasks;
            Intrinsics.checkNotNull(arrayList);
            alreadyMoved = arrayList.contains(taskKey);
            lastAt = this.lastMoveAt;
        }
        if (alreadyMoved) {
            logOnce(taskKey, "done", prefix + "переезд перед финалом этой задачи уже был — остаюсь");
            return;
        }
        ServerConnector serverConnector = (ServerConnector) ((TaggedHolder) this.host).connector;
        String pinned = ServerPrefs.normalizePref(serverConnector.prefServer, serverConnector.serverList());
        // "auto" means no server is pinned; any other normalized value blocks the move.
        if (pinned.equals("auto")) {
            pinned = null;
        }
        if (pinned != null) {
            logOnce(taskKey, "pinned", prefix + "финальный заход скоро; сервер выбран вручную (" + pinned + ") — не переезжаю");
            return;
        }
        File dataDir = ((ServerConnector) ((TaggedHolder) this.host).connector).config.dataDir;
        boolean returnDisabled = false;
        try {
            File file = new File(dataDir, "server_restore.txt");
            // The switch counts as off only when the file's trimmed text is exactly "0". A read
            // error leaves it on.
            returnDisabled = file.isFile() && Intrinsics.areEqual(StringsKt.trim(StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), "\ufeff")).toString(), "0");
        } catch (Exception unused) {
        }
        if (returnDisabled) {
            logOnce(taskKey, "noreturn", prefix + "финальный заход скоро; возврат персонажей выключен (галочка «Возвращать в игру после перезапуска и обновления») — не переезжаю");
            return;
        }
        long now = System.currentTimeMillis();
        // At most one move every 3 hours; a timestamp far in the future is ignored.
        if (lastAt > 0 && now - lastAt < 10800000 && lastAt - now <= 60000) {
            // For example, a move 125 minutes ago is within the 180-minute window and is reported
            // as "125 мин назад".
            logOnce(taskKey, "limit", prefix + "финальный заход скоро; переезд перед финалом уже был " + Math.max(0L, (now - lastAt) / 60000) + " мин назад (не чаще раза в 3 ч) — не переезжаю");
            return;
        }
        // With fewer than two configured servers there is nowhere to move, and nothing is
        // reported.
        if (((ServerConnector) ((TaggedHolder) this.host).connector).config.servers.size() < 2) {
            return;
        }
        String currentPeerName = ((TaggedHolder) this.host).getCurrentPeerName();
        if (currentPeerName == null) {
            return;
        }
        // The marker is stored before measuring, so even if the check below aborts, the same state
        // is not measured again.
        synchronized (this.lock) {
            ((HashMap) this.seenTasks).put(character, marker);
        }
        ArrayList peers = ((TaggedHolder) this.host).snapshotPeers();
        // The state is re-read after the measurement because snapshotPeers may take time. The move
        // continues only if the same event is still about to go final.
        ApiRequest latest = readTop1State(character);
        if (latest == null || !AppUtils.isFinalSoon(latest.state, latest.phase, latest.wait) || !latest.event.equals(top1.event)) {
            ((TaggedHolder) this.host).sendText(prefix + "пока шёл замер, задача пошла дальше — не переезжаю");
            return;
        }
        // The connection must still go through the same peer that was recorded before measuring.
        if (!Intrinsics.areEqual(((TaggedHolder) this.host).getCurrentPeerName(), currentPeerName)) {
            ((TaggedHolder) this.host).sendText(prefix + "пока шёл замер, связь или выбор сервера сменились — не переезжаю");
            return;
        }
        ServerConnector serverConnector2 = (ServerConnector) ((TaggedHolder) this.host).connector;
        String pinnedNow = ServerPrefs.normalizePref(serverConnector2.prefServer, serverConnector2.serverList());
        if (pinnedNow.equals("auto")) {
            pinnedNow = null;
        }
        // The pinned-server setting is checked a second time because it may have changed during
        // the measurement.
        if (pinnedNow == null) {
            Object found;
            Iterator it = peers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                } else {
                    found = it.next();
                    if (Intrinsics.areEqual(((ServerRow) found).id, currentPeerName)) {
                        break;
                    }
                }
            }
            ServerRow currentRow = (ServerRow) found;
            String waitMode = top1.wait;
            String waitText = waitMode.equals("settle") ? "ждёт устойчивой связи" : waitMode.equals("link") ? "ждёт лучшей связи" : "ждёт";
            String pings = I1.n_2.l1(peers, ", ", null, null, new MultiTaskHandler(15), 30);
            String header = prefix + "финальный заход скоро (" + waitText + "), замер: " + pings;
            StringBuilder sb = new StringBuilder();
            sb.append(header);
            sb.append("; связь через ");
            String via = currentRow != null ? currentRow.name : null;
            if (via == null) {
                via = currentPeerName;
            }
            sb.append(via);
            sb.append(" — ");
            String intro = sb.toString();
            // A ping of Double.MAX_VALUE marks a server that did not answer. Without a current
            // ping there is nothing to compare against.
            if (currentRow == null || currentRow.pingMs == Double.MAX_VALUE) {
                ((TaggedHolder) this.host).sendText(intro + "остаюсь: нынешний сервер не ответил на замер");
                return;
            }
            String targetId = null;
            Object lastFound;
            ListIterator it2 = peers.listIterator(peers.size());
            while (true) {
                if (!it2.hasPrevious()) {
                    lastFound = null;
                    break;
                } else {
                    lastFound = it2.previous();
                    if (Intrinsics.areEqual(((ServerRow) lastFound).id, currentPeerName)) {
                        break;
                    }
                }
            }
            ServerRow currentRowLast = (ServerRow) lastFound;
            if (currentRowLast != null) {
                double currentPing = currentRowLast.pingMs;
                if (currentPing != Double.MAX_VALUE) {
                    // Candidates are the other peers that answered and are not disabled. The
                    // lowest ping wins, and on a tie the earliest in the list is kept, because the
                    // comparison is strict.
                    ArrayList candidates = new ArrayList();
                    for (Object candidate : peers) {
                        ServerRow row = (ServerRow) candidate;
                        if (!Intrinsics.areEqual(row.id, currentPeerName) && row.pingMs != Double.MAX_VALUE && !row.disabled) {
                            candidates.add(candidate);
                        }
                    }
                    Object best;
                    Iterator it3 = candidates.iterator();
                    if (!it3.hasNext()) {
                        best = null;
                    } else {
                        best = it3.next();
                        if (it3.hasNext()) {
                            double minPing = ((ServerRow) best).pingMs;
                            do {
                                Object next = it3.next();
                                double ping = ((ServerRow) next).pingMs;
                                if (Double.compare(minPing, ping) > 0) {
                                    best = next;
                                    minPing = ping;
                                }
                            } while (it3.hasNext());
                        }
                    }
                    ServerRow fastest = (ServerRow) best;
                    if (fastest != null) {
                        double fastestPing = fastest.pingMs;
                        // Move only if the other server is at least 30 % and 60 ms faster.
                        if (fastestPing <= 0.7d * currentPing && currentPing - fastestPing >= 60.0d) {
                            targetId = fastest.id;
                        }
                    }
                }
            }
            if (targetId == null) {
                ((TaggedHolder) this.host).sendText(intro + "остаюсь: другой сервер не быстрее на " + ((long) Math.floor(30.500000000000004d)) + " % и " + ((long) Math.floor(60.5d)) + " мс");
                return;
            }
            // targetId was taken from a row of peers, so this loop finds it.
            for (ServerRow target : (ArrayList<ServerRow>) peers) {
                if (Intrinsics.areEqual(target.id, targetId)) {
                    synchronized (this.lock) {
                        ArrayList moved = (ArrayList) this.movedTasks;
                        Intrinsics.checkNotNull(moved);
                        // Removing before adding moves an existing key to the end, so the oldest
                        // entries are the ones dropped when the list exceeds 20.
                        moved.remove(taskKey);
                        moved.add(taskKey);
                        while (moved.size() > 20) {
                            moved.remove(0);
                        }
                        this.lastMoveAt = System.currentTimeMillis();
                    }
                    // The state is saved before reconnecting, so the move counts against the
                    // three-hour limit even if the reconnect fails.
                    saveMoveState();
                    ((TaggedHolder) this.host).sendText(intro + "переезжаю на " + target.name + " (" + targetId + "): быстрее на " + ((long) Math.floor(((currentRow.pingMs - target.pingMs) / currentRow.pingMs) * 100 + 0.5d)) + " % и " + ((long) Math.floor((currentRow.pingMs - target.pingMs) + 0.5d)) + " мс");
                    ((TaggedHolder) this.host).notifyReconnect(targetId, currentPeerName);
                    return;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ((TaggedHolder) this.host).sendText(prefix + "пока шёл замер, связь или выбор сервера сменились — не переезжаю");
    }

    /**
     * Only direct children of the top-1 folder are handled. For "stats/gold_miner_top1/hero.json",
     * the 22-character prefix and the 5-character ".json" are cut off, leaving "hero".
     */
    public void onFileChanged(String rel) {
        boolean inTop1Dir = StringsKt.startsWith(rel, "stats/gold_miner_top1/", false);
        String character = null;
        if (inTop1Dir && StringsKt.endsWith(rel, ".json", false)) {
            // Strip the folder prefix and the ".json" suffix.
            String name = rel.substring(22, rel.length() - 5);
            // Empty names and names that trigger either d2.l_2.v0 check for '/' or '\\' are
            // ignored, so nested paths are not treated as characters.
            if (name.length() != 0 && !d2.l_2.v0(name, '/') && !d2.l_2.v0(name, '\\')) {
                character = name;
            }
        }
        if (character == null) {
            return;
        }
        ((ThreadPoolExecutor) this.executor).execute(new DispatchTask(this, 2, character));
    }

    /**
     * Returns null if the file is missing, unreadable or not valid JSON. Missing fields become ""
     * or 0, and the file's modification time is taken as the state's age.
     */
    public ApiRequest readTop1State(String character) {
        File dataDir = ((ServerConnector) ((TaggedHolder) this.host).connector).config.dataDir;
        try {
            File file = new File(dataDir, "stats/gold_miner_top1/" + character + ".json");
            if (!file.isFile()) {
                return null;
            }
            String text = StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), "\ufeff");
            JSONObject jSONObject = new JSONObject(text);
            String state = jSONObject.optString("state");
            String phase = jSONObject.optString("phase");
            String wait = jSONObject.optString("wait");
            String event = jSONObject.optString("event");
            return new ApiRequest(state, phase, wait, event, jSONObject.optLong("wait_until"), file.lastModified());
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Each (key, kind) pair is sent only once for the life of this instance, because reportedKeys
     * only grows.
     */
    public void logOnce(String key, String kind, String message) {
        synchronized (this.lock) {
            if (!((HashSet) this.reportedKeys).add(key + "|" + kind)) {
                return;
            }
        }
        ((TaggedHolder) this.host).sendText(message);
    }

    /**
     * Builds the JSON from a copy of the list while holding the lock, then writes the file after
     * releasing it, so disk access does not block other checks.
     */
    public void saveMoveState() throws JSONException {
        String json;
        synchronized (this.lock) {
            JSONObject jSONObjectPut = new JSONObject().put("last_at", this.lastMoveAt);
            ArrayList arrayList = (ArrayList) this.movedTasks;
            Intrinsics.checkNotNull(arrayList);
            json = jSONObjectPut.put("moved", new JSONArray(CollectionsKt.toList(arrayList))).toString();
        }
        try {
            File dataDir = ((ServerConnector) ((TaggedHolder) this.host).connector).config.dataDir;
            File file = new File(dataDir, "runtime/kgsync/top1_move.json");
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Write to a temporary file first, then move it over the target.
            File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
            FilesKt.writeText(tempFile, json, kotlin.text.Charsets.UTF_8);
            // If the rename fails, for example because the target already exists, the old file is
            // deleted and the rename is tried once more.
            if (!tempFile.renameTo(file)) {
                file.delete();
                if (!tempFile.renameTo(file)) {
                    throw new IOException("не записать " + file.getName());
                }
            }
        } catch (Exception e) {
            ((TaggedHolder) this.host).sendText("ТОП-1: отметка переезда перед финалом не записана: " + e.getMessage());
        }
    }
}
