package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;

/** Запускает резерв на заданное время либо сообщает о неверном времени. */
public final class ReserveAction implements U1.a_2 {
    public final long timeMs;
    public final MainViewModel union;
    public final String questName;
    public final boolean flag;
    public final String tag;
    public final G.g0_2 stateA;
    public final G.m0_2 stateB;
    public final G.l0_2 stateC;
    public final G.g0_2 stateD;

    public ReserveAction(long timeMs, MainViewModel union, String questName, boolean flag, String tag, G.g0_2 stateA, G.m0_2 stateB, G.l0_2 stateC, G.g0_2 stateD) {
        this.timeMs = timeMs;
        this.union = union;
        this.questName = questName;
        this.flag = flag;
        this.tag = tag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public Object a() {
        // Only a positive time starts the reserve task. Zero or a negative time shows the
        // "bad_time" status in stateA and stateB instead.
        if (timeMs > 0L) {
            int c = GrootUi.ZERO;
            // All four states go to SummonRequest, so it can report into the same holders. The action
            // name is "reserve".
            union.runTaskOnce(questName, new SummonRequest(flag, union, tag, "reserve", timeMs, stateA, stateB, stateC, stateD, null));
        } else {
            GrootUi.updateStatus((androidx.compose.runtime.MutableState) stateA, (standin.AllLongState) stateB, AllyAltarMessages.describeStatus("bad_time"));
        }
        return Unit.INSTANCE;
    }
}
