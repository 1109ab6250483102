package app.union;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The send button of the union mail: sends the subject and text to the picked classes of members as
 * the task taskKey (sendUnionMail), with the status, its ok flag and time, the answered state and the
 * sent count in the screen's states.
 */
public final class ExchangeAction implements U1.a_2 {
    public final MainViewModel model;
    public final String sid;
    public final boolean online;
    public final Q.t_2 recipients;
    public final String taskKey;
    public final G.g0_2 subject;
    public final G.g0_2 text;
    public final G.g0_2 status;
    public final G.g0_2 statusOk;
    public final G.m0_2 statusTime;
    public final G.g0_2 result;
    public final G.l0_2 sentCount;

    public ExchangeAction(MainViewModel model, String sid, boolean online, Q.t_2 recipients, String taskKey, G.g0_2 subject, G.g0_2 text, G.g0_2 status, G.g0_2 statusOk, G.m0_2 statusTime, G.g0_2 result, G.l0_2 sentCount) {
        this.model = model;
        this.sid = sid;
        this.online = online;
        this.recipients = recipients;
        this.taskKey = taskKey;
        this.subject = subject;
        this.text = text;
        this.status = status;
        this.statusOk = statusOk;
        this.statusTime = statusTime;
        this.result = result;
        this.sentCount = sentCount;
    }

    @Override
    public final Object invoke() {
        Function2<Object, Object, Object> send = (scope, continuation) -> UnionMailSenderKt.sendUnionMail(this.online, (snapshots.StateList) this.recipients, this.model, this.sid,
                (MutableState) this.subject, (MutableState) this.text, (MutableState) this.status, (MutableState) this.statusOk, (standin.AllLongState) this.statusTime,
                (MutableState) this.result, (MutableIntState) this.sentCount, (kotlin.coroutines.Continuation) continuation);
        this.model.runTaskOnce(this.taskKey, (Function2) send);
        return Unit.INSTANCE;
    }
}
