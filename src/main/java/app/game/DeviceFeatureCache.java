package app.game;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

/**
 * Keeps the last page snapshot per page and session on disk, so a page shows what it last
 * loaded before a fresh answer comes. One file per page key under directory/page_cache/v1,
 * holding the snapshot with the map id and revision it was saved under. Calls run on the IO
 * dispatcher.
 */
public final class DeviceFeatureCache {
    public final File directory;

    public DeviceFeatureCache(File directory) {
        this.directory = new File(directory, "page_cache/v1");
    }

    public final File fileFor(PageId page, String sessionId) {
        // Builds and schedules are shared by all sessions, as in PageStateStore.pageKey.
        String key = page.id + "_" + (page == PageId.BUILDS || page == PageId.SCHEDULES ? "global" : sessionId);
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            name.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' ? c : '_');
        }
        return new File(this.directory, name.append(".json").toString());
    }

    /** The saved snapshot for the page and session, or null when none was saved or it is unreadable. */
    public final JSONObject load(PageId page, String sessionId) {
        File file = fileFor(page, sessionId);
        try {
            if (!file.isFile()) {
                return null;
            }
            JSONObject saved = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return saved.optJSONObject("snapshot");
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the snapshot; true when it was written. */
    public final Boolean writeCache(PageId page, String sessionId, JSONObject snapshot, String mapId, String revision) {
        File file = fileFor(page, sessionId);
        try {
            this.directory.mkdirs();
            JSONObject saved = new JSONObject().put("snapshot", snapshot).put("map_id", mapId).put("revision", revision)
                    .put("saved_at", System.currentTimeMillis());
            File temp = new File(file.getPath() + ".tmp");
            Files.write(temp.toPath(), saved.toString().getBytes(StandardCharsets.UTF_8));
            return Boolean.valueOf(temp.renameTo(file));
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
