package app.cultivate;

import app.license.PlayerStore;
import app.ui.MainViewModel;
import app.union.UnionMailScreens;
import app.union.UnionQuestViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sync button of two screens, chosen by the constructor. The alliance quests screen (kind 0) reads
 * the quests state of sid again as the job jobKey; the union mail template screen (kind 1) writes
 * the title and text fields of the template to the character's files.
 */
public final class PetSyncAction implements U1.a_2 {
    public final int kind;
    public final MainViewModel model;
    public final PlayerStore store;
    public final String first;
    public final String second;
    public final G.g0_2 stateA;
    public final G.g0_2 stateB;
    public final G.g0_2 stateC;
    public final G.g0_2 stateD;
    public final G.g0_2 stateE;
    public final G.l0_2 changeCount;
    public final G.m0_2 lastApply;

    /** The quests screen: jobKey names the job, sid the session; busy is set while it runs. */
    public PetSyncAction(MainViewModel model, String jobKey, String sid, G.g0_2 busy, G.l0_2 changeCount, G.g0_2 questsState, G.g0_2 labelState, G.g0_2 messageState, G.m0_2 lastApply) {
        this.kind = 0;
        this.model = model;
        this.store = null;
        this.first = jobKey;
        this.second = sid;
        this.stateA = busy;
        this.stateB = questsState;
        this.stateC = labelState;
        this.stateD = messageState;
        this.stateE = null;
        this.changeCount = changeCount;
        this.lastApply = lastApply;
    }

    /** The mail template screen: the four text fields and the template name, over server and login. */
    public PetSyncAction(G.g0_2 fourth, G.g0_2 first, G.g0_2 second, G.g0_2 third, G.g0_2 fifth, PlayerStore store, MainViewModel model, String server, String login) {
        this.kind = 1;
        this.model = model;
        this.store = store;
        this.first = server;
        this.second = login;
        this.stateA = first;
        this.stateB = second;
        this.stateC = third;
        this.stateD = fourth;
        this.stateE = fifth;
        this.changeCount = null;
        this.lastApply = null;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            Function2<Object, Object, Object> reload = (scope, continuation) ->
                    UnionQuestViewsKt.requestQuests(this.model, this.second, this.stateB, this.stateA, this.stateD, this.changeCount, this.lastApply, this.stateC, true, (L1.d) continuation);
            this.model.launchJob(this.first, (Function2) reload);
        } else {
            UnionMailScreens.syncFields((androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.stateD, (androidx.compose.runtime.MutableState) this.stateE, this.store, this.model, this.first, this.second);
        }
        return Unit.INSTANCE;
    }
}
