/*
 * Replays one of two GoldMinerScreens calls on the same three JSON objects when g is invoked. Ids
 * 0 and 1 both call IncomeRewards, and any other id calls EventCard. The composer cast and flags
 * unboxing happen before the switch, so both throw on bad input whatever the classId.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class DialogRenderer implements U1.e_2 {
    public final int classId;
    public final JSONObject CellInfoPanel;
    public final JSONObject coinShopCardList;
    public final JSONObject details;
    public final int changed;

    public DialogRenderer(JSONObject CellInfoPanel, JSONObject coinShopCardList, JSONObject details, int changed, int classId) {
        this.classId = classId;
        this.CellInfoPanel = CellInfoPanel;
        this.coinShopCardList = coinShopCardList;
        this.details = details;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        int classId = this.classId;
        G.r_2 composer = (G.r_2) composerObj;
        ((Integer) flagsObj).intValue();
        switch (classId) {
            case 0:
                {
                    // In every branch, changed gets its low bit set and goes through G.d.g0, and
                    // the result becomes the last argument.
                    int changedFlags = G.d.g0(changed | 1);
                    GoldMinerScreens.IncomeRewards(CellInfoPanel, coinShopCardList, details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = G.d.g0(changed | 1);
                    GoldMinerScreens.IncomeRewards(CellInfoPanel, coinShopCardList, details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Any classId other than 0 or 1, including negative values, reaches this branch.
            default:
                {
                    int changedFlags = G.d.g0(changed | 1);
                    GoldMinerScreens.EventCard(CellInfoPanel, coinShopCardList, details, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
