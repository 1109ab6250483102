/*
 * Calls the card's onMove with TRUE when value is 0 and with FALSE for any other value, then
 * returns Unit.
 */
package app.roster;

import app.functional.Function0;
import kotlin.Unit;

public final class FlagSetter implements U1.a_2 {
    public final int value;
    public final CardArrows state;
    public FlagSetter(CardArrows state, int value) { this.value=value; this.state=state; }
    @Override public Object invoke() { switch (value) { case 0: { state.onMove.invoke(Boolean.TRUE); return Unit.INSTANCE; }
        default: { state.onMove.invoke(Boolean.FALSE); return Unit.INSTANCE; } } }
}
