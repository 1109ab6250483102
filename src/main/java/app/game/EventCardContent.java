/*
 * Captures every argument of AllianceBuildings.LevelInfoCard, callback included, and replays them
 * in g with the composer it receives, so the card can be passed around as a two-argument function.
 * The value and the four flags go through unchanged and in constructor order. Only changedFlags is
 * altered: it is ORed with 1 and passed through G.d.g0 before the call.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class EventCardContent implements U1.e_2 {

    public final JSONObject data;
    public final long value;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final U1.c_2 callback;
    public final int changedFlags;

    public EventCardContent(JSONObject data, long value, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, U1.c_2 callback, int changedFlags) {
        this.data = data;
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        int flags = G.d.g0(this.changedFlags | 1);
        AllianceBuildings.LevelInfoCard(this.data, this.value, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
