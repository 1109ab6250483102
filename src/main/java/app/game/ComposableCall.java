/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer and an Integer. Kind 0 comes from the String constructor and renders
 * AllianceBuildings.StatusText. Kind 1 comes from the JSONObject constructor and renders
 * BattlePassStatus.DiamondBalanceCard. Both kinds share the Object payload field, and g casts it
 * back according to kind.
 */
package app.game;

import app.farm.BattlePassStatus;
import kotlin.Unit;
import org.json.JSONObject;

public final class ComposableCall implements U1.e_2 {

    public final long first;
    public final long second;
    public final Object payload;
    public final int changedFlags;
    public final int kind;

    public ComposableCall(int changedFlags, long first, long second, String payload) {
        this.kind = 0;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int flags = G.d.g0(this.changedFlags | 1);
                AllianceBuildings.StatusText((String) this.payload, this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = G.d.g0(this.changedFlags | 1);
                BattlePassStatus.DiamondBalanceCard(this.first, this.second, (JSONObject) this.payload, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    public ComposableCall(long first, long second, JSONObject payload, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }
}
