/*
 * Stops the engine service as a coroutine body. It marks the service not running and not active,
 * writes a final online snapshot when a restore is in progress, cancels the update and engine
 * jobs, and stops connections. It then releases the service, schedules a process kill on the main
 * thread, and removes the foreground service. Nothing in the body suspends, so invoke runs the
 * whole shutdown at once on a fresh instance and returns Unit.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;
import kotlin.Unit;
import app.suspend.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import ru.ixnovia.app.engine.EngineService;

public final class EngineStopCoroutine
extends SuspendLambda
implements BinaryFunction {
    public final EngineService service;

    public EngineStopCoroutine(EngineService engineService, Continuation continuation) {
        super(2, continuation);
        this.service = engineService;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        // Each call gets its own instance bound to the given continuation. The scope argument is
        // passed but not used by create.
        EngineStopCoroutine coroutine = (EngineStopCoroutine)this.create((Continuation)object2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new EngineStopCoroutine(this.service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure carried in the resumed value is rethrown here, before any service state is
        // changed.
        BattleUtils.throwUnwrapped(object);
        EngineService engineService = this.service;
        int n = EngineService.startFlags;
        engineService.getClass();
        engineService.setRunning(false);
        engineService.setActive(false);
        CharacterRestorer characterRestorer = CharacterRestorer.INSTANCE;
        AppComponents core = CharacterRestorer.runtimeContext;
        // exitHandled is set before the snapshot is written. Later stops skip this block, even if
        // the write below throws.
        if (core != null && !CharacterRestorer.exitHandled) {
            CharacterRestorer.exitHandled = true;
            // A snapshot is taken only while restoring, not paused, and with at least one game
            // session.
            if (CharacterRestorer.restoring && !CharacterRestorer.paused && !LicenseRepository.gameSessions.getValue().isEmpty()) {
                ArrayList list = SessionJson.mergeQueuedSessions(CharacterRestorer.restoreSource, characterRestorer.listVisiblePids(core), CharacterRestorer.queuedItems());
                long version;
                // The sequence number is bumped under the restorer's mutex, so concurrent writers
                // get distinct, rising versions. For example, a stored 5 yields snapshot version
                // 6.
                synchronized (characterRestorer.getMutex()) {
                    version = characterRestorer.getSnapshotSeq() + 1L;
                    characterRestorer.setSnapshotSeq(version);
                }
                CharacterRestorer.writeSnapshot(core, list, version);
                // Logs a fixed message followed by the number of entries written to the snapshot.
                CharacterRestorer.logRestore("\u0432\u044b\u0445\u043e\u0434: \u0432 \u0441\u043d\u0438\u043c\u043a\u0435 \u00ab\u043a\u0442\u043e \u0432 \u0441\u0435\u0442\u0438\u00bb "
                        + list.size());
            }
        }
        // The pending job is cancelled and its reference cleared, so a later stop does not cancel
        // it twice.
        Job refreshJob = UpdateManager.pendingState;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        UpdateManager.pendingState = null;
        Job timerJob = UpdateManager.INSTANCE.getUpdateJob();
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        Job engineJob = engineService.engineJob;
        if (engineJob != null) {
            engineJob.cancel(null);
        }
        ConnectionManager.stop();
        engineService.release();
        // The kill is posted to the main looper 400 ms later instead of running here, so
        // stopForeground and stopSelf below still execute first.
        new Handler(Looper.getMainLooper()).postDelayed(new ProcessKillTask(0), 400L);
        // Flag 1 is Android's STOP_FOREGROUND_REMOVE, so the foreground notification is removed
        // too.
        engineService.stopForeground(1);
        engineService.stopSelf();
        return Unit.INSTANCE;
    }
}
