/*
 * Draws one icon composable chosen by caseId, passing it the JSON data, a size and a flags value
 * derived from the stored flags. Several cases share a target: 0 and 1 call FarmPanels.rewardIcon,
 * 3 and 4 call StageComposables.showIcon, and 8 and 9 call EventWheelComponents.TokenIcon. Case 7
 * and every unmatched case call EventWheelComponents.ItemIcon. Each branch returns Unit.INSTANCE.
 */
package app.game;

import app.farm.BattlePassStatus;
import app.farm.FarmPanels;
import app.farm.ShopComposables;
import kotlin.Unit;
import org.json.JSONObject;

public final class DispatchPanel implements U1.e_2 {
    public final int caseId;
    public final JSONObject data;
    public final float size;
    public final int flags;

    /**
     * Arguments arrive as size, flags, caseId and data, an order that differs from the field
     * declarations.
     */
    public DispatchPanel(float size, int flags, int caseId, JSONObject jSONObject) {
        this.caseId = caseId;
        this.data = jSONObject;
        this.size = size;
        this.flags = flags;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        int caseId = this.caseId;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        switch (caseId) {
            case 0:
                // Each branch sets bit 0 before calling G.d.g0, so stored flags 6 become 7, while
                // 7 stays 7.
                int flags2 = G.d.g0(this.flags | 1);
                FarmPanels.rewardIcon(this.data, this.size, composer, flags2);
                return Unit.INSTANCE;
            case 1:
                int flags3 = G.d.g0(this.flags | 1);
                FarmPanels.rewardIcon(this.data, this.size, composer, flags3);
                return Unit.INSTANCE;
            case 2:
                int flags4 = G.d.g0(this.flags | 1);
                ShopComposables.itemIcon(this.data, this.size, composer, flags4);
                return Unit.INSTANCE;
            case 3:
                int flags5 = G.d.g0(this.flags | 1);
                StageComposables.showIcon(this.data, this.size, composer, flags5);
                return Unit.INSTANCE;
            case 4:
                int flags6 = G.d.g0(this.flags | 1);
                StageComposables.showIcon(this.data, this.size, composer, flags6);
                return Unit.INSTANCE;
            case 5:
                int flags7 = G.d.g0(this.flags | 1);
                StageComposables.coinReward(this.data, this.size, composer, flags7);
                return Unit.INSTANCE;
            case 6:
                int flags8 = G.d.g0(this.flags | 1);
                BattlePassStatus.statusIcon(this.data, this.size, composer, flags8);
                return Unit.INSTANCE;
            case 7:
                int flags9 = G.d.g0(this.flags | 1);
                EventWheelComponents.ItemIcon(this.data, this.size, composer, flags9);
                return Unit.INSTANCE;
            case 8:
                int flags10 = G.d.g0(this.flags | 1);
                EventWheelComponents.TokenIcon(this.data, this.size, composer, flags10);
                return Unit.INSTANCE;
            case 9:
                int flags11 = G.d.g0(this.flags | 1);
                EventWheelComponents.TokenIcon(this.data, this.size, composer, flags11);
                return Unit.INSTANCE;
            // Negative ids and ids above 9 reach this branch.
            default:
                int flags12 = G.d.g0(this.flags | 1);
                EventWheelComponents.ItemIcon(this.data, this.size, composer, flags12);
                return Unit.INSTANCE;
        }
    }
}
