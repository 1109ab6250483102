/*
 * Performs one of two small updates when invoked, chosen by the constructor that built it. Kind 0
 * measures the time since startNanos and folds it into the ApiServer timings for a route key. Kind
 * 1 toggles a key in the GameStateHolder progress map and then clears the holder's status JSON.
 */
package app.bridge;

import app.collections.MapUtils;
import app.functional.Function0;
import app.game.GameStateHolder;
import app.license.MultiTaskHandler;
import app.lang.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimingTask implements U1.a_2 {
    /**
     * Fixed by the constructor: the ApiServer one sets 0 and the GameStateHolder one sets 1.
     */
    public final int kind;
    public final long startNanos;
    public final Object owner;
    public final String key;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                long start = this.startNanos;
                ApiServer apiServer = (ApiServer) this.owner;
                String routeKey = this.key;

                // Nanoseconds are divided down to whole milliseconds, so a 2,500,000 ns gap
                // records 2 ms.
                long elapsedMs = (System.nanoTime() - start) / 1000000;
                ConcurrentHashMap timings = apiServer.timings;
                MultiTaskHandler statsFactory = new MultiTaskHandler(11);
                Object stats = timings.computeIfAbsent(routeKey, new WarpSlot(2, statsFactory));
                Intrinsics.checkNotNullExpressionValue(stats, "computeIfAbsent(...)");
                // count, total and maximum duration in milliseconds
                long[] totals = (long[]) stats;
                // The array is locked so count, total and maximum stay consistent when several
                // connections finish at the same time.
                synchronized (totals) {
                    totals[0] = totals[0] + 1;
                    totals[1] = totals[1] + elapsedMs;
                    if (elapsedMs > totals[2]) {
                        totals[2] = elapsedMs;
                    }
                }
                return Unit.INSTANCE;
            default:
                GameStateHolder gameStateHolder = (GameStateHolder) this.owner;
                Map updated;
                // A missing key is added with startNanos as its text value, and an existing key is
                // removed. Two calls with the same key therefore cancel out.
                if (!gameStateHolder.getProgressMap().containsKey(this.key)) {
                    updated = MapUtils.plus(gameStateHolder.getProgressMap(), new Pair(this.key, String.valueOf(this.startNanos)));
                } else {
                    updated = MapUtils.minus(this.key, gameStateHolder.getProgressMap());
                }

                gameStateHolder.progressMap.setValue(updated);
                // The status JSON is reset to null after every change to the progress map.
                gameStateHolder.setStatusJson(null);
                return Unit.INSTANCE;
        }
    }

    public TimingTask(long startNanos, ApiServer apiServer, String key) {
        this.kind = 0;
        this.startNanos = startNanos;
        this.owner = apiServer;
        this.key = key;
    }

    public TimingTask(GameStateHolder owner, String key, long startNanos) {
        this.kind = 1;
        this.owner = owner;
        this.key = key;
        this.startNanos = startNanos;
    }
}
