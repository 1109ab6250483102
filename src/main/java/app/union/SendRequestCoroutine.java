package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * The coroutine block the R5 panels launch: sends an apply action (TechDispatchLambda) or a union
 * tech action (ResearchActionLambda) through SendRequestCoroutineKt and shows the outcome.
 */
public final class SendRequestCoroutine extends N1.j_2 implements kotlin.jvm.functions.Function2 {
    public int label;
    public final boolean online;
    public final MainViewModel viewModel;
    public final String sid;
    public final String action;
    public final String player;
    public final int server;
    public final Boolean on;
    public final G.g0_2 message;
    public final G.m0_2 messageTime;
    public final G.g0_2 state;
    public final Object extra;
    // true for a union tech action, false for an apply action
    public final boolean tech;

    /** An apply action on a player of a server; extra holds the apply list state. */
    public SendRequestCoroutine(boolean online, MainViewModel viewModel, String sid, String action, String player, int server, G.g0_2 message, G.m0_2 messageTime, G.g0_2 state, G.g0_2 requests, L1.d continuation) {
        this(online, viewModel, sid, action, player, server, null, message, messageTime, state, requests, false, continuation);
    }

    /** A union tech action on a tech group; extra holds the time of the last tech refresh. */
    public SendRequestCoroutine(boolean online, MainViewModel viewModel, String sid, String action, int group, Boolean on, G.g0_2 message, G.m0_2 messageTime, G.g0_2 state, G.m0_2 refreshTime, L1.d continuation) {
        this(online, viewModel, sid, action, "", group, on, message, messageTime, state, refreshTime, true, continuation);
    }

    private SendRequestCoroutine(boolean online, MainViewModel viewModel, String sid, String action, String player, int server, Boolean on, G.g0_2 message, G.m0_2 messageTime, G.g0_2 state, Object extra, boolean tech, L1.d continuation) {
        super(2, continuation);
        this.online = online;
        this.viewModel = viewModel;
        this.sid = sid;
        this.action = action;
        this.player = player;
        this.server = server;
        this.on = on;
        this.message = message;
        this.messageTime = messageTime;
        this.state = state;
        this.extra = extra;
        this.tech = tech;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SendRequestCoroutine) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SendRequestCoroutine(this.online, this.viewModel, this.sid, this.action, this.player, this.server, this.on, this.message, this.messageTime, this.state, this.extra, this.tech, continuation);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                Object done = this.tech
                        ? SendRequestCoroutineKt.sendRequestCoroutineTech(this.online, this.viewModel, this.sid, this.action, this.on, this.server, this.message, (runtime.MessageSink) this.messageTime, this.state, (runtime.MessageSink) this.extra, this)
                        : SendRequestCoroutineKt.sendRequestCoroutine(this.online, this.viewModel, this.sid, this.action, this.player, this.server, this.message, (runtime.MessageSink) this.messageTime, this.state, (runtime.MutableState) this.extra, this);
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
