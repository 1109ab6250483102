package app.roster;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.json.JSONObject;

/** Static helpers of AutoMode. */
public final class AutoModeCompanion {

    /** The mode with this key, trimmed; null for a null, blank or unknown key. */
    public static AutoMode fromKey(String key) {
        if (key == null) {
            return null;
        }
        String k = key.trim();
        for (AutoMode mode : AutoMode.values()) {
            if (mode.key.equals(k)) {
                return mode;
            }
        }
        return null;
    }

    /** Writes the JSON through a temporary file beside it, so a reader never sees half a file. */
    public static void writeJson(File file, JSONObject json) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(parent, file.getName() + ".tmp");
            Files.write(tmp.toPath(), json.toString(2).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | org.json.JSONException e) {
            // A failed write leaves the old file in place.
        }
    }
}
