package app.kvk2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The garrison screen's saved state: which of its sections are open.
 */
public final class GarrisonComposables {

    private GarrisonComposables() {
    }

    /** Puts prefs into the state and saves them to prefsFile as their JSON. */
    public static void setPrefs(File prefsFile, runtime.MutableState state, KvkGarrisonPrefs prefs) {
        state.setValue(prefs);
        try {
            Files.write(prefsFile.toPath(), prefs.toJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            j0.c_2.N(t);
        }
    }
}
