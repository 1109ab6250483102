package app.tech;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The save job launched when prefs change: runs saveWithRetry for the session key and the new
 * prefs on the launching coroutine.
 */
public final class SaveRetryJob implements Function2 {

    public final PlayerSync repository;

    public final String key;

    public final TechPrefs pending;

    public SaveRetryJob(PlayerSync repository, String key, TechPrefs pending, Continuation completion) {
        this.repository = repository;
        this.key = key;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return SaveRetryJobKt.saveWithRetry(this.repository, this.key, this.pending, (Continuation) continuation);
    }
}
