/*
 * Dispatches one page-rendering call by kind. Each call receives the two stored JSONObjects, the
 * composer from invoke's first argument, and the index with its low bit set through G.d.g0. Kinds
 * 0 to 6 each name a target in CalculatorSections, GoldMinerScreens or BattlePassStatus, and any
 * other kind falls to EventWheelComponents.ScoreSummary. The second invoke argument is ignored.
 */
package app.calc;

import app.farm.BattlePassStatus;
import app.game.EventWheelComponents;
import app.game.GoldMinerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class PageOp implements Function2 {
    public final int kind;
    public final JSONObject first;
    public final JSONObject second;
    public final int index;

    public PageOp(JSONObject jSONObject, JSONObject jSONObject2, int i2, int i3) {
        // The last constructor argument is the kind and the third is the index. A kind of 7 or
        // more, or any negative kind, therefore renders the score summary.
        this.kind = i3;
        this.first = jSONObject;
        this.second = jSONObject2;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G.r_2 composer0 = (G.r_2) obj;
                // Every branch ORs 1 into index the same way, so an index of 8 reaches G.d.g0 as
                // 9.
                int x = G.d.g0(this.index | 1);
                CalculatorSections.renderWeekAllocation(this.first, this.second, composer0, x);
                break;
            // Kinds 1 and 2 make the same renderUpgradeHints call and draw the same page.
            case 1:
                G.r_2 composer02 = (G.r_2) obj;
                int x2 = G.d.g0(this.index | 1);
                CalculatorSections.renderUpgradeHints(this.first, this.second, composer02, x2);
                break;
            case 2:
                G.r_2 composer03 = (G.r_2) obj;
                int x3 = G.d.g0(this.index | 1);
                CalculatorSections.renderUpgradeHints(this.first, this.second, composer03, x3);
                break;
            case 3:
                G.r_2 composer04 = (G.r_2) obj;
                int x4 = G.d.g0(this.index | 1);
                // Kinds 3 and 4 both go to GoldMinerScreens and kinds 5 and 6 both go to
                // BattlePassStatus, each passing first and second in the same order.
                GoldMinerScreens.FreePacksPanel(this.first, this.second, composer04, x4);
                break;
            case 4:
                G.r_2 composer05 = (G.r_2) obj;
                int x5 = G.d.g0(this.index | 1);
                GoldMinerScreens.PropsList(this.first, this.second, composer05, x5);
                break;
            case 5:
                G.r_2 composer06 = (G.r_2) obj;
                int x6 = G.d.g0(this.index | 1);
                BattlePassStatus.showCheckDetails(this.first, this.second, composer06, x6);
                break;
            case 6:
                G.r_2 composer07 = (G.r_2) obj;
                int x7 = G.d.g0(this.index | 1);
                BattlePassStatus.showForecast(this.first, this.second, composer07, x7);
                break;
            default:
                G.r_2 composer08 = (G.r_2) obj;
                int x8 = G.d.g0(this.index | 1);
                EventWheelComponents.ScoreSummary(this.first, this.second, composer08, x8);
                break;
        }
        return Unit.INSTANCE;
    }
}
