package app.tasks2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide task settings kept in the "task_settings" preferences: limit is the daily limit the
 * tasks screen sets. One instance per process; callers lock it around reload, compare and save.
 */
public final class TaskSettings {
    public static final Companion Companion = new Companion();
    private static TaskSettings instance;

    public final SharedPreferences prefs;
    public int limit;

    public TaskSettings(Context context) {
        this.prefs = context.getSharedPreferences("task_settings", 0);
        reload();
    }

    public final synchronized void reload() {
        this.limit = this.prefs.getInt("limit", 0);
    }

    public final synchronized void save() {
        this.prefs.edit().putInt("limit", this.limit).apply();
    }

    public static final class Companion {
        public final synchronized TaskSettings of(Context context) {
            if (instance == null) {
                instance = new TaskSettings(context.getApplicationContext());
            }
            return instance;
        }
    }
}
