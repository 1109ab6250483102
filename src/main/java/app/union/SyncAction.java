package app.union;

import app.license.BusyStateException;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

/**
 * Background block that sends one Groot action (reserve at timeMs, ...) of the session sid at the
 * difficulty held by difficulty, stores the answered state in state and shows the outcome in message
 * with its time in shownAt. Offline nothing is sent.
 */
public final class SyncAction extends N1.j_2 implements U1.e_2 {
    public final boolean online;
    public final MainViewModel model;
    public final String sid;
    public final String action;
    public final long timeMs;
    public final G.g0_2 message;
    public final G.m0_2 shownAt;
    public final G.l0_2 difficulty;
    public final G.g0_2 state;

    public SyncAction(boolean online, MainViewModel model, String sid, String action, long timeMs, G.g0_2 message, G.m0_2 shownAt, G.l0_2 difficulty, G.g0_2 state, L1.d continuation) {
        super(2, continuation);
        this.online = online;
        this.model = model;
        this.sid = sid;
        this.action = action;
        this.timeMs = timeMs;
        this.message = message;
        this.shownAt = shownAt;
        this.difficulty = difficulty;
        this.state = state;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SyncAction) j((L1.d) continuation, scope)).l(H1.o_2.a);
    }

    @Override
    public final L1.d j(L1.d continuation, Object scope) {
        return new SyncAction(this.online, this.model, this.sid, this.action, this.timeMs, this.message, this.shownAt, this.difficulty, this.state, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        String text;
        if (!this.online) {
            text = AllyAltarMessages.describeStatus("offline");
        } else {
            try {
                GrootSummonState answer = GameDataParser.parseBattleState(this.model.container.getLazyCache().post(30L, "/kgai/r5/groot",
                        AllyAltarMessages.buildActionPayload(this.sid, this.timeMs, this.action, this.difficulty.f())));
                this.state.setValue(answer);
                text = answer.error.trim().length() > 0 ? AllyAltarMessages.describeSummonResponse(answer.error, answer.code) : "";
            } catch (Exception e) {
                if (e instanceof BusyStateException) {
                    BusyStateException busy = (BusyStateException) e;
                    text = AllyAltarMessages.describeSummonResponse(busy.message, busy.code.matches("-?\\d+") ? Integer.parseInt(busy.code) : 0);
                } else {
                    text = LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз.");
                }
            }
        }
        this.message.setValue(text);
        this.shownAt.g(System.currentTimeMillis());
        return H1.o_2.a;
    }
}
