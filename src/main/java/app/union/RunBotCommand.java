package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;
import runtime.MessageSink;
import runtime.MutableState;

/**
 * The coroutine block SummonToggleAction launches: LavaHakaKt.runBotCommand with its action
 * ("summon" or "stop") on the panel's states.
 */
public final class RunBotCommand extends N1.j_2 implements kotlin.jvm.functions.Function2 {
    public int label;
    public final boolean online;
    public final MainViewModel viewModel;
    public final String sid;
    public final String action;
    public final MutableState statusText;
    public final MessageSink statusAtMs;
    public final MutableState limit;
    public final MutableState status;

    public RunBotCommand(boolean online, MainViewModel viewModel, String sid, String action, MutableState statusText, MessageSink statusAtMs, MutableState limit, MutableState status, L1.d continuation) {
        super(2, continuation);
        this.online = online;
        this.viewModel = viewModel;
        this.sid = sid;
        this.action = action;
        this.statusText = statusText;
        this.statusAtMs = statusAtMs;
        this.limit = limit;
        this.status = status;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RunBotCommand) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new RunBotCommand(this.online, this.viewModel, this.sid, this.action, this.statusText, this.statusAtMs, this.limit, this.status, continuation);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                Object done = LavaHakaKt.runBotCommand(this.online, this.viewModel, this.sid, this.action, (androidx.compose.runtime.MutableState) this.statusText, (standin.AllLongState) this.statusAtMs, (androidx.compose.runtime.MutableState) this.limit, (androidx.compose.runtime.MutableState) this.status, this);
                if (done == M1.a_2.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            case 1:
                j0.c_2.q0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
