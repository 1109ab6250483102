/*
 * Adapter that, when invoked with a composer and an integer, calls WavePanel.renderContent with
 * the ten values captured at construction plus that composer. It holds no state beyond its final
 * fields and returns Unit every time.
 */
package app.defense;

import kotlin.Unit;



/**
 * Forwards its captured values unchanged to WavePanel.renderContent.
 */
public final class ActionPanelContent implements U1.e_2 {
    public final WaveState waveState;
    public final String inputText;
    public final boolean canAct;
    public final boolean finishedFlag;
    public final U1.c_2 onIncrease;
    public final U1.c_2 onDecrease;
    public final U1.a_2 startAction;
    public final U1.a_2 stopAction;
    public final U1.a_2 refreshAction;
    public final int changed;

    public ActionPanelContent(WaveState waveState, String inputText, boolean canAct, boolean finishedFlag, U1.c_2 onIncrease, U1.c_2 onDecrease, U1.a_2 startAction, U1.a_2 stopAction, U1.a_2 refreshAction, int changed) {
        this.waveState = waveState;
        this.inputText = inputText;
        this.canAct = canAct;
        this.finishedFlag = finishedFlag;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.startAction = startAction;
        this.stopAction = stopAction;
        this.refreshAction = refreshAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit on before G.d.g0 converts the value for renderContent; for
        // example, changed 6 becomes 7.
        int flags = this.changed | 1;
        WavePanel.renderContent(this.waveState, this.inputText, this.canAct, this.finishedFlag, this.onIncrease, this.onDecrease, this.startAction, this.stopAction, this.refreshAction, composer, G.d.g0(flags));
        return Unit.INSTANCE;
    }
}
