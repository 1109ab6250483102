package app.tasks2;

import app.battle.BattleUtils;
import app.farm.ApiHelpers;
import app.license.PlayerStore;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ставит сбор красных конвертов для каждой пары из списка и возвращает
 * число успешных постановок вместе с результатом ApiHelpers.collectRedEnvelopes.
 */
public final class RedEnvelopeCollector2 extends N1.j_2 implements U1.e_2 {
    public final ArrayList pending;
    public final boolean sendNow;
    public final PlayerStore files;
    public final TaskService prefs;

    public RedEnvelopeCollector2(PlayerStore playerStore, TaskService accountPrefs, ArrayList pending, boolean z2, L1.d continuation) {
        super(2, continuation);
        this.files = playerStore;
        this.prefs = accountPrefs;
        this.pending = pending;
        this.sendNow = z2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        return ((RedEnvelopeCollector2) j((L1.d) obj2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new RedEnvelopeCollector2(this.files, this.prefs, this.pending, this.sendNow, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        boolean sendNow = this.sendNow;
        PlayerStore files = this.files;
        Intrinsics.checkNotNullParameter(files, "files");
        TaskService prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        ArrayList arrayList = this.pending;
        int succeeded = 0;
        // Each pair carries two strings, passed in the same order to setAutoTask and to the prefs key.
        for (H1.h_2 pair : (ArrayList<H1.h_2>) arrayList) {
            String str = (String) pair.d;
            String str2 = (String) pair.e;
            Object result;
            // Each pair gets its own try, so one failure does not stop the rest. Throwable is
            // caught, so errors are counted rather than thrown.
            try {
                AutoTaskRules.setAutoTask(files, str, str2, "red_envelope_collect", sendNow);
                if (sendNow) {
                    // The immediate-send flag is written only after setAutoTask succeeds, and only
                    // when sendNow is set.
                    prefs.saveSetting(str, str2, "red_envelope_now", "1");
                }
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = BattleUtils.failureOf(th);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                succeeded++;
            }
        }
        // First value: pairs where neither call threw (3 pairs with one failure give 2).
        // collectRedEnvelopes still receives the whole list, failed pairs included.
        return new H1.h_2(new Integer(succeeded), new Integer(ApiHelpers.collectRedEnvelopes(files, arrayList)));
    }
}
