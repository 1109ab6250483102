package app.calc;

import app.game.RequestBuilder;
import app.game.WeeklyCell;
import app.semantics.SemanticsProperties;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Semantics block of one weekly board cell (kind 3): the content description is the slot, the likely
 * reward's amount when there is one, and a star when the cell is highlighted.
 */
public final class CellSemantics implements U1.c_2 {
    public final boolean highlighted;
    public final WeeklyCell cell;
    public final JSONObject likelyReward;
    public final JSONObject cardData;
    public final int kind;

    public CellSemantics(boolean highlighted, WeeklyCell cell, JSONObject likelyReward, JSONObject cardData, int kind) {
        this.highlighted = highlighted;
        this.cell = cell;
        this.likelyReward = likelyReward;
        this.cardData = cardData;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$semantics");
        String description = "#" + this.cell.slot;
        if (this.likelyReward != null) {
            description = description + " ×" + RequestBuilder.getStringOrDefault("val", "—", this.likelyReward);
        }
        if (this.highlighted) {
            description = description + " ★";
        }
        SemanticsProperties.setDescription(obj, description);
        return Unit.INSTANCE;
    }
}
