/*
 * Limits notifications per key. touch stamps the key with now in a shared HashMap while holding
 * its lock. Then, outside the lock, it calls the listener's get if the key is new or was last
 * stamped at least 30,000 ms earlier.
 */
package app.license;

import app.autopilot.ContentSupplier;
import app.battle.BattleUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ThrottleCache {
    public volatile Object listener;
    public final Serializable entries;

    /**
     * Kind 1 holds a CopyOnWriteArraySet; any other kind holds the HashMap that touch casts to.
     */
    public ThrottleCache(int kind) {
        switch (kind) {
            case 1:
                entries = new CopyOnWriteArraySet<>();
                return;
            default:
                entries = new HashMap<>();
                return;
        }
    }

    public void touch(String key, long now) {
        if (key.length() == 0) {
            return;
        }
        int fire;
        synchronized ((HashMap) entries) {
            // At 256 entries, the entry set goes to I1.t_2.T0 together with variant 0, which flags
            // entries 30,000 ms old. If 256 or more entries remain, the map is cleared.
            if (((HashMap) entries).size() >= 256) {
                HashMap map = (HashMap) entries;
                Set set = map.entrySet();
                V1.i_2.d(set, "<get-entries>(...)");
                I1.t_2.T0((Iterable) set, (kotlin.jvm.functions.Function1) new SwitchLambda(now, 0));
                if (map.size() >= 256) {
                    map.clear();
                }
            }
            Long last = (Long) ((HashMap) entries).get(key);
            fire = last == null || now - last.longValue() >= 30_000L ? 1 : 0;
            // now is stored even when nothing fires, so touches at 0, 20000 and 40000 fire only at
            // 0.
            Long stamp = now;
            ((HashMap) entries).put(key, stamp);
        }
        if (fire == 0) {
            return;
        }
        // The listener is read once into a local, and a failing get is caught and passed to
        // BattleUtils.toFailure.
        ContentSupplier supplier = (ContentSupplier) listener;
        if (supplier != null) {
            try {
                supplier.get();
            } catch (Throwable t) {
                BattleUtils.toFailure(t);
            }
        }
    }
}
