/*
 * Acts only when an activity stops; every other lifecycle callback is empty. On a stop it reads
 * the clock. If at least 5000 ms have passed since CharacterRestorer.lastSnapshotId, it stores the
 * new time there and passes a new SessionsCheckTask, with CharacterRestorer.ioScope, to f2.z_2.t.
 * Several stops inside one window, such as moving between activities, start only the first task.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override public final void onActivityCreated(Activity activity, Bundle state) { }
    @Override public final void onActivityStarted(Activity activity) { }
    @Override public final void onActivityResumed(Activity activity) { }
    @Override public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivityStopped(Activity activity) {
        CharacterRestorer characterRestorer0 = CharacterRestorer.INSTANCE;
        long now = System.currentTimeMillis();
        // Launches the session check at most once per 5000 ms, measured against lastSnapshotId,
        // which is updated before the launch.
        if (now - CharacterRestorer.lastSnapshotId < 5000L) return;
        CharacterRestorer.lastSnapshotId = now;
        f2.z_2.t(CharacterRestorer.ioScope, null, null, new SessionsCheckTask(2, (L1.d) null), 3);
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public final void onActivityDestroyed(Activity activity) { }
}
