package app.kvk2;

import app.battle.BattleUtils;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * The job that switches KvK quest play for the character of sid: kind 0 the quest mode, kind 1 the mines for quests
 * (gold). The toggle already shows the requested state; when the engine doesn't confirm, it goes back and message
 * tells so, else message is cleared.
 */
public final class KvkQuestsModeTask extends N1.j_2 implements U1.e_2 {
    public int label;
    public final MainViewModel model;
    public final String sid;
    public final boolean on;
    public final G.g0_2 message;
    public final G.g0_2 toggle;
    public final int kind;

    public KvkQuestsModeTask(MainViewModel model, String sid, boolean on, G.g0_2 message, G.g0_2 toggle, L1.d continuation, int kind) {
        super(2, continuation);
        this.model = model;
        this.sid = sid;
        this.on = on;
        this.message = message;
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((KvkQuestsModeTask) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object scope) {
        return new KvkQuestsModeTask(this.model, this.sid, this.on, this.message, this.toggle, completion, this.kind);
    }

    @Override
    public final Object l(Object result) {
        boolean confirmed;
        try {
            switch (this.label) {
                case 0: {
                    BattleUtils.throwUnwrapped(result);
                    JSONObject body = new JSONObject().put("sid", this.sid).put(this.kind == 0 ? "on" : "gold", this.on);
                    this.label = 1;
                    result = this.model.request("/kgai/kvk/quests/mode", body, 30L, this);
                    if (result == M1.a_2.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                }
                case 1:
                    BattleUtils.throwUnwrapped(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            confirmed = KvkControl.getBoolean("ok", (JSONObject) result);
        } catch (java.util.concurrent.CancellationException cancelled) {
            throw cancelled;
        } catch (Exception e) {
            // A request that fails counts the same as an unconfirmed one.
            confirmed = false;
        }
        if (confirmed) {
            this.message.setValue("");
        } else {
            this.toggle.setValue(Boolean.valueOf(!this.on));
            this.message.setValue(LanguageRegistry.translate("Не получилось — движок не ответил. Попробуйте ещё раз."));
        }
        return Unit.INSTANCE;
    }
}
